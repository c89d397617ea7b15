/*
 * Opens the scanner activity from a given Activity after writing two debug log lines, but only
 * when ScannerPermissions allows it. The companion holds a shared label, a lazily created
 * singleton, and startScanner, which works without that instance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talsara.marcode.MArcodeScannerActivity

class ScannerLauncher {

    companion object {

        @JvmField
        val label = StringDecoder.decode(
            -344344918,
            byteArrayOf(),
            1828844843,
            false)
        @Volatile
        private var instance: ScannerLauncher? = null

        @JvmStatic
        fun getInstance(): ScannerLauncher {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: ScannerLauncher().also { instance = it }
            }
        }

        // Logs the request and opens the scanner screen when scanning is allowed.
        fun startScanner(activity: Activity) {
            LogHelper.logDebug(
                this,
                StringDecoder.decode(-820427050, 410305533, -1851988966,
                        byteArrayOf(),1548917235,false)
            )
            // Appends text, then the activity, then more text to one StringBuilder, and logs the
            // resulting string.
            LogHelper.logDebug(
                this,
                ApiDispatcher.invoke( ApiDispatcher.invoke( ApiDispatcher.invoke( ApiDispatcher.invoke( StringBuilder(),
                    ApiDispatcher.toStringBuilderAppendId,
                    StringDecoder.decode(1023551235, 402811398, byteArrayOf(), -200900801, 1061899406, false)) as StringBuilder,
                    ApiDispatcher.appendActivityId,
                        activity) as StringBuilder,
                    ApiDispatcher.toStringBuilderAppendId,
                    StringDecoder.decode(304032881, -1054134217, 4783014, byteArrayOf(), false)) as StringBuilder,
                    ApiDispatcher.toStringId) as String
            )

            val permissionStatus = ScannerPermissions.isScannerAllowed(activity)
            // When scanning is not allowed the method returns without starting anything or telling
            // the caller.
            if (permissionStatus) {
                // The intent targets MArcodeScannerActivity through the activity's base context
                // rather than the activity itself.
                val intent = Intent(
                    ApiCallDispatcher.call(activity, ApiCallDispatcher.getBaseContextId) as Context,
                    MArcodeScannerActivity::class.java
                )
                val putExtra1 = ApiDispatcher.invoke(
                    intent,
                    ApiDispatcher.putExtraId,
                    StringDecoder.decode(1995805893, -117391704, -1253443178, -1483921398, byteArrayOf(), false),
                    StringDecoder.decode(byteArrayOf(), -1566044050, 1857699590, 423699600, false)
                ) as Intent
                val putExtra2 = ApiDispatcher.invoke(
                    intent,
                    ApiDispatcher.putExtraId,
                    StringDecoder.decode(1832962342, byteArrayOf(), 611908672, false),
                    StringDecoder.decode(497998937, -661677272, byteArrayOf(), -1437316841, -1136398400, false)
                ) as Intent
                // The intent started here is the original intent object; the putExtra1 and
                // putExtra2 results are never read.
                ApiDispatcher.invoke(
                    activity,
                    ApiDispatcher.startActivityId,
                    intent
                )
            }
        }

    }
}
