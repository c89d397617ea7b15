package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Integer;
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
    public AlgorithmIdentifier a;

    /**
     * The key encryption algorithm.
     */
    public AlgorithmIdentifier b;

    /**
     * The public key issuer information and serial number.
     */
    public IssuerAndSerialNumber c;

    /**
     * The encrypted data to send.
     */
    public ASN1OctetString d;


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
        ASN1Integer version = new ASN1Integer(0L);
        a = originatorAlgorithm;
        b = keyEncAlgorithm;
        c = recipientId;
        d = encryptedKey;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector encodableVector = new ASN1EncodableVector();
        if (a != null)
            encodableVector.add(new DERTaggedObject(true, 1, a));
        encodableVector.add(new DERTaggedObject(true, 2, b));
        encodableVector.add(new DERTaggedObject(true, 3, c));
        encodableVector.add(new DERTaggedObject(true, 4, d));
        return new DERSequence(encodableVector);
    }
}
