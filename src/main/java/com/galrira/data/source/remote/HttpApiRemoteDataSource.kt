/*
 * Wraps each HttpApiService call in a suspend function that runs on Dispatchers.IO and gives the
 * caller either the service's response or the exception it caught. Most methods follow one path:
 * build fixed arguments with StringDecoder, call the matching service method, log the response
 * with logDebug and return ApiResult.Success. In those methods any Exception is caught and
 * returned as ApiResult.Error, and most of them also log it with logError. A few methods
 * (httpApiTest, sendFakeAppInfo, smartARSYes, smartARSNo and pushTokenUpdate) return nothing and
 * keep failures inside. getNonceForCertLogin falls back to a default string. The injected service
 * is the only per-instance state, and the companion object holds one shared instance.
 */
package com.galrira.data.source.remote

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiDataSource
import com.galrira.data.source.response.AppInitFile
import com.galrira.data.source.response.BaseData
import com.galrira.data.source.response.BaseLoginResponse
import com.galrira.data.source.response.BaseResponse
import com.galrira.data.source.response.CertLoginData
import com.galrira.data.source.response.PushAgreeData
import com.galrira.data.source.response.SmartArsData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.CommonData
import unnamed.FidoData
import unnamed.IdentityCertData
import unnamed.KakaoData
import unnamed.MemberInfo
import unnamed.StringDecoder
import unnamed.TransactionData
import unnamed.TransactionResponse
import unnamed.logDebug
import unnamed.logError

/**
 * Implements HttpApiDataSource by delegating to the injected HttpApiService. None of its methods
 * keeps state between calls, so calls may run in any order; the shown code enforces no sequence
 * among them.
 */
class HttpApiRemoteDataSource(private val httpApiService: HttpApiService): HttpApiDataSource {

    companion object {
        /**
         * Built once, when the companion object is first initialized, from a StringDecoder call.
         */
        private val TAG = StringDecoder.decodeTwoKeysDataSecond(-750237362, byteArrayOf(), -2052919616, false)

        // For Singleton instantiation
        @Volatile
        private var instance: HttpApiRemoteDataSource? = null

        /**
         * Outside tests, use this instead of the constructor so the whole process shares one data
         * source and one HttpApiService.create() result.
         */
        @JvmStatic
        fun getInstance(): HttpApiRemoteDataSource {
            // Double-checked locking. The first read skips the lock once the instance exists, and
            // @Volatile makes a write from one thread visible to later readers on other threads.
            return instance ?: synchronized(this) {
                // The second null check inside synchronized stops two threads that both passed the
                // first check from each building a service. Only the thread that wins the lock
                // creates the instance, and the others see it here.
                instance ?: HttpApiRemoteDataSource(HttpApiService.create()).also { instance = it }
            }
        }
    }

    /**
     * The last statement in the try is a val declaration, so the block yields Unit and so does
     * this function. The response is not returned, and any exception is dropped without logging.
     */
    suspend fun httpApiTest(param1: String, param2: String) = withContext(Dispatchers.IO) {
        // Inside withContext, this is the CoroutineScope receiver of the block, not the data
        // source. The same applies to every logDebug(this, ...) and logError(this, ...) call
        // below.
        logDebug(this, StringDecoder.decodeThreeKeysDataThird(1854847289, 1000373048, byteArrayOf(), -928941649, false))
        try {
            val response = httpApiService.httpApiTest(param1, param2)
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike most methods here, returns BaseLoginResponse directly rather than BaseResponse<...>,
     * so callers unwrap a different shape.
     */
    override suspend fun loginShadow(
        custId: String,
        loginLevel: String
    ): ApiResult<BaseLoginResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The first argument is a fixed decoded value, and custId and loginLevel follow
                // it. The arguments are positional, so their order must match the HttpApiService
                // declaration.
                val response = httpApiService.loginShadow(
                    StringDecoder.decodeFourKeysDataFourth(71039313, 1905425885, 101825612, byteArrayOf(), -581168574, false),
                    custId,
                    loginLevel
                )
                // The response is concatenated into the log message, so its toString output is
                // what gets logged.
                logDebug(this, StringDecoder.decodeFourKeysDataFourth(1926940147, -1630271032, -1853892831, byteArrayOf(), -910520684, false) + response)
                ApiResult.Success(response)
            } catch (e: Exception) {
                // If e.message is null, toString() on the nullable value yields the four-character
                // text null, so a log line is still written.
                logError(this, "${e.message.toString()}")
                // The exception object itself goes back to the caller, who can inspect its type.
                // Nothing is thrown out of this method for an Exception.
                ApiResult.Error(e)
            }
        }

