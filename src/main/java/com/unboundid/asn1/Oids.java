package com.unboundid.asn1;

import com.bradezo.provider.asn1.ASN1ObjectIdentifier;

/**
 * Defines our pre-defined application object ID attributes.
 */
public interface Oids {
    /**
     * Internal branch for our application.
     */
    ASN1ObjectIdentifier identifyDataOid =    new ASN1ObjectIdentifier("1.2.410.200004")
            .branch("10")
            .branch("1")
            .branch("1");
    
    /**
     * Digest attribute object ID, required to locate digest signatures.
     */
    ASN1ObjectIdentifier digestAttributeType = identifyDataOid.branch("1");

    /**
     * Attribute type for the encrypted key transport object.
     */
    ASN1ObjectIdentifier keyTransportAttributeType = identifyDataOid.branch("2");

    ASN1ObjectIdentifier localKeyIdAttributeType = identifyDataOid.branch("3");

    ASN1ObjectIdentifier pbeWithSha1AndSeedCbcOid = new ASN1ObjectIdentifier("1.2.410.200004.1.15");

    ASN1ObjectIdentifier seedCbcOid = new ASN1ObjectIdentifier("1.2.410.200004.1.4");

    /**
     * Algorithm used when a private key is written.
     */
    ASN1ObjectIdentifier DEFAULT_ALG = pbeWithSha1AndSeedCbcOid;

    ASN1ObjectIdentifier oldCertIdControlOid = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.5.1.5");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid1 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.1");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid2 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.2");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid3 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.3");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid4 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.4");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid5 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.5");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid6 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.6");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid7 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.7");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid8 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.8");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid9 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.9");

    /**
     * Private key algorithm.
     */
    ASN1ObjectIdentifier pbeKeyOid99 = new ASN1ObjectIdentifier("1.2.410.200004.1.101.99");

    /**
     * The PKCS#5 standard encryption algorithm.
     */
    ASN1ObjectIdentifier pbes2Oid = new ASN1ObjectIdentifier("1.2.840.113549.1.5.13");

}
