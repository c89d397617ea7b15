package kr.co.solledor.sasapi.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Date;

import kr.co.solledor.org.spongycastle.asn1.ASN1EncodableVector;
import kr.co.solledor.org.spongycastle.asn1.ASN1Integer;
import kr.co.solledor.org.spongycastle.asn1.ASN1ObjectIdentifier;
import kr.co.solledor.org.spongycastle.asn1.DERBitString;
import kr.co.solledor.org.spongycastle.asn1.DEROctetString;
import kr.co.solledor.org.spongycastle.asn1.DERSequence;
import kr.co.solledor.org.spongycastle.asn1.DERSet;
import kr.co.solledor.org.spongycastle.asn1.pkcs.Attribute;
import kr.co.solledor.org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import kr.co.solledor.org.spongycastle.asn1.x500.X500Name;
import kr.co.solledor.org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import kr.co.solledor.org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import kr.co.solledor.org.spongycastle.cms.CMSEnvelopedData;
import kr.co.solledor.org.spongycastle.cms.CMSSignedData;
import kr.co.solledor.org.spongycastle.cms.RecipientInformation;
import kr.co.solledor.org.spongycastle.cms.SignerInformation;
import kr.co.solledor.org.spongycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import kr.co.solledor.org.spongycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import kr.co.solledor.org.spongycastle.crypto.engines.SEEDEngine;
import kr.co.solledor.org.spongycastle.crypto.modes.CBCBlockCipher;
import kr.co.solledor.org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import kr.co.solledor.org.spongycastle.crypto.params.KeyParameter;
import kr.co.solledor.org.spongycastle.crypto.params.ParametersWithIV;
import kr.co.solledor.org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import kr.co.solledor.sasapi.SASManager;
import kr.co.solledor.sasapi.crypt.AbstractCrypto;
import kr.co.solledor.sasapi.util.Base64;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** CertImplements: NPKI certificate find, private key decrypt (seedCBCWithSHA1), sign, envelope. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertImplementsTest {

    static final String DN = "CN=홍길동()0001,OU=personal4IB,O=yessign,C=kr";
    static final String PW = "pass1234!";
    static final byte[] VID = "vid-random-20-bytes!".getBytes();
    static KeyPair keys;
    static X509Certificate cert;

    @BeforeClass
    public static void keys() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        keys = gen.generateKeyPair();
    }

    static X509Certificate certificate(String dn, long from, long to) throws Exception {
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(new X500Name("CN=yessignCA,O=yessign,C=kr"),
                BigInteger.valueOf(from & 0xffffff), new Date(from), new Date(to), new X500Name(dn), keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256WithRSA").build(keys.getPrivate())));
    }

    /** signPri.key: PKCS#8 with the VID attribute, encrypted with PBKDF1-SHA1 + SEED-CBC (1.2.410.200004.1.15) */
    static byte[] encryptedKey() throws Exception {
        PrivateKeyInfo plain = PrivateKeyInfo.getInstance(keys.getPrivate().getEncoded());
        byte[] pkcs8 = new PrivateKeyInfo(plain.getPrivateKeyAlgorithm(), plain.parsePrivateKey(), new DERSet(
                new Attribute(new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3"), new DERSet(new DERBitString(VID))))).getEncoded();
        byte[] salt = "saltsalt".getBytes();
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
        sha1.update(PW.getBytes());
        byte[] dk = sha1.digest(salt);
        for (int i = 1; i < 2048; i++) dk = sha1.digest(dk);
        byte[] iv = java.util.Arrays.copyOf(sha1.digest(java.util.Arrays.copyOfRange(dk, 16, 20)), 16);
        PaddedBufferedBlockCipher seed = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
        seed.init(true, new ParametersWithIV(new KeyParameter(java.util.Arrays.copyOf(dk, 16)), iv));
        byte[] enc = new byte[seed.getOutputSize(pkcs8.length)];
        seed.doFinal(enc, seed.processBytes(pkcs8, 0, pkcs8.length, enc, 0));
        ASN1EncodableVector params = new ASN1EncodableVector();
        params.add(new DEROctetString(salt));
        params.add(new ASN1Integer(2048));
        ASN1EncodableVector alg = new ASN1EncodableVector();
        alg.add(new ASN1ObjectIdentifier("1.2.410.200004.1.15"));
        alg.add(new DERSequence(params));
        ASN1EncodableVector info = new ASN1EncodableVector();
        info.add(new DERSequence(alg));
        info.add(new DEROctetString(enc));
        return new DERSequence(info).getEncoded();
    }

    static void write(File dir, X509Certificate c, byte[] key) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "signCert.der"))) { out.write(c.getEncoded()); }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "signPri.key"))) { out.write(key); }
    }

    @Test
    public void findsDecryptsAndSigns() throws Exception {
        SASManager.setContext(RuntimeEnvironment.getApplication());
        File user = new File(RuntimeEnvironment.getApplication().getFilesDir(), "NPKI/yessign/USER");
        long now = System.currentTimeMillis();
        cert = certificate(DN, now - 86400000L, now + 86400000L * 365);
        write(new File(user, DN.toLowerCase()), cert, encryptedKey());
        write(new File(user, "cn=old"), certificate("CN=old,OU=personal4IB,O=yessign,C=kr", now - 2 * 86400000L, now - 86400000L), new byte[1]);

        CertImplements certs = new CertImplements();
        JSONArray list = certs.getCertListToJson();                     // the expired one is left out
        assertEquals(1, list.size());
        assertEquals("금융결제원", ((JSONObject) list.get(0)).get("Issuer"));
        assertTrue(certs.findCert("{\"이름\":\"cn=홍길동()0001, ou=personal4IB, o=yessign, c=kr\",\"만료일자\":\"\"}"));
        assertFalse(certs.verifyPassword("wrong"));
        assertTrue(certs.verifyPassword(PW));
        assertEquals(new String(Base64.encode(VID)), certs.getVidRandom(PW));

        CMSSignedData signed = new CMSSignedData(Base64.decode(certs.SignData("20261214 data", PW, "UTF-8")));
        SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
        assertEquals("20261214 data", new String((byte[]) signed.getSignedContent().getContent()));

        Signature raw = Signature.getInstance("SHA256WithRSA");
        raw.initVerify(keys.getPublic());
        raw.update("plain".getBytes());
        assertTrue(raw.verify(Base64.decode(certs.sign("plain", PW))));

        // encrypted password from the app's crypto object (crypto mode)
        AbstractCrypto crypto = new AbstractCrypto() {
            protected byte[] innerEncrypt(byte[] plain) { return new StringBuilder(new String(plain)).reverse().toString().getBytes(); }
            protected byte[] innerDecrypt(byte[] enc) { return innerEncrypt(enc); }
        };
        crypto.setPrefix("enc:");
        SASManager.initInstance();
        SASManager.getInstance().setObject(crypto, "crypto");
        SASManager.setCryptoMode(true);
        try {
            assertTrue(certs.verifyPassword(crypto.enc(PW)));
        } finally {
            SASManager.setCryptoMode(false);
            SASManager.getInstance().release();
        }

        // GPKI envelope: SEED-CBC content, RSA-OAEP key, opened with the private key
        CMSEnvelopedData env = new CMSEnvelopedData(Base64.decode(certs.makeEnvelopedData(new String(Base64.encode(cert.getEncoded())),
                new String(Base64.encode("secret".getBytes())))));
        RecipientInformation recipient = env.getRecipientInfos().getRecipients().iterator().next();
        assertEquals("secret", new String(recipient.getContent(new JceKeyTransEnvelopedRecipient(keys.getPrivate()).setProvider("SC"))));
    }
}
