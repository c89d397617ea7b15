package com.galrira.view.browser

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bradevan.mobile.android.I3GServiceProc
import com.bradevan.mobile.android.info.DeviceResult
import com.cs.android.SlifeCustomer.R
import com.evvatec.android.sdk.internal.FakeFinder
import com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil
import com.galrira.SSLifeApp
import com.galrira.receiver.SSLifeSmsReceiver
import com.galrira.view.BaseActivity
import com.galrira.view.browser.jsinterface.JSInterface
import com.galrira.view.gallery.models.Image
import com.galrira.view.login.AppCloseActivity
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.quaronia.nicecertmanager.NiceUsimManager

import java.util.Timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import unnamed.ApiDispatcher
import unnamed.AppPreference
import unnamed.AppWebChromeClient
import unnamed.BrowserContract
import unnamed.ByteStrings
import unnamed.CodeDispatcher
import unnamed.ConfigStrings
import unnamed.DialogHelper
import unnamed.LoginManager
import unnamed.NavigationRouter
import unnamed.PushRegistry
import unnamed.SecurityInfoHelper
import unnamed.StringDecoder

/**
 * 메인 하이브리드 웹뷰 화면: 웹 페이지, JS 브리지(JSInterface), 챗봇 버튼, 종료 확인, 푸시 동의, 위변조 앱 탐지, 자동 로그아웃 타이머
 */
class BrowserActivity : BaseActivity(), BrowserContract.View {

    // 파일 첨부 메뉴(카메라/앨범/파일)에서 여는 화면의 요청 코드
    val WEBVIEW_FILE_ATTACH_REQUEST = 8803

    // 위변조 앱 탐지 결과를 보여줄지 여부
    var bShowFFDialog = true

    var fakeFinder: FakeFinder? = null

    lateinit var browserPresenter: BrowserPresenter

    // 통신사 USIM 정보
    var manager: NiceUsimManager? = null

    override val context: Context
        get() = this

    override val activity: BrowserActivity
        get() = this

    val currentActivity: Activity
        get() = this

    private var logoutTimer: Timer? = null

    // SMS 인증번호 (SMS Retriever)
    private val smsReceiver = SSLifeSmsReceiver()

    private val xbrowser: WebView
        get() = findViewById(R.id.xbrowser)

    override fun initializePresenter() {
        browserPresenter = BrowserPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slife_activity_browser)

        val settings = xbrowser.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        xbrowser.webViewClient = WebAppBridge(this)
        xbrowser.webChromeClient = AppWebChromeClient()
        // the page reaches the bridge under the same decoded name as the chatbot page's bridge
        xbrowser.addJavascriptInterface(JSInterface(this), StringDecoder.decodeString(2032983436, -299763633, byteArrayOf(), false))
        SSLifeApp.setBrowserView(this)

        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { NavigationRouter.startChatbot(this) }
        runOnUiThread(ShowChatbotIconRunnable(this))

        if (Build.VERSION.SDK_INT >= 33) registerReceiver(smsReceiver, smsReceiver.doFilter(), RECEIVER_EXPORTED)
        else registerReceiver(smsReceiver, smsReceiver.doFilter())

        PushRegistry.fetchCuid(this, CuidSaveAction(this))
        initFakeFinder()
        loadPage(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadPage(intent)
    }

