package unnamed

import android.app.Activity
import com.cyvinix.product.appsuit.client.scram.support.SCRAMDefaultHttpHelper
import com.cyvinix.product.appsuit.client.scram.support.SCRAMLogger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The AppSuit integrity check of the start (AppsuitCheckTask): [processInput] runs the SCRAM exchange with the
 * integrity server at the given address and waits for its end. The response is the name the engine gives when
 * it verified the exchange, and stays empty otherwise; the status message says what failed.
 */
class StatusChecker(val activity: Activity) {

    private var response = ""
    private var statusMessage = ""

    fun processInput(uri: String) {
        val done = CountDownLatch(1)
        val logger = object : SCRAMLogger {
            override fun onLogging(log: String) = LogHelper.logDebug(this@StatusChecker, log)
            override fun onLogging(ex: Exception) {
                statusMessage = ex.toString()
                done.countDown()
            }
        }
        object : SCRAMDefaultHttpHelper(uri, logger) {
            override fun onResult(success: Boolean, name: String) {
                if (success) response = name else statusMessage = name
                done.countDown()
            }
        }.execute()
        done.await(30, TimeUnit.SECONDS)
    }

    fun getResponse(): String = response

    fun getStatusMessage(): String = statusMessage
}
