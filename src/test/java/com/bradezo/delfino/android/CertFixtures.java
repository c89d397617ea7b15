package com.bradezo.delfino.android;

import com.bradezo.cert.X509v3CertificateBuilder;
import com.bradezo.cert.jcajce.JcaX509CertificateConverter;
import com.bradezo.cert.jcajce.JcaX509v3CertificateBuilder;
import com.bradezo.operator.jcajce.JcaContentSignerBuilder;
import com.bradezo.provider.asn1.ASN1Encodable;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERTaggedObject;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.asn1.nist.NISTObjectIdentifiers;
import com.bradezo.provider.asn1.x509.BasicConstraints;
import com.bradezo.provider.asn1.x509.CRLDistPoint;
import com.bradezo.provider.asn1.x509.CertificatePolicies;
import com.bradezo.provider.asn1.x509.DistributionPoint;
import com.bradezo.provider.asn1.x509.DistributionPointName;
import com.bradezo.provider.asn1.x509.Extension;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.bradezo.provider.asn1.x509.GeneralNames;
import com.bradezo.provider.asn1.x509.KeyUsage;
import com.bradezo.provider.asn1.x509.PolicyInformation;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.unboundid.asn1.Oids;
import com.unboundid.crypto.CertificateKeyWrapper;
import com.unboundid.crypto.PrivateKeyHolder;
import com.bradezo.skeypad.WSecureKeyPad;
import com.bradezo.skeypad.raon.TransKeySecureKeyPad;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/** Test certificates and keys in the NPKI shape the library reads (made with BouncyCastle). */
public final class CertFixtures {
    public static final char[] PASSWORD = "test1234!a".toCharArray();
    static final char[] IDN = "8001011234567".toCharArray();
    static final byte[] RANDOM_NUM = "0123456789abcdefghij".getBytes();
    public static final long DAY = 86400000L;

    final KeyPair caKeys = rsa();
    final X509Certificate ca;

    public CertFixtures() throws Exception {
        X500Principal name = new X500Principal("CN=Test Root CA,O=KISA,C=KR");
        JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(System.currentTimeMillis() - DAY),
                new Date(System.currentTimeMillis() + 3650 * DAY), name, caKeys.getPublic());
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        ca = sign(b, caKeys.getPrivate());
    }

    public static KeyPair rsa() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static X509Certificate sign(X509v3CertificateBuilder b, PrivateKey key) throws Exception {
        return new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder("SHA256withRSA").build(key)));
    }

    /** A user certificate with NPKI policy, identifyData (VID of IDN) and optionally a CRL address. */
    public X509Certificate user(KeyPair keys, String cn, long serial, Date notAfter, String crlUrl) throws Exception {
        JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(ca, BigInteger.valueOf(serial),
                new Date(System.currentTimeMillis() - DAY), notAfter,
                new X500Principal("CN=" + cn + ",OU=personal4IB,O=yessign,C=kr"), keys.getPublic());
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
        b.addExtension(Extension.certificatePolicies, false,
                new CertificatePolicies(new PolicyInformation(new ASN1ObjectIdentifier("1.2.410.200005.1.1.1"))));
        ASN1Encodable identifyData = new DERSequence(new ASN1Encodable[]{new DERUTF8String(cn),
                new DERSequence(new DERSequence(new ASN1Encodable[]{Oids.digestAttributeType,
                        CertificateKeyWrapper.computeDigest(IDN.clone(), RANDOM_NUM, NISTObjectIdentifiers.id_sha256)}))});
        b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.otherName,
                new DERSequence(new ASN1Encodable[]{Oids.identifyDataOid, new DERTaggedObject(true, 0, identifyData)}))));
        if (crlUrl != null)
            b.addExtension(Extension.cRLDistributionPoints, false, new CRLDistPoint(new DistributionPoint[]{new DistributionPoint(
                    new DistributionPointName(new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier, crlUrl))), null, null)}));
        return sign(b, caKeys.getPrivate());
    }

    /** signPri.key as NPKI writes it: the key with its random number, encrypted with the password. */
    public static byte[] encryptedKey(KeyPair keys, char[] password) throws Exception {
        return new PrivateKeyHolder(keys.getPrivate(), RANDOM_NUM).encryptKey(password);
    }

    /** Writes {@code <npki>/yessign/USER/<cn>/signCert.der, signPri.key}. */
    public static File writeNpki(File npki, X509Certificate cert, byte[] keyFile) throws Exception {
        File dir = new File(npki, "yessign/USER/" + cert.getSubjectX500Principal().getName());
        dir.mkdirs();
        Files.write(new File(dir, "signCert.der").toPath(), cert.getEncoded());
        Files.write(new File(dir, "signPri.key").toPath(), keyFile);
        return dir;
    }

    /** The secure keypad's output for [typed]: AES/CBC (zero IV) cipher hex under a fresh 16-byte key, as TransKeyCtrl hands it out. */
    static WSecureKeyPad keypad(String typed) throws Exception {
        byte[] key = new byte[16];
        new java.security.SecureRandom().nextBytes(key);
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(new byte[16]));
        StringBuilder hex = new StringBuilder();
        for (byte b : c.doFinal(typed.getBytes()))
            hex.append(String.format("%02x", b & 0xFF));
        return new TransKeySecureKeyPad(key, hex.toString(), typed.length());
    }

    public static WPassword pw(char[] secret) {
        return new WPassword(com.bradezo.delfino.android.constants.WPasswordType.Password, secret.clone());
    }
}
