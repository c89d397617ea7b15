package com.galrira.data

import android.app.Application
import android.webkit.CookieManager
import com.galrira.data.source.ApiResult
import com.galrira.data.source.remote.HttpApiRemoteDataSource
import com.galrira.data.source.remote.HttpApiService
import com.galrira.network.cookie.SCookiesManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The server API (HttpApiService's endpoints through HttpApiRemoteDataSource) against a server on 127.0.0.1.
 * HttpApiService.create() can't be used here: its TLS protocol name and base URL are hidden strings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpApiRemoteDataSourceTest {
    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val cookies = CopyOnWriteArrayList<String?>()
    private var status = 200
    private var answer = ""

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests.add("${exchange.requestMethod} ${exchange.requestURI} $body")
            cookies.add(exchange.requestHeaders.getFirst("Cookie"))
            val out = answer.toByteArray()
            exchange.sendResponseHeaders(status, out.size.toLong())
            exchange.responseBody.use { it.write(out) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun dataSource(client: OkHttpClient = OkHttpClient()): HttpApiRemoteDataSource {
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HttpApiService::class.java)
        return HttpApiRemoteDataSource(service)
    }

    @Test
    fun requestsGoToTheirEndpointsAndResponsesAreParsed() = runBlocking {
        answer = "{\"code\":\"S1\",\"message\":\"ok\",\"response\":{\"custId\":\"C7\"}}"
        val login = dataSource().loginShadow("C7", "2")
        assertTrue(login is ApiResult.Success)
        assertEquals("S1", (login as ApiResult.Success).data.code)
        assertTrue(requests[0], requests[0].startsWith("POST /gw/member/backdoor/login custId=C7&loginLevel=2"))

        answer = "{\"code\":\"S2\",\"response\":{\"cuid\":\"U1\",\"pushCnsntYn\":\"Y\"}}"
        val status = dataSource().pushTokenStatus()
        assertEquals("S2", (status as ApiResult.Success).data.code)
        assertEquals("Y", status.data.response!!.pushCnsntYn)
        assertEquals("POST /gw/api/member/push/statusMemberPush ", requests[1])

        // the FIDO deregistration goes to its own path although it shares requestFidoReg's name
        answer = "{\"code\":\"S3\"}"
        dataSource().requestFidoDeReg("D9")
        assertTrue(requests[2], requests[2].startsWith("POST /gw/solution/lordara/app/sfido/dereg deviceId=D9"))
    }

    @Test
    fun failedCallsComeBackAsErrors() = runBlocking {
        status = 500
        assertTrue(dataSource().getAppCloseBannerInfo() is ApiResult.Error)
        assertEquals("GET /gw/api/display/board/content/list/full?apiCgoNm=app_close_banner ", requests[0])
        status = 200
        answer = "not json"
        assertTrue(dataSource().getLoginStatus() is ApiResult.Error)
    }

    /** The web page's session cookie (WebView CookieManager) goes with the app's API calls (SCookiesManager, as create() sets it). */
    @Test
    fun webViewCookiesGoWithTheRequests() = runBlocking {
        answer = "{\"code\":\"S1\"}"
        CookieManager.getInstance().setCookie("http://127.0.0.1:${server.address.port}/", "SID=abc")
        dataSource(OkHttpClient.Builder().cookieJar(SCookiesManager()).build()).getLoginStatus()
        assertEquals("SID=abc", cookies[0])
    }
}
