/*
 * Customizes a WebView's browser-side callbacks: JavaScript alert and confirm calls are shown as
 * app dialogs, while file chooser and prompt requests are logged and handed to the base class.
 * Alert and confirm follow the same path. They take a Context from the WebView through
 * ViewDispatcher, pass that context with a decoded string to ApiDispatcher under
 * contextCheckCallId, and then open a DialogHelper dialog whose button callbacks report back on
 * the JsResult. Title, icon, progress and window-close callbacks only forward to WebChromeClient.
 * Each handled flag is a decoded string parsed with toInt, which throws NumberFormatException when
 * the text is not an integer.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class AppWebChromeClient : WebChromeClient() {
    /**
     * Decoded once when the client is constructed; the methods below take their log text from
     * their own decode calls, not from this field.
     */
    val tag = StringDecoder.decode(-1679122333,byteArrayOf(),895839899,false)

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // After logging, the base WebChromeClient decides whether the chooser is handled, so
        // filePathCallback is left to it.
        LogHelper.logDebug(this, StringDecoder.decode(-908758225,byteArrayOf(),-243646175, false))
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onCloseWindow(window: WebView) {
        super.onCloseWindow(window)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The base result is discarded. The value returned is the same decoded expression that
        // onJsAlert and onJsConfirm return, so all three agree on whether WebView treats the event
        // as handled.
        super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        return StringDecoder.decode(2063160860,438644427,byteArrayOf(-77),560714815,641335341, false).toInt() > 0
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (message != null) {
            StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt()
            StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt()
            StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt()
            if (view == null) {
                ApiDispatcher.call(null, ApiDispatcher.nullViewCallId,
                    arrayOfNulls<Any>(if (StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt() > 1) 1 else 0))
            }
            // The call's result is cast straight to Context, so a non-Context result ends this
            // handler with ClassCastException before any dialog appears.
            val context = ViewDispatcher.call(view, ViewDispatcher.contextCallId,
                arrayOfNulls<Any>(if (StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt() > 1) 1 else 0)) as Context
            val encoded = StringDecoder.decode(-1323030793, -1875842134, -1408529197, -1907775217, byteArrayOf(), false)
            val callId = ApiDispatcher.contextCheckCallId
            // The array length is 1 or 2 depending on a decoded number, and the two writes below
            // pick slot 0 or 1 from other decoded numbers.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(-539659141, -970305365, -475589619, byteArrayOf(), 1858870720, false).toInt() > 1) 2 else 1
            )
            args[if (StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt() > 1) 1 else 0] = context
            // This is the same decoded test as the return statement: when the handler reports
            // true, the string lands in slot 1 beside the context.
            args[if (StringDecoder.decode(2063160860, 438644427, byteArrayOf(-77), 560714815, 641335341, false).toInt() > 0) 1 else 0] = encoded
            ApiDispatcher.call(null, callId, args)
            // The lambda runs only if DialogHelper invokes it, and it does nothing when result is
            // null.
            DialogHelper.showWithCallback(context, message) {
                result?.let {
                    ApiDispatcher.call(it, ApiDispatcher.resultCallId,
                        arrayOfNulls<Any>(if (StringDecoder.decode(-1253945110, -952984242, -685606061, byteArrayOf(-55), -2109640466, false).toInt() <= 1) 0 else 1))
                    Unit
                }
            }
        }

 // A null message skips the dialog but still reaches this return, so the handled flag does not
 // depend on whether a dialog was shown.
 return StringDecoder.decode(2063160860,438644427,byteArrayOf(-77),560714815,641335341, false).toInt() > 0
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        if (message != null) {
            StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt()
            StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt()
            StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt()
            if (view == null) {
                ApiDispatcher.call(null, ApiDispatcher.nullViewCallId,
                    arrayOfNulls<Any>(if (StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt() > 1) 1 else 0))
            }
            val context = ViewDispatcher.call(view, ViewDispatcher.contextCallId,
                arrayOfNulls<Any>(if (StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt() > 1) 1 else 0)) as Context
            val encoded = StringDecoder.decode(-1323030793, -1875842134, -1408529197, -1907775217, byteArrayOf(), false)
            val callId = ApiDispatcher.contextCheckCallId
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(-539659141, -970305365, -475589619, byteArrayOf(), 1858870720, false).toInt() > 1) 2 else 1
            )
            args[if (StringDecoder.decode(163702906, byteArrayOf(), -1532549176, false).toInt() > 1) 1 else 0] = context
            args[if (StringDecoder.decode(2063160860, 438644427, byteArrayOf(-77), 560714815, 641335341, false).toInt() > 0) 1 else 0] = encoded
            ApiDispatcher.call(null, callId, args)
            // The first lambda reports through ApiDispatcher and the second through
            // ResultDispatcher, each under its own resultCallId; both do nothing when result is
            // null.
            DialogHelper.showConfirmWithCallbacks(context, message, {
                result?.let {
                    ApiDispatcher.call(it, ApiDispatcher.resultCallId,
                        arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-75), 1945373332, 499896101, false).toInt() <= 1) 0 else 1))
                    Unit
                }
            }, {
                result?.let {
                    ResultDispatcher.call(it, ResultDispatcher.resultCallId,
                        arrayOfNulls<Any>(if (StringDecoder.decode(1356800065, 566228949, 774505054, byteArrayOf(16), false).toInt() <= 1) 0 else 1))
                    Unit
                }
            })
        }
        return StringDecoder.decode(2063160860,438644427,byteArrayOf(-77),560714815,641335341, false).toInt() > 0
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // Prompts get no custom dialog; this log line is the only difference from the default
        // behaviour.
        LogHelper.logDebug(this, StringDecoder.decode(-649785718,-1010081912,1752934694,byteArrayOf(),1752421190, false))
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }
}
