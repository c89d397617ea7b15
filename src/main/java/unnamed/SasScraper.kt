/*
 * Receives a command from a JavaScript-facing caller, runs an NHIS or NTS scrape through
 * SasHelper, and reports each outcome back through SSLifeApp.setJsCallback. The companion keeps
 * one shared SasScraper; start and startWithSdkInit store the Activity and request JSON on it
 * before anything else runs. startWithSdkInit initialises the SDK and then calls handleCommand,
 * which either answers at once with a fixed callback or parses the JSON into a SasRequestParam and
 * dispatches on its type. Scrape results arrive later through a SasResultListener and are
 * URL-encoded before being sent back.
 */
package unnamed

import android.app.Activity
import com.galrira.SSLifeApp
import com.galrira.external.scraper.sas.SasHelper
import com.galrira.external.scraper.sas.SasRequestParam
import com.galrira.external.scraper.sas.SasResponseData
import com.galrira.external.scraper.sas.SasUtilities
import kotlin.jvm.JvmStatic
import kr.co.solledor.sasapi.common.SASException
import org.json.JSONObject

public class SasScraper {

    /**
     * Null until start or startWithSdkInit sets it; both scraper runners dereference it with !!,
     * so running a scrape before either entry point throws.
     */
    private var activity: Activity? = null
    /**
     * Read by handleCommand and runNhisScraper; reading it before an entry point assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var json: JSONObject

    /**
     * Every path that answers the caller ends here; a null argument throws NullPointerException at
     * the !! instead of being forwarded.
     */
    private fun sendJsCallback(json: String?) {
        SSLifeApp.setJsCallback(json!!)
    }

    /**
     * Only logs, so start, which calls this instead of handleCommand, stores state but runs no
     * command.
     */
    private fun prepare() {
        LogHelper.logDebug(this@SasScraper, STLaon.STLapa(byteArrayOf(), 1283493136, 1902271906, false))
    }

    private fun handleCommand() {
        LogHelper.logDebug(this@SasScraper, STLaon.STLapc(-1402926970, -636741030, byteArrayOf(), false))
        // The branches at 30 and 49 send a fixed callback and return early. The branch at 43 only
        // logs, and there is no else, so that case and any unmatched value fall through to the
        // session check.
        when (STLaon.STLapd(byteArrayOf(), -703432979, 580205686, 646544763, false)) {
            STLaon.STLapc(493621652, -643484664, byteArrayOf(), false) -> {
                LogHelper.logDebug(
                    this@SasScraper,
                    STLaon.STLapl(1991492846, -1044667164, -2020746712, -1554540120, byteArrayOf(), false)
                )
                val callbackJson = STLaon.STLapd(byteArrayOf(), 1731111175, -1078299492, 1610292927, false)
                LogHelper.logDebug(
                    this@SasScraper,
                    STLaon.STLapj(-1861007900, -580506554, byteArrayOf(), 1929061261, 1764944645, false) + callbackJson
                )
                sendJsCallback(callbackJson)
                return
            }
            STLaon.STLapd(byteArrayOf(), -703432979, 580205686, 646544763, false) -> {
                LogHelper.logDebug(
                    this@SasScraper,
                    STLaon.STLapk(-769651612, -1536014892, -1256897846, byteArrayOf(), -1463814681, false)
                )
            }
            STLaon.STLape(1197981830, byteArrayOf(), -552097987, 1759135185, false) -> {
                LogHelper.logDebug(
                    this@SasScraper,
                    STLaon.STLapj(-2012211438, -1355256149, byteArrayOf(), 2097968537, 301204866, false)
                )
                val callbackJson = STLaon.STLapd(byteArrayOf(), 1731111175, -1078299492, 1610292927, false)
                LogHelper.logDebug(
                    this@SasScraper,
                    STLaon.STLapj(-1861007900, -580506554, byteArrayOf(), 1929061261, 1764944645, false) + callbackJson
                )
                sendJsCallback(callbackJson)
                return
            }
        }
        // Without a session, a fixed callback is sent and no scrape starts.
        if (SSLifeApp.getSession() != null) {
            val param: SasRequestParam =
                SasUtilities.fromJson(json.toString(), SasRequestParam::class.java)!!
            val type = param.type
            // A type matching neither value starts no scrape and sends no callback, so the caller
            // gets no reply.
            if (type == STLaon.STLapk(-1247744193, 278498261, -1044026507, byteArrayOf(), 1031160190, false)) runNhisScraper(
                param
            ) else if (type == STLaon.STLapb(-176547095, byteArrayOf(), -880045417, false)) runNtsScraper(
                param
            )
        } else {
            val callbackJson = STLaon.STLapl(-562063912, -200860498, 1866399107, 1689575112, byteArrayOf(), false)
            sendJsCallback(callbackJson)
        }
    }

