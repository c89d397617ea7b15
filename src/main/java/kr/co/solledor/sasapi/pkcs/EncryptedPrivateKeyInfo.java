package kr.co.solledor.sasapi.pkcs;

import java.io.IOException;

import kr.co.solledor.org.spongycastle.asn1.ASN1Encodable;
import kr.co.solledor.org.spongycastle.asn1.ASN1Integer;
import kr.co.solledor.org.spongycastle.asn1.ASN1ObjectIdentifier;
import kr.co.solledor.org.spongycastle.asn1.ASN1OctetString;
import kr.co.solledor.org.spongycastle.asn1.ASN1Sequence;

/**
 * <p>PKCS#8 EncryptedPrivateKeyInfo (NPKI signPri.key).</p>
 * <pre>
 * SEQUENCE { SEQUENCE { algorithm OID, parameters }, encryptedData OCTET STRING }
 * parameters: SEQUENCE { salt, iterationCount }                               (PBE, SEED)
 *          or SEQUENCE { SEQUENCE { kdf OID, SEQUENCE { salt, iterationCount, ... } },
 *                        SEQUENCE { cipher OID, iv OCTET STRING } }          (PBES2)
 * </pre>
 */
public class EncryptedPrivateKeyInfo {

    private final byte[] encoded;
    private String oid;
    private byte[] salt;
    private int iterationCount;
    private byte[] iv;
    private byte[] data;

    public EncryptedPrivateKeyInfo(byte[] encoded) {
        this.encoded = encoded;
    }

    public void parse() throws IOException {
        ASN1Sequence info = ASN1Sequence.getInstance(encoded);
        ASN1Sequence algorithm = ASN1Sequence.getInstance(info.getObjectAt(0));
        oid = ASN1ObjectIdentifier.getInstance(algorithm.getObjectAt(0)).getId();
        data = ASN1OctetString.getInstance(info.getObjectAt(1)).getOctets();

        ASN1Sequence params = ASN1Sequence.getInstance(algorithm.getObjectAt(1));
        ASN1Encodable first = params.getObjectAt(0);
        if (first instanceof ASN1OctetString) {
            readSaltAndCount(params);
        } else {
            ASN1Sequence kdf = ASN1Sequence.getInstance(first);
            readSaltAndCount(ASN1Sequence.getInstance(kdf.getObjectAt(1)));
            ASN1Sequence scheme = ASN1Sequence.getInstance(params.getObjectAt(1));
            iv = ASN1OctetString.getInstance(scheme.getObjectAt(1)).getOctets();
        }
    }

    private void readSaltAndCount(ASN1Sequence seq) {
        salt = ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets();
        iterationCount = ASN1Integer.getInstance(seq.getObjectAt(1)).getValue().intValue();
    }

    public String getOID() {
        return oid;
    }

    public byte[] getSalt() {
        return salt;
    }

    public int getIterationCount() {
        return iterationCount;
    }

    public byte[] getIV() {
        return iv;
    }

    public byte[] getData() {
        return data;
    }
}
