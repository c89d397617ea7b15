package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.ASN1TaggedObject;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERTaggedObject;
import com.bradezo.provider.asn1.x509.AlgorithmIdentifier;

/**
 * A digest signature object.  It contains an algorithm identifier for
 * identifying the hash algorithm used, and the digest value.
*/
public final class DigestInfo extends ASN1Object {

    /**
     * Holds the algorithm identifier.
     */
    public AlgorithmIdentifier algorithm;

    /**
     * Holds the digest signature.
     */
    public ASN1OctetString digest;


    /**
     * Creates a new instance from a DER sequence.
     * @param sequence The DER sequence to parse.
     */
    public DigestInfo(ASN1Sequence sequence) {
        algorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
        digest = ASN1OctetString.getInstance((ASN1TaggedObject)sequence.getObjectAt(1), true);
    }


    /**
     * Constructs an object from the supplied algorithm and its digest signature
     * @param algorithm The digest algorithm used.
     * @param digest The computed digest signature.
     */
    public DigestInfo(AlgorithmIdentifier algorithm, ASN1OctetString digest) {
        this.algorithm = algorithm;
        this.digest = digest;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(algorithm);
        vector.add(new DERTaggedObject(true, 0, digest));
        return new DERSequence(vector);
    }

}
