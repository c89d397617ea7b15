package unnamed;

import static com.bradezo.delfino.android.CertFixtures.DAY;
import static com.bradezo.delfino.android.CertFixtures.PASSWORD;
import static com.bradezo.delfino.android.CertFixtures.encryptedKey;
import static com.bradezo.delfino.android.CertFixtures.rsa;
import static com.bradezo.delfino.android.CertFixtures.writeNpki;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bradezo.delfino.android.CertFixtures;
import com.bradezo.delfino.android.TestAndroidKeyStore;
import com.bradezo.delfino.android.WCertStore;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.WPKCS12;
import com.bradezo.delfino.android.WPKCS12Password;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.unboundid.filecrypt.FileUtil;
import com.galrira.constant.CertificateExportStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.function.BooleanSupplier;

/**
 * The certificate jobs' own rules below their screens (the screens stop in BaseActivity.onCreate on hidden
 * argument slots): the list leaves out expired certificates unless asked for all, export to the relay
 * under the key password, import back by the auth number the export showed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertificateJobsTest {
    private Context ctx;
    private X509Certificate valid;

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        ctx = RuntimeEnvironment.getApplication();
        WDelfino.initialize(ctx);
        CertFixtures fx = new CertFixtures();
        long now = System.currentTimeMillis();
        valid = inAppStore(fx, "Valid()0001", 2, new Date(now + 365 * DAY));
        inAppStore(fx, "Expired()0002", 3, new Date(now - DAY / 2));
    }

    /** Puts a certificate with its key into the app's own store, as an import does. */
    private static X509Certificate inAppStore(CertFixtures fx, String cn, long serial, Date notAfter) throws Exception {
        KeyPair keys = rsa();
        X509Certificate cert = fx.user(keys, cn, serial, notAfter, null);
        writeNpki(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_COMMON), cert, encryptedKey(keys, PASSWORD));
        WCertStore common = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON);
        WCertStore.getInstance(WCertStoreType.IN_APP).importCertKeyPair(common.exportCertKeyPair(common.getCertList()[0]));
        FileUtil.deleteRecursively(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_COMMON));
        return cert;
    }

    @After
    public void tearDown() throws Exception {
        for (WCertStoreType t : new WCertStoreType[]{WCertStoreType.IN_APP, WCertStoreType.IN_APP_COMMON})
            FileUtil.deleteRecursively(WDelfino.getNPKIFolder(t));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void listLeavesOutExpiredUnlessAllAreAsked() {
        assertEquals(1, CertificateManager.INSTANCE.fetchCerts(ctx, false).size());
        assertEquals(valid, CertificateManager.INSTANCE.fetchCerts(ctx, false).get(0).getCertId().getCertificate());
        assertEquals(2, CertificateManager.INSTANCE.fetchCerts(ctx, true).size());
    }

    static class ExportView implements ExportContract.ExportView {
        final Context ctx;
        String authCode;
        Integer failCode;
        ExportView(Context ctx) { this.ctx = ctx; }
        @Override public void showProgress() {}
        @Override public void showMessage(String message) { authCode = message; }
        @Override public void onComplete(boolean result, int code) { failCode = code; }
        @Override public void onCancel(boolean canRetry, int count) {}
        @Override public Context getContext() { return ctx; }
    }

    static class ImportSession implements ServiceContracts.Session {
        final Context ctx;
        byte[] payload;
        ImportSession(Context ctx) { this.ctx = ctx; }
        @Override public Context getContext() { return ctx; }
        @Override public void onPayload(byte[] p) { payload = p; }
        @Override public void onError(int errorCode) {}
        @Override public void onSuccess() {}
    }

    @Test
    public void exportToRelayThenImportByAuthNumber() throws Exception {
        ExportPresenterImpl export = new ExportPresenterImpl();
        ExportView view = new ExportView(ctx);
        export.onAttach(view);
        String subject = valid.getSubjectX500Principal().getName();
        export.startExport(subject, "", new String(PASSWORD).getBytes(), 0);
        await(() -> view.authCode != null || view.failCode != null);
        assertNotNull("export failed: " + view.failCode, view.authCode);
        assertEquals("the screens show and take 12 digits", 12, view.authCode.length());

        CertImporter importer = new CertImporter();
        ImportSession session = new ImportSession(ctx);
        importer.attachView(session);
        importer.requestData(view.authCode);
        await(() -> session.payload != null);
        assertEquals(valid, WPKCS12.parse(session.payload, new WPKCS12Password(PASSWORD.clone())).getSignCert());
    }

    @Test // A wrong key password exports nothing and the screen may start again
    public void exportWithWrongPasswordFails() throws Exception {
        ExportPresenterImpl export = new ExportPresenterImpl();
        ExportView view = new ExportView(ctx);
        export.onAttach(view);
        export.startExport(valid.getSubjectX500Principal().getName(), "", "wrong".getBytes(), 0);
        await(() -> view.failCode != null);
        assertEquals(-1, (int) view.failCode);
        assertEquals(CertificateExportStatus.READY, export.getExportStatus());
    }
}
