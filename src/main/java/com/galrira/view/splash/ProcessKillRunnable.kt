/*
 * A singleton Runnable that kills the current process at once, with no activity cleanup first.
 */
package com.galrira.view.splash

import android.os.Process

object ProcessKillRunnable : Runnable {
    override fun run() {
        Process.killProcess(Process.myPid())
    }
}
