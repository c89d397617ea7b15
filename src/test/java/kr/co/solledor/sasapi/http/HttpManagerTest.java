package kr.co.solledor.sasapi.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.zip.GZIPOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** HttpManager for scripts: get/post with its own cookie store, against a loopback HTTP server. */
public class HttpManagerTest {

    static HttpServer server;
    static String base;

    static void reply(HttpExchange ex, int code, byte[] body) throws java.io.IOException {
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    @BeforeClass
    public static void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login", ex -> {
            ex.getResponseHeaders().add("Set-Cookie", "SID=abc; Path=/");
            ex.getResponseHeaders().add("Set-Cookie", "AREA=x; Path=/area");
            reply(ex, 200, "ok".getBytes());
        });
        server.createContext("/logout", ex -> {
            ex.getResponseHeaders().add("Set-Cookie", "SID=deleted; Path=/");
            reply(ex, 200, "bye".getBytes());
        });
        server.createContext("/", ex -> reply(ex, 200, ("cookie=" + ex.getRequestHeaders().getFirst("Cookie")
                + " body=" + new String(ex.getRequestBody().readAllBytes())
                + " ref=" + ex.getRequestHeaders().getFirst("Referer")
                + " ua=" + ex.getRequestHeaders().getFirst("User-Agent")).getBytes()));
        server.createContext("/redirect", ex -> {
            ex.getResponseHeaders().add("Location", "/moved");
            reply(ex, 302, new byte[0]);
        });
        server.createContext("/missing", ex -> reply(ex, 404, "nope".getBytes()));
        server.createContext("/euc", ex -> {
            ex.getResponseHeaders().add("Content-Type", "text/html; charset=euc-kr");
            reply(ex, 200, "한글".getBytes("EUC-KR"));
        });
        server.createContext("/gz", ex -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) { gz.write("zipped".getBytes()); }
            ex.getResponseHeaders().add("Content-Encoding", "gzip");
            reply(ex, 200, out.toByteArray());
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Test
    public void getThenPostCarriesCookieAndReferer() {
        HttpManager http = new HttpManager();
        assertTrue(http.get(base + "/login?x=1"));
        assertEquals("ok", http.getResult());
        assertTrue(http.post(base + "/data", "a=1&b=2"));
        assertTrue(http.getResult().startsWith("cookie=SID=abc body=a=1&b=2 ref=" + base + "/login ua="));
        assertTrue(http.postWithUserAgent("{\"User-Agent\":\"SAS-test\"}", base + "/data", "c=3"));
        assertTrue(http.getResult().endsWith("body=c=3 ref=" + base + "/data ua=SAS-test"));
        assertEquals("200", http.getStatusCode());
    }

    @Test
    public void cookiePathDeletionRedirectErrorBodyCharsetGzip() {
        HttpManager http = new HttpManager();
        http.get(base + "/login");
        http.get(base + "/area/page");
        assertTrue(http.getResult(), http.getResult().startsWith("cookie=SID=abc; AREA=x ") || http.getResult().startsWith("cookie=AREA=x; SID=abc "));
        http.get(base + "/data");
        assertTrue(http.getResult().startsWith("cookie=SID=abc "));     // AREA only under /area
        http.get(base + "/logout");                                     // a "deleted" value removes the cookie
        http.get(base + "/data");
        assertTrue(http.getResult().startsWith("cookie=null "));

        assertTrue(http.get(base + "/redirect"));                       // 302 followed by a GET
        assertTrue(http.getResult().startsWith("cookie=null body= ref=" + base + "/redirect"));
        assertEquals("200", http.getStatusCode());

        assertTrue(http.get(base + "/missing"));                        // error body still read
        assertEquals("404", http.getStatusCode());
        assertEquals("nope", http.getResult());

        http.get(base + "/euc");
        assertEquals("한글", http.getResult());
        http.get(base + "/gz");
        assertEquals("zipped", http.getResult());
    }
}
