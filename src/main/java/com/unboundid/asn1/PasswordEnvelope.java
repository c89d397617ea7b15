package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.DERBitString;
import com.bradezo.provider.asn1.DERPrintableString;
import com.bradezo.provider.asn1.DERSequence;

/**
 * A combination of a password and a "salt" value required to generate a
 * digest signature.
 */
public final class PasswordEnvelope extends ASN1Object {

    /**
     * The password string.
     */
    public DERPrintableString password;

    /**
     * A salt value used to compute the final digest signature.
     */
    public DERBitString salt;


    /**
     * Constructs a password envelope with the required arguments.
     * @param password The password string.
     * @param salt The salt value.
     */
    public PasswordEnvelope(DERPrintableString password, DERBitString salt) {
        this.password = password;
        this.salt = salt;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(password);
        vector.add(salt);
        return new DERSequence(vector);
    }

}
