/*
 * Runs the splash screen's server status check and picks the next step. It builds a check value
 * from the first config string plus a suffix, passes it to StatusChecker.processInput, then
 * compares getResponse with an expected string. A match selects AppsuitCheckInitTask. Otherwise it
 * selects AppsuitCheckExitTask, or shows a message and selects AppsuitCheckFallbackTask. The
 * chosen Runnable runs on the UI thread. If anything throws, init data loads directly and the
 * checker's state is logged.
 */
package com.galrira.view.splash

import unnamed.ConfigStrings
import unnamed.FirebaseInitializer
import unnamed.LogHelper
import unnamed.StatusChecker
import unnamed.StringDecoder
import unnamed.ToastUtil

class AppsuitCheckTask(val activity:SplashActivity) : Runnable {
    override fun run() {
        // Created before the try so the catch block can still read its response and status
        // message.
        val serverAuthClass = StatusChecker(activity)

        try {
            val checkValue = ConfigStrings.getFirstValue() + StringDecoder.decode(-3108894, -822392445, -2032788011, byteArrayOf(127, -65, -123, 119, 38, -87, -110, 100, 37, -72, -120, 42), -858409627, false)
            LogHelper.logDebug(activity, StringDecoder.decode(2077443566, byteArrayOf(), 1696853259, 1376224675, -1583704644, false) + checkValue)
            // processInput must run before getResponse is read, because the response compared
            // below comes from this call.
            serverAuthClass.processInput(checkValue)
            LogHelper.logDebug(activity, StringDecoder.decode(-671531915, -1609716592, -413503390, -2063035899, byteArrayOf(), false) + serverAuthClass.getResponse())

            val intent = if(serverAuthClass.getResponse() == StringDecoder.decode(402902849, -675976632, 1443311992, byteArrayOf(), false))
            {
                AppsuitCheckInitTask(this)
            }
            else if(StringDecoder.decode(213438972, 402382869, byteArrayOf(), -1542014720, 1157437774, false) == StringDecoder.decode(213438972, 402382869, byteArrayOf(), -1542014720, 1157437774, false)) {
                AppsuitCheckExitTask(this, serverAuthClass)
            }
            else
            {
                ToastUtil.showMessage(
                    StringDecoder.decode(1030598115, 284223303, byteArrayOf(), 1203281995, -1432405233, false),
                    StringDecoder.decode(1947240812, -185619291, byteArrayOf(), 923194975, 1649144352, false).toInt() > 1,
                    if (StringDecoder.decode(-1489908236, byteArrayOf(24), 1956534004, false).toInt() <= 1) 1 else 2,
                    null
                )
                AppsuitCheckFallbackTask(this)
            }
            // The chosen tasks touch the activity and its presenter, and the exit task's Handler()
            // takes this thread's Looper, so they are posted to the UI thread.
            activity.runOnUiThread(intent) // Runnable 실행
        } catch (e: Exception) {
            // On failure the flow continues as if the check had passed and starts loading init
            // data.
            activity.splashPresenter.getAppInitData()
            if (StringDecoder.decode(213438972, 402382869, byteArrayOf(), -1542014720, 1157437774, false) == StringDecoder.decode(213438972, 402382869, byteArrayOf(), -1542014720, 1157437774, false)) {
                FirebaseInitializer.logMessage(StringDecoder.decode(byteArrayOf(), -2100540615, -1195908204, 1042327382, false) + serverAuthClass.getResponse() + StringDecoder.decode(-1662997773, -1668755595, 594076443, byteArrayOf(), false) + serverAuthClass.getStatusMessage())
                FirebaseInitializer.logException(e)
            }
        }
    }
}
