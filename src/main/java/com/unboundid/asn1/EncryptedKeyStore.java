package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1Encodable;
import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.pkcs.EncryptedPrivateKeyInfo;
import com.bradezo.provider.asn1.pkcs.PBES2Parameters;
import com.bradezo.provider.asn1.pkcs.PKCSObjectIdentifiers;
import com.bradezo.provider.asn1.x509.AlgorithmIdentifier;

import java.util.HashMap;
import java.util.HashSet;

/**
 * An encrypted key store instance which conforms to the PBES2 standard.
 */
public final class EncryptedKeyStore extends ASN1Object {

    /**
     * The private key information for this key store.
     */
    public HashMap<ASN1ObjectIdentifier, EncryptedPrivateKeyInfo> keyInfos = new HashMap<ASN1ObjectIdentifier, EncryptedPrivateKeyInfo>();

    /**
     * Our private key protection algorithm OIDs.
     */
    public static HashSet<ASN1ObjectIdentifier> pbeKeyOids = new HashSet<ASN1ObjectIdentifier>();
    static {
        pbeKeyOids.add(Oids.pbeKeyOid1);
        pbeKeyOids.add(Oids.pbeKeyOid2);
        pbeKeyOids.add(Oids.pbeKeyOid3);
        pbeKeyOids.add(Oids.pbeKeyOid4);
        pbeKeyOids.add(Oids.pbeKeyOid5);
        pbeKeyOids.add(Oids.pbeKeyOid6);
        pbeKeyOids.add(Oids.pbeKeyOid7);
        pbeKeyOids.add(Oids.pbeKeyOid8);
        pbeKeyOids.add(Oids.pbeKeyOid9);
        pbeKeyOids.add(Oids.pbeKeyOid99);
    }


    /**
     * Adds an encrypted private key information object to the key store.
     * @param keyOid The key algorithm OID.
     * @param keyInfo The encrypted private key information.
     */
    public final void putKeyInfo(ASN1ObjectIdentifier keyOid,
                        EncryptedPrivateKeyInfo keyInfo) {
        if (!keyInfo.getEncryptionAlgorithm().getAlgorithm().equals(PKCSObjectIdentifiers.id_PBES2))
            throw new IllegalArgumentException("EncryptedPrivateKeyInfo EncryptionAlgorithm is not PBES2");
        if (keyOid.equals(PKCSObjectIdentifiers.id_PBES2)) {
            addKeyInfo(keyInfo);
            return;
        }
        PBES2Parameters pbeParams = PBES2Parameters.getInstance(keyInfo.getEncryptionAlgorithm().getParameters());
        ExtendedPbes2Parameters pbes2params = new ExtendedPbes2Parameters(pbeParams);
        keyInfo = new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(keyOid, pbes2params), keyInfo.getEncryptedData());
        addKeyInfo(keyInfo);
    }


    /**
     * Returns the private key information for various key types.
     * @param keyOid The key algorithm OID.
     * @return The encrypted private key information, if found.
     */
    public final EncryptedPrivateKeyInfo getKeyInfo(ASN1ObjectIdentifier keyOid) {

        // Look up the key information.
        EncryptedPrivateKeyInfo keyInfo = keyInfos.get(keyOid);
        if (keyInfo == null) {
            return null;
        }

        // See if we need to convert this back to a standard PBES2 algorithm.
        if (pbeKeyOids.contains(keyInfo.getEncryptionAlgorithm().getAlgorithm())) {
            ExtendedPbes2Parameters pbes2params = null;
            ASN1Encodable parameters = keyInfo.getEncryptionAlgorithm().getParameters();
            if (parameters instanceof ExtendedPbes2Parameters) {
                pbes2params = (ExtendedPbes2Parameters) parameters;
            }
            else if (parameters != null) {
                pbes2params = new ExtendedPbes2Parameters(ASN1Sequence.getInstance(parameters));
            }
            PBES2Parameters pbeParams = pbes2params.pbes2Parameters;
            AlgorithmIdentifier pbe2Algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBES2, pbeParams);
            keyInfo = new EncryptedPrivateKeyInfo(pbe2Algorithm, keyInfo.getEncryptedData());
        }
        return keyInfo;
    }


    /**
     * Constructs an empty key store object.
     */
    public EncryptedKeyStore() {
    }


    /**
     * Constructs a key store from an ASN.1 sequence.
     * @param sequence The ASN.1 sequence to parse.
     */
    public EncryptedKeyStore(ASN1Sequence sequence) {
        for (ASN1Encodable encodable : sequence.toArray()) {
            addKeyInfo(EncryptedPrivateKeyInfo.getInstance(encodable));
        }
    }


    /**
     * Returns a key store instance from the supplied ASN.1 object.
     * @param object The ASN.1 object to convert into a key store instance.
     * @return The converted object.
     */
    public static EncryptedKeyStore fromObject(Object object) {
        if (object instanceof EncryptedKeyStore)
            return (EncryptedKeyStore)object;
        return object != null
                ? new EncryptedKeyStore(ASN1Sequence.getInstance(object))
                : null;
    }


    /**
     * Returns the "default" private key information object.  If it contains the
     * PKSC#5v2 key information that takes precedence; otherwise, the first
     * non-PBES OID info object found is returned.
     * @return The default private key information object.
     */
    public final EncryptedPrivateKeyInfo getDefaultKeyInfo() {
        EncryptedPrivateKeyInfo keyInfo = keyInfos.get(Oids.pbes2Oid);
        if (keyInfo != null)
            return keyInfo;
        for (ASN1ObjectIdentifier keyOid : keyInfos.keySet()) {
            if (!pbeKeyOids.contains(keyOid))
                return keyInfos.get(keyOid);
        }
        return null;
    }


    // Adds a key info object to the store.
    public final void addKeyInfo(EncryptedPrivateKeyInfo keyInfo) {
        ASN1ObjectIdentifier algorithm = keyInfo.getEncryptionAlgorithm().getAlgorithm();

        // Algorithms outside our set are stored under the PBES2 OID.
        if (!pbeKeyOids.contains(algorithm))
            algorithm = Oids.pbes2Oid;
        keyInfos.put(algorithm, keyInfo);
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector encodableVector = new ASN1EncodableVector();
        for (EncryptedPrivateKeyInfo keyInfo : keyInfos.values()) {
            encodableVector.add(keyInfo);
        }
        return new DERSequence(encodableVector);
    }

}
