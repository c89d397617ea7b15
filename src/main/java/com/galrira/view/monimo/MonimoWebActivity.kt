/*
 * Chooses a layout and configures its monimoWeb WebView through the dispatcher objects rather than
 * direct calls. The view gets a new WebViewClient, and its WebSettings is fetched. The settings
 * then go with a decoded string to a call with no receiver, and setJavaScriptEnabledMethod is
 * invoked on them with true. A decoded string is passed to the view last. The settings must be
 * fetched before the two calls that reuse webSettings.
 */
package com.galrira.view.monimo

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.BaseContract
import unnamed.CallDispatcher2
import unnamed.MonimoWebPresenter
import unnamed.StringResources

class MonimoWebActivity : BaseActivity(), BaseContract.BaseView {

    lateinit var presenter: MonimoWebPresenter

    override fun initializePresenter() {
        this.presenter = MonimoWebPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Integer.parseInt throws NumberFormatException unless the decoded text is a plain
        // integer. A value above 2131558514 selects slife_activity_monimo, and anything else
        // selects the login main layout.
        val layoutId = if (Integer.parseInt(
                StringResources.decodeNumber(
                    -927357815, 197207497, 1847223280, 52590818, byteArrayOf(), false
                )
            ) > 2131558514
        ) R.layout.slife_activity_monimo else R.layout.slife_activity_login_main
        setContentView(layoutId)

        val monimoWebView = findViewById<WebView>(R.id.monimoWeb)
        Integer.parseInt(StringResources.decodeNumber(-1366546133, 670683516, -1152226113, -914050201, byteArrayOf(), false))
        Integer.parseInt(StringResources.decodeNumber(-1366546133, 670683516, -1152226113, -914050201, byteArrayOf(), false))
        Integer.parseInt(StringResources.decodeNumber(-1366546133, 670683516, -1152226113, -914050201, byteArrayOf(), false))

        // Argument array sizes and slots are derived from decoded values
        val webViewClient = WebViewClient()
        // Size is 1 when the decoded text parses above 0, else 0, and a size of 0 makes the
        // assignment below throw ArrayIndexOutOfBoundsException.
        val clientArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringResources.decodeText(byteArrayOf(54), 214485431, -1070759642, -1588883963, 1622440402, false)) > 0) 1 else 0
        )
        // Index is 1 only when the parsed value exceeds 1, and since clientArgs holds at most one
        // slot, only index 0 fits.
        clientArgs[if (Integer.parseInt(StringResources.decodeNumber(-1366546133, 670683516, -1152226113, -914050201, byteArrayOf(), false)) > 1) 1 else 0] =
            webViewClient
        ApiCallDispatcher.invoke(
            monimoWebView,
            ApiCallDispatcher.webViewClientMethod,
            clientArgs
        )

        // The cast accepts null but throws ClassCastException if the call returns anything other
        // than WebSettings.
        val webSettings = ApiCallDispatcher.invoke(
            monimoWebView,
            ApiCallDispatcher.getSettingsMethod,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringResources.decodeNumber(-1366546133, 670683516, -1152226113, -914050201, byteArrayOf(), false)) > 1) 1 else 0
            )
        ) as WebSettings?
        val objectStr = StringResources.decodeFlag(-2080843075, byteArrayOf(), -780648862, 702042957, false)
        val settingsArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringResources.decodeValue(1574958912, 895687358, 1591478621, byteArrayOf(87), 128246796, false)) > 1) 2 else 1
        )
        // Example: if this index and the next both resolve to 0, objectStr overwrites webSettings,
        // while a size-2 array lets them land in separate slots.
        settingsArgs[if (Integer.parseInt(StringResources.decodeNumber(-1366546133, 670683516, -1152226113, -914050201, byteArrayOf(), false)) > 1) 1 else 0] =
            webSettings
        settingsArgs[if (Integer.parseInt(StringResources.decodeText(byteArrayOf(54), 214485431, -1070759642, -1588883963, 1622440402, false)) > 0) 1 else 0] =
            objectStr
        // A null receiver is passed, so webSettings and objectStr reach the target only through
        // settingsArgs.
        ApiDispatcher.invoke(
            null,
            ApiDispatcher.settingsStringMethod,
            settingsArgs
        )
        ApiCallDispatcher.invoke(
            webSettings,
            ApiCallDispatcher.setJavaScriptEnabledMethod,
            arrayOf<Any?>(
                true
            )
        )

        // Runs last, once the client and settings are applied, with one decoded string as its only
        // argument.
        CallDispatcher2.invoke(
            monimoWebView,
            CallDispatcher2.webViewStringMethod,
            arrayOf<Any?>(
                StringResources.decodeNameC(-2135530526, 1343690752, byteArrayOf(), false)
            )
        )
    }
}
