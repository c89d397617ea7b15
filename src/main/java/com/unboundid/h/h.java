package com.unboundid.h;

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
public final class h extends ASN1Object {

    /**
     * Holds the algorithm identifier.
     */
    public AlgorithmIdentifier a;

    /**
     * Holds the digest signature.
     */
    public ASN1OctetString b;


    /**
     * Creates a new instance from a DER sequence.
     * @param sequence The DER sequence to parse.
     */
    public h(ASN1Sequence sequence) {
        a = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
        b = ASN1OctetString.getInstance((ASN1TaggedObject)sequence.getObjectAt(1), true);
    }


    /**
     * Constructs an object from the supplied algorithm and its digest signature
     * @param algorithm The digest algorithm used.
     * @param digest The computed digest signature.
     */
    public h(AlgorithmIdentifier algorithm, ASN1OctetString digest) {
        this.a = algorithm;
        this.b = digest;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(a);
        vector.add(new DERTaggedObject(true, 0, b));
        return new DERSequence(vector);
    }

}
