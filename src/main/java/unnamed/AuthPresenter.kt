/*
 * Runs a FIDO authentication exchange for a dialog. submitCredentials asks the server for
 * transaction data through HttpApiRepository, hands it as JSON to the FidoHub SDK via
 * requestFidoHub, parses the SDK reply into FidoHubRequestData and sends its fields back with
 * requestFidoAuth. Each failure point maps an error code to a view callback (showError, onCancel,
 * onSuccess2) and ends the coroutine. With no signed data the flow is a login check ending at
 * onLoginAuthSuccess; otherwise the server reply is verified on the device by checkAuthResult
 * before onAuthSuccess. attachView must run first, because both the coroutine and the SDK callback
 * read the lateinit view.
 */
package unnamed

import com.google.gson.Gson
import com.lordara.fidohub.sdk.FidoHubAuthResult
import com.lordara.fidohub.sdk.FidoHubCallback
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import com.galrira.data.source.model.FidoHubRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state besides the attached view; each call to submitCredentials starts its own
 * coroutine, and all of them report to that same view.
 */
class AuthPresenter : DialogContract.Presenter {

    /**
     * Set only by attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: DialogContract.View2

    /**
     * The flow is chosen from signedData alone: null or empty means a login check, anything else
     * means a signed transaction that is finally verified by the SDK.
     */
    override fun submitCredentials(data: String, signedData: String?) {
        var isLoginAuth: Boolean = false
        // 서명값이 없으면 로그인 인증으로 처리한다.
        if (signedData.isNullOrEmpty()) {
            isLoginAuth = true
        }

        // Runs on the main dispatcher, so the view callbacks below are made on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {

            val loginStatus = HttpApiRepository.getLoginStatus()
            goDebug(STLaon.STLapc(-986441548, -1583509427, byteArrayOf(), false))

            // A null signedData is sent as an empty string, so the server sees the login case as
            // an empty signature.
            val authInfoResult = HttpApiRepository.requestFidoAuthInfo(data, signedData ?: "")
            var fidoAuthData: TransactionData? = null
            // Only a Success result fills fidoAuthData; the serialization further down
            // dereferences it with !!.
            if (authInfoResult is ApiResult.Success) {
                fidoAuthData = authInfoResult.data as TransactionData
                goDebug("${STLaon.STLapk(-259855248, -980397388, 908464060, byteArrayOf(), 1747606397, false)}$fidoAuthData")
            } else if (authInfoResult is ApiResult.Error) {
                goDebug("${STLaon.STLapa(byteArrayOf(), 1562430344, 890080541, false)}${authInfoResult.exception.message}")
                val message = authInfoResult.exception.message
                // This default is the same STLape value shown as the error text in the later
                // branches; it stays when the message is null or lacks either marker.
                var errorCode = STLaon.STLape(-1716322102, byteArrayOf(), -1509574229, 68203809, false)
                // 에러 메시지에 포함된 에러 코드를 추출한다.
                message?.let {
                    if (it.contains(STLaon.STLapa(byteArrayOf(), 1018904743, -195229319, false))) {
                        if (it.contains(STLaon.STLapb(-1800076873, byteArrayOf(53), -127043570, false))) {
                            // indexOf finds the first occurrence of each marker, and the code
                            // starts one character after the start marker's index. With the start
                            // marker at index 4 and the end marker at index 9, substring(5, 9)
                            // yields the four characters at indices 5 to 8.
                            errorCode = it.substring(
                                    it.indexOf(STLaon.STLapa(byteArrayOf(), 1018904743, -195229319, false)) + 1,
                                    it.indexOf(STLaon.STLapb(-1800076873, byteArrayOf(53), -127043570, false))
                            )
                        }
                    }
                }
                // The STLapj code clears the saved auth method and turns FIDO off before
                // cancelling, the STLapi code counts as onSuccess2, and any other code shows the
                // raw exception message, or a fixed text when it is null.
                when (errorCode) {
                    STLaon.STLapj(1908257501, -2025494398, byteArrayOf(), -1792829491, 1555289399, false) -> {
                        UserSettings.setAuthMethod(UserAuthType.NONE.code)
                        UserSettings.enableFidoAuth(false)
                        view.onCancel()
                    }
                    STLaon.STLapi(-714142673, byteArrayOf(), -1685504189, 857396826, 645252184, false) ->
                        view.onSuccess2()
                    else -> view.showError(
                            authInfoResult.exception.message
                                    ?: STLaon.STLapa(byteArrayOf(), -466229214, 1524433473, false)
                    )
                }
                return@launch
            }

            // FIDO 요청 파라메터를 세팅한다.
            goDebug(
                    STLaon.STLapj(-1203304446, -767809658, byteArrayOf(), 1669319495, 1609442592, false)
            )
            goDebug("${STLaon.STLapg(-1750796113, -168398306, 1763977317, byteArrayOf(), false)}$fidoAuthData")

            val gsonString = Gson().toJson(fidoAuthData!!).toString()
            goDebug("${STLaon.STLapj(-279614616, -2138598347, byteArrayOf(), 1745194485, 177778178, false)}$gsonString")

            // The transaction data reaches the SDK as its Gson JSON form; request code 113 is
            // passed unchanged to fidoHubManager.handle.
            val fidoHubResponse = requestFidoHub(113, gsonString)
            goDebug(STLaon.STLapf(-1680427023, -2132746141, byteArrayOf(), -616281577, false))
            var fidoHubRequestData: FidoHubRequestData? = null
            goDebug(STLaon.STLape(2128641966, byteArrayOf(), -1552835468, -1981462602, false))

            // first is false only when the SDK callback reported an error; second then holds the
            // text built with MessageFormatter, which is logged and shown as it is.
            if (!fidoHubResponse.first) {
                goException("${STLaon.STLapa(byteArrayOf(), -1815124740, -833342705, false)}${fidoHubResponse.second}")
                view.showError(fidoHubResponse.second)
                return@launch
            }

            try {
                // Any parse failure, including malformed JSON from the SDK, goes to
                // FirebaseInitializer.logException and is shown as a fixed message instead of
                // escaping the coroutine.
                fidoHubRequestData = Gson().fromJson(fidoHubResponse.second, FidoHubRequestData::class.java)
            } catch (e: Exception) {
                FirebaseInitializer.logException(e)
                view.showError(STLaon.STLapd(byteArrayOf(), -363296508, -484484842, -851919621, false))
                return@launch
            }
            goDebug("${STLaon.STLapl(-1687192501, 217250449, 46705501, -1382040924, byteArrayOf(), false)}$fidoHubRequestData")

            if (isLoginAuth) {
                // In the login flow, an auth result other than this STLapa value ends here. STLape
                // and STLapk both show the default text, and an unknown result is shown after a
                // prefix and followed by a closing bracket.
                if (fidoHubRequestData!!.DATA_KEY_AUTH_RESULT != STLaon.STLapa(byteArrayOf(), 1995048616, -497131023, false)) {
                    goDebug("${STLaon.STLapi(-1621126371, byteArrayOf(), 188638036, -604394108, -1105886969, false)}$fidoHubRequestData")
                    when (fidoHubRequestData.DATA_KEY_AUTH_RESULT) {
                        STLaon.STLape(447768038, byteArrayOf(), -1914478992, 397608817, false),
                        STLaon.STLapk(288032244, -140501613, -807759364, byteArrayOf(), 195526908, false) ->
                            view.showError(STLaon.STLape(-1716322102, byteArrayOf(), -1509574229, 68203809, false))
                        STLaon.STLapi(-714142673, byteArrayOf(), -1685504189, 857396826, 645252184, false) ->
                            view.onSuccess2()
                        STLaon.STLapj(1908257501, -2025494398, byteArrayOf(), -1792829491, 1555289399, false) -> {
                            UserSettings.enableFidoAuth(false)
                            UserSettings.setAuthMethod(UserAuthType.NONE.code)
                            view.onCancel()
                        }
                        else -> view.showError(
                                "${STLaon.STLapg(1199104156, -2006284241, -1177408495, byteArrayOf(), false)}${fidoHubRequestData.DATA_KEY_AUTH_RESULT}]"
                        )
                    }
                    return@launch
                }
            }

            goDebug(STLaon.STLapd(byteArrayOf(), -967762942, -299937816, -390426563, false))
            // Reached by the login flow only when the auth result matched, and by every
            // transaction flow; all four fields must be non-null, or the !! throws.
            val authResult = HttpApiRepository.requestFidoAuth(
                    fidoHubRequestData?.DATA_KEY_RET_CODE!!,
                    fidoHubRequestData.DATA_KEY_AAID!!,
                    fidoHubRequestData.DATA_KEY_NIDCT!!,
                    fidoHubRequestData.DATA_KEY_FIDO!!
            )

            var authResultData: TransactionData? = null
            if (authResult is ApiResult.Success) {
                authResultData = authResult.data as TransactionData
                goDebug("${STLaon.STLape(-10903497, byteArrayOf(), 1449669760, -1896996257, false)}$authResultData")
            } else if (authResult is ApiResult.Error) {
                goDebug("${STLaon.STLape(-201877987, byteArrayOf(), -1300161491, -1935739528, false)}${authResult.exception.message}")
                val message = authResult.exception.message
                var errorCode = STLaon.STLape(-1716322102, byteArrayOf(), -1509574229, 68203809, false)
                // 에러 메시지에 포함된 에러 코드를 추출한다.
                message?.let {
                    if (it.contains(STLaon.STLapa(byteArrayOf(), 1018904743, -195229319, false))) {
                        if (it.contains(STLaon.STLapb(-1800076873, byteArrayOf(53), -127043570, false))) {
                            errorCode = it.substring(
                                    it.indexOf(STLaon.STLapa(byteArrayOf(), 1018904743, -195229319, false)) + 1,
                                    it.indexOf(STLaon.STLapb(-1800076873, byteArrayOf(53), -127043570, false))
                            )
                        }
                    }
                }
                // The extraction and mapping are the same as for the first server call, but here
                // the STLape and STLapk codes also show the default text. The fallback text
                // carries the SDK's auth result rather than the server message.
                when (errorCode) {
                    STLaon.STLape(447768038, byteArrayOf(), -1914478992, 397608817, false),
                    STLaon.STLapk(288032244, -140501613, -807759364, byteArrayOf(), 195526908, false) ->
                        view.showError(STLaon.STLape(-1716322102, byteArrayOf(), -1509574229, 68203809, false))
                    STLaon.STLapi(-714142673, byteArrayOf(), -1685504189, 857396826, 645252184, false) ->
                        view.onSuccess2()
                    STLaon.STLapj(1908257501, -2025494398, byteArrayOf(), -1792829491, 1555289399, false) -> {
                        UserSettings.enableFidoAuth(false)
                        UserSettings.setAuthMethod(UserAuthType.NONE.code)
                        view.onCancel()
                    }
                    else -> view.showError(
                            "${STLaon.STLapg(1199104156, -2006284241, -1177408495, byteArrayOf(), false)}${fidoHubRequestData!!.DATA_KEY_AUTH_RESULT}]"
                    )
                }
                return@launch
            }

            if (isLoginAuth) {
                // A login succeeds only when the server's retCode equals the same STLapa value the
                // SDK auth result had to match; this flow never reaches the on-device check below.
                if (authResultData!!.retCode == STLaon.STLapa(byteArrayOf(), 1995048616, -497131023, false)) {
                    view.onLoginAuthSuccess()
                } else {
                    view.showError(STLaon.STLapc(-1782952264, -408440920, byteArrayOf(), false))
                }
                return@launch
            }

            goDebug(STLaon.STLaph(byteArrayOf(), 67899543, 1991367205, 1888016399, -510832784, false))
            // The server's TransactionData is serialized again to JSON so the SDK can check it.
            val authResultJson = Gson().toJson(authResultData).toString()
            goDebug("${STLaon.STLapg(-14444085, 1450030859, 93619370, byteArrayOf(), false)}$authResultJson")
            if (authResultData!!.fido.isEmpty()) {
                view.showError(STLaon.STLapk(1303986639, -813859531, 2009626490, byteArrayOf(), 44809209, false))
            }

            // checkAuthResult checks the server response on the device, and only isSuccess leads
            // to onAuthSuccess; otherwise the SDK error code is logged and SSLifeApp.jsCallback
            // receives the default value.
            val fidoHubAuthResult: FidoHubAuthResult = LoginManager.fidoHubManager.checkAuthResult(authResultJson)
            if (fidoHubAuthResult.isSuccess) {
                goDebug(STLaon.STLapc(-171882964, 78299135, byteArrayOf(), false))
                view.onAuthSuccess()
                return@launch
            }
            goDebug("${STLaon.STLapa(byteArrayOf(), -704812976, 103232979, false)}${fidoHubAuthResult.errorCode}")
            SSLifeApp.jsCallback = STLaon.STLape(-1716322102, byteArrayOf(), -1509574229, 68203809, false)
        }
    }

    override fun onFinished() {
    }

    /**
     * Must be called before submitCredentials or requestFidoHub, since both use view.
     */
    override fun attachView(view: DialogContract.View2) {
        this.view = view
    }

    /**
     * Turns the callback-based fidoHubManager.handle into a suspend call that returns a pair of a
     * success flag and a text, and the caller waits until a callback calls cont.resume. The
     * continuation takes a single resume, and a second one throws IllegalStateException.
     */
    suspend fun requestFidoHub(
            requestCode: Int,
            data: String
    ) = suspendCoroutine<Pair<Boolean, String>> { cont ->
        val callback = object : FidoHubCallback {
            override fun onSuccess(res: String) {
                goDebug("${STLaon.STLapc(755102616, -803785014, byteArrayOf(), false)}$res")
                cont.resume(Pair(
                        true, res
                ))
            }

            // Only logged; the AAID list does not resume the waiting coroutine.
            override fun onNidcnAAIDList(aaidList: Array<String>?) {
                goDebug(aaidList.contentToString())
            }

            // Progress reports: status 1 is also passed to showInfo with a prefix, and every other
            // status is only logged.
            override fun onUpdate(currentStatus: Int) {
                goDebug("${STLaon.STLapf(-567208910, -1434523354, byteArrayOf(), 1315797335, false)}$currentStatus")
                when (currentStatus) {
                    1 ->
                        view.showInfo("${STLaon.STLapb(-1804668757, byteArrayOf(), 226804382, false)}$currentStatus")
                }
            }

            override fun onError(errorCode: Int) {
                goDebug("${STLaon.STLaph(byteArrayOf(), -1807344115, 1536733030, 1681558669, 177338503, false)}$errorCode")
                // -1302, -1207, -1000 and any unlisted code resume with false and a message
                // formatted from a per-code pattern plus the numeric code, and -1302 also disables
                // FIDO. -1260 and 4007 call the view directly instead of resuming.
                when (errorCode) {
                    -1302 -> {
                        UserSettings.enableFidoAuth(false)
                        cont.resume(
                                Pair(
                                        false, MessageFormatter.format(
                                        STLaon.STLapa(byteArrayOf(), 417882769, 1186108019, false),
                                        errorCode.toString()
                                )
                                )
                        )
                    }
                    -1260 ->
                        view.onSuccess2()
                    -1207 ->
                        cont.resume(
                                Pair(
                                        false, MessageFormatter.format(
                                        STLaon.STLapg(825853010, -1154679128, 1812405551, byteArrayOf(), false),
                                        errorCode.toString()
                                )
                                )
                        )
                    -1000 ->
                        cont.resume(
                                Pair(
                                        false, MessageFormatter.format(
                                        STLaon.STLapa(byteArrayOf(), -562194211, -1772261680, false),
                                        errorCode.toString()
                                )
                                )
                        )
                    // Clears the stored auth method but, unlike -1302, leaves the FIDO flag as it
                    // is.
                    4007 -> {
                        UserSettings.setAuthMethod(UserAuthType.NONE.code)
                        view.onCancel()
                    }
                    else -> cont.resume(
                            Pair(
                                    false, MessageFormatter.format(
                                    STLaon.STLaph(byteArrayOf(), -894432076, -256338048, -1090825829, 1676741701, false),
                                    errorCode.toString()
                            )
                            )
                    )
                }
            }

        }

        // handle receives the callback, and this lambda returns right away; the suspension lasts
        // until one of the callbacks above resumes it.
        LoginManager.fidoHubManager
                .handle(requestCode, data, callback)
    }
}
