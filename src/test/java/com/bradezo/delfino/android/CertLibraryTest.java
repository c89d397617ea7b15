package com.bradezo.delfino.android;

import static com.bradezo.delfino.android.CertFixtures.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.bradezo.cert.X509CertificateHolder;
import com.bradezo.cert.jcajce.JcaX509v2CRLBuilder;
import com.bradezo.cms.CMSSignedData;
import com.bradezo.cms.SignerInformation;
import com.bradezo.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import com.bradezo.delfino.android.constants.WCertStatus;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.delfino.android.constants.WSignType;
import com.bradezo.dolphin.crypto.CertUtil;
import com.bradezo.operator.jcajce.JcaContentSignerBuilder;
import com.bradezo.provider.pkcs.PKCS8EncryptedPrivateKeyInfo;
import com.bradezo.provider.pkcs.PKCS8EncryptedPrivateKeyInfoBuilder;
import com.bradezo.provider.pkcs.jcajce.JcePKCSPBEOutputEncryptorBuilder;
import com.bradezo.provider.asn1.DERNull;
import com.bradezo.provider.asn1.nist.NISTObjectIdentifiers;
import com.bradezo.provider.asn1.pkcs.PKCSObjectIdentifiers;
import com.bradezo.provider.asn1.x509.AlgorithmIdentifier;
import com.bradezo.provider.asn1.ASN1Integer;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.x509.CRLReason;
import com.bradezo.provider.util.encoders.Base64;
import com.sun.net.httpserver.HttpServer;
import com.unboundid.crypto.CryptoConfig;
import com.unboundid.crypto.PasswordPolicyValidator;
import com.unboundid.filecrypt.FileUtil;
import com.unboundid.filecrypt.KeyStoreCipher;
import com.unboundid.filecrypt.SecureFile;
import com.unboundid.rootca.RootCertificates;
import unnamed.CertificateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.json.JSONObject;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