    // 호출한 곳이 넘긴 주소, 없으면 웹 서버 주소
    private fun loadPage(intent: Intent) {
        val page = intent.getStringExtra(ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false))
            ?: ConfigStrings.getThirdValue()
        xbrowser.post(PageLoader(this, page))
    }

    override fun onResume() {
        super.onResume()
        SSLifeApp.setBrowserView(this)
        // 신분증 촬영 결과를 웹으로
        SSLifeApp.fileAttachData?.let { SSLifeApp.fileAttachData = null; setAttatchFileCallback(it) }
        CoroutineScope(Dispatchers.IO).launch { LoginStatusRequest().run() }
        logoutTimer?.cancel()
        logoutTimer = Timer().also { it.schedule(LogoutTimerTask(this), LOGOUT_TIME) }
    }

    // 첨부 화면(카메라, 앨범, 파일; 요청 8801, 8803)이 돌려준 것을 웹으로: 앨범은 고른 이미지들, 카메라와 파일은 결과 주소. 취소면 넘기지 않는다
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 8801 || requestCode == WEBVIEW_FILE_ATTACH_REQUEST) && resultCode == RESULT_OK && data != null) {
            // the key ImageSelectActivity.sendIntent puts the picked images under
            val images = data.getParcelableArrayListExtra<Image>(StringDecoder.decodeKeyThirdOfSix(1002393731, 1275689728, byteArrayOf(), 967314718, 1082619697, false))
            (if (images != null) Gson().toJson(images) else data.dataString)?.let { setAttatchFileCallback(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        logoutTimer?.cancel()
    }

    override fun onDestroy() {
        unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (xbrowser.canGoBack()) xbrowser.goBack()
        else DialogHelper.showConfirmWithCallbacks(this, getString(R.string.browser_exit_message), ExitConfirmAction(this)) {}
    }

    // 위변조 앱 탐지
    private fun initFakeFinder() {
        FakeFinderSupportUtil.initialize(this)
        fakeFinder = FakeFinder.getInstance()
        fakeFinder?.registerFakeAppDetectListener(FakeFinderListener(this))
        fakeFinder?.fetchFakeAppResult()
    }

    // 위변조 앱 탐지가 끝난 뒤: 푸시 수신 동의를 아직 받지 않았으면 묻는다
    fun showLoginFakeAppResult() {
        bShowFFDialog = false
        runOnUiThread {
            if (AppPreference.getPushAgreeYn().isEmpty()) {
                DialogHelper.showConfirmWithCallbacks(this, getString(R.string.push_agree_message),
                    PushAgreeConfirmAction(this), PushAgreeDeclineAction(this))
            }
        }
    }

    fun disableZoom() {
        xbrowser.settings.setSupportZoom(false)
        xbrowser.settings.builtInZoomControls = false
    }

    fun animationChatbotBtn() {
        val aniLayout = findViewById<View>(R.id.fabAniLayout)
        aniLayout.alpha = 0f
        aniLayout.animate().alpha(1f).setDuration(300).start()
    }

    // 앱 종료 화면(배너)으로
    fun finishSSLifeApp() {
        startActivity(Intent(this, AppCloseActivity::class.java))
    }

    // 통신사 USIM 정보 조회; 결과는 DeviceInfoCallback 으로 (통신사 라이브러리 키는 코드와 함께 오지 않았다)
    fun checkTelAgent() {
        manager = NiceUsimManager(this, DeviceInfoCallback(this), "", "", "")
    }

    fun showLogoutDialog() {
        NavigationRouter.startAutoLogout(this)
    }

    //#region BrowserContract.View

    override fun setJsCallback(callBackData: String) {
        runOnUiThread { xbrowser.evaluateJavascript(callBackData, null) }
    }

    override fun setAttatchFileCallback(callBackData: String) {
        setJsCallback(callBackData)
    }

    override fun setFileCertCallback() {
        setJsCallback(AppPreference.getTextSixteen())
    }

    override fun notifyBrowser() {
        refresh()
    }

    override fun refresh() {
        runOnUiThread { xbrowser.reload() }
    }

    override fun stopLoading() {
        runOnUiThread { HideLoadingViewAction(this).invoke() }
    }

    override fun loadUrl(url: String) {
        runOnUiThread(PageLoader(this, url))
    }

    override fun clearHistory() {
        runOnUiThread { xbrowser.clearHistory() }
    }

    // 첨부 메뉴: 카메라, 앨범, 파일
    override fun showFileAttachMenu(count: Int) {
        runOnUiThread { AlertDialog.Builder(this).setItems(R.array.file_attach_menu, FileAttachClickListener(this)).show() }
    }

    // 로그인 완료 뒤: 알림(푸시) 권한
    override fun requestPermission() {
        if (Build.VERSION.SDK_INT >= 33) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }

    // FIDO 등록 (RegFido)
    override fun openCamera() {
        NavigationRouter.startFingerPrintLoginFido(this)
    }

    override fun showDialog(shared: String, domain: String, title: String) {
        runOnUiThread { DialogHelper.showWithTitle(this, title, shared) }
    }

    override fun showDialogDetailed(shared: String, domain: String, title: String, linkUrl: String) {
        runOnUiThread { DialogHelper.showWithOkCallback(this, title, shared) { loadUrl(linkUrl) } }
    }

    override fun requestFidoAuth(fidoParam: String) {
        NavigationRouter.startFingerPrintLoginWithArg(this, fidoParam)
    }

    override fun deregisterFido() {
        NavigationRouter.startFingerPrintLogin(this)
    }

    override fun requestUsimInfo() {
        runOnUiThread { UsimInfoCallback(this).invoke() }
    }

    // FDS 정보: 단말 정보 수집(I3G)에 웹이 준 두 값을 넘기고, 결과와 NAT 주소를 SecurityInfoHelper 에 두고 웹으로
    // (JS 브리지 스레드에서 불린다; 그 밖의 인자는 수집기의 기본값: 패킷 버전 3, 나머지는 0 과 빈 값)
    override fun requestFdsInfo(first: String, second: String) {
        val proc = I3GServiceProc()
        CodeDispatcher.call(proc, CodeDispatcher.SET_WIDEVINE_TIMEOUT_MS, arrayOf<Any?>(0))
        CodeDispatcher.call(proc, CodeDispatcher.SET_PACKET_VER, arrayOf<Any?>(3))
        CodeDispatcher.call(proc, CodeDispatcher.SET_USE_HTTPS_NAT, arrayOf<Any?>(""))
        val result = CodeDispatcher.call(proc, CodeDispatcher.I3G_GET_EX_DATA, arrayOf<Any?>(this, first, 0, 0, second, 0, "", "", "", "")) as DeviceResult
        SecurityInfoHelper.setFdsInfo(CodeDispatcher.call(result, CodeDispatcher.GET_RESULT_STR, arrayOf()) as String,
            CodeDispatcher.call(result, CodeDispatcher.GET_NAT_IP, arrayOf()) as String)
        setJsCallback("${SecurityInfoHelper.getFdsInfo()}|${SecurityInfoHelper.getFdsExtraInfo()}")
    }

    override fun getPlayServiceVersion(): String = try {
        packageManager.getPackageInfo(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    // FIDO 연동 앱 설치 여부
    override fun getFidoInstallState(): String =
        if (ApiDispatcher.dispatch(LoginManager.instance.getFidoHubManager(), ApiDispatcher.IS_FIDO_INSTALLED, arrayOf<Any?>()) as Boolean) "Y" else "N"

    //#endregion

    /**
     * 웹 페이지 클라이언트: 로딩 화면, SSL 오류 확인, 오류 안내
     */
    class WebAppBridge(val activity: BrowserActivity) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timer().schedule(WebAppPageFinishedTimerTask(this, Ref.IntRef()), 0, 500)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.ssl_error_message)
                .setPositiveButton(R.string.button_ok, WebAppSslCancelListener(handler))
                .setNegativeButton(R.string.cancel, WebAppSslCancelListener(handler))
                .show()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) {
                DialogHelper.showWithCallback(activity, activity.getString(R.string.network_error_exit_message), WebAppHandleErrorAction)
            }
        }
    }

    companion object {
        // 자동 로그아웃까지 (10분)
        const val LOGOUT_TIME = 10 * 60 * 1000L
    }
}
