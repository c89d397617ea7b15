/*
 * Connects an Activity to an external scanning library and reacts to what that library reports.
 * Construction sets global configuration, starts the library, installs a shared scan receiver and
 * logs device details fetched through MethodInvoker. registerScanReceiver registers that receiver
 * on the Application and then launches BackgroundScanActivity for a result, while
 * cancelScanNotification unregisters it and clears two notifications. The host activity must pass
 * its onActivityResult calls here, where result codes 1200 and 1210 close the activity and end the
 * process. Registration and unregistration both go through the application field, so changing it
 * with setApplication between the two calls makes them use different contexts.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.widget.Toast

import com.WellaVik.mVaccine.b2b2c.activity.BackgroundScanActivity
import com.WellaVik.mVaccine.b2b2c.receiver.ScanReceiver
import com.galrira.SSLifeApp
import com.solrelia.smartmedic.SmartMedic
import com.solrelia.smartmedic.core.Constants

class SecurityGuard(val activity: Activity) {

    /**
     * Used as the Log.d tag when checkPermissions logs the returned status.
     */
    val scanTag: String = STLaon.STLapk(339743769, 257566588, -564225998, byteArrayOf(), -163471834, false)
    private var application: Application

    init {
        LogHelper.logDebug(this, STLaon.STLapf(-1999861043, -1988038687, byteArrayOf(), -689999728, false))
        // Holding the Application rather than the Activity lets the receiver outlive this screen
        // and keeps register and unregister on one Context.
        application = activity.application

        // Global configuration is written before the init call below, and debug is forced off each
        // time a guard is built.
        Constants.site_id = STLaon.STLapa(byteArrayOf(), 900079693, 1150364826, false)
        Constants.license_key = STLaon.STLapg(-2095994285, -532558421, 673426427, byteArrayOf(), false)
        Constants.debug = false
        // Init failures are printed and swallowed, so construction goes on, and the receiver is
        // still installed and the environment still logged.
        try {
            SmartMedic.init(activity.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both registerScanReceiver and cancelScanNotification fetch the receiver back through the
        // matching getter instead of keeping their own reference.
        SSLifeApp.setScanReceiver(ScanReceiver())

        reportEnvironment()
    }

    private fun reportEnvironment() {
        // Each call passes a null target and the application context, and its result is cast to a
        // nullable String, so a null result shows up as "null" in the concatenated log line.
        val root = MethodInvoker.call(null, MethodInvoker.ROOT_STATUS,
            arrayOf<Any?>(activity.applicationContext)) as String?
        val numProcessors = MethodInvoker.call(null, MethodInvoker.CORE_COUNT,
            arrayOf<Any?>(activity.applicationContext)) as String?
        val totalMemory = MethodInvoker.call(null, MethodInvoker.TOTAL_MEMORY,
            arrayOf<Any?>(activity.applicationContext)) as String?
        LogHelper.logDebug(this,
            STLaon.STLapd(byteArrayOf(), -475488580, -2087431157, 1664664355, false) + root +
                STLaon.STLapc(264971758, -1395620552, byteArrayOf(), false) + numProcessors +
                STLaon.STLapa(byteArrayOf(), 1751706789, -166737152, false) + totalMemory)
    }

    fun getApplication(): Application {
        return application
    }

    fun setApplication(application: Application) {
        this.application = application
    }

    /**
     * Four actions are added directly and a fifth through MethodInvoker, using the filter itself
     * as the call target.
     */
    fun registerScanReceiver() {
        // Receive back from scanner
        val filter = IntentFilter()
        filter.addAction(STLaon.STLapj(932114997, 113588524, byteArrayOf(), -346308371, -2115943261, false))
        filter.addAction(STLaon.STLapc(-625263905, 193193091, byteArrayOf(), false))
        filter.addAction(STLaon.STLapf(1497385071, 1559554227, byteArrayOf(), 1143955269, false))
        filter.addAction(STLaon.STLaph(byteArrayOf(), 1473208885, -286883976, 596055187, -668895824, false))
        MethodInvoker.call(filter, MethodInvoker.FILTER_ADD_ENTRY,
            arrayOf<Any?>(STLaon.STLapg(600718414, 697056520, 22642314, byteArrayOf(), false)))
        // The scan is started only after the receiver is registered, so broadcasts sent during the
        // scan have a listener.
        application.registerReceiver(SSLifeApp.getScanReceiver(), filter)

        startBackgroundScan()
    }

    fun cancelScanNotification() {
        LogHelper.logDebug(this, STLaon.STLapi(2010171991, byteArrayOf(), -2085432285, -1434087758, -1844415027, false))
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must follow registerScanReceiver.
        application.unregisterReceiver(SSLifeApp.getScanReceiver())
        val notificationManager =
            application.getSystemService(STLaon.STLapc(-452805592, -326823340, byteArrayOf(), false)) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
        // The second ID comes from a parsed string: 200000 gives 123456 and 5 gives 123455. A
        // non-numeric string throws NumberFormatException before either cancel.
        val notificationId =
            if (Integer.parseInt(STLaon.STLapc(-872807213, 1333307382, byteArrayOf(), false)) > 123455) 123456 else 123455
        notificationManager.cancel(notificationId)
    }

    fun startBackgroundScan() {
        LogHelper.logDebug(this, STLaon.STLapd(byteArrayOf(), -570534524, 1529949009, 145033220, false))
        // An explicit intent carrying a fixed set of boolean flags and one integer extra set to 0.
        val intent = Intent(activity, BackgroundScanActivity::class.java)
        intent.putExtra(STLaon.STLapc(-917922003, 1120748486, byteArrayOf(), false), true)
        intent.putExtra(STLaon.STLape(-1390704952, byteArrayOf(), 616571250, -2141963581, false), true)
        intent.putExtra(STLaon.STLapk(-66068896, -2107673350, -1929390847, byteArrayOf(), -1925236199, false), true)
        intent.putExtra(STLaon.STLapj(-797752050, -1775524515, byteArrayOf(), -570917844, 936255410, false), true)
        intent.putExtra(STLaon.STLapb(798875427, byteArrayOf(), -485104639, false), true)
        intent.putExtra(STLaon.STLapc(1024992088, -267089778, byteArrayOf(), false), true)
        intent.putExtra(STLaon.STLapd(byteArrayOf(), 1760766299, 672980729, 1192546703, false), false)
        intent.putExtra(STLaon.STLapg(1289763845, -707419675, -1500343603, byteArrayOf(), false), false)
        intent.putExtra(STLaon.STLapc(-2000806748, 1796171255, byteArrayOf(), false), false)
        intent.putExtra(STLaon.STLapg(1896243141, 1104495937, -1337497759, byteArrayOf(), false), false)
        intent.putExtra(STLaon.STLapf(19370596, -946475524, byteArrayOf(), 1499818246, false), false)
        intent.putExtra(STLaon.STLapl(614538726, -1780306825, -1293587961, 1536321115, byteArrayOf(), false), false)
        intent.putExtra(STLaon.STLapd(byteArrayOf(), 240854388, -1653694306, 183277165, false), false)
        intent.putExtra(STLaon.STLapi(1114485948, byteArrayOf(), -228667861, 1629893161, -1714344800, false), false)
        intent.putExtra(STLaon.STLapj(-1532084084, 565940401, byteArrayOf(), -1301008456, -2081021048, false), true)
        intent.putExtra(STLaon.STLapi(70103808, byteArrayOf(), 545942261, 2077310018, -16282002, false), 0)
        // Only UnsatisfiedLinkError is caught; other launch errors propagate to the caller. The
        // result comes back to the host activity with request code 777.
        try {
            activity.startActivityForResult(intent, REQUEST_SCAN_CODE)
        } catch (ignored: UnsatisfiedLinkError) {}
    }

    /**
     * Returns true only when the status equals one of five known codes, two of which share one
     * message. A null or unknown status takes the else branch and returns false.
     */
    fun checkPermissions(): Boolean {
        LogHelper.logDebug(this, STLaon.STLapc(1839890664, -1462326984, byteArrayOf(), false))
        // A two-slot array of nulls is passed so the invoked method can fill it.
        val details = arrayOfNulls<String>(2)
        val status = MethodInvoker.call(null, MethodInvoker.CHECK_PERMISSIONS,
            arrayOf<Any?>(activity, true, details)) as String?
        Log.d(scanTag, STLaon.STLapd(byteArrayOf(), 658475099, -746989173, 536568414, false) + status)

        // Map the returned status code to its log message
        val message = when (status) {
            STLaon.STLapf(-85938275, 1729574291, byteArrayOf(), 26741265, false) ->
                STLaon.STLapc(1666440376, -29020817, byteArrayOf(), false)
            STLaon.STLapl(1697092000, 953212788, 1894163505, -1892815168, byteArrayOf(), false) ->
                STLaon.STLapk(1045264115, 1588572209, 1409659942, byteArrayOf(), 1211579573, false)
            STLaon.STLape(-1784707319, byteArrayOf(), -1188032763, 742418426, false) ->
                STLaon.STLapb(1661340161, byteArrayOf(), -71320304, false)
            STLaon.STLapk(-412678990, -840399088, 1369153437, byteArrayOf(), 1736744444, false) ->
                STLaon.STLapb(511068498, byteArrayOf(), 313238838, false)
            STLaon.STLapj(-607463445, -539511328, byteArrayOf(), -1762086288, -1787377607, false) ->
                STLaon.STLapk(1045264115, 1588572209, 1409659942, byteArrayOf(), 1211579573, false)
            else -> {
                LogHelper.logDebug(this, STLaon.STLapa(byteArrayOf(), 574467092, 119077951, false))
                return false
            }
        }

        LogHelper.logDebug(this, message)
        return true
    }

    /**
     * Only resultCode drives the branches, so a result from any request code gets the same
     * handling.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogHelper.logDebug(this,
            STLaon.STLapj(-2078647043, -1561483430, byteArrayOf(), -1404334560, 1713799912, false) + requestCode +
                STLaon.STLapb(1570365682, byteArrayOf(), -1076345409, false) + resultCode)
        if (resultCode == 1200 || resultCode == 1210) {
            LogHelper.logDebug(this, STLaon.STLapg(-715444716, 793288701, -1057620130, byteArrayOf(), false))
            Toast.makeText(activity, STLaon.STLapf(-1599951649, 907912685, byteArrayOf(), -37239575, false),
                Toast.LENGTH_SHORT).show()
            // System.exit ends the process; the throw after it only runs if exit returns.
            activity.finish()
            System.exit(0)
            throw RuntimeException(STLaon.STLapj(851544493, -417293496, byteArrayOf(), 1531000174, -539511260, false))
        } else if (resultCode == 1010) {
            LogHelper.logDebug(this, STLaon.STLapb(-260635476, byteArrayOf(), 296054732, false))
        } else if (resultCode == 1100) {
            LogHelper.logDebug(this, STLaon.STLapg(-1278218744, -1176894446, 1291678890, byteArrayOf(), false))
        } else if (resultCode == 1000) {
            LogHelper.logDebug(this, STLaon.STLapf(1070769760, 1926261334, byteArrayOf(), 87962539, false))
        }
    }

    companion object {
        // Request code of the background scan activity
        const val REQUEST_SCAN_CODE = 777
        /**
         * Cancelled by cancelScanNotification along with the computed second ID.
         */
        const val NOTIFICATION_ID = 12345
        const val SECONDARY_NOTIFICATION_ID = 123456
    }
}
