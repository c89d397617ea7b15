package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.DERBitString;
import com.bradezo.provider.asn1.DERSequence;

/**
 * Implements contents of the digest signature for an RSA key.
 */
public final class RsaKeySignature extends ASN1Object {

    /**
     * The RSA signature digest information.
     */
    public DigestInfo a;

    /**
     * The RSA key to be transmitted.
     */
    public DERBitString b;


    /**
     * Constructs a digest signature with the required arguments.
     * @param algorithmAndDigest The digest algorithm information and its output.
     * @param rsaKey The RSA key to be transmitted.
     */
    public RsaKeySignature(DigestInfo algorithmAndDigest,
                           DERBitString rsaKey) {
        a = algorithmAndDigest;
        b = rsaKey;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(a);
        vector.add(b);
        return new DERSequence(vector);
    }

}
