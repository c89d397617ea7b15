package com.cyvinix.product.appsuit.client.scram.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The two-step SCRAM exchange against an integrity server on loopback (native engine stands in). */
public class SCRAMDefaultHttpHelperTest {
    private HttpServer server;
    private final List<String> methods = new ArrayList<>();
    private final List<Exception> logged = new ArrayList<>();
    private final List<Boolean> results = new ArrayList<>();
    private String answer;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/scram", exchange -> {
            methods.add(exchange.getRequestMethod());
            exchange.getRequestBody().readAllBytes();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void exchange(String uri) throws Exception {
        SCRAMDefaultHttpHelper helper = new SCRAMDefaultHttpHelper(uri, new SCRAMLogger() {
            @Override
            public void onLogging(String log) {
            }

            @Override
            public void onLogging(Exception ex) {
                logged.add(ex);
            }
        }) {
            @Override
            public void onResult(boolean success, String name) {
                results.add(success);
            }
        };
        ExecutorService service = Executors.newSingleThreadExecutor();
        helper.execute(service);
        service.shutdown();
        assertTrue(service.awaitTermination(10, TimeUnit.SECONDS));
    }

    private String uri() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/scram";
    }

    @Test
    public void twoRoundTripsThenTheResult() throws Exception {
        answer = "c2VydmVyLWZpcnN0";
        exchange(uri());
        assertEquals(List.of("POST", "POST"), methods);
        assertEquals(1, results.size());
        assertTrue(logged.isEmpty());
    }

    @Test
    public void noResultWhenTheServerAnswerIsBadOrTheServerIsGone() throws Exception {
        answer = "not base64 !";
        exchange(uri());
        assertEquals(1, methods.size());
        assertEquals(1, logged.size());

        String gone = uri();
        server.stop(0);
        exchange(gone);
        assertEquals(2, logged.size());
        assertTrue(results.isEmpty());
    }
}
