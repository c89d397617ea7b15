/*
 * Keeps one private key in three linked forms: the ASN.1 PrivateKeyInfo, the JCA PrivateKey, and
 * the local key id bytes carried as an attribute. Either constructor fills all three. One starts
 * from PrivateKeyInfo, derives the key through KeyFactory and reads the id out of the attributes.
 * The other starts from a PrivateKey and an id and builds PrivateKeyInfo with the id attached.
 * encryptKey turns info into encrypted PKCS#8 bytes, which KeyPairBundle.storeTo writes into a
 * PKCS#12 store.
 */
package com.unboundid.crypto;

import com.unboundid.asn1.Oids;
import com.unboundid.common.CertHelper;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.ASN1Set;
import com.bradezo.provider.asn1.DERBitString;
import com.bradezo.provider.asn1.DERSet;
import com.bradezo.provider.asn1.pkcs.Attribute;
import com.bradezo.provider.asn1.pkcs.PKCSObjectIdentifiers;
import com.bradezo.provider.asn1.pkcs.PrivateKeyInfo;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

public final class PrivateKeyHolder {
    public PrivateKeyInfo info;
    public byte[] localKeyId;
    public PrivateKey key;

    /**
     * The key is built before the id is read, so an unsupported algorithm throws before
     * extraction. localKeyId stays null when no matching attribute exists.
     */
    public PrivateKeyHolder(PrivateKeyInfo privateKeyInfo) throws NoSuchAlgorithmException, InvalidKeySpecException, IOException {
        this.info = privateKeyInfo;
        this.key = toPrivateKey(privateKeyInfo);
        this.localKeyId = extractKeyId(privateKeyInfo);
    }

    public PrivateKeyHolder(PrivateKey key, byte[] localKeyId) throws CryptoException {
        this.key = key;
        this.localKeyId = localKeyId;
        this.info = withKeyId(key, localKeyId);
    }

    /**
     * Decrypts an encrypted PKCS#8 stream with the password. An IOException from building the
     * holder is wrapped in CryptoException.
     */
    public static PrivateKeyHolder load(InputStream in, char[] password) throws CryptoException, NoSuchAlgorithmException, InvalidKeySpecException {
        PrivateKeyInfo k = Pkcs8Crypto.decryptStream(in, password);
        try {
            return new PrivateKeyHolder(k);
        } catch (IOException ex) {
            throw new CryptoException(ex);
        }
    }

    /**
     * The result keeps the algorithm identifier and the inner key bytes from privateKey's own
     * encoding.
     */
    public PrivateKeyInfo withKeyId(PrivateKey privateKey, byte[] localKeyId) throws CryptoException {
        // The id goes in as a BIT STRING inside a one-element set, which is the shape extractKeyId
        // reads back, so the two must change together.
        Attribute attr = new Attribute(Oids.localKeyIdAttributeType, new DERSet(new DERBitString(localKeyId)));
        PrivateKeyInfo tmp;
        try {
            tmp = PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(privateKey.getEncoded()));
            try {
                // Only the local key id attribute is set; attributes in privateKey's own encoding
                // are not carried over.
                return new PrivateKeyInfo(tmp.getPrivateKeyAlgorithm(), tmp.parsePrivateKey(), new DERSet(attr));
            } catch (IOException ex) {
                throw new CryptoException(ex);
            }
        } catch (IOException ex) {
            throw new CryptoException("PrivateKeyInfo error", ex);
        }
    }

    /**
     * The whole info, attributes included, is DER-encoded as the PKCS#8 spec handed to the
     * factory.
     */
    public PrivateKey toPrivateKey(PrivateKeyInfo keyInfo) throws NoSuchAlgorithmException, InvalidKeySpecException, IOException {
        // The algorithm OID string is used as the KeyFactory algorithm name, looked up in
        // CryptoConfig.provider.
        return KeyFactory.getInstance(keyInfo.getPrivateKeyAlgorithm().getAlgorithm().getId(), CryptoConfig.provider).generatePrivate(new PKCS8EncodedKeySpec(keyInfo.getEncoded("DER")));
    }

    /**
     * Returns the bytes of the first localKeyIdAttributeType attribute that has exactly one value. Attributes
     * with several values are skipped, and null is returned when none match.
     */
    public byte[] extractKeyId(PrivateKeyInfo privateKeyInfo) {
        ASN1Set attrs = privateKeyInfo.getAttributes();
        if (attrs != null) {
            for (int k = 0; k < attrs.size(); k++) {
                Attribute attr = new Attribute((ASN1Sequence) attrs.getObjectAt(k));
                if (attr.getAttrType().getId().equals(Oids.localKeyIdAttributeType.getId()) && attr.getAttrValues().size() == 1) {
                    // getBytes returns the bit string's content bytes, the same bytes withKeyId
                    // wrapped.
                    return DERBitString.getInstance(attr.getAttrValues().getObjectAt(0)).getBytes();
                }
            }
        }
        return null;
    }

    /**
     * Encrypts all of this.info, attributes included, under the password and returns DER bytes. IO
     * and security failures become CryptoException carrying the original exception text.
     */
    public byte[] encryptKey(char[] password) throws CryptoException {
        PrivateKeyInfo privateKeyInfo = this.info;
        // The algorithm is fixed. The checks below run in order, so pbeWithSha1AndSeedCbcOid wins over the cipher
        // list and the PKCS#12 prefix.
        ASN1ObjectIdentifier algorithm = Oids.DEFAULT_ALG;
        try {
            if (Oids.pbeWithSha1AndSeedCbcOid.getId().equals(algorithm.getId())) {
                return Pkcs8Crypto.encryptPbeSha1(privateKeyInfo, password);
            }
            if (Pkcs8Crypto.cipherAlgorithms.contains(algorithm)) {
                // The cipher path uses 1024 as the iteration count.
                return Pkcs8Crypto.encrypt(privateKeyInfo, password, algorithm, 1024).getEncoded();
            }
            if (algorithm.getId().startsWith(PKCSObjectIdentifiers.pkcs_12PbeIds.getId())) {
                return Pkcs8Crypto.encryptPkcs12(privateKeyInfo, password, algorithm);
            }
            // Reached only when DEFAULT_ALG matches none of the three checks above.
            throw new NoSuchAlgorithmException("Unknown algorithm: " + algorithm.getId());
        } catch (IOException ex) {
            throw new CryptoException(CertHelper.newBuilder("PKCS8 encypt fail: ").append(ex.toString()).toString());
        } catch (GeneralSecurityException ex) {
            throw new CryptoException(CertHelper.newBuilder("PKCS8 encypt fail: ").append(ex.toString()).toString());
        }
    }
}
