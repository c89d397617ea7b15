package unnamed;

import static com.bradezo.delfino.android.CertFixtures.DAY;
import static com.bradezo.delfino.android.CertFixtures.encryptedKey;
import static com.bradezo.delfino.android.CertFixtures.rsa;
import static com.bradezo.delfino.android.CertFixtures.writeNpki;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bradezo.delfino.android.CertFixtures;
import com.bradezo.delfino.android.TestAndroidKeyStore;
import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCertStore;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.WPKCS12Password;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.cms.CMSProcessableByteArray;
import com.bradezo.cms.CMSSignedData;
import com.bradezo.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import com.bradezo.provider.util.encoders.Base64;
import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.raon.TransKeySecureKeyPad;
import com.galrira.SSLifeApp;
import com.galrira.view.browser.BrowserActivity;
import com.galrira.view.browser.jsinterface.JSApiProcessor;
import com.galrira.view.certificate.CertificateImportActivity;
import com.galrira.view.certificate.CertificateListActivity;
import com.galrira.view.certificate.CertificateManagerActivity;
import com.galrira.view.certificate.CertificatePasswordActivity;
import com.quarira.transkey.TransKeyCtrl;
import com.unboundid.filecrypt.FileUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The certificate screens' work below BaseActivity.onCreate (which stops on hidden values): the manager's
 * delete and the password screen's change, a password typed on the secure keypad checked against the store
 * through the dispatcher ops the password screen uses, the import saved under the keypad password, and the
 * callers' intents reaching the screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertificateScreensTest {
    private static final String KEY_PASSWORD = "abcd1234";
    private Activity host;
    private X509Certificate cert;

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        WDelfino.initialize(host.getApplicationContext());
        KeyPair keys = rsa();
        cert = new CertFixtures().user(keys, "Holder()0001", 7, new Date(System.currentTimeMillis() + 365 * DAY), null);
        writeNpki(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_COMMON), cert, encryptedKey(keys, KEY_PASSWORD.toCharArray()));
        WCertStore common = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON);
        WCertStore.getInstance(WCertStoreType.IN_APP).importCertKeyPair(common.exportCertKeyPair(common.getCertList()[0]));
        FileUtil.deleteRecursively(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_COMMON));
    }

    @After
    public void tearDown() throws Exception {
        FileUtil.deleteRecursively(WDelfino.getNPKIFolder(WCertStoreType.IN_APP));
    }

    private WCertID stored() {
        return CertificateManager.INSTANCE.findCertBySubject(host, cert.getSubjectX500Principal().getName());
    }

    /** A secure keypad over plain views with [typed] entered on its keys. */
    private TransKeyCtrl keypad(String typed) {
        FrameLayout keys = new FrameLayout(host);
        TransKeyCtrl ctrl = new TransKeyCtrl(host);
        ctrl.init(new Intent(), keys, new EditText(host), new HorizontalScrollView(host), new LinearLayout(host), null, null);
        ctrl.showKeypad(0);
        for (char c : typed.toCharArray())
            press(keys, String.valueOf(c));
        return ctrl;
    }

    private static boolean press(View v, String label) {
        if (v instanceof Button && label.contentEquals(((Button) v).getText()))
            return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (press(((ViewGroup) v).getChildAt(i), label))
                    return true;
        return false;
    }

    /** checkCertPasswd: the keypad's key, cipher data and length through CallRouter, the password through GENERATE_PASSWORD. */
    private boolean checkCertPasswd(TransKeyCtrl ctrl) {
        Object[] none = new Object[0];
        WSecureKeyPad pad = new TransKeySecureKeyPad((byte[]) CallRouter.callMethod(ctrl, CallRouter.GET_KEY_BYTES, none),
                (String) CallRouter.callMethod(ctrl, CallRouter.GET_KEY_STRING, none),
                (Integer) CallRouter.callMethod(ctrl, CallRouter.GET_INPUT_LENGTH, none));
        WPassword password = (WPassword) ApiDispatcher.call(new WPasswordGenerator(), ApiDispatcher.GENERATE_PASSWORD, new Object[]{pad});
        return CertificateManager.INSTANCE.verifyPassword(host, password, stored());
    }

    @Test
    public void keypadPasswordIsCheckedAgainstTheStore() {
        assertTrue(checkCertPasswd(keypad(KEY_PASSWORD)));
        assertFalse(checkCertPasswd(keypad("abcd1235")));
    }

    /** The change branch of goPasswordOK: old and new keypads in the (secure key hex, cipher hex, uuid) form. */
    private static WPassword fromEditField(TransKeyCtrl ctrl) {
        return new WPasswordGenerator().generate(new TransKeySecureKeyPad(ctrl.getPWordCorner(), ctrl.getEditPs(), ctrl.getTkUuid()));
    }

    @Test
    public void managerChangesThePasswordThenDeletes() {
        assertFalse(CertificateManager.INSTANCE.changePassword2(host, stored(), fromEditField(keypad("wrong999")), fromEditField(keypad("wxyz5678!@"))));
        assertTrue(CertificateManager.INSTANCE.changePassword2(host, stored(), fromEditField(keypad(KEY_PASSWORD)), fromEditField(keypad("wxyz5678!@"))));
        assertFalse(checkCertPasswd(keypad(KEY_PASSWORD)));
        assertTrue(checkCertPasswd(keypad("wxyz5678!@")));

        assertTrue(CertificateManager.INSTANCE.removeCert2(host, stored()));
        assertNull(stored());
        assertTrue(CertificateManager.INSTANCE.fetchCerts(host, true).isEmpty());
    }

    @Test // CheckSavePasswd saves the relayed PKCS#12 under the password typed on the keypad
    public void importSavesThePkcs12UnderTheKeypadPassword() throws Throwable {
        char[] secret = KEY_PASSWORD.toCharArray();
        byte[] pkcs12 = CertificateManager.INSTANCE.getCertStore(host).exportPKCS12(stored(),
                new WPassword(WPasswordType.Password, secret.clone()), new WPKCS12Password(secret));
        CertificateManager.INSTANCE.removeCert2(host, stored());

        TransKeyCtrl ctrl = keypad(KEY_PASSWORD);
        Object[] none = new Object[0];
        WSecureKeyPad pad = new TransKeySecureKeyPad((byte[]) CallDispatcher.call(ctrl, CallDispatcher.KEYPAD_BYTES, none),
                (String) CallDispatcher.call(ctrl, CallDispatcher.KEYPAD_STRING, none),
                (Integer) CallDispatcher.call(ctrl, CallDispatcher.KEYPAD_KEY_LENGTH, none));
        WPasswordGenerator generator = new WPasswordGenerator();
        WPassword password = (WPassword) ApiDispatcher.dispatch(generator, ApiDispatcher.CREATE_PASSWORD, new Object[]{pad});
        WPKCS12Password pkcsPassword = (WPKCS12Password) CallDispatcher.call(generator, CallDispatcher.PKCS12_PASSWORD, new Object[]{pad});
        CertificateManager.INSTANCE.getCertStore(host).importPKCS12(pkcs12, pkcsPassword, password);

        assertNotNull(stored());
        assertTrue(checkCertPasswd(keypad(KEY_PASSWORD)));
    }

    @Test // The rows are the store's certificates; a picked one opens the manager in its mode, else the password check
    public void listOpensTheManagerOrThePasswordCheckForThePickedCertificate() {
        Intent managerMode = new Intent().putExtra(StringDecoder.decode(991682518, -1193107750, 2057867892, new byte[0], false),
            StringTable.decodeKeyBytesThreeKeys(1651600847, new byte[0], -254939862, 968133342, 596125551, false));
        CertificateListActivity list = Robolectric.buildActivity(CertificateListActivity.class, managerMode).get();
        CertAdapter rows = new CertAdapter(list, CertificateManager.INSTANCE.fetchCerts(host, false));
        assertEquals(1, rows.getItemCount());
        list.onItemSelected(rows.getItems().get(0));
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(CertificateManagerActivity.class.getName(), started.getComponent().getClassName());
        String subject = started.getStringExtra(StringDecoder.decryptC(432256517, -229726167, new byte[0], false));
        assertEquals(cert, CertificateManager.INSTANCE.findCertBySubject(host, subject).getCertificate());

        // to sign, the list has the password checked first
        CertificateListActivity signList = Robolectric.buildActivity(CertificateListActivity.class).get();
        signList.onItemSelected(rows.getItems().get(0));
        started = shadowOf(signList).getNextStartedActivity();
        assertEquals(CertificatePasswordActivity.class.getName(), started.getComponent().getClassName());
        subject = started.getStringExtra(StringDecoder.decryptD(new byte[0], -2140020902, -1714566129, -1748935923, false));
        assertEquals(cert, CertificateManager.INSTANCE.findCertBySubject(host, subject).getCertificate());
    }

    @Test // requestSignHash -> list -> password: the page's hashes are signed with the checked certificate and go back to the page
    public void listSignsThePageHashesForThePage() throws Exception {
        byte[] document = "contract 2024-001".getBytes();
        String hash = Base64.toBase64String(MessageDigest.getInstance("SHA-256").digest(document));
        List<String> page = new ArrayList<>();
        SSLifeApp.Companion.setAppContext(host.getApplication());
        SSLifeApp.Companion.setBrowserView((BrowserContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BrowserContract.View.class}, (proxy, method, args) -> page.add((String) args[0])));
        Intent fromPage = new Intent().putExtra(StringDecoder.decodeE(-348140164, new byte[0], 925551147, -1771199631, false), new String[]{hash});
        CertificateListActivity list = Robolectric.buildActivity(CertificateListActivity.class, fromPage).get();

        list.sign(stored(), fromEditField(keypad(KEY_PASSWORD)));
        for (int i = 0; i < 500 && page.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        String signature = new JSONObject(page.get(0)).getJSONArray("sign_data").getString(0);
        CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(document), Base64.decode(signature));
        assertTrue(cms.getSignerInfos().getSigners().iterator().next().verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
        assertTrue(list.isFinishing());
    }

    @Test // The web page's ShowCertificateImport opens the import screen
    public void jsImportOpensTheImportScreen() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).get();
        JSApiProcessor processor = new JSApiProcessor();
        processor.browserView = browser;
        processor.ShowCertificateImport(new JSONObject());
        assertEquals(CertificateImportActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
    }
}
