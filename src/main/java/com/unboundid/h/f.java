package com.unboundid.h;

import com.bradezo.provider.asn1.ASN1Encodable;
import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.asn1.crmf.AttributeTypeAndValue;

/**
 * A UTF-8 name followed by an optional sequence of attributes.
 */
public final class f extends ASN1Object {

    /**
     * The leading UTF-8 name.
     */
    public DERUTF8String a;

    /**
     * The optional attribute sequence.
     */
    public ASN1Sequence b;


    /**
     * Looks up the digest information attribute and returns it.
     *
     * @return The digest info, if found.
     */
    public final h a() {
        AttributeTypeAndValue[] typesAndValues = null;
        if (b != null) {
            int size = b.size();
            typesAndValues = new AttributeTypeAndValue[size];
            for (int i = 0; i != size; i++) {
                typesAndValues[i] = AttributeTypeAndValue.getInstance(b.getObjectAt(i));
            }
        }
        if (typesAndValues == null) {
            return null;
        }
        for (AttributeTypeAndValue attributeTypeAndValue : typesAndValues) {
            if (g.b.equals(attributeTypeAndValue.getType())) {
                h digestInfo = null;
                ASN1Encodable value = attributeTypeAndValue.getValue();
                if (value instanceof h) {
                    digestInfo = (h)value;
                }
                else if (value != null) {
                    digestInfo = new h(ASN1Sequence.getInstance(value));
                }
                return digestInfo;
            }
        }
        return null;
    }


    /**
     * Constructs an instance from a sequence.
     *
     * @param sequence The sequence to use.
     */
    public f(ASN1Sequence sequence) {
        a = DERUTF8String.getInstance(sequence.getObjectAt(0));
        if (sequence.size() > 1) {
            b = ASN1Sequence.getInstance(sequence.getObjectAt(1));
        }
    }


    /**
     * Returns an instance from the supplied ASN.1 object.
     * @param object The ASN.1 object to use.
     * @return The converted ASN.1 sequence.
     */
    public static f a(Object object) {
        if (object instanceof f)
            return(f) object;
        if (object != null) {
            return new f(ASN1Sequence.getInstance(object));
        }
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(a);
        if (b != null)
            vector.add(b);
        return new DERSequence(vector);
    }
}
