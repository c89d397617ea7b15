package com.talsara.marcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cs.android.SlifeCustomer.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The result screen shows the code's blocks, logs its URL to the log server (loopback), and scans again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {
    private static void block(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(ByteBuffer.allocate(4).putInt(bytes.length).array(), 0, 4);
        out.write(bytes, 0, bytes.length);
    }

    @Test
    public void showsTheCodeAndLogsItsUrl() throws Exception {
        BlockingQueue<String> logged = new ArrayBlockingQueue<>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            logged.add(exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            ByteArrayOutputStream html = new ByteArrayOutputStream();
            block(html, "납부 안내 본문");
            html.write("TEXT".getBytes(StandardCharsets.US_ASCII), 0, 4);
            block(html, "doc-1");
            block(html, "보험료 안내");
            block(html, "요약");
            String logUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/log";
            Intent intent = new Intent().putExtra("from", 1).putExtra("html", html.toByteArray())
                    .putExtra("encoding", "UTF-8").putExtra("pkgname", "com.cs.android.SlifeCustomer")
                    .putExtra("logURL", logUrl);
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

            assertEquals("납부 안내 본문", ((TextView) activity.findViewById(R.id.textview)).getText().toString());
            assertEquals("보험료 안내", ((TextView) activity.findViewById(R.id.documentTitle)).getText().toString());
            assertEquals("요약", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
            assertEquals("doc-1", logged.poll(5, TimeUnit.SECONDS));

            activity.findViewById(R.id.goScan).performClick();
            Intent scan = shadowOf(activity).getNextStartedActivity();
            assertEquals(MArcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals("com.cs.android.SlifeCustomer", scan.getStringExtra("pkgname"));
            assertEquals(logUrl, scan.getStringExtra("logURL"));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}
