package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1Encodable;
import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.ASN1UTF8String;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.asn1.crmf.AttributeTypeAndValue;

/**
 * A UTF-8 name followed by an optional sequence of attributes.
 */
public final class DigestAttributes extends ASN1Object {

    /**
     * The leading UTF-8 name.
     */
    public ASN1UTF8String name;

    /**
     * The optional attribute sequence.
     */
    public ASN1Sequence attributes;


    /**
     * Looks up the digest information attribute and returns it.
     *
     * @return The digest info, if found.
     */
    public final DigestInfo findDigestInfo() {
        AttributeTypeAndValue[] typesAndValues = null;
        if (attributes != null) {
            int size = attributes.size();
            typesAndValues = new AttributeTypeAndValue[size];
            for (int i = 0; i != size; i++) {
                typesAndValues[i] = AttributeTypeAndValue.getInstance(attributes.getObjectAt(i));
            }
        }
        if (typesAndValues == null) {
            return null;
        }
        for (AttributeTypeAndValue attributeTypeAndValue : typesAndValues) {
            if (Oids.digestAttributeType.equals(attributeTypeAndValue.getType())) {
                DigestInfo digestInfo = null;
                ASN1Encodable value = attributeTypeAndValue.getValue();
                if (value instanceof DigestInfo) {
                    digestInfo = (DigestInfo)value;
                }
                else if (value != null) {
                    digestInfo = new DigestInfo(ASN1Sequence.getInstance(value));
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
    public DigestAttributes(ASN1Sequence sequence) {
        name = DERUTF8String.getInstance(sequence.getObjectAt(0));
        if (sequence.size() > 1) {
            attributes = ASN1Sequence.getInstance(sequence.getObjectAt(1));
        }
    }


    /**
     * Returns an instance from the supplied ASN.1 object.
     * @param object The ASN.1 object to use.
     * @return The converted ASN.1 sequence.
     */
    public static DigestAttributes fromObject(Object object) {
        if (object instanceof DigestAttributes)
            return(DigestAttributes) object;
        if (object != null) {
            return new DigestAttributes(ASN1Sequence.getInstance(object));
        }
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(name);
        if (attributes != null)
            vector.add(attributes);
        return new DERSequence(vector);
    }
}
