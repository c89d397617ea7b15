/*
 * Declares the gateway's HTTP endpoints as Retrofit suspend functions and builds the one object
 * that calls them. create() puts together an OkHttpClient with logging, HeaderCookieInterceptor,
 * the SCookiesManager cookie jar, fixed timeouts and TLS that uses the platform's default trust
 * store. It then binds that client to a Gson-backed Retrofit instance. The built client is also
 * kept in the companion's lateinit field, so create() must run before anything reads
 * HttpApiService.client. Cookies set by one call are available to later calls through the cookie
 * jar.
 */
package com.galrira.data.source.remote

import com.google.gson.GsonBuilder
import com.galrira.SSLifeApp
import com.galrira.data.source.response.AppInitFile
import com.galrira.data.source.response.BaseData
import com.galrira.data.source.response.BaseLoginResponse
import com.galrira.data.source.response.BaseResponse
import com.galrira.data.source.response.CertLoginData
import com.galrira.data.source.response.PushAgreeData
import com.galrira.data.source.response.SmartArsData
import com.galrira.network.cookie.SCookiesManager
import com.galrira.network.interceptor.HeaderCookieInterceptor

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import unnamed.CommonData
import unnamed.ConfigStrings
import unnamed.FidoRegData
import unnamed.IdentityCertData
import unnamed.KakaoAuthData
import unnamed.LogHelper
import unnamed.MemberData
import unnamed.StringDecoder
import unnamed.TransactionData
import unnamed.TransactionResponse

/**
 * Endpoints returning BaseResponse or BaseLoginResponse have their JSON body parsed by Gson. Those
 * returning Response<ResponseBody> give the raw status, headers and unparsed body. Those declaring
 * no return type drop the body; as suspend functions, Retrofit throws HttpException on a non-2xx
 * status for both the parsed and the no-return-type kinds.
 */
interface HttpApiService {

    /**
     * The apiCgoNm query value is fixed in the path, so callers pass nothing.
     */
    @GET("/gw/api/display/board/content/list/full?apiCgoNm=app_close_banner")
    suspend fun getAppCloseBannerInfo(): BaseResponse<AppInitFile>

    @GET("/gw/api/display/board/content/list?apiCgoNm=cm0039")
    suspend fun getAppInitializeData(): BaseResponse<CommonData>

    @FormUrlEncoded
    @POST("/gw/member/all")
    suspend fun getAllMember(
        @Field("Accept") accept: String,
        @Field("dcpChnlTyp") dcpChnlTyp: String
    ): BaseResponse<List<MemberData>>

    /**
     * dcpChnlTyp goes as a request header; the POST has no body.
     */
    @POST("/gw/api/member/user/login/status")
    suspend fun getLoginStatus(@Header("dcpChnlTyp") dcpChnlTyp: String): BaseLoginResponse

    @FormUrlEncoded
    @POST("gw/api/member/login/idPwdSetSession")
    suspend fun httpApiTest(
        @Field("mbrId") mbrId: String,
        @Field("passWord") passWord: String
    ): Response<ResponseBody>

    /**
     * Sends custId and loginLevel as form fields, with the channel type in a header, and parses a
     * BaseLoginResponse like getLoginStatus.
     */
    @FormUrlEncoded
    @POST("/gw/member/backdoor/login")
    suspend fun loginShadow(
        @Header("dcpChnlTyp") dcpChnlTyp: String,
        @Field("custId") custId: String,
        @Field("loginLevel") loginLevel: String
    ): BaseLoginResponse

    /**
     * Parameters named pkcs7Name and vidRandomName are sent as the values of the PKCS7 and
     * VID_RANDOM form fields.
     */
    @FormUrlEncoded
    @POST("/gw/solution/bradezo/cert/login")
    suspend fun loginByCert(
        @Header("dcpChnlTyp") dcpChnlTyp: String,
        @Field("certStatusCheckType") certStatusCheckType: String,
        @Field("PKCS7") pkcs7Name: String,
        @Field("VID_RANDOM") vidRandomName: String,
    ): BaseResponse<CertLoginData>

    /**
     * Returned raw, so the caller must read the body itself and close it to release the
     * connection.
     */
    @GET("/gw/DelfinoNonceTime?action=nonce")
    suspend fun getNonceForCertLogin(): Response<ResponseBody>

    /**
     * Both auto-login calls take no arguments and parse into CommonData; any session they depend
     * on comes only from the cookie jar.
     */
    @GET("/gw/auto/login/access/token")
    suspend fun getAutoLoginDealToken(): BaseResponse<CommonData>

    @GET("/gw/auto/login/keys")
    suspend fun getAutoLoginPublicKey(): BaseResponse<CommonData>

