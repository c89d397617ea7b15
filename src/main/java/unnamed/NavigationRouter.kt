/*
 * Launches the app's screens and outside handlers from a Context or Activity. Each companion
 * function builds one Intent, fills it through ApiDispatcher and then starts it. Most functions
 * first pass each object parameter, paired with a decoded name, to the dispatcher's
 * checkNotNullParameter entry, and only then set flags and extras, so the intent is complete
 * before any start entry runs. The browser launchers join the string from
 * ConfigStrings.getThirdValue() with a decoded suffix and store it under one shared decoded key.
 * The login, fingerprint and certificate launchers share a second decoded key for their data
 * extra. Nothing is kept between calls: needsUpdateCheck reads a SharedPreferences value, and
 * loadImageInto hands an image request to Glide instead of starting a screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ViewTarget
import com.galrira.SSLifeApp
import com.galrira.constant.FidoAuthType
import com.galrira.view.browser.BrowserActivity
import com.galrira.view.certificate.CertificateListActivity
import com.galrira.view.chatbot.ChatbotActivity
import com.galrira.view.intro.PermissionInfoActivity
import com.galrira.view.intro.UseGuidanceActivity
import com.galrira.view.login.AutoLogoutActivity
import com.galrira.view.login.FingerPrintLoginActivity
import com.galrira.view.login.KakaoPayLoginActivity
import com.galrira.view.login.LoginMainActivity

// Screen navigation helpers; framework calls go through ApiDispatcher with argument
// arrays whose sizes and slots are computed from decoded constants.
class NavigationRouter {
    /**
     * Every entry point sits on the companion, so callers need no NavigationRouter instance. No
     * shown function reads or writes object state, so each call stands alone, and calls may come
     * in any order or be repeated. Inside these functions `this` is the companion object itself,
     * and that object is what the logging calls pass as their source.
     */
    companion object {
        // The same screens under the names the JS bridge calls
        fun openFingerPrintLoginFido(context: Context) = startFingerPrintLoginFido(context)
        fun openFingerPrintLogin(context: Context) = startFingerPrintLogin(context)
        /**
         * Routes to startCertificateListWithArg, which runs sendData through the null-check entry
         * before the certificate list intent is built.
         */
        fun startCertificateWithArg(context: Context, sendData: String) = startCertificateListWithArg(context, sendData)
        /**
         * Passes the caller's URL to the browser screen unchanged; openBrowserWithUrlArg prepends
         * no base string and adds no flags.
         */
        fun navigateToBrowserWithUrl(context: Context, url: String) = openBrowserWithUrlArg(context, url)
        /**
         * Despite the name, this opens BrowserActivity at the URL built by openBrowserWithTitle
         * and not LoginMainActivity. Check both names before rerouting either one.
         */
        fun startMain(context: Context) = openBrowserWithTitle(context)
        /**
         * The caller's text ends up at the very end of the browser URL, after the base string and
         * a decoded segment, as openBrowserWithCode assembles it.
         */
        fun openWithMessage(context: Context, str: String) = openBrowserWithCode(context, str)
        /**
         * Returns true only in the stored-preference case traced in needsUpdateCheck. Otherwise it
         * returns that function's default, which comes from a decoded integer.
         */
        fun shouldShowNotice(): Boolean = needsUpdateCheck()

        /**
         * Starts BrowserActivity with two addFlags calls and a URL made of the base string
         * followed by a decoded suffix. Each flag value is picked from two adjacent literals by
         * comparing a decoded integer, so the flags that get set depend on decoded text and never
         * on the caller. The context check runs first, then the flags, then the URL extra, and the
         * start comes last, so the activity always receives the finished intent.
         */
        fun openBrowserFlagged(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            // This check runs before the intent exists, so whatever the entry does with a bad
            // context happens before anything is built or started. The array has 2 slots when the
            // decoded integer exceeds 1 and 1 slot otherwise. Both writes below must fall inside
            // that size, or the write throws ArrayIndexOutOfBoundsException.
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    // The context goes to index 1 when this decoded integer exceeds 1 and to index
                    // 0 otherwise. For example, a decoded 0 here and a decoded 1 on the next line
                    // put the context at 0 and its name at 1. If both tests gave the same index,
                    // the name would overwrite the context.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    // Integer.parseInt throws NumberFormatException whenever a decoded string is
                    // not a plain decimal integer. So every size, slot and flag computation in
                    // this object can abort the launch before the activity starts.
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            // The intent names an explicit component, so it resolves only to BrowserActivity in
            // this app, whatever extras are added later.
            val intent = Intent(context, BrowserActivity::class.java)
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // The flag is 65536 when the decoded integer is at most 65537, and 65537
                    // otherwise. For example, a decoded 65536 gives 65536, and a decoded 70000
                    // gives 65537. The other browser launchers test > 65535 instead, so for a
                    // decoded 65535 they would add 65535 while this line adds 65536.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeJ(-630609407, -1568149451, byteArrayOf(), -1643025045, -738558766, false)) <= 65537) 65536 else 65537
                },
            )
            // A second flag is added on top of the first one, and it uses the same literal pair as
            // the login launchers.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // The flag is 603979776 when the decoded integer exceeds 603979775, and
                    // 603979775 otherwise. For example, a decoded 603979776 gives 603979776, and a
                    // decoded 5 gives 603979775. The test and literals match startLoginMain
                    // exactly.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeK(-435851237, -1581130937, 1494933153, byteArrayOf(), 1790367288, false)) > 603979775) 603979776 else 603979775
                },
            )
            // All 17 browser launchers in this object store their URL string under the result of
            // this same decode call. A change to the key must therefore be made in every one of
            // them to keep them consistent.
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            // The base string is the first part of every URL built here. openBrowserWithExtras
            // sends it with no suffix, while openBrowserWithParam and openBrowserWithUrlArg do not
            // use it at all.
            val webBaseUrl = ConfigStrings.getThirdValue()
            // Builds base + suffix by chaining two append entries. Each result is cast back to
            // StringBuilder, so the dispatched append has to return a StringBuilder, or the cast
            // throws ClassCastException.
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        // This line writes to fixed slot 0, while other writes compute their slot.
                        // It works only while the size expression gives at least 1.
                        it[0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOf(ByteStrings.decodeL(911461650, -1603817992, 1710779577, -775394226, byteArrayOf(), false)),
            ) as StringBuilder
            // builderToString produces the URL, which is cast to String and stored under the
            // shared key. The start call follows on the next line, so the extra is already in the
            // intent when the activity receives it.
            ApiDispatcher.invoke(intent, ApiDispatcher.putStringExtra, arrayOf(urlKey, ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOf<Any>()) as String))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity with the bare base string, with no suffix, under the shared URL
         * key, and adds one flag. The extra is written before the flag; both land on the same
         * intent before the start, so their order does not change the result.
         */
        fun openBrowserWithExtras(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
                    // The base string is fetched here at the moment the extra is stored, rather
                    // than held in a local first as the other browser launchers do.
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ConfigStrings.getThirdValue()
                },
            )
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // The flag is 65536 when the decoded integer exceeds 65535, and 65535
                    // otherwise. For example, a decoded 65536 gives 65536, and a decoded 100 gives
                    // 65535. Most browser launchers use this same test.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeJ(-630609407, -1568149451, byteArrayOf(), -1643025045, -738558766, false)) > 65535) 65536 else 65535
                },
            )
            // An explicit one-slot array carries the intent, so the start depends on the size test
            // giving 1. The intent is put at fixed index 0.
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[0] = intent
                },
            )
        }

        /**
         * Opens BrowserActivity at a URL the caller supplies whole. Unlike openBrowserWithPath, no
         * base string is prepended. Both parameters pass through the null-check entry before the
         * intent exists, and the one flag is added before the URL extra.
         */
        fun openBrowserWithParam(context: Context, url: String) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    // The decoded parameter name is built inline here, not held in a local as the
                    // other launchers do. It comes from the same decode call as every other
                    // Context parameter in this object.
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
                },
            )
            // This is the second check, for url, paired with the decoded name that loadImageInto
            // and openBrowserWithPath also use. The size is 2 when the decoded integer is at most
            // 3 and 3 otherwise, which is the reverse form of the test on the first check.
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = url
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeI(-697353580, byteArrayOf(), 1824888687, -585945619, -1559554330, false)
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This flag uses the > 65535 test, choosing 65536 or 65535.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeJ(-630609407, -1568149451, byteArrayOf(), -1643025045, -738558766, false)) > 65535) 65536 else 65535
                },
            )
            // The key and url go into fixed slots 0 and 1. This call therefore needs the size test
            // to give 2, because a size of 1 would throw on the url write.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    // The key is decoded inline from the same call that the other browser
                    // launchers hold in their urlKey local.
                    it[0] = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
                    it[1] = url
                },
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Opens BrowserActivity at base + path. The path is appended exactly as given, with no
         * separator or encoding added, so a base B and a path "a/b" store the string "Ba/b".
         * Callers must supply any leading slash or escaping themselves.
         */
        fun openBrowserWithPath(context: Context, path: String) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    // The array has 3 slots when the decoded integer exceeds 3 and 2 slots
                    // otherwise. Only the two slots picked by the index tests are written.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
                },
            )
            // path is checked with the same decoded name that openBrowserWithParam uses for its
            // url parameter.
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = path
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeI(-697353580, byteArrayOf(), 1824888687, -585945619, -1559554330, false)
                },
            )
            // The intent is built only after both checks, so a rejected parameter leaves no
            // half-made intent behind.
            val intent = Intent(context, BrowserActivity::class.java)
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This flag uses the > 65535 test, choosing 65536 or 65535.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeJ(-630609407, -1568149451, byteArrayOf(), -1643025045, -738558766, false)) > 65535) 65536 else 65535
                },
            )
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            // Three nested calls make the URL. Read them from the innermost outward: append the
            // base, append the path, then builderToString, whose result is cast to String.
            val url = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    ApiDispatcher.invoke(
                        StringBuilder(),
                        ApiDispatcher.append,
                        arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                            // The base string is appended into fixed slot 0 of a one-slot array,
                            // so a size test giving 0 would throw here.
                            it[0] = webBaseUrl
                        },
                    ) as StringBuilder,
                    ApiDispatcher.append,
                    arrayOf(path),
                ) as StringBuilder,
                ApiDispatcher.builderToString,
                arrayOf<Any>(),
            ) as String
            ApiDispatcher.invoke(intent, ApiDispatcher.putStringExtra, arrayOf(urlKey, url))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * This has the same shape as openBrowserFlagged, but it adds a single flag from the >
         * 65535 test and uses a different decoded suffix. The context check, the flag, the URL
         * extra and the start run in that order.
         */
        fun openBrowserWithFlag(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // The flag is 65536 for any decoded integer above 65535 and 65535 otherwise.
                    // For example, a decoded 65536 gives 65536.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeJ(-630609407, -1568149451, byteArrayOf(), -1643025045, -738558766, false)) > 65535) 65536 else 65535
                },
            )
            // This is the shared browser URL key, the same decode call as in every browser
            // launcher here.
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // The decoded suffix belongs to this launcher alone, so changing it changes
                    // only this screen's URL.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeF(-430747478, 1429674323, byteArrayOf(), -1729440720, false)
                },
            ) as StringBuilder
            // toString and the extra write happen in one statement, so the URL string exists only
            // as the stored extra.
            ApiDispatcher.invoke(intent, ApiDispatcher.putStringExtra, arrayOf(urlKey, ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOf<Any>()) as String))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + a decoded suffix with no flags added. startMain routes
         * here, so this is the screen the bridge's main entry opens.
         */
        fun openBrowserWithTitle(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            // The base and the suffix are chained in that order. Swapping the two appends would
            // put the suffix first and break the URL.
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded suffix appears only here, and it determines which page the
                    // startMain path opens.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeC(-1820247763, 1816056396, byteArrayOf(), false)
                },
            ) as StringBuilder
            // The URL string is taken from the builder before the key/value array is built, and
            // the builder is not used after this line.
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    // The key slot is computed, but the url goes to fixed slot 1. The key's
                    // decoded test must therefore give 0, or the url write would replace the key.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + its own decoded suffix, with no flags and no boolean
         * extra. Apart from the suffix decode, its shape matches openBrowserWithCookie and
         * openBrowserPlain.
         */
        fun openBrowserWithQuery(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded suffix is specific to this launcher.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeF(-1257174885, 93513573, byteArrayOf(), 417034768, false)
                },
            ) as StringBuilder
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Builds base + a decoded segment + str, so the caller's text always comes last in the
         * URL. openWithMessage routes here. Before building starts, str is checked under its own
         * decoded name, so a failing check happens before any intent or builder exists.
         */
        fun openBrowserWithCode(context: Context, str: String) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            // The decoded name for str is used only in this function.
            val strParamName = ByteStrings.decodeF(1805947372, 1355337438, byteArrayOf(), 2019642275, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = str
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = strParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            // The first two appends give base + decoded segment. The caller's text is appended in
            // the next step, so it cannot end up before the segment.
            val builder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded separator segment sits between the base and the caller's text.
                    // With base B, segment S and text t, the final string is BSt.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeA(byteArrayOf(), -27572178, 1515956985, false)
                },
            ) as StringBuilder
            // Appends str without encoding, then converts the builder to a String. Any characters
            // in str reach the URL extra exactly as passed.
            val url = ApiDispatcher.invoke(
                ApiDispatcher.invoke(builder, ApiDispatcher.append, arrayOf(str)) as StringBuilder,
                ApiDispatcher.builderToString,
                arrayOf<Any>(),
            ) as String
            ApiDispatcher.invoke(intent, ApiDispatcher.putStringExtra, arrayOf(urlKey, url))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + a decoded suffix, then adds a boolean extra set to true
         * under a decoded key. The string extra is written before the boolean, and both are
         * written before the start.
         */
        fun openBrowserWithRefresh(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // openBrowserWithFlagTrue decodes this same suffix with the same arguments
                    // before adding one more segment.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeD(byteArrayOf(), 1380512566, -949488677, 1438081244, false)
                },
            ) as StringBuilder
            // The toString argument array has 1 slot or none, depending on the decoded test.
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            // The boolean key comes from the same decode call used in the FlagTrue, Key, Session,
            // Header and Timeout launchers. Each of these six stores true, never false.
            ApiDispatcher.invoke(intent, ApiDispatcher.putBooleanExtra, arrayOf<Any>(ByteStrings.decodeD(byteArrayOf(), 1349088102, 1395586126, 825068713, false), true))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts the browser at base + the same suffix openBrowserWithRefresh uses, followed by
         * one more decoded segment, and also sets the true boolean extra. With base B, shared
         * suffix R and extra segment X, the stored string is BRX.
         */
        fun openBrowserWithFlagTrue(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeD(byteArrayOf(), 1380512566, -949488677, 1438081244, false)
                },
            ) as StringBuilder
            // The extra segment is appended after the shared suffix. Swapping the two appends
            // would change the URL.
            val builder = ApiDispatcher.invoke(
                urlBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeG(1589948320, -693639804, -2128138767, byteArrayOf(), false)
                },
            ) as StringBuilder
            // The builder is converted and stored in one statement. The boolean extra follows, so
            // both extras are in place before the start.
            ApiDispatcher.invoke(intent, ApiDispatcher.putStringExtra, arrayOf(urlKey, ApiDispatcher.invoke(builder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String))
            ApiDispatcher.invoke(intent, ApiDispatcher.putBooleanExtra, arrayOf<Any>(ByteStrings.decodeD(byteArrayOf(), 1349088102, 1395586126, 825068713, false), true))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + a decoded suffix, with no flags and no boolean extra.
         * Only the suffix decode sets it apart from openBrowserWithQuery and openBrowserPlain.
         */
        fun openBrowserWithCookie(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded suffix is specific to this launcher.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeD(byteArrayOf(), 310552851, -502440410, 492840811, false)
                },
            ) as StringBuilder
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            // The size is 2 when the decoded integer is at most 3 and 3 otherwise, with the url in
            // fixed slot 1.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + a decoded suffix and sets the shared boolean extra to
         * true.
         */
        fun openBrowserWithKey(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded suffix is specific to this launcher.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeG(-790500634, -88340026, 1160676832, byteArrayOf(), false)
                },
            ) as StringBuilder
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            // The size is 2 when the decoded integer exceeds 1 and 1 otherwise. The url write at
            // fixed slot 1 needs the larger size.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            // Stores true under the shared boolean key, as the Refresh launcher does.
            ApiDispatcher.invoke(intent, ApiDispatcher.putBooleanExtra, arrayOf<Any>(ByteStrings.decodeD(byteArrayOf(), 1349088102, 1395586126, 825068713, false), true))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + a decoded suffix and sets the shared boolean extra to
         * true.
         */
        fun openBrowserWithSession(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded suffix is specific to this launcher.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeL(-1531368376, -1116560535, 427999849, 319907285, byteArrayOf(), false)
                },
            ) as StringBuilder
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            // The boolean extra is written after the URL and before the start.
            ApiDispatcher.invoke(intent, ApiDispatcher.putBooleanExtra, arrayOf<Any>(ByteStrings.decodeD(byteArrayOf(), 1349088102, 1395586126, 825068713, false), true))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + a decoded suffix and sets the shared boolean extra to
         * true.
         */
        fun openBrowserWithHeader(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded suffix is specific to this launcher.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeL(1295553605, 1550676956, 427418176, 123577307, byteArrayOf(), false)
                },
            ) as StringBuilder
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            // This stores the same true value as the other five boolean launchers.
            ApiDispatcher.invoke(intent, ApiDispatcher.putBooleanExtra, arrayOf<Any>(ByteStrings.decodeD(byteArrayOf(), 1349088102, 1395586126, 825068713, false), true))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + a decoded suffix and sets the shared boolean extra to
         * true.
         */
        fun openBrowserWithTimeout(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded suffix is specific to this launcher.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeJ(835330947, -266888416, byteArrayOf(), -982234931, -306307609, false)
                },
            ) as StringBuilder
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            // The boolean extra goes on last, just before the start.
            ApiDispatcher.invoke(intent, ApiDispatcher.putBooleanExtra, arrayOf<Any>(ByteStrings.decodeD(byteArrayOf(), 1349088102, 1395586126, 825068713, false), true))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts BrowserActivity at base + a decoded suffix with no flags and no boolean extra.
         */
        fun openBrowserPlain(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            val urlKey = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
            val webBaseUrl = ConfigStrings.getThirdValue()
            val urlBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = webBaseUrl
                    },
                ) as StringBuilder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This decoded suffix is specific to this launcher.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeD(byteArrayOf(), -552492538, 666132406, 1972539525, false)
                },
            ) as StringBuilder
            val url = ApiDispatcher.invoke(urlBuilder, ApiDispatcher.builderToString, arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0)) as String
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = urlKey
                    it[1] = url
                },
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Hands the caller's URL to BrowserActivity unchanged and adds no flags.
         * navigateToBrowserWithUrl routes here. Compared with openBrowserWithParam, it skips the
         * flag and holds url's decoded name in a local before the check.
         */
        fun openBrowserWithUrlArg(context: Context, url: String) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            // This parameter name comes from the same decode call used for url in
            // openBrowserWithParam and loadImageInto.
            val urlParamName = ByteStrings.decodeI(-697353580, byteArrayOf(), 1824888687, -585945619, -1559554330, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = url
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = urlParamName
                },
            )
            val intent = Intent(context, BrowserActivity::class.java)
            // The key slot and the value slot are both computed, so the two decoded tests must
            // give different indexes.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeF(589671814, -931448128, byteArrayOf(), 1065618751, false)
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = url
                },
            )
            // The intent goes into fixed slot 0 of a one-slot array.
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[0] = intent
                },
            )
        }

        /**
         * Starts PermissionInfoActivity for a result. Android later delivers the outcome to this
         * activity's onActivityResult with the same requestCode, so callers must match on the code
         * they pass. An Activity, and not a plain Context, is required here because
         * startActivityForResult belongs to Activity.
         */
        fun startPermissionInfo(activity: Activity, requestCode: Int) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = activity
                    // The name paired with the activity comes from the same decode call used for
                    // every Activity parameter in this object.
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeC(1681635099, 1711130336, byteArrayOf(), false)
                },
            )
            ApiDispatcher.invoke(
                activity,
                ApiDispatcher.startActivityForResult,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    // The intent is built inline inside the argument array. requestCode goes in
                    // the other computed slot as a boxed Integer.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = Intent(activity, PermissionInfoActivity::class.java)
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = requestCode
                },
            )
        }

        /**
         * Works the same way as startPermissionInfo, but for UseGuidanceActivity. Both return
         * through onActivityResult, so giving them distinct request codes lets the caller tell the
         * two results apart.
         */
        fun startUseGuidance(activity: Activity, requestCode: Int) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = activity
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeC(1681635099, 1711130336, byteArrayOf(), false)
                },
            )
            ApiDispatcher.invoke(
                activity,
                ApiDispatcher.startActivityForResult,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = Intent(activity, UseGuidanceActivity::class.java)
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = requestCode
                },
            )
        }

        /**
         * Starts LoginMainActivity with one flag, chosen between 603979776 and 603979775 by a
         * decoded comparison, and no extras.
         */
        fun startLoginMain(context: Context) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
                },
            )
            val intent = Intent(context, LoginMainActivity::class.java)
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // For example, a decoded 603979776 exceeds 603979775, so 603979776 is added,
                    // while a decoded 1 gives 603979775.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeK(-435851237, -1581130937, 1494933153, byteArrayOf(), 1790367288, false)) > 603979775) 603979776 else 603979775
                },
            )
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = intent
                },
            )
        }

        /**
         * Works like startLoginMain, plus one boolean extra. The boolean is true exactly when the
         * decoded integer held in i4 is above 0, so no caller input affects it.
         */
        fun startLoginMainWithFlag(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, LoginMainActivity::class.java)
            // This is the same test and literal pair as startLoginMain, computed into a local
            // before the addFlags call.
            val flags = if (Integer.parseInt(ByteStrings.decodeK(-435851237, -1581130937, 1494933153, byteArrayOf(), 1790367288, false)) > 603979775) 603979776 else 603979775
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = flags
                },
            )
            // The boolean extra key comes from the same decode call that startLoginMainWithExtras
            // uses, so both launchers write the same extra.
            val str2 = ByteStrings.decodeH(byteArrayOf(), -2116380907, 418345097, -1336809642, 668381909, false)
            // Parsed before the array is built. A value of 0 or less stores false, and anything
            // above 0 stores true. For example, a decoded 1 stores true.
            val i4 = Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false))
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putBooleanExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = str2
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = i4 > 0
                },
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts LoginMainActivity with a flag, the boolean extra, the caller's sendData, and a
         * second fixed key/value string pair, both decoded. sendData is checked as non-null before
         * the intent exists, and the start runs only after all four additions.
         */
        fun startLoginMainWithExtras(context: Context, sendData: String) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            // The decoded name for sendData comes from the same call used in the fingerprint and
            // certificate launchers that take it.
            val sendDataParamName = ByteStrings.decodeE(-867830759, byteArrayOf(), -1855907913, 24115077, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = sendData
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = sendDataParamName
                },
            )
            val intent = Intent(context, LoginMainActivity::class.java)
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.addFlags,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    // This flag test is <= 603979777, choosing 603979776 or 603979777, unlike the
                    // > 603979775 test in startLoginMain. A decoded 603979776 gives 603979776
                    // under both tests, but a decoded 603979778 gives 603979777 here and 603979776
                    // there.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeK(-435851237, -1581130937, 1494933153, byteArrayOf(), 1790367288, false)) <= 603979777) 603979776 else 603979777
                },
            )
            val str4 = ByteStrings.decodeH(byteArrayOf(), -2116380907, 418345097, -1336809642, 668381909, false)
            // The boolean value is computed inline from the same decoded integer
            // startLoginMainWithFlag parses into i4.
            ApiDispatcher.invoke(intent, ApiDispatcher.putBooleanExtra, arrayOf<Any>(str4, Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0))
            // The sendData key comes from the same decode call as in the fingerprint and
            // certificate launchers, so all of them share one extra name.
            val sendDataKey = ByteStrings.decodeL(-788453604, 2047531085, -986902916, -454289611, byteArrayOf(), false)
            ApiDispatcher.invoke(intent, ApiDispatcher.putStringExtra, arrayOf(sendDataKey, sendData))
            // Both the key and the value are decoded. startCertificateListWithArg stores this same
            // pair.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOf(
                    ByteStrings.decodeL(983383133, -1354052573, 1801196879, -1309431431, byteArrayOf(), false),
                    ByteStrings.decodeI(-353354946, byteArrayOf(), 1452636416, 1441019800, 1967501234, false),
                ),
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts KakaoPayLoginActivity with no flags or extras. The intent is built directly
         * inside the start call's argument array.
         */
        fun startKakaoPayLogin(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = Intent(context, KakaoPayLoginActivity::class.java)
                },
            )
        }

        /**
         * Starts FingerPrintLoginActivity with one boolean extra whose value is true only when the
         * decoded integer i is above 0. Unlike the other fingerprint launchers, it sets no
         * FidoAuthType code.
         */
        fun startFingerPrintLoginSign(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, FingerPrintLoginActivity::class.java)
            // This decoded boolean key appears only in this launcher.
            val str2 = ByteStrings.decodeB(-1449313918, byteArrayOf(), 1660702268, false)
            val i = Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false))
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putBooleanExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = str2
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = i > 0
                },
            )
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = intent
                },
            )
        }

        /**
         * Starts FingerPrintLoginActivity with FidoAuthType.LOGIN.code stored under a decoded key.
         * startFingerPrintLoginWithArg stores SIGN under a key from the same decode call, so the
         * activity reads one key that holds different codes.
         */
        fun startFingerPrintLoginFido(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, FingerPrintLoginActivity::class.java)
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeE(-2073110427, byteArrayOf(), 1360302667, -883007119, false)
                    // This code decides the flow the activity receives from this launcher. It is
                    // the only place where LOGIN is set.
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = FidoAuthType.LOGIN.code
                },
            )
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = intent
                },
            )
        }

        /**
         * Starts FingerPrintLoginActivity with no extras. openFingerPrintLogin routes here.
         */
        fun startFingerPrintLogin(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = Intent(context, FingerPrintLoginActivity::class.java)
                },
            )
        }

        /**
         * Carries sendData under the shared sendData key and FidoAuthType.SIGN.code under the
         * auth-type key. Both parameters are checked before the intent is built.
         */
        fun startFingerPrintLoginWithArg(context: Context, sendData: String) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val sendDataParamName = ByteStrings.decodeE(-867830759, byteArrayOf(), -1855907913, 24115077, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = sendData
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = sendDataParamName
                },
            )
            val intent = Intent(context, FingerPrintLoginActivity::class.java)
            val sendDataKey = ByteStrings.decodeL(-788453604, 2047531085, -986902916, -454289611, byteArrayOf(), false)
            // The size is 2 when the decoded integer is at most 3 and 3 otherwise. The key and
            // sendData slots are both computed.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = sendDataKey
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = sendData
                },
            )
            // This call writes to fixed slots 0 and 1, which needs the size test to give 2. That
            // happens only when the decoded integer exceeds 1.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 1) 1 else 2).also {
                    it[0] = ByteStrings.decodeE(-2073110427, byteArrayOf(), 1360302667, -883007119, false)
                    it[1] = FidoAuthType.SIGN.code
                },
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts CertificateListActivity with two string extras. Under the shared sendData key it
         * puts a value decoded from an empty byte array. The second extra pairs a fixed decoded
         * key with a decoded value that differs from the one startCertificateListWithArg uses.
         */
        fun startCertificateList(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, CertificateListActivity::class.java)
            val sendDataKey = ByteStrings.decodeL(-788453604, 2047531085, -986902916, -454289611, byteArrayOf(), false)
            // Decoded from a fresh empty array. startCertificateListWithArg,
            // startCertificateListWithFlag and needsUpdateCheck's default make this same call.
            val str3 = ByteStrings.decodeA(
                ByteArray(
                    0,
                ),
                386732115,
                -1086438527,
                false,
            )
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = sendDataKey
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = str3
                },
            )
            // The key here comes from the same decode call as the login launcher's second pair,
            // but the value comes from a different decode.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeL(983383133, -1354052573, 1801196879, -1309431431, byteArrayOf(), false)
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeF(-2103732586, 741046591, byteArrayOf(), 993191341, false)
                },
            )
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[0] = intent
                },
            )
        }

        /**
         * Checks sendData as non-null, then builds the same two string extras as
         * startCertificateList. The second value comes from the decode call shared with
         * startLoginMainWithExtras.
         */
        fun startCertificateListWithArg(context: Context, sendData: String) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val sendDataParamName = ByteStrings.decodeE(-867830759, byteArrayOf(), -1855907913, 24115077, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = sendData
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = sendDataParamName
                },
            )
            val intent = Intent(context, CertificateListActivity::class.java)
            val sendDataKey = ByteStrings.decodeL(-788453604, 2047531085, -986902916, -454289611, byteArrayOf(), false)
            val str5 = ByteStrings.decodeA(
                ByteArray(
                    0,
                ),
                386732115,
                -1086438527,
                false,
            )
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = sendDataKey
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = str5
                },
            )
            // Fixed slots 0 and 1 need the size test to give 2.
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[0] = ByteStrings.decodeL(983383133, -1354052573, 1801196879, -1309431431, byteArrayOf(), false)
                    it[1] = ByteStrings.decodeI(-353354946, byteArrayOf(), 1452636416, 1441019800, 1967501234, false)
                },
            )
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOf(intent),
            )
        }

        /**
         * Builds the same two extras as startCertificateList, then stores the caller's z as a
         * boolean under a decoded key. This is the only launcher here whose boolean extra the
         * caller sets directly, so it can be false.
         */
        fun startCertificateListWithFlag(context: Context, z: Boolean) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val intent = Intent(context, CertificateListActivity::class.java)
            val sendDataKey = ByteStrings.decodeL(-788453604, 2047531085, -986902916, -454289611, byteArrayOf(), false)
            val str3 = ByteStrings.decodeA(
                ByteArray(
                    0,
                ),
                386732115,
                -1086438527,
                false,
            )
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = sendDataKey
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = str3
                },
            )
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putStringExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeL(983383133, -1354052573, 1801196879, -1309431431, byteArrayOf(), false)
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeF(-2103732586, 741046591, byteArrayOf(), 993191341, false)
                },
            )
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.putBooleanExtra,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    // This decoded boolean key appears only in this launcher.
                    it[0] = ByteStrings.decodeL(-643201526, -1624138337, -1655028561, -1600521516, byteArrayOf(), false)
                    it[1] = z
                },
            )
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts ChatbotActivity with no flags or extras, after the context check.
         */
        fun startChatbot(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            ApiDispatcher.invoke(
                context,
                ApiDispatcher.contextStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = Intent(context, ChatbotActivity::class.java)
                },
            )
        }

        /**
         * Starts AutoLogoutActivity from the activity, then calls overridePendingTransition with
         * two values, each computed as 1 or 0 from a decoded test. The transition call must follow
         * the start, because Android applies it to the transition just requested.
         */
        fun startAutoLogout(activity: Activity) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = activity
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeC(1681635099, 1711130336, byteArrayOf(), false)
                },
            )
            // This uses the activity's own start entry, not the Context one, so the following
            // transition call applies to this same activity.
            ApiDispatcher.invoke(
                activity,
                ApiDispatcher.activityStartActivity,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = Intent(activity, AutoLogoutActivity::class.java)
                },
            )
            ApiDispatcher.invoke(
                activity,
                ApiDispatcher.overridePendingTransition,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    // One decoded test picks both the slot and the value. For example, a decoded 0
                    // writes 0 into slot 0, and with a decoded 1 on the next line's slot test,
                    // that line writes 0 into slot 1.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0
                },
            )
        }

        /**
         * Starts an implicit intent whose action and URI are decoded constants. Two decoded
         * strings are compared, and the result picks one of two decoded URI strings. No parameter
         * affects the choice; the context only runs the start.
         */
        fun openUri(context: Context) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val str2 = ByteStrings.decodeE(394109339, byteArrayOf(), -366283279, 1781955396, false)
            val str3 = ByteStrings.decodeA(byteArrayOf(), 1658930640, -1366254113, false)
            // The areEqual result is cast to Boolean, so any non-Boolean return would throw
            // ClassCastException before either URI is parsed.
            val uri = if (
                ApiDispatcher.invoke(
                    null,
                    ApiDispatcher.areEqual,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = str2
                        it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = str3
                    },
                ) as Boolean
            ) {
                ApiDispatcher.invoke(
                    null,
                    ApiDispatcher.parseUri,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] =
                            ByteStrings.decodeD(byteArrayOf(), -1903857514, 1906692688, -227764074, false)
                    },
                ) as Uri
            } else {
                ApiDispatcher.invoke(
                    null,
                    ApiDispatcher.parseUri,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] =
                            ByteStrings.decodeK(1589640525, -944427539, -1129580069, byteArrayOf(), 405065368, false)
                    },
                ) as Uri
            }
            // The intent has an action and a URI but no component, so Android chooses the handler.
            // startActivity throws ActivityNotFoundException if nothing matches, and this function
            // does not catch it.
            val intent = Intent(ByteStrings.decodeH(byteArrayOf(), -609835593, 1823021134, -51957305, 316496930, false), uri)
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Builds a URI string from a decoded prefix, the file path and two decoded
         * separator-plus-value pairs, logs it, and starts an intent that carries only that data.
         * With prefix P, path f and pieces S1, V1, S2, V2, the string is P f S1 V1 S2 V2, joined
         * with nothing in between.
         */
        fun openFileUri(context: Context, filePath: String) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            // The decoded name for filePath comes from the same call used in openFileUriWithName.
            val filePathParamName = ByteStrings.decodeJ(-180480034, -499295578, byteArrayOf(), -1290858565, 1584725036, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 1) 1 else 2).also {
                    // The size is 1 when the decoded integer is at most 1 and 2 otherwise. Both
                    // slot writes need the size to be 2.
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = filePath
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = filePathParamName
                },
            )
            // Decoded before the builder starts but appended after the path. The append order
            // below fixes where each piece sits.
            val str4 = ByteStrings.decodeH(byteArrayOf(), -349354939, -1606535865, 522136413, 150627866, false)
            val str5 = ByteStrings.decodeH(byteArrayOf(), 1238376003, 2102474896, -1880186171, 1215849212, false)
            val builder = ApiDispatcher.invoke(
                StringBuilder(),
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] =
                        ByteStrings.decodeE(1671811475, byteArrayOf(), 1356426292, -139095070, false)
                },
            ) as StringBuilder
            // The caller's path is appended raw, with no encoding, directly after the decoded
            // prefix.
            val builder2 = ApiDispatcher.invoke(
                builder,
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = filePath
                },
            ) as StringBuilder
            val builder3 = ApiDispatcher.invoke(
                ApiDispatcher.invoke(builder2, ApiDispatcher.append, arrayOf(ByteStrings.decodeG(1046187210, -821812370, -1436813273, byteArrayOf(), false))) as StringBuilder,
                ApiDispatcher.append,
                arrayOf(str4),
            ) as StringBuilder
            val url = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    ApiDispatcher.invoke(builder3, ApiDispatcher.append, arrayOf(ByteStrings.decodeL(1758392953, 2068776387, -1487173213, -1322644583, byteArrayOf(), false))) as StringBuilder,
                    ApiDispatcher.append,
                    arrayOf(str5),
                ) as StringBuilder,
                ApiDispatcher.builderToString,
                arrayOf<Any>(),
            ) as String
            // Logs the full URI string, including the caller's path, through LogHelper with the
            // companion as the source.
            LogHelper.logDebug(
                this,
                ApiDispatcher.invoke(
                    ApiDispatcher.invoke(
                        ApiDispatcher.invoke(StringBuilder(), ApiDispatcher.append, arrayOf(ByteStrings.decodeA(byteArrayOf(), 1146905084, 1545170724, false))) as StringBuilder,
                        ApiDispatcher.append,
                        arrayOf(url),
                    ) as StringBuilder,
                    ApiDispatcher.builderToString,
                    arrayOf<Any>(),
                ) as String,
            )
            // The intent has no action or component, so only the data URI guides which activity
            // resolves it.
            val intent = Intent()
            val uri = ApiDispatcher.invoke(null, ApiDispatcher.parseUri, arrayOf(url)) as Uri
            ApiDispatcher.invoke(intent, ApiDispatcher.setData, arrayOf(uri))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Parses fileName itself as the URI, logs it after a decoded prefix, and starts an intent
         * that carries only that data.
         */
        fun openFileUriFromPath(context: Context, fileName: String) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            // The decoded name for fileName comes from the same call used in openFileUriWithName.
            val fileNameParamName = ByteStrings.decodeB(208487659, byteArrayOf(), -2095223596, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = fileName
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = fileNameParamName
                },
            )
            val builder = ApiDispatcher.invoke(
                StringBuilder(),
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] =
                        ByteStrings.decodeB(1422016430, byteArrayOf(), 666995300, false)
                },
            ) as StringBuilder
            // The log string is decoded prefix + fileName. It is built and written before the
            // intent exists.
            LogHelper.logDebug(
                this,
                ApiDispatcher.invoke(
                    ApiDispatcher.invoke(
                        builder,
                        ApiDispatcher.append,
                        arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                            it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = fileName
                        },
                    ) as StringBuilder,
                    ApiDispatcher.builderToString,
                    arrayOf<Any>(),
                ) as String,
            )
            val intent = Intent()
            // Whatever fileName contains is passed directly to parseUri, so the caller must supply
            // a full URI string.
            val uri = ApiDispatcher.invoke(null, ApiDispatcher.parseUri, arrayOf(fileName)) as Uri
            ApiDispatcher.invoke(intent, ApiDispatcher.setData, arrayOf(uri))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Checks both filePath and fileName, but parses the started URI from fileName alone. In
         * the log, fileName is preceded by a decoded label.
         */
        fun openFileUriWithName(context: Context, filePath: String, fileName: String) {
            val contextParamName = ByteStrings.decodeA(byteArrayOf(), 919923642, -943140906, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = context
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = contextParamName
                },
            )
            val filePathParamName = ByteStrings.decodeJ(-180480034, -499295578, byteArrayOf(), -1290858565, 1584725036, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = filePath
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = filePathParamName
                },
            )
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = fileName
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeB(208487659, byteArrayOf(), -2095223596, false)
                },
            )
            // This decoded log label is used only here.
            val logLabel = ByteStrings.decodeH(byteArrayOf(), -1387678475, -597821225, 1288180744, -1735453591, false)
            LogHelper.logDebug(
                this,
                ApiDispatcher.invoke(
                    ApiDispatcher.invoke(
                        ApiDispatcher.invoke(
                            StringBuilder(),
                            ApiDispatcher.append,
                            arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                                it[0] = logLabel
                            },
                        ) as StringBuilder,
                        ApiDispatcher.append,
                        arrayOf(fileName),
                    ) as StringBuilder,
                    ApiDispatcher.builderToString,
                    arrayOf<Any>(),
                ) as String,
            )
            val intent = Intent()
            // fileName is parsed as a full URI, exactly as in openFileUriFromPath.
            val uri = ApiDispatcher.invoke(null, ApiDispatcher.parseUri, arrayOf(fileName)) as Uri
            ApiDispatcher.invoke(intent, ApiDispatcher.setData, arrayOf(uri))
            ApiDispatcher.invoke(context, ApiDispatcher.contextStartActivity, arrayOf(intent))
        }

        /**
         * Starts an intent with a decoded action and a decoded data URI from the activity. On API
         * level 29 and above it also sets a flag value chosen between 268566528 and 268566529.
         */
        fun openSettingsApp(activity: Activity) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = activity
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeC(1681635099, 1711130336, byteArrayOf(), false)
                },
            )
            // This action comes from the same decode call, with the same arguments, as in openUri
            // and openPlayStoreApp.
            val intent = Intent(ByteStrings.decodeH(byteArrayOf(), -609835593, 1823021134, -51957305, 316496930, false))
            val uri = ApiDispatcher.invoke(
                null,
                ApiDispatcher.parseUri,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] =
                        ByteStrings.decodeC(-417470459, -11128030, byteArrayOf(), false)
                },
            ) as Uri
            ApiDispatcher.invoke(
                intent,
                ApiDispatcher.setData,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = uri
                },
            )
            // Below API level 29 no flag is set here, so the intent starts with the constructor's
            // defaults.
            if (Build.VERSION.SDK_INT >= 29) {
                ApiDispatcher.invoke(
                    intent,
                    ApiDispatcher.setFlags,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        // The value is 268566528 when the decoded integer is at most 268566529,
                        // and 268566529 otherwise. For example, a decoded 268566528 gives
                        // 268566528, and a decoded 268566530 gives 268566529.
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = if (Integer.parseInt(
                                ByteStrings.decodeE(
                                    1862682816,
                                    byteArrayOf(),
                                    1249476782,
                                    1763181491,
                                    false,
                                ),
                            ) <= 268566529
                        ) {
                            268566528
                        } else {
                            268566529
                        }
                    },
                )
            }
            // This runs on every API level, with or without the flag.
            ApiDispatcher.invoke(activity, ApiDispatcher.activityStartActivity, arrayOf(intent))
        }

        /**
         * On API level 29 and above, starts an intent that carries only a decoded data URI and a
         * chosen flag value. On older levels it returns without starting anything. Any exception
         * from parsing or starting is caught and passed to the printStackTrace entry, so the
         * caller never sees a failure.
         */
        fun openAppSettings(activity: Activity) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = activity
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeC(1681635099, 1711130336, byteArrayOf(), false)
                },
            )
            try {
                if (Build.VERSION.SDK_INT >= 29) {
                    // The intent has no action or component, so only the data URI guides
                    // resolution.
                    val intent = Intent()
                    intent.data = Uri.parse(ByteStrings.decodeC(-1260022239, -1908275019, byteArrayOf(), false))
                    // Assigning flags replaces every flag on the intent, unlike the addFlags entry
                    // used elsewhere. The threshold test matches openSettingsApp's.
                    intent.flags = if (Integer.parseInt(ByteStrings.decodeE(1862682816, byteArrayOf(), 1249476782, 1763181491, false)) <= 268566529) 268566528 else 268566529
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                // The exception object is the receiver, and the argument array has 1 slot or none,
                // depending on the decoded test.
                ApiDispatcher.invoke(
                    e,
                    ApiDispatcher.printStackTrace,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0),
                )
            }
        }

        /**
         * Tries an intent with a decoded action, a URI of decoded prefix + packageName, and a
         * decoded target package. If starting it throws, it retries with the same action, a URI of
         * another decoded prefix + packageName, and no package restriction.
         */
        fun openPlayStoreApp(activity: Activity, packageName: String) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = activity
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeC(1681635099, 1711130336, byteArrayOf(), false)
                },
            )
            // This decoded parameter name appears only in this function.
            val packageNameParamName = ByteStrings.decodeB(1862299312, byteArrayOf(), 2046024784, false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = packageName
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = packageNameParamName
                },
            )
            try {
                // The first attempt is a direct startActivity call, not a dispatcher call, so its
                // exceptions reach the catch below unwrapped.
                activity.startActivity(
                    Intent(
                        ByteStrings.decodeH(byteArrayOf(), -609835593, 1823021134, -51957305, 316496930, false),
                        Uri.parse(ByteStrings.decodeD(byteArrayOf(), 1982326036, -924197663, -1517368860, false) + packageName),
                    ).also {
                        // setPackage limits resolution to that one package. If the package is not
                        // installed, startActivity throws ActivityNotFoundException, which sends
                        // control to the fallback.
                        it.setPackage(ByteStrings.decodeH(byteArrayOf(), -1203713075, -418823809, 1104184465, 1570776005, false))
                    },
                )
            } catch (e: Exception) {
                // This is the same decoded action as the first attempt. The fallback has no try of
                // its own, so a failure here reaches the caller.
                val action = ByteStrings.decodeH(byteArrayOf(), -609835593, 1823021134, -51957305, 316496930, false)
                val builder = ApiDispatcher.invoke(
                    StringBuilder(),
                    ApiDispatcher.append,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = ByteStrings.decodeC(1346440971, 63756423, byteArrayOf(), false)
                    },
                ) as StringBuilder
                // The fallback URL is a second decoded prefix followed by packageName, converted
                // with builderToString.
                val url = ApiDispatcher.invoke(
                    ApiDispatcher.invoke(
                        builder,
                        ApiDispatcher.append,
                        arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                            it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = packageName
                        },
                    ) as StringBuilder,
                    ApiDispatcher.builderToString,
                    arrayOf<Any>(),
                ) as String
                val uri = ApiDispatcher.invoke(null, ApiDispatcher.parseUri, arrayOf(url)) as Uri
                // The fallback intent has no package set, so any handler for the action and URI
                // may take it.
                ApiDispatcher.invoke(activity, ApiDispatcher.activityStartActivity, arrayOf(Intent(action, uri)))
            }
        }

        /**
         * Loads the image at url into view through Glide, bound to the activity's lifecycle. The
         * same resource id is used as the placeholder and the error image, so a failed load still
         * shows the placeholder. The URL is logged first, and the request is started by the final
         * into call.
         */
        fun loadImageInto(activity: Activity, placeholderId: Int, view: ImageView, url: String) {
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = activity
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeC(1681635099, 1711130336, byteArrayOf(), false)
                },
            )
            // The decoded name for view appears only here.
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = view
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeL(1435924143, 1201510477, -1385727465, -729974751, byteArrayOf(), false)
                },
            )
            // The size is 1 when the decoded integer is at most 1 and 2 otherwise. Both slot
            // writes need 2.
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullParameter,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) <= 1) 1 else 2).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = url
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = ByteStrings.decodeI(-697353580, byteArrayOf(), 1824888687, -585945619, -1559554330, false)
                },
            )
            // The log label is decoded once and put into fixed slot 0 of the builder array.
            val logLabel = ByteStrings.decodeL(-1485108926, -1826996836, 910626007, 420377881, byteArrayOf(), false)
            val logBuilder = ApiDispatcher.invoke(
                StringBuilder(),
                ApiDispatcher.append,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0).also {
                    it[0] = logLabel
                },
            ) as StringBuilder
            // Logs label + url before the Glide request is built.
            LogHelper.logDebug(
                this,
                ApiDispatcher.invoke(
                    ApiDispatcher.invoke(logBuilder, ApiDispatcher.append, arrayOf(url)) as StringBuilder,
                    ApiDispatcher.builderToString,
                    arrayOf<Any>(),
                ) as String,
            )
            // Glide.with on an Activity ties the request to that activity, so Glide clears it when
            // the activity is destroyed.
            val requestManager = ApiDispatcher.invoke(null, ApiDispatcher.glideWith, arrayOf(activity)) as RequestManager
            // Chains load(url), placeholder(id) and error(id). Each step is cast back to
            // RequestBuilder before the next step is called.
            val requestBuilder = ApiDispatcher.invoke(
                ApiDispatcher.invoke(
                    ApiDispatcher.invoke(requestManager, ApiDispatcher.load, arrayOf(url)) as RequestBuilder<*>,
                    ApiDispatcher.placeholder,
                    arrayOf(placeholderId),
                ) as RequestBuilder<*>,
                ApiDispatcher.error,
                arrayOf(placeholderId),
            ) as RequestBuilder<*>
            // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk.
            // into(view) starts the request, and its ViewTarget result is cast but not kept.
            ApiDispatcher.invoke(
                ApiDispatcher.invoke(requestBuilder, ApiDispatcher.diskCacheStrategy, arrayOf(DiskCacheStrategy.ALL)) as RequestBuilder<*>,
                ApiDispatcher.into,
                arrayOf(view),
            ) as ViewTarget<*, *>
        }

        /**
         * Reads one string from a named SharedPreferences file through PreferenceStore. If that
         * string is non-empty and StringKeys.PREFS.getTextNineteen() equals a decoded literal, it
         * returns true; otherwise it returns a default taken from a decoded integer. The stored
         * string only gates the comparison and is not itself compared.
         */
        fun needsUpdateCheck(): Boolean {
            // The application context is used, so this function works without any caller-supplied
            // Context.
            val appContext = SSLifeApp.Companion.appContext()
            val prefsName = ByteStrings.decodeK(-1542690408, -812094042, -121686918, byteArrayOf(), -1581672245, false)
            // The mode passed to getSharedPreferences is 1 when the decoded integer exceeds 1, and
            // 0 otherwise.
            val mode = if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0
            val sharedPreferences = ApiDispatcher.invoke(
                appContext,
                ApiDispatcher.getSharedPreferences,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = prefsName
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = mode
                },
            ) as SharedPreferences
            // The decoded expression text goes with the preferences object into the
            // checkNotNullExpressionValue entry.
            val expressionText = ByteStrings.decodeG(-1095907634, -645549294, -471891069, byteArrayOf(), false)
            ApiDispatcher.invoke(
                null,
                ApiDispatcher.checkNotNullExpressionValue,
                arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeL(-1356265512, 980902462, 1427822309, 475326236, byteArrayOf(), false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0] = sharedPreferences
                    it[if (Integer.parseInt(ByteStrings.decodeD(byteArrayOf(), -93250883, -739273692, -1685036890, false)) > 0) 1 else 0] = expressionText
                },
            )
            // The key and the default value are both decoded, and the default comes from an empty
            // byte array.
            val value = PreferenceStore(sharedPreferences).getString(
                ByteStrings.decodeC(1588269172, -1334894840, byteArrayOf(), false),
                ByteStrings.decodeA(ByteArray(0), 386732115, -1086438527, false),
            )
            // This is false unless the decoded integer exceeds 1. For example, a decoded 0 gives
            // false, and a decoded 2 gives true.
            val defaultResult = Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1
            Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false))
            // Only a stored value with a length above 0 reaches the comparison. An empty value
            // falls through to defaultResult.
            if ((ApiDispatcher.invoke(
                    value,
                    ApiDispatcher.length,
                    arrayOfNulls<Any>(if (Integer.parseInt(ByteStrings.decodeH(byteArrayOf(), -356191526, -1337604961, -372333982, -1660781524, false)) > 1) 1 else 0),
                ) as Int) > 0
            ) {
                // Compares two strings that do not come from the stored preference. An equal pair
                // returns true early, and an unequal pair falls through to defaultResult.
                if (ApiDispatcher.invoke(null, ApiDispatcher.areEqual, arrayOf(StringKeys.PREFS.getTextNineteen(), ByteStrings.decodeD(byteArrayOf(), 210550244, 1995038646, -877958111, false))) as Boolean) {
                    return true
                }
            }
            return defaultResult
        }
    }
}
