/*
 * Sends each request on unchanged and returns the server's response as it came, after reading the
 * values of one response header, named by a decoded string, and splitting each value.
 */
package com.galrira.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import unnamed.StringDecoder

class SaveCookieInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()
        val response = chain.proceed(original)

        val cookieList: List<String> =
            response.headers(StringDecoder.decode(byteArrayOf(), 1538200603, -1101210, false))

        // Nothing is read when that header is absent.
        if (cookieList.isNotEmpty()) {
            StringDecoder.decode(-1732667395, byteArrayOf(), 1834401062, -874191265, false)

            response.headers(StringDecoder.decode(byteArrayOf(), 1538200603, -1101210, false)).forEach { items ->

                val cookie = items.split(*arrayOf<String>()).get(0)
            }
        }
        return response
    }
}
