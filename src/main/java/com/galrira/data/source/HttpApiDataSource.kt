/*
 * Declares the suspending remote calls the app depends on: push-token and smart ARS state, member
 * and login queries, Kakao and certificate sign-in, FIDO registration and authentication, and
 * start-up and close-banner data. Most calls return an ApiResult around a BaseResponse, so callers
 * branch on Success or Error instead of catching exceptions. A few calls declare no return type
 * and give the caller nothing to inspect. The interface itself fixes no order of calls.
 */
package com.galrira.data.source

import com.galrira.data.source.response.AppInitFile
import com.galrira.data.source.response.BaseData
import com.galrira.data.source.response.BaseLoginResponse
import com.galrira.data.source.response.BaseResponse
import com.galrira.data.source.response.CertLoginData
import com.galrira.data.source.response.PushAgreeData
import com.galrira.data.source.response.SmartArsData

import unnamed.MemberData
import unnamed.FidoRegData
import unnamed.IdentityCertData
import unnamed.KakaoConfirmData
import unnamed.TransactionResponse
import unnamed.TransactionData
import unnamed.CommonData

interface HttpApiDataSource {
    suspend fun pushTokenStatus(): ApiResult<BaseResponse<PushAgreeData>>

    /**
     * Returns Unit, so the caller gets no outcome back, and all eleven arguments are plain
     * Strings, so any format checks belong to the caller or the implementation.
     */
    suspend fun sendFakeAppInfo(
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
    )

    suspend fun smartARSStatus(): ApiResult<BaseResponse<SmartArsData>>

    /**
     * smartARSYes and smartARSNo both return Unit, so any follow-up state has to be read again
     * through smartARSStatus.
     */
    suspend fun smartARSYes()

    suspend fun smartARSNo()

    suspend fun getAllMember(): ApiResult<BaseResponse<List<MemberData>>>

    suspend fun getAutoLoginPublicKey(): ApiResult<BaseResponse<CommonData>>

    suspend fun getAutoLoginDealToken(): ApiResult<BaseResponse<CommonData>>

    /**
     * Returns a BaseLoginResponse directly rather than one wrapped in BaseResponse, which matches
     * getLoginStatus, so the two login calls are unwrapped differently from the rest.
     */
    suspend fun loginShadow(
        custId: String,
        loginLevel: String
    ): ApiResult<BaseLoginResponse>

    suspend fun getLoginStatus(): ApiResult<BaseLoginResponse>

    suspend fun getCuid(deviceDiscern: String): ApiResult<BaseResponse<PushAgreeData>>

    suspend fun requestKakaoVerify(
        txId: String,
        signature: String
    ): ApiResult<BaseResponse<BaseData>>

    suspend fun requestKakaoConfirm(): ApiResult<BaseResponse<KakaoConfirmData>>

    suspend fun requestNewKakaoSignReqData(
        serial: String,
        testMbrNm: String,
        testMbrRrn: String,
        mbrBirthday: String,
        cellNo: String,
        mbrNm: String,
        signedData: String,
        code: String
    ): ApiResult<BaseResponse<TransactionResponse>>

    suspend fun requestNewKakaoConfirmData(
        code: String,
        txId: String,
        signature: String
    ): ApiResult<BaseResponse<IdentityCertData>>

    suspend fun logout(): ApiResult<BaseResponse<String>>

    /**
     * Returns a bare String rather than an ApiResult, so an implementation cannot report failure
     * as ApiResult.Error and can only throw or put it into the string.
     */
    suspend fun getNonceForCertLogin(): String


    suspend fun loginByCert(certStatusCheckType: String, pkcs7Name: String, vidRandomName: String): ApiResult<BaseResponse<CertLoginData>>

    suspend fun getAppInitializeData(): ApiResult<BaseResponse<CommonData>>


    /**
     * The FIDO calls come in Info and action pairs: the Info calls take the device id and OS, and
     * requestFidoAuth and requestFidoReg take response strings.
     */
    suspend fun requestFidoAuthInfo(deviceId: String, deviceOs: String, signData: String): ApiResult<BaseResponse<TransactionData>>

    suspend fun requestFidoAuth(authRetCd: String, aaid: String, nonSpecCompToken: String, fidoAuthRsp: String): ApiResult<BaseResponse<TransactionData>>

    suspend fun requestFidoDeReg(deviceId: String): ApiResult<BaseResponse<FidoRegData>>

    suspend fun getAppCloseBannerInfo(): ApiResult<BaseResponse<AppInitFile>>

    suspend fun requestFidoReg(fidoRegRsp: String, pubKey: String): ApiResult<BaseResponse<FidoRegData>>

    suspend fun requestFidoRegInfo(deviceId: String, deviceOs: String): ApiResult<BaseResponse<FidoRegData>>

    /**
     * Returns Unit, like sendFakeAppInfo, and every argument is a String, including the OS and app
     * version fields.
     */
    suspend fun pushTokenUpdate(pushCnsntYn: String, privateToken: String, publicToken: String,
                                osVer: String, osType: String, appVer: String, deviceDiscern: String)

    /**
     * The payload type is Any, so callers must cast the data inside BaseResponse before they can
     * use it.
     */
    suspend fun requestKakaoAuthSign(serial: String): ApiResult<BaseResponse<Any>>
}