/** The certificate library's jobs through its own entry points. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertLibraryTest {
    static CertFixtures fx;
    static KeyPair userKeys;
    static X509Certificate userCert;
    Context ctx;

    @BeforeClass
    public static void fixtures() throws Exception {
        fx = new CertFixtures();
        userKeys = rsa();
        userCert = fx.user(userKeys, "Hong Gildong()0001", 2, new Date(System.currentTimeMillis() + 365 * DAY), null);
    }

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        ctx = RuntimeEnvironment.getApplication();
        WDelfino.initialize(ctx);
    }

    @After
    public void tearDown() throws Exception {
        for (WCertStoreType t : new WCertStoreType[]{WCertStoreType.IN_APP, WCertStoreType.IN_APP_COMMON, WCertStoreType.IN_APP_OLD})
            FileUtil.deleteRecursively(WDelfino.getNPKIFolder(t));
    }

    private WCertID commonStoreCert() throws Exception {
        writeNpki(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_COMMON), userCert, encryptedKey(userKeys, PASSWORD));
        return WCertStore.getInstance(WCertStoreType.IN_APP_COMMON).getCertList()[0];
    }

    private static int errorCode(Runnable0 r) {
        try {
            r.run();
        } catch (WCryptoException e) {
            return e.getErrorCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no error");
    }

    interface Runnable0 { void run() throws Exception; }

    /** The SEED-encrypted key in the old in-app store, encrypted at rest as that store keeps it. */
    private File oldStoreCert() throws Exception {
        byte[] enc = new KeyStoreCipher(ctx, true).encrypt(encryptedKey(userKeys, PASSWORD));
        byte[] file = new byte[enc.length + 1];
        System.arraycopy(enc, 0, file, 1, enc.length);
        return writeNpki(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_OLD), userCert, file);
    }

    @Test
    public void openStoreMigratesOldKeysAndListsWithFilter() throws Exception {
        File oldDir = oldStoreCert();

        WCertStore store = WCertStore.getInstance(WCertStoreType.IN_APP);
        WCertID[] list = store.getCertList();
        assertEquals(1, list.length);
        assertFalse(oldDir.exists());
        assertEquals(0, Files.readAllBytes(list[0].getPrivateKeyFile().toPath())[0]);
        assertTrue(store.checkPassword(list[0], pw(PASSWORD)));
        assertEquals(1, store.getCertList(c -> c.getIssuer().contains("Test Root CA")).length);
        assertEquals(0, store.getCertList(c -> c.getIssuer().contains("Other CA")).length);
    }

    @Test // A key file as current tools encrypt it: PBES2, PBKDF2 over HMAC-SHA256
    public void pbes2KeyWithSha256PrfOpens() throws Exception {
        PKCS8EncryptedPrivateKeyInfo key = new PKCS8EncryptedPrivateKeyInfoBuilder(userKeys.getPrivate().getEncoded())
                .build(new JcePKCSPBEOutputEncryptorBuilder(NISTObjectIdentifiers.id_aes128_CBC)
                        .setPRF(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA256, DERNull.INSTANCE)).setProvider(CryptoConfig.provider).build(PASSWORD));
        writeNpki(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_COMMON), userCert, key.getEncoded());
        WCertStore store = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON);
        assertTrue(store.checkPassword(store.getCertList()[0], pw(PASSWORD)));
    }

    @Test
    public void detailsAndValidationWithRevocation() throws Exception {
        X509Certificate revoked;
        HttpServer crlServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String crlUrl = "http://127.0.0.1:" + crlServer.getAddress().getPort() + "/ca.crl";
        X509Certificate good = fx.user(userKeys, "Good", 10, new Date(System.currentTimeMillis() + 365 * DAY), crlUrl);
        revoked = fx.user(userKeys, "Revoked", 11, new Date(System.currentTimeMillis() + 365 * DAY), crlUrl);
        JcaX509v2CRLBuilder crl = new JcaX509v2CRLBuilder(fx.ca, new Date());
        crl.addCRLEntry(revoked.getSerialNumber(), new Date(), CRLReason.keyCompromise);
        byte[] crlBytes = crl.build(new JcaContentSignerBuilder("SHA256withRSA").build(fx.caKeys.getPrivate())).getEncoded();
        crlServer.createContext("/ca.crl", ex -> {
            ex.sendResponseHeaders(200, crlBytes.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(crlBytes); }
        });
        crlServer.start();
        try {
            RootCertificates.kisaRootCa1 = fx.ca;
            RootCertificates.kisaRootCa4 = fx.ca;
            WCertificate.disableIssuerCertDownload = true;

            WCertificate w = new WCertificate(good);
            assertEquals("Good", w.getSubjectValue("CN"));
            assertTrue(Arrays.asList(w.getPolicyOIDs()).contains("1.2.410.200005.1.1.1"));
            assertEquals(40, w.getFingerprint().length());
            assertEquals(WCertStatus.VALID, w.validate(true));
            assertEquals(WCertStatus.REVOKED, new WCertificate(revoked).validate(true));
            assertEquals(WCertStatus.EXPIRE_IMMINENT,
                    new WCertificate(fx.user(userKeys, "Soon", 12, new Date(System.currentTimeMillis() + 5 * DAY), null)).validate(false));
            X509Certificate foreign = new CertFixtures().user(userKeys, "Foreign", 13, new Date(System.currentTimeMillis() + 365 * DAY), null);
            assertEquals(WCertStatus.INVALID, new WCertificate(foreign).validate(false));
        } finally {
            crlServer.stop(0);
        }
    }

    @Test
    public void checkAndChangePasswordAndExtraSlots() throws Exception {
        WCertStore store = WCertStore.getInstance(WCertStoreType.IN_APP);
        WCertKeyPair kp = new WCertKeyPair();
        kp.setSignCert(userCert);
        kp.setSignPri(encryptedKey(userKeys, PASSWORD));
        WPKCS12Password p12pw = new WPKCS12Password(PASSWORD.clone());
        WCertID id = store.importPKCS12(WPKCS12.create(kp, p12pw), new WPKCS12Password(PASSWORD.clone()), pw(PASSWORD));

        assertTrue(store.checkPassword(id, pw(PASSWORD)));
        assertEquals(WErrorCode.WERR_PASSWORD_INCORRECT.getErrorCode(), errorCode(() -> store.checkPassword(id, pw("wrong1234!".toCharArray()))));

        char[] newPassword = "changed99#x".toCharArray();
        store.changePassword(id, pw(PASSWORD), pw(newPassword));
        WCertID reread = store.getCertList()[0];
        assertTrue(store.checkPassword(reread, pw(newPassword)));
        assertEquals(0, Files.readAllBytes(reread.getPrivateKeyFile().toPath())[0]);

        WPassword pin = new WPassword(WPasswordType.PIN, "135790".toCharArray());
        store.addPassword(reread, pw(newPassword), pin);
        assertEquals(2, reread.getPasswordTypes().length);
        assertTrue(store.checkPassword(reread, new WPassword(WPasswordType.PIN, "135790".toCharArray())));
        store.removePassword(reread, WPasswordType.PIN);
        assertArrayEquals(new WPasswordType[]{WPasswordType.Password}, store.getCertList()[0].getPasswordTypes());
    }

    @Test // A migrated SEED key, through the app's CertificateManager
    public void migratedKeyListsTypesAndChangesPassword() throws Exception {
        oldStoreCert();
        String subject = userCert.getSubjectX500Principal().getName();
        WCertID id = CertificateManager.INSTANCE.findCertBySubject(ctx, subject);
        assertArrayEquals(new WPasswordType[]{WPasswordType.Password}, id.getPasswordTypes());
        char[] newPassword = "changed99#x".toCharArray();
        assertTrue(CertificateManager.INSTANCE.changePassword2(ctx, id, pw(PASSWORD), pw(newPassword)));
        WCertID reread = CertificateManager.INSTANCE.findCertBySubject(ctx, subject);
        assertArrayEquals(new WPasswordType[]{WPasswordType.Password}, reread.getPasswordTypes());
        assertFalse(CertificateManager.INSTANCE.verifyPassword(ctx, pw(PASSWORD), reread));
        assertTrue(CertificateManager.INSTANCE.verifyPassword(ctx, pw(newPassword), reread));
    }

    @Test
    public void deleteExportAndImportCertificateWithKey() throws Exception {
        WCertID id = commonStoreCert();
        WCertStore store = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON);
        assertArrayEquals(userCert.getEncoded(), store.exportCertificate(id));
        WCertKeyPair kp = store.exportCertKeyPair(id);
        assertTrue(store.removeCert(id));
        assertEquals(0, store.getCertList().length);
        WCertID back = store.importCertKeyPair(kp);
        assertEquals(1, store.getCertList().length);
        assertTrue(store.checkPassword(back, pw(PASSWORD)));
    }

    @Test
    public void pkcs12ExportImportAndKeypadPasswords() throws Exception {
        WCertID id = commonStoreCert();
        WPasswordGenerator gen = new WPasswordGenerator();
        WPKCS12Password p12pw = gen.createPKCS12Password(keypad("p12pass#12"));
        byte[] p12 = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON).exportPKCS12(id, pw(PASSWORD), p12pw);

        assertTrue(WPKCS12.checkPassword(p12, new WPKCS12Password("p12pass#12".toCharArray())));
        assertEquals(userCert, WPKCS12.parse(p12, new WPKCS12Password("p12pass#12".toCharArray())).getSignCert());
        assertEquals(WErrorCode.WERR_PASSWORD_INCORRECT.getErrorCode(), errorCode(() ->
                WPKCS12.parse(p12, new WPKCS12Password("wrong".toCharArray()))));

        WCertStore inApp = WCertStore.getInstance(WCertStoreType.IN_APP);
        WPassword keyPassword = gen.create(keypad("keypad12#a"));
        WCertID imported = inApp.importPKCS12(p12, new WPKCS12Password("p12pass#12".toCharArray()), keyPassword);
        assertEquals(userCert, imported.getCertificate());
        assertTrue(inApp.checkPassword(inApp.getCertList()[0], pw("keypad12#a".toCharArray())));
    }

    @Test
    public void cmsSignedDataVerifies() throws Exception {
        WCertID id = commonStoreCert();
        byte[] data = "sign me".getBytes();
        WSignResult r = WSign.sign(id, pw(PASSWORD), WSignType.CMS_SIGNED_DATA, data);
        CMSSignedData cms = new CMSSignedData(Base64.decode(r.getSignedData()));
        assertArrayEquals(data, (byte[]) cms.getSignedContent().getContent());
        SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(userCert)));
        assertEquals(Base64.toBase64String(RANDOM_NUM), r.getVidRandom());
        JSONObject scraped = new JSONObject(WSign.scrapingSign(id, pw(PASSWORD), Arrays.asList(data))).getJSONArray("signData").getJSONObject(0);
        SignerInformation bare = new CMSSignedData(Base64.decode(scraped.getString("p7WithoutSignedAttribute"))).getSignerInfos().getSigners().iterator().next();
        assertNull(bare.getSignedAttributes());
        assertTrue(bare.verify(new JcaSimpleSignerInfoVerifierBuilder().build(userCert)));
        assertEquals(WErrorCode.WERR_PASSWORD_INCORRECT.getErrorCode(), errorCode(() ->
                WSign.sign(id, pw("wrong1234!".toCharArray()), WSignType.CMS_SIGNED_DATA, data)));
    }

    @Test
    public void ucpidRequestIsSigned() throws Exception {
        WCertID id = commonStoreCert();
        WSignResult r = WSign.ucpidSign(id, pw(PASSWORD), "I agree", new WUserAgreeInfo().ci(true), "https://isp.test", "bm9uY2U");
        ASN1Sequence req = ASN1Sequence.getInstance(new CMSSignedData(Base64.decode(r.getSignedData())).getSignedContent().getContent());
        assertEquals(2, ASN1Integer.getInstance(req.getObjectAt(0)).intValueExact());
        assertArrayEquals("nonce".getBytes(), ASN1OctetString.getInstance(req.getObjectAt(1)).getOctets());
        assertEquals(WErrorCode.WERR_UCPID_NOT_VALID_BASE64URL_ENCODING.getErrorCode(), errorCode(() ->
                WSign.ucpidSign(id, pw(PASSWORD), "I agree", new WUserAgreeInfo().ci(true), "https://isp.test", "bm9u+2U=")));
    }

    @Test
    public void vidMatchesOnlyTheRightResidentNumber() throws Exception {
        WCertID id = commonStoreCert();
        assertTrue(id.verifyVID(IDN.clone(), pw(PASSWORD)));
        assertEquals(WErrorCode.WERR_NOT_MATCH_VID.getErrorCode(), errorCode(() -> id.verifyVID("8001011234568".toCharArray(), pw(PASSWORD))));
    }

    @Test
    public void keyFilesUnderInAppFolderAreEncryptedAtRest() throws Exception {
        byte[] data = "0key bytes".getBytes();
        File inApp = new File(WDelfino.getNPKIFolder(WCertStoreType.IN_APP), "o/USER/cn/signPri.key");
        SecureFile.writeEncryptedFile(inApp, data);
        assertEquals(0, Files.readAllBytes(inApp.toPath())[0]);
        assertArrayEquals(data, SecureFile.readDecryptedFile(inApp));
        File common = new File(WDelfino.getNPKIFolder(WCertStoreType.IN_APP_COMMON), "o/USER/cn/signPri.key");
        SecureFile.writeEncryptedFile(common, data);
        assertArrayEquals(data, Files.readAllBytes(common.toPath()));
    }

    @Test
    public void dnStylesPemAndExtensionDisplay() throws Exception {
        assertEquals("CN=Hong Gildong()0001,OU=personal4IB,O=yessign,C=kr", CertUtil.getSubjectDN(userCert, false, true));
        assertEquals("cn=Hong Gildong()0001,ou=personal4IB,o=yessign,c=kr", CertUtil.getSubjectDN(userCert, true, true));
        assertEquals(userCert, CertUtil.createFromPEM(CertUtil.toPEM(userCert)));
        String shown = CertUtil.getDisplayX509Extensions(userCert).toString();
        assertTrue(shown, shown.contains("DigitalSignature"));
        assertTrue(shown, shown.contains("Real Name=Hong Gildong()0001"));
    }

    @Test
    public void passwordPolicy() throws Exception {
        PasswordPolicyValidator.validatePassword("abcdef123!".toCharArray(), 1);
        PasswordPolicyValidator.validatePassword("abcdefg123".toCharArray(), 2);
        for (String bad : new String[]{"abc12!", "abcdefghi!", "1234567890!", "abcdefg123", "abcdef12'!"})
            assertEquals(bad, WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY.getErrorCode(),
                    errorCode(() -> PasswordPolicyValidator.validatePassword(bad.toCharArray(), 1)));
        WCertID id = commonStoreCert();
        assertEquals(WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY.getErrorCode(), errorCode(() ->
                WCertStore.getInstance(WCertStoreType.IN_APP_COMMON).changePassword(id, pw(PASSWORD), pw("weak".toCharArray()))));
    }
}
