package com.galrira.network.cookie

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.ApplicationHolder

/**
 * The cookies the server sets, kept in memory and in the app's preferences so they outlive the process.
 * A cookie is known by its domain, path and name; a newer one replaces the older.
 */
class PersistentCookieStore {
    private val cookies = LinkedHashMap<String, Pair<HttpUrl, Cookie>>()
    private var loaded = false

    private fun prefs(): SharedPreferences? = try {
        ApplicationHolder.getApplication().getSharedPreferences("cookies", Context.MODE_PRIVATE)
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    private fun keyOf(cookie: Cookie) = "${cookie.domain}|${cookie.path}|${cookie.name}"

    @Synchronized
    private fun load() {
        if (loaded) return
        loaded = true
        prefs()?.all?.forEach { (key, value) ->
            val parts = (value as? String)?.split('\n', limit = 2) ?: return@forEach
            val url = parts[0].toHttpUrlOrNull() ?: return@forEach
            val cookie = Cookie.parse(url, parts.getOrElse(1) { "" }) ?: return@forEach
            cookies[key] = url to cookie
        }
    }

    @Synchronized
    fun add(url: HttpUrl, cookie: Cookie) {
        load()
        val key = keyOf(cookie)
        if (cookie.expiresAt < System.currentTimeMillis()) {
            cookies.remove(key)
            prefs()?.edit()?.remove(key)?.apply()
        } else {
            cookies[key] = url to cookie
            prefs()?.edit()?.putString(key, "$url\n$cookie")?.apply()
        }
    }

    @Synchronized
    fun remove(url: HttpUrl, cookie: Cookie): Boolean {
        load()
        val key = keyOf(cookie)
        prefs()?.edit()?.remove(key)?.apply()
        return cookies.remove(key) != null
    }

    @Synchronized
    fun removeAll() {
        cookies.clear()
        loaded = true
        prefs()?.edit()?.clear()?.apply()
    }

    /** The cookies that have not expired. */
    @Synchronized
    fun getCookies(): List<Cookie> {
        load()
        val now = System.currentTimeMillis()
        return cookies.values.map { it.second }.filter { it.expiresAt >= now }
    }
}
