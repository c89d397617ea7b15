/*
 * Logs in and signs data with a user certificate on behalf of a view that registers through
 * attach. Login fetches a server nonce, URL-encodes it, puts a fixed prefix in front and signs it
 * through CertificateManager. The signature and random value then go to
 * HttpApiRepository.loginByCert, and the outcome is reported to the attached ViewCallback.
 * signData signs caller text joined to a fresh nonce, while signBatch signs each digest in turn
 * and returns both lists with a status string. attach must run before login, because every login
 * outcome calls the listener.
 */
package unnamed

import android.content.Context
import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WPassword
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignControllerImpl : SessionContracts.SignController {

    private val tag: String = STLaon.STLapd(byteArrayOf(), 1370776951, -334280225, -69414904, false)

    /**
     * Set only by attach; since it is lateinit, reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: SessionContracts.ViewCallback

    override fun attach(listener: SessionContracts.ViewCallback) {
        LogHelper.logDebug(this, STLaon.STLapi(-244501523, byteArrayOf(), -848960410, 714240153, 2074979262, false))
        this.listener = listener
    }

    /**
     * Drops the returned Job; the retry path in login calls this from the logoutThen callback to
     * start a second attempt.
     */
    fun doLogin(certId: WCertID, passwd: WPassword) {
        login(certId, passwd)
    }

    override fun login(certId: WCertID, passwd: WPassword): Job {
        // The scope is created per call and bound to no lifecycle, so the returned Job is the only
        // handle for cancelling or joining the attempt.
        return CoroutineScope(Dispatchers.Main).launch {
            val nonce = HttpApiRepository.getNonceForCertLogin()
            // Trimming first keeps surrounding whitespace from the server out of the signed text.
            val encodedNonce = URLEncoder.encode(nonce.trim(), STLaon.STLapf(1214499183, -543101942, byteArrayOf(), 2112845540, false))
            val signSource = STLaon.STLapc(114551498, -1210314990, byteArrayOf(), false) + encodedNonce
            LogHelper.logDebug(this, STLaon.STLapl(-2077064886, -1172189640, -385881043, -1643783985, byteArrayOf(), false) + signSource)
            // A null sign result ends the coroutine at once and reports the same default message
            // pair that the error branch below falls back to.
            val signResult = CertificateManager.instance.signWithCert(certId, passwd, signSource)
                ?: return@launch listener.onError(STLaon.STLapj(403160455, -32535612, byteArrayOf(), 792502341, 1362523607, false),
                                                  STLaon.STLapj(353591813, 858361999, byteArrayOf(), -718293978, -1556280137, false))
            when (val result = HttpApiRepository.loginByCert(
                STLaon.STLapb(-1832967182, byteArrayOf(), 643289770, false),
                signResult.signedData,
                signResult.vidRandom
            )) {
                is ApiResult.Success -> {
                    LogHelper.logDebug(this, STLaon.STLaph(byteArrayOf(), -740699532, -1692467346, -2113858490, 1914747670, false) + result)
                    val data = result.data
                    // Success reaches the view only through onStop.
                    listener.onStop()
                }
                is ApiResult.Error -> {
                    // This default is replaced only when the exception message holds both markers
                    // in the right order.
                    var msg = STLaon.STLapj(403160455, -32535612, byteArrayOf(), 792502341, 1362523607, false)
                    val errorMessage = result.exception.message
                    if (errorMessage != null) {
                        // Use the part of the exception message between the two markers as the message
                        if (errorMessage.contains(STLaon.STLapa(byteArrayOf(), 1837769047, -1479995471, false))) {
                            val start = result.exception.message!!.indexOf(STLaon.STLapa(byteArrayOf(), 1837769047, -1479995471, false)) + 1
                            // Example: with the first marker at index 4 and the second at 10,
                            // start is 5 and msg becomes characters 5 to 9. If the second marker
                            // is absent, end is -1, which is below start, so the default stays;
                            // equal indexes give an empty string.
                            val end = result.exception.message!!.indexOf(STLaon.STLaph(byteArrayOf(), 383170591, -760046528, 1056021252, 2054988416, false))
                            if (end >= start) msg = errorMessage.substring(start, end)
                        }
                    }
                    LogHelper.logDebug(this, STLaon.STLapa(byteArrayOf(), -1547590769, 1375333892, false) + msg)
                    // One specific message triggers a logout followed by a fresh login with the
                    // same credentials. Any other message goes to onError, together with the raw
                    // exception text or the fallback string when that text is null.
                    if (msg == STLaon.STLaph(byteArrayOf(), 948474811, 67563306, -845928642, -1264698222, false)) {
                        LogHelper.logDebug(this, STLaon.STLapj(2045407712, -237875742, byteArrayOf(), -2026080312, -1719149348, false))
                        LoginManager.instance.logoutThen { doLogin(certId, passwd) }
                    } else {
                        LogHelper.logDebug(this,
                                           STLaon.STLaph(byteArrayOf(), 370814470, -876334762, -2014413357, -1491443281, false) + result.exception.message)
                        listener.onError(msg, result.exception.message
                                ?: STLaon.STLapj(353591813, 858361999, byteArrayOf(), -718293978, -1556280137, false))
                    }
                }
            }
        }
    }

    override suspend fun signData(certId: WCertID, passwd: WPassword, signData: String): SignedVidRequest {
        return withContext(Dispatchers.IO) {
            // Placeholder pair, returned only if the async block finishes without assigning; a
            // null sign result throws there instead, and await rethrows the exception to the
            // caller.
            var signResultData = SignedVidRequest(STLaon.STLapc(-78591280, -1077487449, byteArrayOf(), false),
                                                  STLaon.STLapc(-78591280, -1077487449, byteArrayOf(), false))
            val job = CoroutineScope(Dispatchers.Default).async {
                val loginStatus = HttpApiRepository.getLoginStatus()
                val nonce = HttpApiRepository.getNonceForCertLogin()
                val encodedNonce = URLEncoder.encode(nonce.trim(), STLaon.STLapd(byteArrayOf(), -1809003176, 279633778, 797038327, false))
                // The signed text is the caller data, then a separator string, then the encoded
                // nonce.
                val signSource = signData + STLaon.STLapf(-1378298819, -682663365, byteArrayOf(), -1549776312, false) + encodedNonce
                LogHelper.logDebug(this, STLaon.STLapf(-805943686, 1263514650, byteArrayOf(), 1785595995, false) + signSource)
                val signResult = CertificateManager.instance.signWithCert(certId, passwd, signSource)!!
                val signedData = signResult.signedData
                val vidRandom = signResult.vidRandom
                signResultData = SignedVidRequest(signedData, vidRandom)
            }
            job.await()
            signResultData
        }
    }

    override suspend fun signBatch(certId: WCertID, passwd: WPassword, hashData: Array<String>): SignVidData {
        return withContext(Dispatchers.IO) {
            var signResultData = SignVidData(ArrayList(), ArrayList(),
                                             STLaon.STLapj(-531284814, 2076864354, byteArrayOf(), -663138831, 694174662, false))
            val signedDataArr: ArrayList<String> = ArrayList()
            val vidRandomArr: ArrayList<String> = ArrayList()
            var status = STLaon.STLapj(-531284814, 2076864354, byteArrayOf(), -663138831, 694174662, false)
            // Runs the loop on the Default dispatcher while this call suspends until the loop is
            // done, so the lists are complete before they are wrapped.
            withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                // Digests are signed one at a time in array order, so index i of both lists
                // belongs to hashData[i].
                for (data: String in hashData) {
                    LogHelper.logDebug(this, STLaon.STLapj(122725236, -234101008, byteArrayOf(), -179654889, 1325852995, false) + data)
                    val signResult = CertificateManager.instance.signDigest(certId, passwd, data)!!
                    signedDataArr.add(signResult.signedData)
                    vidRandomArr.add(signResult.vidRandom)
                }
                // Every hash must have produced both a signature and a random value
                if (signedDataArr.size == vidRandomArr.size && vidRandomArr.size == hashData.size) {
                    status = STLaon.STLapf(-6830806, 269778387, byteArrayOf(-80), 31682596, false)
                }
                signResultData = SignVidData(signedDataArr, vidRandomArr, status)
            }
            signResultData
        }
    }

    override suspend fun fetchCerts(context: Context, isIncludeKep: Boolean): ArrayList<CertEntry> {
        // Delegates unchanged, including the isIncludeKep flag.
        return CertificateManager.instance.fetchCerts(context, isIncludeKep)
    }

    /**
     * Only writes a debug log.
     */
    override fun onFinished() {
        LogHelper.logDebug(this, STLaon.STLapf(-1346062438, 189448422, byteArrayOf(), -254778134, false))
    }

}