    /**
     * Takes no arguments. The only value sent is the appId built inside.
     */
    override suspend fun requestKakaoConfirm(): ApiResult<BaseResponse<KakaoData>> =
        withContext(Dispatchers.IO) {
            try {
                // Decoded on every call, not cached. Each requestKakao method decodes its own
                // appId from different keys.
                val appId = StringDecoder.decodeThreeKeysDataThird(2072379639, 777597062, byteArrayOf(), -658909019, false)
                val response = httpApiService.requestKakaoAuthConfirm(appId)
                logDebug(this, StringDecoder.decodeFourKeysDataThird(390753550, -129745141, byteArrayOf(), -1836318529, -1694427380, false) + response)
                ApiResult.Success(response)
            } catch (e: Exception) {
                logError(this, "${e.message.toString()}")
                ApiResult.Error(e)
            }
        }

    /**
     * Sends the caller's serial together with a decoded appId. The response payload is typed as
     * Any, so callers must cast or inspect it themselves.
     */
    override suspend fun requestKakaoAuthSign(
        serial: String,
    ): ApiResult<BaseResponse<Any>> = withContext(Dispatchers.IO) {
        try {
            val appId = StringDecoder.decodeFourKeysDataSecond(1471373236, byteArrayOf(), 1011639719, -348073115, 1256827239, false)
            val response = httpApiService.requestKakaoAuthSign(appId, serial)
            logDebug(this, StringDecoder.decodeTwoKeysDataSecond(-737583316, byteArrayOf(), -1025933109, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * txId and signature come from the caller unchanged. This method neither checks nor transforms
     * them.
     */
    override suspend fun requestKakaoVerify(
        txId: String,
        signature: String
    ): ApiResult<BaseResponse<BaseData>> = withContext(Dispatchers.IO) {
        try {
            val appId = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -2117721820, -1961568905, -601454927, false)
            // Note the service method's own spelling, requestKakoVerify; a rename there must be
            // matched here.
            val response = httpApiService.requestKakoVerify(appId, txId, signature)
            logDebug(this, StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1859377355, -859138793, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Returns Unit, so the caller cannot tell whether the report reached the server. All eleven
     * strings are forwarded unchanged.
     */
    override suspend fun sendFakeAppInfo(
        pkgId: String,
        installer: String,
        verCd: String,
        verNm: String,
        installId: String,
        xuccYn: String,
        resultCd: String,
        resultDetailCd: String,
        resultMsg: String,
        appCretDtm: String,
        appChgDtm: String
    ) {
        withContext(Dispatchers.IO) {
            try {
                // Eleven positional arguments. Their order must match the HttpApiService signature
                // exactly, because a swap of two String arguments still compiles.
                val response = httpApiService.sendFakeAppInfo(
                    pkgId,
                    installer,
                    verCd,
                    verNm,
                    installId,
                    xuccYn,
                    resultCd,
                    resultDetailCd,
                    resultMsg,
                    appCretDtm,
                    appChgDtm
                )
                // Logging is the only use of the response.
                logDebug(this, StringDecoder.decodeFourKeysDataFifth(-423490513, -1987001051, 1426589676, 1908321248, byteArrayOf(), false) + response)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Passes appId first, then certStatusCheckType, pkcs7Name and vidRandomName in that order.
     * Unlike its neighbours, it does not log successful responses.
     */
    override suspend fun loginByCert(
        certStatusCheckType: String,
        pkcs7Name: String,
        vidRandomName: String
    ): ApiResult<BaseResponse<CertLoginData>> = withContext(Dispatchers.IO) {
        try {
            val appId = StringDecoder.decodeThreeKeysDataSecond(-599466758, byteArrayOf(), -1241814437, -585720005, false)
            val response = httpApiService.loginByCert(appId, certStatusCheckType, pkcs7Name, vidRandomName)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * A failure here is neither logged nor rethrown. It reaches the caller only as
     * ApiResult.Error.
     */
    override suspend fun getCuid(deviceDiscern: String): ApiResult<BaseResponse<PushAgreeData>> =
        withContext(Dispatchers.IO) {
            try {
                val response = httpApiService.pushGetCuid(
                    StringDecoder.decodeTwoKeysDataThird(-1839057234, -1800999236, byteArrayOf(), false),
                    deviceDiscern
                )
                ApiResult.Success(response)
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }

    /**
     * Eight caller strings sit between two decoded values: one goes before serial and one after
     * code. Moving a parameter shifts every value after it.
     */
    override suspend fun requestNewKakaoSignReqData(serial: String, testMbrNm: String, testMbrRrn: String, mbrBirthday: String,
                                       cellNo: String,
                                       mbrNm: String,
                                       signedData: String,
                                       code: String,): ApiResult<BaseResponse<TransactionResponse>>
    = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.requestNewKakaoSignReq(
                StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 584901605, -1040249134, false),
                serial, testMbrNm, testMbrRrn, mbrBirthday, cellNo, mbrNm, signedData, code,
                StringDecoder.decodeFourKeysDataSecond(1096565336, byteArrayOf(), 1260483560, 511560006, 2002878750, false)
            )
            logDebug(this, StringDecoder.decodeFourKeysDataSecond(123160668, byteArrayOf(), -1211111387, -1831144895, -389900581, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Forwards code, txId and signature after a decoded first argument. On success the data is
     * typed as IdentityCertData.
     */
    override suspend fun requestNewKakaoConfirmData(code: String, txId: String, signature: String): ApiResult<BaseResponse<IdentityCertData>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.requestNewKakaoConfirm(
                StringDecoder.decodeFourKeysDataFourth(-553858374, -1790045065, 205652540, byteArrayOf(), -276824627, false),
                code, txId, signature
            )
            logDebug(this, StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -1791801499, 1742024384, 2031685534, -517446110, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Sends fidoRegRsp and pubKey after a decoded first argument. Success and failure are handled
     * like the other ApiResult methods.
     */
    override suspend fun requestFidoReg(fidoRegRsp: String, pubKey: String): ApiResult<BaseResponse<FidoData>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.requestFidoReg(
                StringDecoder.decodeThreeKeysDataSecond(297353518, byteArrayOf(), 200357874, -930065103, false),
                fidoRegRsp, pubKey
            )
            logDebug(this, StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -1378737848, -2002207699, -1549563431, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Uses the two-argument requestFidoReg on the service, passing a decoded value and deviceId,
     * and expects the same FidoData result type as requestFidoReg.
     */
    override suspend fun requestFidoDeReg(deviceId: String): ApiResult<BaseResponse<FidoData>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.requestFidoReg(
                StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -1765445966, 1668838186, 1545057811, 1821562057, false),
                deviceId
            )
            logDebug(this, StringDecoder.decodeFourKeysDataFifth(-365744500, -888468931, -761341767, 1859582756, byteArrayOf(), false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    // deviceOs is not sent; a fixed value goes in its place
    override suspend fun requestFidoRegInfo(deviceId: String, deviceOs: String): ApiResult<BaseResponse<FidoData>> = withContext(Dispatchers.IO) {
        try {
            // The third argument is decoded here, so the same value is sent whatever deviceOs the
            // caller gives.
            val response = httpApiService.requestFidoRegInfo(
                StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 913354664, -933328475, -515096782, -80471255, false),
                deviceId,
                StringDecoder.decodeFourKeysDataFifth(510849227, 1440026994, -1279388844, 1604324332, byteArrayOf(), false)
            )
            logDebug(this, StringDecoder.decodeFourKeysDataFourth(231981767, -196082013, 29458318, byteArrayOf(), -1561892207, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    // deviceOs is not sent; a fixed value goes in its place
    override suspend fun requestFidoAuthInfo(deviceId: String, deviceOs: String, signedData: String): ApiResult<BaseResponse<TransactionData>> {
        // Same shape as the expression-bodied methods, written with an explicit return. Exceptions
        // still become ApiResult.Error.
        return withContext(Dispatchers.IO) {
            try {
                // The same rule as requestFidoRegInfo applies: deviceOs is replaced by a decoded
                // value. signedData is passed through last.
                val response = httpApiService.requestFidoAuthInfo(
                    StringDecoder.decodeThreeKeysDataSecond(1596201766, byteArrayOf(), 961160628, 2030570927, false),
                    deviceId,
                    StringDecoder.decodeThreeKeysDataFourth(1723823542, 1192215776, -1574014119, byteArrayOf(), false),
                    signedData
                )
                logDebug(this, StringDecoder.decodeFourKeysDataThird(458134477, -989270727, byteArrayOf(), -554598962, -864149801, false) + response)
                ApiResult.Success(response)
            } catch (e: Exception) {
                logError(this, "${e.message.toString()}")
                ApiResult.Error(e)
            }
        }
    }

    /**
     * All four caller strings follow a decoded first argument in the order shown. The result
     * carries TransactionData.
     */
    override suspend fun requestFidoAuth(
        authRetCd: String,
        aaid: String,
        nonSpecCompToken: String,
        fidoAuthRsp: String
    ): ApiResult<BaseResponse<TransactionData>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = httpApiService.requestFidoAuth(
                    StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -2117889778, -1387024779, false),
                    authRetCd, aaid, nonSpecCompToken, fidoAuthRsp
                )
                logDebug(this, StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 638037819, 1802620509, -825427061, false) + response)
                ApiResult.Success(response)
            } catch (e: Exception) {
                logError(this, "${e.message.toString()}")
                ApiResult.Error(e)
            }
        }
    }

    /**
     * Neither outcome is logged, so failures are visible only through the returned
     * ApiResult.Error.
     */
    override suspend fun smartARSStatus(): ApiResult<BaseResponse<SmartArsData>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.smartARSStatus()
            ApiResult.Success(response)
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
    }

    /**
     * Returns Unit and ignores the response. A failure only prints a stack trace and never reaches
     * the caller.
     */
    override suspend fun smartARSYes() {
        withContext(Dispatchers.IO) {
            try {
                httpApiService.smartARSYes()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Mirrors smartARSYes: the response is ignored, and exceptions are printed, not returned.
     */
    override suspend fun smartARSNo() {
        withContext(Dispatchers.IO) {
            try {
                httpApiService.smartARSNo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes no arguments. Whatever identifies the device or user must already be known to the
     * service layer.
     */
    override suspend fun pushTokenStatus(): ApiResult<BaseResponse<PushAgreeData>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.pushTokenStatus()
            logDebug(this, StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1840477113, -1732133002, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Seven caller strings are forwarded positionally. Any exception is swallowed without logging,
     * so a failed update is silent to both caller and logs.
     */
    override suspend fun pushTokenUpdate(deviceDiscern: String, rcvAgre: String, custNm: String, custNoEnc: String, cellNoEnc: String, appOsCd: String, appLoginYn: String) {
        withContext(Dispatchers.IO) {
            try {
                val response = httpApiService.pushTokenUpdate(deviceDiscern, rcvAgre, custNm, custNoEnc, cellNoEnc, appOsCd, appLoginYn)
                logDebug(this, StringDecoder.decodeFourKeysDataFifth(-1951736523, 873787785, 2115730346, -1986437012, byteArrayOf(), false) + response)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Always returns a String, never an ApiResult. Callers cannot tell a server nonce from the
     * default, except by comparing values.
     */
    override suspend fun getNonceForCertLogin(): String {

        // Default kept if the request throws or the response body is null. A var is used so the
        // block below can replace it.
        var nonce = StringDecoder.decodeFourKeysDataFifth(-581359559, 844783475, -822146092, 688783813, byteArrayOf(), false)

        // withContext suspends until the block finishes, so the nonce assignment inside is visible
        // when the return below reads it.
        withContext(Dispatchers.IO) {
            try {
                // body() is null when the response has no body, and then the let block is skipped
                // and the default remains.
                httpApiService.getNonceForCertLogin().body()?.let {
                    // string() reads the whole body and consumes it, so the body cannot be read a
                    // second time.
                    nonce = it.string()
                    // Here the log tag object is the response body, not the coroutine scope as
                    // elsewhere.
                    logDebug(it, StringDecoder.decodeTwoKeysDataSecond(-868810780, byteArrayOf(), -1459413431, false) + nonce)
                }
            } catch (e: Exception) {
                // An exception that happens after string() has returned still leaves the server
                // value in nonce. Only a failure before the assignment keeps the default.
                logError(this, "${e.message.toString()}")
            }
        }

        return nonce
    }

    /**
     * The out projection lets callers read the result as a BaseResponse<String> while producing it
     * from the Success or Error branch.
     */
    override suspend fun logout(): ApiResult<out BaseResponse<String>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.logout(
                StringDecoder.decodeThreeKeysDataSecond(-1828565809, byteArrayOf(), -2123403367, -1512581821, false)
            )
            logDebug(this, StringDecoder.decodeFourKeysDataThird(1929347259, -1273177557, byteArrayOf(), -1869961377, 81676614, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Returns BaseLoginResponse like loginShadow, so both login calls share one result shape.
     */
    override suspend fun getLoginStatus(): ApiResult<BaseLoginResponse> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.getLoginStatus(
                StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 827126856, -2022029061, -740106872, -256881223, false)
            )
            logDebug(this, StringDecoder.decodeTwoKeysDataSecond(2034195038, byteArrayOf(), 986512151, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * No arguments are sent. The response is logged on success and wrapped like the others.
     */
    override suspend fun getAutoLoginDealToken(): ApiResult<out BaseResponse<CommonData>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.getAutoLoginDealToken()
            logDebug(this, StringDecoder.decodeTwoKeysDataThird(1469570331, 161058831, byteArrayOf(), false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Same flow as getAutoLoginDealToken, with the same CommonData result type but a different
     * service method.
     */
    override suspend fun getAutoLoginPublicKey(): ApiResult<out BaseResponse<CommonData>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.getAutoLoginPublicKey()
            logDebug(this, StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -423820902, 1937153064, -1066116199, 2101036992, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Two decoded values are passed, in this order, and the result is a list of MemberInfo inside
     * BaseResponse. An empty list still counts as Success.
     */
    override suspend fun getAllMember(): ApiResult<out BaseResponse<List<MemberInfo>>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.getAllMember(
                StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1551570357, -713613112, false),
                StringDecoder.decodeThreeKeysDataSecond(-422653595, byteArrayOf(), 1235977616, 1004784557, false)
            )
            logDebug(this, StringDecoder.decodeFourKeysDataFourth(-550110833, 1208943825, -429915953, byteArrayOf(), 898668338, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * Returns CommonData on success, with the same error handling as the other ApiResult methods.
     */
    override suspend fun getAppInitializeData(): ApiResult<out BaseResponse<CommonData>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.getAppInitializeData()
            logDebug(this, StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 1196282442, 83122471, -558943225, false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }

    /**
     * The last of the ApiResult methods. Its success data is AppInitFile rather than CommonData.
     */
    override suspend fun getAppCloseBannerInfo(): ApiResult<out BaseResponse<AppInitFile>> = withContext(Dispatchers.IO) {
        try {
            val response = httpApiService.getAppCloseBannerInfo()
            logDebug(this, StringDecoder.decodeTwoKeysDataThird(-698665103, 1751505491, byteArrayOf(), false) + response)
            ApiResult.Success(response)
        } catch (e: Exception) {
            logError(this, "${e.message.toString()}")
            ApiResult.Error(e)
        }
    }
}
