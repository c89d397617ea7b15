/*
 * Reads incoming link data from two sources, Firebase Dynamic Links and the Play Install Referrer,
 * and exposes a check of whether the device has a secure lock screen. For a dynamic link, the link
 * is split into parts, parts without a marker become the base and the rest become parameters, and
 * the rebuilt link is stored in GlobalState.currentToken. For the install referrer, the referrer
 * string is split into key/value pairs that are only logged. Both lookups are asynchronous and
 * report through listeners, so callers get no return value and must read GlobalState later.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class DynamicLinkHelper{
    companion object {
        /**
         * Splits the string into pieces on one separator, then each piece on a second separator. A
         * piece that yields only one part is dropped. A piece that yields parts [k, v, w] maps k
         * to v and ignores w. A repeated key keeps the value of its last piece.
         */
        private fun parseParams(url: String): Map<String, String> {
            val params = mutableMapOf<String, String>()

            for (param in url.split(STLaon.STLapj(-424799642, -1788258032, byteArrayOf(-54), -1816167680, 826377274, false))) {
                val splitParam = param.split(STLaon.STLapb(43842275, byteArrayOf(), 1152817650, false))
                if (splitParam.size > 1) {
                    params += splitParam[0] to splitParam[1]
                }
            }

            return params
        }

        fun isDeviceSecured(context: Context): Boolean{
            val keyguardManager = context.getSystemService(STLaon.STLapk(389866377, -1619061383, 778536167, byteArrayOf(), 1447823764, false)) as KeyguardManager
            // The && short-circuits, so below API 23 this is false without touching
            // isDeviceSecure, which does not exist there.
            val api23check = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && keyguardManager.isDeviceSecure
            return api23check
        }

        /**
         * Returns at once; the lookup finishes later on the Task's listener, so
         * GlobalState.currentToken is updated after this call has returned, if it is updated at
         * all.
         */
        fun handleDynamicLinks(intent: Intent){
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    var deepLink: Uri? = null

                    if (pendingDynamicLinkData != null) {
                        // link can itself be null, and then deepLink.toString() below yields
                        // "null", so the marker check decides whether anything is stored.
                        deepLink = pendingDynamicLinkData.link

                        LogHelper.logDebug(this, STLaon.STLapk(235455216, 984355412, 1858101160, byteArrayOf(), 1995547772, false) + deepLink)

                        if (deepLink.toString().indexOf(STLaon.STLapd(byteArrayOf(), -199987580, 1937181721, 1886171127, false)) > -1) {
                            val query: String = deepLink.toString().split(*arrayOf<String>())[1]

                            val params = mutableListOf<String>()
                            var baseUrl: String = STLaon.STLaph(byteArrayOf(), 1229360262, -564256705, 162417877, 1008848934, false)

                            // Parts without the marker become the base, the others are kept as parameters
                            if (query.split(STLaon.STLapa(byteArrayOf(19), -2021963079, -984996471, false)).isNotEmpty()) {
                                // Every part lacking the marker overwrites baseUrl, so the last
                                // such part wins. Parts containing the marker are kept in their
                                // original order.
                                for (param in query.split(STLaon.STLapa(byteArrayOf(19), -2021963079, -984996471, false))) {
                                    if (param.indexOf(STLaon.STLapk(1098564320, 605946049, -758173660, byteArrayOf(), 647543704, false)) < 0) {
                                        baseUrl = param
                                    } else {
                                        params.add(param)
                                    }
                                }
                            }

                            // Rebuilds the link as base, a question mark, then the kept parameters
                            // joined with the same separator they were split on. With no kept
                            // parameters this still ends in a bare question mark.
                            val parsedLink = "$baseUrl?${params.joinToString(STLaon.STLapa(byteArrayOf(19), -2021963079, -984996471, false))}"

                            LogHelper.logDebug(this, STLaon.STLapl(-1159489871, -1154342867, 1490660640, 1214338859, byteArrayOf(), false) + parsedLink)
                            // Written only on success when the marker is found, so a link without
                            // it leaves any earlier token in place.
                            GlobalState.currentToken = parsedLink
                        }
                    }
                }
                .addOnFailureListener(
                object:OnFailureListener{

                    // An empty handler means a failed lookup leaves GlobalState.currentToken
                    // unchanged and reports nothing.
                    override fun onFailure(e: Exception) {
                        // Failures are ignored
                    }
                }
            )
        }

        /**
         * Opens an asynchronous connection to the install referrer service. The referrer is only
         * read and logged here, and nothing is stored.
         */
        fun setDeferedDeepLink(context: Context) {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        // The referrer can only be read after setup reports OK.
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established.
                            LogHelper.logDebug(this, STLaon.STLapf(-655392214, -194517074, byteArrayOf(), 847376974, false))
                            with(referrerClient) {
                                logOnNull(this, STLaon.STLapi(320881353, byteArrayOf(), -1769669085, -505368497, 399270657, false))
                            }
                            val response: ReferrerDetails = referrerClient.installReferrer
                            with(response) { logOnNull(this, STLaon.STLapj(-1154828968, -1378778074, byteArrayOf(), -52275747, 354129689, false)) }
                            val referrerUrl: String = response.installReferrer
                            logOnNull(referrerUrl, STLaon.STLapb(1980602237, byteArrayOf(), 2011519975, false))

                            LogHelper.logDebug(this, STLaon.STLapc(305337424, -2102696240, byteArrayOf(), false) + referrerUrl)
                            // Each parsed pair is logged as two separate lines, key first, then
                            // value.
                            parseParams(referrerUrl).iterator().forEach { element ->
                                LogHelper.logDebug(this, STLaon.STLapg(527550144, 702397933, -1359392091, byteArrayOf(), false) + element.key)
                                LogHelper.logDebug(this, STLaon.STLapg(527550144, 702397933, -1359392091, byteArrayOf(), false) + element.value)
                            }
                            // endConnection is reached only in this branch, so the other response
                            // codes leave the client connected.
                            referrerClient.endConnection()
                        }
                        // Response codes not listed in this when expression fall through without
                        // any action.
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // API not available on the current Play Store app.
                            LogHelper.logDebug(this, STLaon.STLapg(183167102, -628433311, 1168956114, byteArrayOf(), false))
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // Connection couldn't be established.
                            LogHelper.logDebug(this, STLaon.STLapc(-1372399368, 180356861, byteArrayOf(), false))
                        }
                    }
                }
                // Left empty, so a dropped connection is not retried.
                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
    }
}
