package com.galrira.view.chatbot

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity
import kotlinx.android.synthetic.main.slife_activity_chatbot.*
import unnamed.AppWebChromeClient
import unnamed.AppWebViewClient
import unnamed.ChatbotContract
import unnamed.ChatbotPresenter
import unnamed.JsBridge
import unnamed.LogHelper
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.StringKeys

/**
 * Deprecation warnings are suppressed for the whole class, which covers the WebSettings setters
 * and the permission callback used below.
 */
@Suppress("DEPRECATION")
class ChatbotActivity : BaseActivity(), ChatbotContract.ChatbotView {
    /**
     * Gives the view contract this activity itself, logging each call first.
     */
    override fun getActivity(): ChatbotActivity {
        LogHelper.logDebug(this, StringDecoder.decodeString(byteArrayOf(), 1148652994, 761122772, false))
        return this
    }
    override fun getContext(): Context {
        return this
    }

    /**
     * Created in initializePresenter and used in onCreate and onDestroy, so initializePresenter
     * must have run before onCreate reaches attachView, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatbotPresenter: ChatbotPresenter

    override fun initializePresenter() {
        chatbotPresenter = ChatbotPresenter()
    }

    /**
     * Works on chatbot_browser from the inflated layout, so it may run only after setContentView
     * in onCreate.
     */
    fun initializeWebView() {
        LogHelper.logDebug(this, StringDecoder.decodeString(-418585960, 211634433, byteArrayOf(), 114350935, -421883655, false))
        val chatbotWebview = chatbot_browser

        val webSettings = chatbotWebview.settings

        // JavaScript, DOM storage and database storage let the page run scripts and keep local
        // data, while both file-URL flags stay false so pages loaded from file URLs cannot read
        // other files or other origins.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setSupportZoom(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setAllowContentAccess(true)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setDatabaseEnabled(true)
        webSettings.setMediaPlaybackRequiresUserGesture(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setSupportMultipleWindows(true)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setDefaultTextEncodingName(StringDecoder.decodeString(-1332198217, -494371899, -103421189, -490773246, byteArrayOf(), false))
        webSettings.setMinimumFontSize(2)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

        // Safe browsing and renderer priority setters exist only from API 26, hence the version
        // check; with the second argument true, the bound priority is waived while the view is not
        // visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false)
            chatbot_browser.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
        }

        chatbot_browser.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        chatbot_browser.isVerticalFadingEdgeEnabled = true
        chatbot_browser.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        chatbot_browser.setHorizontalScrollBarEnabled(true)
        chatbot_browser.requestFocus()
        chatbot_browser.setClickable(true)
        chatbot_browser.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // These clients take over page navigation and browser-chrome events such as dialogs,
        // progress and new windows.
        chatbot_browser.webViewClient = AppWebViewClient()
        chatbot_browser.webChromeClient = AppWebChromeClient()

        // The bridge holds this activity and is exposed to page scripts under a decoded name, so
        // scripts in any page loaded here can call its annotated methods.
        val jsBridge = JsBridge(this)
        chatbot_browser.addJavascriptInterface(jsBridge, StringDecoder.decodeString(2032983436, -299763633, byteArrayOf(), false))
    }

    /**
     * Only logs the request and result codes, joined with decoded separators; nothing is passed
     * on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        LogHelper.logDebug(this, StringBuilder().apply {
            append(StringDecoder.decodeString(-527443194, 505617365, byteArrayOf(), -1895422000, false))
            append(requestCode)
            append(StringDecoder.decodeString(-330304951, byteArrayOf(), -1626429394, false))
            append(resultCode)
        }.toString())
    }

    /**
     * Order matters here: the layout must be set before initializeWebView touches chatbot_browser,
     * and the presenter attached before the first page loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this, StringDecoder.decodeString(771493024, byteArrayOf(), 413084723, false))

        super.onCreate(savedInstanceState)

        // The decoded text must parse as an integer or toInt throws NumberFormatException; a value
        // above the threshold picks the chatbot layout, and any other value picks the certificate
        // password layout.
        val layoutSelector = StringDecoder.decodeString(-680842936, -114642707, byteArrayOf(), -1208642643, 421738437, false).toInt()
        setContentView(if (layoutSelector > 2131558500) R.layout.slife_activity_chatbot else R.layout.slife_activity_certificate_password)

        chatbotPresenter.attachView(this)

        initializeWebView()
        setPopupNavigationBar()

        val startPage = StringDecoder.decodeString(-1309077909, 1117072245, -1533576737, -876273461, ByteArray(0), false)
        // PREFS is reset each time the activity is created, before the start page is loaded.
        StringKeys.PREFS.reset()
        StringDecoder.decodeString(1717111212, -20059647, -1051424278, byteArrayOf(), 1353465350, false)
        LogHelper.logDebug(this, startPage)
        // Goes through this class's loadUrl, so the load is posted to the view rather than run at
        // once.
        loadUrl(startPage)
    }

    override fun onDestroy() {
        // The presenter is told first, while the activity is still alive, and only then does the
        // base class tear it down.
        chatbotPresenter.onFinished()
        super.onDestroy()
    }

    override fun loadUrl(page: String) {
        LogHelper.logDebug(this, StringDecoder.decodeString(-618139315, -413625874, byteArrayOf(), 1398619139, false))
        // Posting defers the load to the view's message queue, so it runs on the UI thread even
        // when loadUrl is called from the bridge or another thread.
        chatbot_browser.post {
            chatbot_browser.loadUrl(page)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // PermissionHelper handles the grant results first; the base class receives them
        // afterwards.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


}
