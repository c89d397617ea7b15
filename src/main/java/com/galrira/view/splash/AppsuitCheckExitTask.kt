/*
 * Handles a server check whose response did not match. It logs the checker's response and status
 * message, shows that message as a toast and logs a thrown exception. After 300 ms it sends the
 * activity to the back, removes its task and kills the process.
 */
package com.galrira.view.splash

import android.os.Handler
import android.os.Process
import unnamed.FirebaseInitializer
import unnamed.StatusChecker
import unnamed.StringDecoder
import unnamed.ToastUtil

class AppsuitCheckExitTask(private val task:AppsuitCheckTask, private val serverAuthClass: StatusChecker) : Runnable {
    override fun run() {
        FirebaseInitializer.logMessage(StringDecoder.decode(-1637193160, 974734145, -1977814045, 732317643, byteArrayOf(), false) + serverAuthClass.getResponse() + StringDecoder.decode(-243304329, -286451590, byteArrayOf(-96), 870718674, 285885051, false) + serverAuthClass.getStatusMessage())
        ToastUtil.showToast(serverAuthClass.getStatusMessage(), StringDecoder.decode(-424675759, byteArrayOf(-47), 89572275, false).toInt() > 0)

        // Throwing and catching here hands logException a thrown exception whose stack trace
        // starts at this call.
        try{
            throw(Exception(StringDecoder.decode(-1357650992, byteArrayOf(), -51979952, -1213053682, false)))
        } catch (e: Exception){
            FirebaseInitializer.logException(e)
        }

        // Handler() binds to the current thread's Looper. AppsuitCheckTask starts this Runnable
        // through runOnUiThread, so the delayed block also runs on the main thread.
        Handler().postDelayed({
            task.activity.moveTaskToBack(StringDecoder.decode(byteArrayOf(-9), 2064125362, 1525997054, -1269242608, 1943766704, false).toInt() > 0)
            task.activity.finishAndRemoveTask()
            // Killing the process after finishAndRemoveTask ends the app outright instead of
            // leaving it cached.
            Process.killProcess(Process.myPid())
        }, 300)
    }
}
