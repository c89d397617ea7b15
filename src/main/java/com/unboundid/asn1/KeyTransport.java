package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERTaggedObject;
import com.bradezo.provider.asn1.cms.IssuerAndSerialNumber;
import com.bradezo.provider.asn1.x509.AlgorithmIdentifier;

/**
 * A key transport object holding an encrypted key and its recipient.
 */
public final class KeyTransport extends ASN1Object {

    /**
     * The originator (verification) algorithm.
     */
    public AlgorithmIdentifier originatorAlgorithm;

    /**
     * The key encryption algorithm.
     */
    public AlgorithmIdentifier keyEncAlgorithm;

    /**
     * The public key issuer information and serial number.
     */
    public IssuerAndSerialNumber recipientId;

    /**
     * The encrypted data to send.
     */
    public ASN1OctetString encryptedKey;


    /**
     * Constructs a key transport object with the required arguments.
     *
     * @param originatorAlgorithm The originator algorithm identifier.
     * @param keyEncAlgorithm The key encryption algorithm.
     * @param recipientId The issuer/serial number of the public key to match.
     * @param encryptedKey The encrypted data.
     */
    public KeyTransport(AlgorithmIdentifier originatorAlgorithm,
        AlgorithmIdentifier keyEncAlgorithm, IssuerAndSerialNumber recipientId,
        ASN1OctetString encryptedKey) {
        this.originatorAlgorithm = originatorAlgorithm;
        this.keyEncAlgorithm = keyEncAlgorithm;
        this.recipientId = recipientId;
        this.encryptedKey = encryptedKey;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector encodableVector = new ASN1EncodableVector();
        if (originatorAlgorithm != null)
            encodableVector.add(new DERTaggedObject(true, 1, originatorAlgorithm));
        encodableVector.add(new DERTaggedObject(true, 2, keyEncAlgorithm));
        encodableVector.add(new DERTaggedObject(true, 3, recipientId));
        encodableVector.add(new DERTaggedObject(true, 4, encryptedKey));
        return new DERSequence(encodableVector);
    }
}
