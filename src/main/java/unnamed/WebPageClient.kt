/*
 * Extends the WebView page client to time page loads, log page events and react to load and
 * certificate errors. onPageStarted records the url and a start timestamp in shared fields, and
 * onPageFinished reads that timestamp to compute loadTime, so a finish is only measured against
 * the start that came before it. Both error callbacks turn their platform-specific arguments into
 * an error code, a description and a Uri, then hand them to reportError. Certificate errors
 * instead build a dialog whose two buttons each cancel the pending request through the given
 * handler. Platform calls go through dispatcher helpers that take the target, a method handle and
 * an argument array.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebPageClient : WebViewClient() {

    /**
     * Decoded once, when the client is constructed; read by nothing in this class.
     */
    val tag: String = StringDecoder.decode(2092070101, byteArrayOf(), -701179763, 838053716, -1955784191, false)

    /**
     * Starts as null and is never assigned or read by the methods here, so any owner must set it
     * from outside.
     */
    var pageCallback: LoadingDialog? = null

    /**
     * Overwritten at each page start and each page finish, so it holds the url of the most recent
     * event of either kind rather than the page that is finished loading.
     */
    var currentUrl: String = StringDecoder.decode(614987677, byteArrayOf(), -1514251420, false)

    /**
     * Milliseconds from the system clock, taken when a page starts; stays 0 until the first
     * onPageStarted.
     */
    var startTime: Long = 0
    /**
     * Duration in milliseconds of the last finished load, computed as finish time minus startTime.
     */
    var loadTime: Long = 0

    // Allows third-party cookies for the view and loads the given url in it.
    private fun loadUrlWithCookies(view: WebView?, url: String?): Boolean {
        // Fetches the shared cookie manager through the dispatcher with an empty or one-slot
        // argument array, depending on a value decoded at run time.
        val manager = ApiDispatcher.call(null, ApiDispatcher.cookieManagerGetInstance,
            arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as CookieManager
        // The boolean passed to the cookie manager comes from comparing a decoded number with 0,
        // not from a literal.
        val acceptThirdParty = StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0
        // Calls setAcceptThirdPartyCookies(view, flag); the array size and the slot of each
        // argument are picked by comparisons on decoded values.
        ApiCallDispatcher.call(manager, ApiCallDispatcher.setAcceptThirdPartyCookies,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 666104578, -382528337, -473270473, 652293322, false).toInt() <= 3) 2 else 3).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = view; it[if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0] = acceptThirdParty })
        // The load is skipped when either argument is null, but the cookie setting above is
        // applied in every case.
        if (url != null && view != null) {
            CallDispatcher2.call(view, CallDispatcher2.webViewLoadUrl,
                arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = url })
        }
        // Reports the decoded comparison result rather than whether a load actually happened.
        return StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Runs url through String.valueOf, so a null url is stored as the text "null" rather than
        // as a Kotlin null.
        currentUrl = CallDispatcher2.call(null, CallDispatcher2.stringValueOf,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = url }) as String
        // Builds a debug line by appending a decoded prefix and then currentUrl to a fresh
        // StringBuilder, one dispatched append at a time.
        LogHelper.logDebug(this, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.stringBuilderAppend,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = StringDecoder.decode(-509404081, -320602882, byteArrayOf(), 2013765068, false) }) as StringBuilder, ApiDispatcher.stringBuilderAppend,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = currentUrl }) as StringBuilder, ApiDispatcher.stringBuilderToString,
            arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as String)
        // The start time is taken after logging, so the logging cost is not part of the measured
        // load.
        startTime = ApiCallDispatcher.call(null, ApiCallDispatcher.currentTimeMillis, arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as Long
    }

    /**
     * Stores the finished url the same way as onPageStarted and then logs it with a different
     * decoded prefix.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        currentUrl = CallDispatcher2.call(null, CallDispatcher2.stringValueOf,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = url }) as String
        LogHelper.logDebug(this, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.stringBuilderAppend,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = StringDecoder.decode(byteArrayOf(), -1707233749, 66533563, 1118683673, false) }) as StringBuilder, ApiDispatcher.stringBuilderAppend,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = currentUrl }) as StringBuilder, ApiDispatcher.stringBuilderToString,
            arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as String)
        // Example: a start at 1000 and a finish at 1450 give loadTime 450. If no start was seen,
        // startTime is still 0 and the result is the raw clock value.
        this.loadTime = (ApiCallDispatcher.call(null, ApiCallDispatcher.currentTimeMillis, arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as Long) - this.startTime
        // The format pattern is decoded at run time; its single argument is the boxed loadTime.
        val format = StringDecoder.decode(byteArrayOf(), 2053907322, -656450924, false)
        val size = if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0
        val args = arrayOfNulls<Any>(size)
        // Boxes loadTime through Long.valueOf into the slot chosen by the decoded comparison.
        args[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] =
            CallDispatcher2.call(null, CallDispatcher2.longValueOf, arrayOf<Any?>(this.loadTime)) as Long
        // Copies the argument array to its own length before passing it as the varargs of
        // String.format.
        val formatArgs = ApiDispatcher.call(null, ApiDispatcher.arraysCopyOf, arrayOf<Any?>(args, size)) as Array<*>
        val methodMessage = ApiDispatcher.call(null, ApiDispatcher.stringFormat, arrayOf<Any?>(format, formatArgs)) as String
        LogHelper.logDebug(this, methodMessage)
    }

    /**
     * Legacy error callback. It receives a plain url string and converts it with Uri.parse so both
     * error paths pass the same argument types to reportError.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        reportError(view, errorCode, description, ApiDispatcher.call(null, ApiDispatcher.uriParse,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = failingUrl }) as Uri?)
    }

    /**
     * Newer error callback that is given request and error objects instead of a code and url.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A null request yields a null Uri, which reportError accepts.
        val uri = if (request != null) ApiCallDispatcher.call(request, ApiCallDispatcher.requestGetUrl,
            arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as Uri? else null
        // The !! on error throws NullPointerException if the platform passes a null error; the
        // code and description are read from it through the dispatcher.
        reportError(view,
            ApiCallDispatcher.call(error!!, ApiCallDispatcher.errorGetErrorCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as Int,
            ApiCallDispatcher.call(error, ApiCallDispatcher.errorGetDescription,
                arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as String?,
            uri)
    }

    /**
     * The platform holds the load until the handler is resolved, and here that happens only when
     * the user taps a dialog button.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        // Default text kept for any primary error that matches none of the four branches below.
        var message = StringDecoder.decode(-1654898841, byteArrayOf(), 175357753, false)
        // Only the primary error is inspected, so when a certificate has several problems only
        // that one is described.
        when (ApiCallDispatcher.call(error, ApiCallDispatcher.sslErrorGetPrimaryError,
            arrayOfNulls<Any>(if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0)) as Int) {
            SslError.SSL_NOTYETVALID -> {
                message = StringDecoder.decode(1109033472, 1119310105, -967257644, byteArrayOf(), false)
            }

            SslError.SSL_EXPIRED -> {
                message = StringDecoder.decode(116330091, 1329651081, byteArrayOf(), -1286178829, 649790593, false)
            }

            SslError.SSL_IDMISMATCH -> {
                message = StringDecoder.decode(byteArrayOf(), -1363779057, 427655373, -770763330, -71237417, false)
            }

            SslError.SSL_UNTRUSTED -> {
                message = StringDecoder.decode(byteArrayOf(), -1277455802, -969305159, -666189435, 112322237, false)
            }
        }
        // Joins the selected message and a decoded suffix into the text shown as the dialog body.
        val fullMessage = ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.stringBuilderAppend,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = message }) as StringBuilder, ApiDispatcher.stringBuilderAppend,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[0] = StringDecoder.decode(-409392989, -47845236, byteArrayOf(), false) }) as StringBuilder,
            ApiDispatcher.stringBuilderToString, arrayOfNulls<Any>(0)) as String

        // The dialog needs the view's Context, so a null view throws NullPointerException here and
        // no dialog appears.
        val builder = AlertDialog.Builder(ApiCallDispatcher.call(view!!, ApiCallDispatcher.viewGetContext, arrayOfNulls<Any>(0)) as Context)
        CallDispatcher2.call(builder, CallDispatcher2.builderSetTitle,
            arrayOfNulls<Any>(1).also { it[0] = StringDecoder.decode(380851473, 846957073, byteArrayOf(), false) })
        // Title and positive button are set on the builder before create(); each listener captures
        // handler from the enclosing call.
        CallDispatcher2.call(builder, CallDispatcher2.builderSetPositiveButton,
            arrayOf<Any?>(StringDecoder.decode(byteArrayOf(), 1179090772, 2067775656, 1061534228, 871438864, false), object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    // Tapping this button calls cancel on the handler, which ends the request that
                    // was held.
                    if (handler != null) CallDispatcher2.call(handler, CallDispatcher2.handlerCancel,
                        arrayOfNulls<Any>(if (StringDecoder.decode(312802549, byteArrayOf(99), 1941469350, 619472327, false).toInt() > 1) 1 else 0))
                }
            }))
        // Tapping the negative button also cancels the handler, passing an argument array sized by
        // a separately decoded value.
        ApiCallDispatcher.call(builder, ApiCallDispatcher.builderSetNegativeButton,
            arrayOf<Any?>(StringDecoder.decode(-69326179, -99999937, 1032601527, -1496611078, byteArrayOf(), false), object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    if (handler != null) CallDispatcher2.call(handler, CallDispatcher2.handlerCancel,
                        arrayOfNulls<Any>(if (StringDecoder.decode(-1320638274, -1975448007, 1540772948, byteArrayOf(-102), 1284287161, false).toInt() > 1) 1 else 0))
                }
            }))
        // The message is set on the created dialog rather than on the builder, which works because
        // AlertDialog allows setMessage after creation.
        val dialog = ApiCallDispatcher.call(builder, ApiCallDispatcher.builderCreate, arrayOfNulls<Any>(0)) as AlertDialog
        ApiCallDispatcher.call(dialog, ApiCallDispatcher.dialogSetMessage,
            arrayOfNulls<Any>(1).also { it[0] = fullMessage })
        // Shows the dialog without waiting for it; the callback returns while the handler is still
        // open.
        ApiCallDispatcher.call(dialog, ApiCallDispatcher.dialogShow, arrayOfNulls<Any>(0))
    }

    // Formats the error code and description; the result is not used further.
    private fun reportError(view: WebView?, errorCode: Int, description: String?, failingUrl: Uri?) {
        // The format pattern and the size of the argument array both come from decoded values, so
        // the slot count is 2 or 3.
        val format = StringDecoder.decode(1304027433, 866471812, byteArrayOf(), 20313308, -1460044175, false)
        // The array is sized before filling, and any slot not written below stays null, which
        // String.format prints as "null".
        val size = if (StringDecoder.decode(byteArrayOf(), 666104578, -382528337, -473270473, 652293322, false).toInt() > 3) 3 else 2
        val args = arrayOfNulls<Any>(size)
        args[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] =
            ApiDispatcher.call(null, ApiDispatcher.integerValueOf,
                arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = errorCode }) as Int
        // The failingUrl parameter is not put into the array; only the code and the description
        // are.
        args[if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0] = description
        StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt()
        // Arrays.copyOf is invoked with the array and its size, giving a same-length copy to use
        // as the format arguments.
        val formatArgs = ApiDispatcher.call(null, ApiDispatcher.arraysCopyOf,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 666104578, -382528337, -473270473, 652293322, false).toInt() > 1) 2 else 1).also { it[if (StringDecoder.decode(383722130, byteArrayOf(), -1320735926, 1064031254, -51461574, false).toInt() > 1) 1 else 0] = args; it[if (StringDecoder.decode(byteArrayOf(), 308247274, 209849717, -40982434, false).toInt() > 0) 1 else 0] = size }) as Array<*>
        // A pattern that asks for more arguments than the array holds makes String.format throw
        // MissingFormatArgumentException.
        val message = ApiDispatcher.call(null, ApiDispatcher.stringFormat,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 666104578, -382528337, -473270473, 652293322, false).toInt() <= 3) 2 else 3).also { it[0] = format; it[1] = formatArgs }) as String
    }
}