    // 로그아웃 API 호출
    @POST("/gw/member/logout")
    suspend fun logout(@Header("dcpChnlTyp") dcpChnlTyp: String): BaseResponse<String>

    /**
     * Four form fields plus the channel header; the response data is parsed as TransactionData.
     */
    @FormUrlEncoded
    @POST("/gw/solution/lordara/app/sfido/auth")
    suspend fun requestFidoAuth(
        @Header("dcpChnlTyp") dcpChnlTyp: String,
        @Field("authRetCd") authRetCd: String,
        @Field("aaid") aaid: String,
        @Field("nonSpecCompToken") nonSpecCompToken: String,
        @Field("fidoAuthRsp") fidoAuthRsp: String,
    ): BaseResponse<TransactionData>

    @FormUrlEncoded
    @POST("/gw/solution/lordara/app/sfido/auth/info")
    suspend fun requestFidoAuthInfo(
        @Header("dcpChnlTyp") dcpChnlTyp: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceOs") deviceOs: String,
        @Field("signedData") signedData: String,
    ): BaseResponse<TransactionData>

    /**
     * Two overloads share the name requestFidoReg and differ only by parameter list. Passing
     * fidoRegRsp and pubKey hits /reg; passing only deviceId hits /dereg.
     */
    @FormUrlEncoded
    @POST("/gw/solution/lordara/app/sfido/reg")
    suspend fun requestFidoReg(@Header("dcpChnlTyp") dcpChnlTyp: String,
                               @Field("fidoRegRsp") fidoRegRsp: String,
                               @Field("pubKey") pubKey: String,
    ): BaseResponse<FidoRegData>

    /**
     * Overload that posts deviceId to the /dereg path.
     */
    @FormUrlEncoded
    @POST("/gw/solution/lordara/app/sfido/dereg")
    suspend fun requestFidoReg(@Header("dcpChnlTyp") dcpChnlTyp: String,
                               @Field("deviceId") deviceId: String,
    ): BaseResponse<FidoRegData>

    @FormUrlEncoded
    @POST("/gw/solution/lordara/app/sfido/reg/info")
    suspend fun requestFidoRegInfo(@Header("dcpChnlTyp") dcpChnlTyp: String,
                                   @Field("deviceId") deviceId: String,
                                   @Field("deviceOs") deviceOs: String,
    ): BaseResponse<FidoRegData>

    @POST("/gw/solution/kakaopay/app/auth/confirm")
    suspend fun requestKakaoAuthConfirm(@Header("dcpChnlTyp") dcpChnlTyp: String): BaseResponse<KakaoAuthData>

