package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.ASN1TaggedObject;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERTaggedObject;
import com.bradezo.provider.asn1.ASN1UTF8String;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.asn1.pkcs.PBES2Parameters;

/**
 * Extended PBE ASN.1 Object.
 */
public final class ExtendedPbes2Parameters extends ASN1Object {

    /**
     * Bradezo PBE parameters.
     */
    public PBES2Parameters pbes2Parameters;

    /**
     * The UTF-8 string that follows the parameters.
     */
    public ASN1UTF8String b;


    /**
     * Creates a new parameters object from a DER sequence.
     * @param sequence The DER sequence to parse into a parameters object.
     */
    public ExtendedPbes2Parameters(ASN1Sequence sequence) {
        if (sequence.size() < 2)
            throw new IllegalArgumentException("size 2");
        ASN1TaggedObject taggedObject = (ASN1TaggedObject) sequence.getObjectAt(0);
        if (taggedObject.getTagNo() == 1)
            pbes2Parameters = PBES2Parameters.getInstance(taggedObject.getExplicitBaseObject());
        b = DERUTF8String.getInstance(sequence.getObjectAt(1));
    }


    /**
     * Creates a new parameters object from a PBES2 parameters object.
     * @param pbeParameters The PBES2 parameters used to encrypt the data.
     */
    public ExtendedPbes2Parameters(PBES2Parameters pbeParameters) {
        pbes2Parameters = pbeParameters;
        b = null;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        if (b == null)
            b = new DERUTF8String("");
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new DERTaggedObject(true, 1, pbes2Parameters));
        vector.add(b);
        return new DERSequence(vector);
    }

}
