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
    public DigestInfo digestInfo;

    /**
     * The RSA key to be transmitted.
     */
    public DERBitString rsaKey;


    /**
     * Constructs a digest signature with the required arguments.
     * @param algorithmAndDigest The digest algorithm information and its output.
     * @param rsaKey The RSA key to be transmitted.
     */
    public RsaKeySignature(DigestInfo algorithmAndDigest,
                           DERBitString rsaKey) {
        digestInfo = algorithmAndDigest;
        this.rsaKey = rsaKey;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(digestInfo);
        vector.add(rsaKey);
        return new DERSequence(vector);
    }

}