    /**
     * With data typed as Any, Gson fills it with generic maps, lists, strings, numbers or booleans
     * rather than a model class.
     */
    @FormUrlEncoded
    @POST("/gw/solution/kakaopay/app/request/auth/signed")
    suspend fun requestKakaoAuthSign(@Header("dcpChnlTyp") dcpChnlTyp: String,
                                     @Field("serial") serial: String
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/gw/solution/kakaopay/app/request/verified")
    suspend fun requestKakoVerify(@Header("dcpChnlTyp") dcpChnlTyp: String,
                                  @Field("txId") txId: String,
                                  @Field("signature") signature: String,
    ): BaseResponse<BaseData>


    /* 카카오페이 본인인증 */
    @FormUrlEncoded
    @POST("/gw/kakaopay/sign/req/app")
    suspend fun requestNewKakaoSignReq(@Header("dcpChnlTyp") dcpChnlTyp: String,
                                       @Field("serial") serial: String,
                                       @Field("testMbrNm") testMbrNm: String,
                                       @Field("testMbrRrn") testMbrRrn: String,
                                       @Field("mbrBirthday") mbrBirthday: String,
                                       @Field("cellNo") cellNo: String,
                                       @Field("mbrNm") mbrNm: String,
                                       @Field("signedData") signedData: String,
                                       @Field("code") code: String,
                                       @Field("authAppYn") authAppYn: String
    ): BaseResponse<TransactionResponse>


    /**
     * Parses the confirmation into IdentityCertData; code, txId and signature are passed through
     * as given.
     */
    @FormUrlEncoded
    @POST("/gw/kakaopay/sign/confirm/app")
    suspend fun requestNewKakaoConfirm(@Header("dcpChnlTyp") dcpChnlTyp: String,
                                       @Field("code") code: String,
                                       @Field("txId") txId: String,
                                       @Field("signature") signature: String,
    ): BaseResponse<IdentityCertData>



    // Push 토큰 서버 - 등록초기
    @POST("/gw/api/member/push/processMemberPushInit")
    suspend fun pushTokenInit(): BaseResponse<String>

    // Push 토큰 서버 - 상태 체크
    @POST("/gw/api/member/push/statusMemberPush")
    suspend fun pushTokenStatus(): BaseResponse<PushAgreeData>

    // Push 토큰 서버 - 토큰 업데이트
    @FormUrlEncoded
    @POST("/gw/api/member/push/processMemberPush")
    suspend fun pushTokenUpdate(
        @Field("pushCnsntYn") pushCnsntYn: String,
        @Field("privateToken") privateToken: String,
        @Field("publicToken") publicToken: String,
        @Field("osVer") osVer: String,
        @Field("osType") osType: String,
        @Field("appVer") appVer: String,
        @Field("deviceDiscern") deviceDiscern: String
    )

    /**
     * The smart ARS status is parsed into SmartArsData; the apply and cancel calls below return
     * nothing.
     */
    @POST("/gw/api/cs/smartArs/inquired")
    suspend fun smartARSStatus(): BaseResponse<SmartArsData>

    /**
     * No return type, so success is only the absence of an exception.
     */
    @POST("/gw/api/cs/smartArs/apply")
    suspend fun smartARSYes()

    @POST("/gw/api/cs/smartArs/cancel")
    suspend fun smartARSNo()

    /**
     * Unlike the other push calls, this one sends the channel header and a deviceDiscern field.
     */
    @FormUrlEncoded
    @POST("/gw/api/member/push/getCUID")
    suspend fun pushGetCuid(
        @Header("dcpChnlTyp") dcpChnlTyp: String,
        @Field("deviceDiscern") deviceDiscern: String,
    ): BaseResponse<PushAgreeData>

    /**
     * Posts eleven package and install fields as strings and discards the response body.
     */
    @FormUrlEncoded
    @POST("/gw/api/cs/com/mobile/block/info")
    suspend fun sendFakeAppInfo(
        @Field("pkgId") pkgId: String,
        @Field("installer") installer: String,
        @Field("verCd") verCd: String,
        @Field("verNm") verNm: String,
        @Field("installId") installId: String,
        @Field("succYn") succYn: String,
        @Field("resultCd") resultCd: String,
        @Field("resultDetailCd") resultDetailCd: String,
        @Field("resultMsg") resultMsg: String,
        @Field("appCretDtm") appCretDtm: String,
        @Field("appChgDtm") appChgDtm: String,
    )

    /**
     * Holds the shared timeout values and the last built client.
     */
    companion object {
        // All three timeouts are in seconds, as applied in create(), so each phase may take up to
        // 20 s.
        const val CONNECT_TIMEOUT = 20L
        const val WRITE_TIMEOUT = 20L
        const val READ_TIMEOUT = 20L
        // Reading this before create() throws UninitializedPropertyAccessException, and each
        // create() call replaces it with a new client.
        lateinit var client : OkHttpClient
        // Each call builds a new client, new cookie jar and new Retrofit proxy; state is not
        // shared with earlier instances.
        fun create(): HttpApiService {
            LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -116299712, 1691186641, -1442835673,
                1345002463, false))
            // The level stays at the default NONE unless SSLifeApp.runFlag is set; BODY logs full
            // headers and bodies, including form fields.
            val logging = HttpLoggingInterceptor()
            if (SSLifeApp.runFlag) {
                logging.level = HttpLoggingInterceptor.Level.BODY
            }

            // Use the platform's default trust managers
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust anchors.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers

            // getInstance throws NoSuchAlgorithmException if the decoded protocol name is not
            // supported.
            val sslContext: SSLContext = SSLContext.getInstance(StringDecoder.decode(-714119796, byteArrayOf(),
                654416409, 360620704, -1398189374, false))
            // Null key managers mean no client certificate is offered.
            sslContext.init(null, trustManagers, SecureRandom())

            // Create an ssl socket factory with the default trust managers
            val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()
            // newBuilder() copies a default client's settings, so anything not set below keeps
            // OkHttp defaults.
            val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
            // Application interceptors run in the order they are added, so logging sees the
            // request before HeaderCookieInterceptor acts on it.
            builder.addInterceptor(logging)
            builder.addInterceptor(HeaderCookieInterceptor())
            builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            // OkHttp saves response cookies into this jar and loads request cookies from it, so a
            // login's session carries over to later calls.
            builder.cookieJar(SCookiesManager())
            // OkHttp needs the trust manager that matches the factory; the cast throws
            // ClassCastException if the first entry is not an X509TrustManager.
            builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
            client = builder.build()
            // Retrofit rejects a base URL that does not end in "/", so the configured value must
            // end with one.
            return Retrofit.Builder()
                .baseUrl(ConfigStrings.ServerConfig.getFirstValue())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(HttpApiService::class.java)
        }
    }
}
