package com.galrira.view.browser

import android.os.Process

/**
 * Ends the app's own process.
 */
object ActivityResultRunnable: Runnable {
    override fun run() {
        Process.killProcess(Process.myPid())
    }
}
