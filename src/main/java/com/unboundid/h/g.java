package com.unboundid.h;

import com.bradezo.provider.asn1.ASN1ObjectIdentifier;

/**
 * Defines our pre-defined application object ID attributes.
 */
public interface g {
    /**
     * Internal branch for our application.
     */
    ASN1ObjectIdentifier a =    new ASN1ObjectIdentifier("1.2.410.200004")
            .branch("10")
            .branch("1")
            .branch("1");
    
    /**
     * Digest attribute object ID, required to locate digest signatures.
     */
    ASN1ObjectIdentifier b = a.branch("1");

    /**
     * Attribute type for the encrypted key transport object.
     */
    ASN1ObjectIdentifier c = a.branch("2");

    ASN1ObjectIdentifier d = a.branch("3");

    ASN1ObjectIdentifier e = new ASN1ObjectIdentifier("1.2.410.200004.1.15");

    ASN1ObjectIdentifier f = new ASN1ObjectIdentifier("1.2.410.200004.1.4");

    ASN1ObjectIdentifier g = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.5.1.5");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier h = new ASN1ObjectIdentifier("1.2.410.200004.1.101.1");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier i = new ASN1ObjectIdentifier("1.2.410.200004.1.101.2");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier j = new ASN1ObjectIdentifier("1.2.410.200004.1.101.3");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier k = new ASN1ObjectIdentifier("1.2.410.200004.1.101.4");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier l = new ASN1ObjectIdentifier("1.2.410.200004.1.101.5");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier m = new ASN1ObjectIdentifier("1.2.410.200004.1.101.6");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier n = new ASN1ObjectIdentifier("1.2.410.200004.1.101.7");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier o = new ASN1ObjectIdentifier("1.2.410.200004.1.101.8");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier p = new ASN1ObjectIdentifier("1.2.410.200004.1.101.9");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier q = new ASN1ObjectIdentifier("1.2.410.200004.1.101.99");

    /**
     * The PKCS#5 standard encryption algorithm.
     */
    ASN1ObjectIdentifier r = new ASN1ObjectIdentifier("1.2.840.113549.1.5.13");

}
