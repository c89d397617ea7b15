/*
 * Bridges OkHttp's cookie handling and the Android WebView cookie store. Outgoing requests take
 * their cookies from the WebView CookieManager. Cookies arriving in a non-empty response are
 * written into the shared COOKIE_STORE and then pushed back into the WebView for that URL. The
 * companion object holds that single store, so every SCookiesManager instance and every static
 * caller reads and writes the same cookies.
 */
package com.galrira.network.cookie

import android.content.Context
import android.webkit.CookieManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import unnamed.CallDispatcher2
import unnamed.LogHelper
import unnamed.StringPool

/**
 * OkHttp calls loadForRequest before sending a request and saveFromResponse after receiving a
 * response for any client built with this jar.
 */
class SCookiesManager : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies: MutableList<Cookie> = mutableListOf()

        val cookieManager = CookieManager.getInstance()
        // getCookie returns null when the WebView holds nothing for this URL, and the request then
        // goes out with an empty list.
        val cookieStr = cookieManager.getCookie(url.toString())

        if (cookieStr != null) {
            // Each split piece is parsed against the request URL, so a piece without its own
            // domain or path takes those defaults from that URL.
            val cookieStrArr = cookieStr.split(StringPool.decode(byteArrayOf(), 103216627, 642809379, false))
            cookieStrArr.forEach { cookieValue ->
                cookies.add(Cookie.parse(url, cookieValue)!!)
            }
        }

        return cookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // An empty list leaves both stores untouched, so a response without cookies does not wipe
        // the existing ones.
        if (cookies.isNotEmpty()) {
            LogHelper.logDebug(
                this,
                "${StringPool.decode(410828427, 272087323, byteArrayOf(), false)}$url" +
                    StringPool.decode(-1462830699, -937610310, -118232325, 104368919, byteArrayOf(), false)
            )
            // The store is emptied before this response's cookies are added, so the result
            // replaces earlier cookies instead of merging with them.
            COOKIE_STORE.removeAll()
            cookies.forEach { cookie ->
                COOKIE_STORE.add(url, cookie)
            }
            val urlStr = url.toString()
            // Pushes everything getCookies returns into the WebView under this response's URL, not
            // just the cookies in this call.
            syncCookieToWebView(urlStr)
        }
    }

    companion object {
        @JvmField
        val COOKIE_STORE: PersistentCookieStore = PersistentCookieStore()

        fun clearAllCookies() {
            COOKIE_STORE.removeAll()
        }

        fun clearCookies(url: HttpUrl, cookie: Cookie): Boolean {
            return COOKIE_STORE.remove(url, cookie)
        }

        fun getCookies(): List<Cookie> {
            val cookieList: List<Cookie> = COOKIE_STORE.getCookies()
            return cookieList
        }

        fun syncCookieToWebView(context: Context, url: String) {
            LogHelper.logDebug(this, StringPool.decode(859783363, byteArrayOf(), -1936801601, false))
            val cookieManager: CookieManager = CookieManager.getInstance()

            val cookies: List<Cookie> = this.getCookies()

            // Dispatched once with true before the loop, ahead of any cookie write.
            CallDispatcher2.dispatch(cookieManager, CallDispatcher2.cookieManagerSetAcceptCookie, arrayOf<Any?>(true))

            if (cookies != null) {
                val iterator: Iterator<Cookie> = cookies.iterator()
                while (iterator.hasNext()) {
                    val cookie: Cookie = iterator.next()

                    val cookieValue: String = CallDispatcher2.dispatch(cookie, CallDispatcher2.cookieToString, arrayOf<Any?>()) as String

                    // A cookie that contains the first marker but not the second is synced with a suffix appended
                    if (cookieValue.indexOf(StringPool.decode(168104449, byteArrayOf(), -813259554, 714674416, false)) > -1) {
                        if (cookieValue.indexOf(StringPool.decode(-1561404334, 2144185856, byteArrayOf(), -1295988072, 1218913074, false)) < 0) {
                            // The continue below skips the plain write further down, so a suffixed
                            // cookie is written only once.
                            val currentCookie: String = "$cookie${StringPool.decode(1542304029, byteArrayOf(), -1392877839, false)}"
                            CallDispatcher2.dispatch(cookieManager, CallDispatcher2.cookieManagerSetCookie, arrayOf<Any?>(url, currentCookie))
                            continue
                        }
                    }

                    // Every cookie that did not take the suffixed path above is written here with
                    // its string form unchanged.
                    val currentCookie: String = CallDispatcher2.dispatch(cookie, CallDispatcher2.cookieToString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(cookieManager, CallDispatcher2.cookieManagerSetCookie, arrayOf<Any?>(url, currentCookie))
                }
            }
        }

        /**
         * Repeats the Context overload step for step, and saveFromResponse calls this version
         * because it has only a URL.
         */
        fun syncCookieToWebView(url: String) {
            LogHelper.logDebug(this, StringPool.decode(1083822641, byteArrayOf(), -2094364367, 1466916988, false))
            val cookieManager: CookieManager = CookieManager.getInstance()

            val cookies: List<Cookie> = this.getCookies()

            val appAcceptThirdPartyCookie: Boolean = true

            CallDispatcher2.dispatch(cookieManager, CallDispatcher2.cookieManagerSetAcceptCookie, arrayOf<Any?>(appAcceptThirdPartyCookie))

            if (cookies != null) {
                val iterator: Iterator<Cookie> = cookies.iterator()
                while (iterator.hasNext()) {
                    val cookie: Cookie = iterator.next()

                    val cookieValue: String = CallDispatcher2.dispatch(cookie, CallDispatcher2.cookieToString, arrayOf<Any?>()) as String

                    // A cookie that contains the first marker but not the second is synced with a suffix appended
                    if (cookieValue.indexOf(StringPool.decode(168104449, byteArrayOf(), -813259554, 714674416, false)) > -1) {
                        if (cookieValue.indexOf(StringPool.decode(-1561404334, 2144185856, byteArrayOf(), -1295988072, 1218913074, false)) < 0) {
                            val currentCookie: String = "$cookie${StringPool.decode(1542304029, byteArrayOf(), -1392877839, false)}"
                            CallDispatcher2.dispatch(cookieManager, CallDispatcher2.cookieManagerSetCookie, arrayOf<Any?>(url, currentCookie))
                            continue
                        }
                    }

                    val currentCookie: String = CallDispatcher2.dispatch(cookie, CallDispatcher2.cookieToString, arrayOf<Any?>()) as String
                    CallDispatcher2.dispatch(cookieManager, CallDispatcher2.cookieManagerSetCookie, arrayOf<Any?>(url, currentCookie))
                }
            }
        }

    }
}
