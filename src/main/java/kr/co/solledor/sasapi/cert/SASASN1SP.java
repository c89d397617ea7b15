package kr.co.solledor.sasapi.cert;

import java.io.Closeable;
import java.io.IOException;
import java.security.cert.X509Certificate;

import kr.co.solledor.org.spongycastle.asn1.ASN1ObjectIdentifier;
import kr.co.solledor.org.spongycastle.asn1.ASN1OutputStream;
import kr.co.solledor.org.spongycastle.asn1.ASN1Set;
import kr.co.solledor.org.spongycastle.asn1.DERNull;
import kr.co.solledor.org.spongycastle.asn1.DEROctetString;
import kr.co.solledor.org.spongycastle.asn1.DERSet;
import kr.co.solledor.org.spongycastle.asn1.cms.CMSObjectIdentifiers;
import kr.co.solledor.org.spongycastle.asn1.cms.ContentInfo;
import kr.co.solledor.org.spongycastle.asn1.cms.EncryptedContentInfo;
import kr.co.solledor.org.spongycastle.asn1.cms.EnvelopedData;
import kr.co.solledor.org.spongycastle.asn1.cms.IssuerAndSerialNumber;
import kr.co.solledor.org.spongycastle.asn1.cms.KeyTransRecipientInfo;
import kr.co.solledor.org.spongycastle.asn1.cms.RecipientIdentifier;
import kr.co.solledor.org.spongycastle.asn1.cms.RecipientInfo;
import kr.co.solledor.org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import kr.co.solledor.org.spongycastle.asn1.pkcs.RSAESOAEPparams;
import kr.co.solledor.org.spongycastle.asn1.x500.X500Name;
import kr.co.solledor.org.spongycastle.asn1.x509.AlgorithmIdentifier;

/**
 * <p>ASN.1 도움 함수: 스트림 닫기, SEED-CBC 봉투(EnvelopedData) 만들기</p>
 */
public class SASASN1SP {

    /** seedCBC (KISA) */
    private static final ASN1ObjectIdentifier SEED_CBC = new ASN1ObjectIdentifier("1.2.410.200004.1.4");

    public static void streamClose(Closeable stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            // ignore
        }
    }

    public static void streamClose(ASN1OutputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * PKCS#7 EnvelopedData: 버전 2는 RSAES-OAEP, 그 밖에는 rsaEncryption으로 암호화한 키.
     */
    public static byte[] getPKCS7EnvelopedData(int version, X509Certificate cert, byte[] iv, byte[] encData, byte[] encKey) throws IOException {
        AlgorithmIdentifier keyAlg = version == 2
                ? new AlgorithmIdentifier(PKCSObjectIdentifiers.id_RSAES_OAEP, new RSAESOAEPparams())
                : new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE);
        return envelope(keyAlg, cert, iv, encData, encKey);
    }

    /**
     * GPKI EnvelopedData: RSAES-OAEP로 암호화한 키.
     */
    public static byte[] getGPKIEnvelopedData(X509Certificate cert, byte[] iv, byte[] encData, byte[] encKey) throws IOException {
        return envelope(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_RSAES_OAEP, new RSAESOAEPparams()), cert, iv, encData, encKey);
    }

    private static byte[] envelope(AlgorithmIdentifier keyAlg, X509Certificate cert, byte[] iv, byte[] encData, byte[] encKey) throws IOException {
        IssuerAndSerialNumber issuerAndSerial = new IssuerAndSerialNumber(
                X500Name.getInstance(cert.getIssuerX500Principal().getEncoded()), cert.getSerialNumber());
        KeyTransRecipientInfo recipient = new KeyTransRecipientInfo(
                new RecipientIdentifier(issuerAndSerial), keyAlg, new DEROctetString(encKey));
        EncryptedContentInfo content = new EncryptedContentInfo(CMSObjectIdentifiers.data,
                new AlgorithmIdentifier(SEED_CBC, new DEROctetString(iv)), new DEROctetString(encData));
        EnvelopedData enveloped = new EnvelopedData(null, new DERSet(new RecipientInfo(recipient)), content, (ASN1Set) null);
        return new ContentInfo(CMSObjectIdentifiers.envelopedData, enveloped).getEncoded("DER");
    }
}