    private fun runNhisScraper(param: SasRequestParam) {
        LogHelper.logDebug(
            this@SasScraper,
            STLaon.STLapl(353633962, 164777591, 535187307, -733184510, byteArrayOf(), false)
        )
        LogHelper.logDebug(
            this@SasScraper,
            STLaon.STLape(1421442757, byteArrayOf(), -262177354, -1576265325, false) + json.toString()
        )
        // The result arrives later through the listener: onCallbackResult URL-encodes the response
        // and forwards it, while onScrapStart does nothing.
        SasHelper.runNHISScraper(activity!!, param, object : SasHelper.SasResultListener {
            override fun onCallbackResult(responseData: SasResponseData) {
                val urlEncodedJson = SasUtilities.toUrlEncodedJson(responseData)
                LogHelper.logDebug(
                    this,
                    STLaon.STLapi(-493724527, byteArrayOf(), -680919871, 932142792, 1423127227, false) + urlEncodedJson
                )
                sendJsCallback(urlEncodedJson)
            }

            override fun onScrapStart() {
            }
        })
    }

    private fun runNtsScraper(param: SasRequestParam) {
        LogHelper.logDebug(
            this@SasScraper,
            STLaon.STLapk(-1092713711, 190642400, -2095314408, byteArrayOf(), -690886305, false)
        )
        // Follows the same flow as runNhisScraper, but without logging the request JSON.
        SasHelper.runNTSScraper(activity!!, param, object : SasHelper.SasResultListener {
            override fun onCallbackResult(responseData: SasResponseData) {
                val urlEncodedJson = SasUtilities.toUrlEncodedJson(responseData)
                LogHelper.logDebug(
                    this,
                    STLaon.STLapf(1634936599, -784748553, byteArrayOf(), 1504687579, false) + urlEncodedJson
                )
                sendJsCallback(urlEncodedJson)
            }

            override fun onScrapStart() {
            }
        })
    }

    companion object {
        /**
         * Volatile together with the synchronized re-check means every thread sees one fully built
         * instance, and only one is ever created.
         */
        @Volatile
        private var instance: SasScraper? = null

        @JvmStatic
        fun obtainInstance(): SasScraper {
            // A local copy avoids reading the volatile field again on the fast path.
            var scraper = instance
            if (scraper == null) {
                synchronized(this) {
                    scraper = instance
                    if (scraper == null) {
                        val created = SasScraper()
                        scraper = created
                        instance = created
                    }
                }
            }
            // By this point scraper is non-null, either read from instance or just created, so the
            // cast cannot fail.
            return scraper as SasScraper
        }

        @JvmStatic
        fun start(activity: Activity, json: JSONObject) {
            LogHelper.logDebug(
                this@Companion,
                STLaon.STLapl(668796351, -513710898, -1539451239, -861942491, byteArrayOf(), false)
            )
            // Each obtainInstance call returns the same object, so these assignments configure one
            // shared scraper and overwrite the values from any earlier start.
            obtainInstance().activity = activity
            obtainInstance().json = json
            obtainInstance().prepare()
        }

        @JvmStatic
        fun startWithSdkInit(activity: Activity, json: JSONObject) {
            LogHelper.logDebug(
                this@Companion,
                STLaon.STLapl(-1125993205, -1463864075, -917028603, -730321395, byteArrayOf(), false)
            )
            obtainInstance().activity = activity
            obtainInstance().json = json
            // A SASException from SDK initialisation is logged and swallowed, and handleCommand
            // still runs; other exceptions propagate.
            try {
                SasHelper.init(activity)
            } catch (e: SASException) {
                LogHelper.logDebug(
                    this@Companion,
                    STLaon.STLape(-1580544518, byteArrayOf(), -1229272001, 1249737575, false)
                )
                e.printStackTrace()
            }
            // This must follow the assignments above, because handleCommand and the scrapers read
            // activity and json.
            obtainInstance().handleCommand()
        }
    }
}
