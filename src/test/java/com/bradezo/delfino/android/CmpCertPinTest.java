package com.bradezo.delfino.android;

import static com.bradezo.delfino.android.CertFixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradezo.cert.jcajce.JcaX509v3CertificateBuilder;
import com.bradezo.delfino.android.certpin.CertPinWithPin;
import com.bradezo.delfino.android.constants.WCAType;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.provider.asn1.ASN1Encodable;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.DERTaggedObject;
import com.bradezo.provider.asn1.cmp.KeyRecRepContent;
import com.bradezo.provider.asn1.DEROctetString;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.asn1.cmp.CMPCertificate;
import com.bradezo.provider.asn1.cmp.CertOrEncCert;
import com.bradezo.provider.asn1.cmp.CertRepMessage;
import com.bradezo.provider.asn1.cmp.CertResponse;
import com.bradezo.provider.asn1.cmp.CertifiedKeyPair;
import com.bradezo.provider.asn1.cmp.GenRepContent;
import com.bradezo.provider.asn1.cmp.InfoTypeAndValue;
import com.bradezo.provider.asn1.cmp.PKIBody;
import com.bradezo.provider.asn1.cmp.PKIFreeText;
import com.bradezo.provider.asn1.cmp.PKIHeader;
import com.bradezo.provider.asn1.cmp.PKIHeaderBuilder;
import com.bradezo.provider.asn1.cmp.PKIMessage;
import com.bradezo.provider.asn1.cmp.PKIStatus;
import com.bradezo.provider.asn1.cmp.PKIStatusInfo;
import com.bradezo.provider.asn1.crmf.CertReqMessages;
import com.bradezo.provider.asn1.x509.Certificate;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.bradezo.provider.asn1.x509.SubjectPublicKeyInfo;
import com.sun.net.httpserver.HttpServer;
import com.unboundid.filecrypt.FileUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import javax.security.auth.x500.X500Principal;

