package com.galrira.network.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * 서버 응답으로 받은 쿠키 저장소 (SCookiesManager.COOKIE_STORE)
 * A cookie replaces the stored one of the same name, domain and path; expired cookies are not handed out.
 */
class PersistentCookieStore {

    private val cookies: MutableMap<String, Cookie> = LinkedHashMap()

    private fun keyOf(cookie: Cookie): String = cookie.name + '@' + cookie.domain + cookie.path

    @Synchronized
    fun add(url: HttpUrl, cookie: Cookie) {
        if (cookie.expiresAt < System.currentTimeMillis()) {
            cookies.remove(keyOf(cookie))
        } else {
            cookies[keyOf(cookie)] = cookie
        }
    }

    @Synchronized
    fun remove(url: HttpUrl, cookie: Cookie): Boolean = cookies.remove(keyOf(cookie)) != null

    @Synchronized
    fun removeAll() {
        cookies.clear()
    }

    @Synchronized
    fun getCookies(): List<Cookie> {
        val now = System.currentTimeMillis()
        cookies.values.removeAll { it.expiresAt < now }
        return ArrayList(cookies.values)
    }
}
