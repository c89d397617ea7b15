package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.galrira.view.browser.BrowserActivity;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.sun.net.httpserver.HttpServer;
import com.talsara.marcode.MArcodeScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The SDK parts reached from their app callers (barcode scanner, SCRAM check, carrier USIM). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkCallersScannerScramUsimTest {

    @Test
    public void scannerLauncherOpensTheScannerOnceTheCameraIsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ScannerLauncher.Companion.startScanner(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MArcodeScannerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void statusCheckerRunsBothScramStepsAgainstTheServer() throws Exception {
        List<String> methods = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/scram", exchange -> {
            methods.add(exchange.getRequestMethod());
            exchange.getRequestBody().readAllBytes();
            byte[] body = "c2VydmVyLWZpcnN0".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            StatusChecker checker = new StatusChecker(Robolectric.buildActivity(Activity.class).get());
            checker.processInput("http://127.0.0.1:" + server.getAddress().getPort() + "/scram");
            assertEquals(List.of("POST", "POST"), methods);
            assertEquals("", checker.getStatusMessage());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void usimRequestOfTheBrowserStartsTheCarrierLibrary() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator("45008");
        UsimLib.connection = null;
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).get();
        activity.requestUsimInfo();
        ShadowLooper.idleMainLooper();
        assertEquals("KT", activity.getManager().getTelecom());
        assertNotNull(UsimLib.connection);
    }
}