/** CMP issue against a loopback CA, and the CertPin password from a PIN against a loopback CertPin server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CmpCertPinTest {
    CertFixtures fx;

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        WDelfino.initialize(RuntimeEnvironment.getApplication());
        fx = new CertFixtures();
    }

    @After
    public void tearDown() throws Exception {
        FileUtil.deleteRecursively(WDelfino.getNPKIFolder(WCertStoreType.IN_APP));
        FileUtil.deleteRecursively(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_COMMON));
    }

    /** Runs the main looper until the asynchronous callback has delivered its result. */
    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 3000 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    /** A CA on loopback speaking the library's TCP framing: genm → genp, ir/kur → ip/kup, krr → krp, confirmation → no reply. */
    private int startCa(ServerSocket server) {
        Thread t = new Thread(() -> {
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                while (true) {
                    int len = in.readInt();
                    in.readByte();
                    byte[] body = new byte[len - 1];
                    in.readFully(body);
                    PKIMessage req = PKIMessage.getInstance(body);
                    PKIHeaderBuilder h = new PKIHeaderBuilder(2, new GeneralName(1, "ca"), req.getHeader().getSender());
                    h.setSenderNonce(new byte[16]);
                    PKIBody reply;
                    if (req.getBody().getType() == PKIBody.TYPE_GEN_MSG) {
                        h.setFreeText(new PKIFreeText(new DERUTF8String("key_size=1024")));
                        reply = new PKIBody(PKIBody.TYPE_GEN_REP, new GenRepContent(new InfoTypeAndValue(
                                new ASN1ObjectIdentifier("1.3.6.1.5.5.7.4.17"), new CMPCertificate(Certificate.getInstance(fx.ca.getEncoded())))));
                    } else if (req.getBody().getType() != PKIBody.TYPE_CONFIRM) {
                        int type = req.getBody().getType();
                        String ref = type == PKIBody.TYPE_KEY_UPDATE_REQ ? "REF-OK" : new String(((DEROctetString) req.getHeader().getSenderKID()).getOctets());
                        CertResponse resp;
                        if (ref.equals("REF-OK")) {
                            SubjectPublicKeyInfo spki = CertReqMessages.getInstance(req.getBody().getContent()).toCertReqMsgArray()[0]
                                    .getCertReq().getCertTemplate().getPublicKey();
                            PublicKey pub = java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(spki.getEncoded()));
                            X509Certificate issued = sign(new JcaX509v3CertificateBuilder(fx.ca, BigInteger.TEN, new Date(),
                                    new Date(System.currentTimeMillis() + 365 * DAY), new X500Principal("CN=Issued User,OU=personal4IB,O=yessign,C=kr"), pub), fx.caKeys.getPrivate());
                            resp = new CertResponse(new com.bradezo.provider.asn1.ASN1Integer(0), new PKIStatusInfo(PKIStatus.granted), new CertifiedKeyPair(
                                    new CertOrEncCert(new CMPCertificate(Certificate.getInstance(issued.getEncoded())))), null);
                        } else {
                            resp = new CertResponse(new com.bradezo.provider.asn1.ASN1Integer(0), new PKIStatusInfo(PKIStatus.rejection, new PKIFreeText("unknown reference")));
                        }
                        reply = type == PKIBody.TYPE_KEY_RECOVERY_REQ
                                ? new PKIBody(PKIBody.TYPE_KEY_RECOVERY_REP, KeyRecRepContent.getInstance(new DERSequence(new ASN1Encodable[]{
                                        resp.getStatus(), new DERTaggedObject(true, 0, resp.getCertifiedKeyPair().getCertOrEncCert().getCertificate())})))
                                : new PKIBody(type + 1, new CertRepMessage(null, new CertResponse[]{resp}));
                    } else {
                        out.writeInt(1);
                        out.writeByte(3);
                        out.flush();
                        continue;
                    }
                    byte[] bytes = new PKIMessage(h.build(), reply).getEncoded("DER");
                    out.writeInt(bytes.length + 1);
                    out.writeByte(0);
                    out.write(bytes);
                    out.flush();
                }
            } catch (Exception eof) {
                // connection closed by the client
            }
        });
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    interface CmpCall { void run(WCmp cmp, WCmpComplete complete) throws Exception; }

    private Object[] cmp(CmpCall call) throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            int port = startCa(server);
            AtomicReference<Object[]> result = new AtomicReference<>();
            call.run(new WCmp(WCAType.YESSIGN, "127.0.0.1", port), (cid, error) -> result.set(new Object[]{cid, error}));
            return await(result);
        }
    }

    private Object[] issue(String ref) throws Exception {
        return cmp((cmp, done) -> cmp.issueCert(ref, "AUTH-1234", pw(PASSWORD), WCertStore.getInstance(WCertStoreType.IN_APP_COMMON), done));
    }

    @Test
    public void cmpIssueStoresTheNewCertificate() throws Exception {
        Object[] r = issue("REF-OK");
        assertNull(r[1]);
        WCertID id = (WCertID) r[0];
        assertEquals("Issued User", id.getWCertificate().getSubjectValue("CN"));
        WCertStore store = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON);
        assertEquals(1, store.getCertList().length);
        assertTrue(store.checkPassword(store.getCertList()[0], pw(PASSWORD)));
    }

    @Test // Reissue (key recovery) and renew (key update signed with the current key)
    public void cmpReissueAndRenew() throws Exception {
        WCertStore store = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON);
        Object[] reissued = cmp((cmp, done) -> cmp.reissueCert("REF-OK", "AUTH-1234", pw(PASSWORD), store, done));
        assertNull(reissued[1]);
        char[] newPassword = "renewed12#b".toCharArray();
        Object[] renewed = cmp((cmp, done) -> cmp.renewCert((WCertID) reissued[0], pw(PASSWORD), pw(newPassword), store, done));
        assertNull(renewed[1]);
        assertTrue(store.checkPassword((WCertID) renewed[0], pw(newPassword)));
    }

    @Test // Error status from the CA
    public void cmpRejectionIsReportedAsServerError() throws Exception {
        Object[] r = issue("REF-BAD");
        assertNull(r[0]);
        WCryptoException e = (WCryptoException) r[1];
        assertEquals(WErrorCode.WERR_CMP_SERVER_ERROR.getErrorCode(), e.getErrorCode());
        assertEquals("unknown reference", e.getMessage());
    }

    @Test
    public void certPinPasswordFromPinUnlocksAnExtraSlot() throws Exception {
        int[] code = {0};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/certpin/", ex -> {
            String path = ex.getRequestURI().getPath();
            JSONObject res = new JSONObject();
            try {
                res.put("code", code[0]);
                res.put(path.endsWith("/nonce") ? "nonce" : "serverSecret", path.endsWith("/nonce") ? "nonce-1" : "server-secret-1");
            } catch (Exception ignored) { }
            byte[] b = res.toString().getBytes("UTF-8");
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        });
        server.start();
        try {
            WCertPinConfig config = new WCertPinConfig(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/certpin"));
            WCertStore store = WCertStore.getInstance(WCertStoreType.IN_APP);
            KeyPair keys = rsa();
            WCertKeyPair kp = new WCertKeyPair();
            kp.setSignCert(fx.user(keys, "Pin User", 5, new Date(System.currentTimeMillis() + 365 * DAY), null));
            kp.setSignPri(encryptedKey(keys, PASSWORD));
            WCertID id = store.importPKCS12(WPKCS12.create(kp, new WPKCS12Password(PASSWORD.clone())), new WPKCS12Password(PASSWORD.clone()), pw(PASSWORD));

            AtomicReference<Object[]> first = new AtomicReference<>();
            new CertPinWithPin("135790".toCharArray(), config).createPassword(WPasswordGenerator.Mode.GET, id,
                    (cid, password, error) -> first.set(new Object[]{password, error}));
            WPassword pinPassword = (WPassword) await(first)[0];
            assertEquals(WPasswordType.PIN, pinPassword.getType());
            store.addPassword(id, pw(PASSWORD), pinPassword);

            AtomicReference<Object[]> again = new AtomicReference<>();
            new CertPinWithPin("135790".toCharArray(), config).createPassword(WPasswordGenerator.Mode.GET, id,
                    (cid, password, error) -> again.set(new Object[]{password, error}));
            assertTrue(store.checkPassword(store.getCertList()[0], (WPassword) await(again)[0]));

            code[0] = 17;
            AtomicReference<Object[]> refused = new AtomicReference<>();
            new CertPinWithPin("135790".toCharArray(), config).createPassword(WPasswordGenerator.Mode.GET, id,
                    (cid, password, error) -> refused.set(new Object[]{password, error}));
            assertEquals(17, ((WCryptoException) await(refused)[1]).getCertPinResponseErrorCode());
            assertEquals(WErrorCode.WERR_CERTPIN_INVALID_PIN_3_SEQ_NUMBER.getErrorCode(), errorCodeOf(() -> new CertPinWithPin("123580".toCharArray(), config)));
        } finally {
            server.stop(0);
        }
    }

    interface Ctor { void run() throws Exception; }

    static int errorCodeOf(Ctor c) throws Exception {
        try {
            c.run();
        } catch (WCryptoException e) {
            return e.getErrorCode();
        }
        throw new AssertionError("no error");
    }
}
