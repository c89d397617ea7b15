package com.unboundid.crypto;

import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.ASN1TaggedObject;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.bradezo.provider.asn1.x509.GeneralNames;
import com.bradezo.provider.asn1.x509.X509Extensions;
import com.bradezo.provider.x509.extension.X509ExtensionUtil;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Used to verify the digest signature for a certificate.
 */
public final class VidVerifier {


    /**
     * Verifies the digest signature for the supplied certificate.
     * @param certificate The certificate containing the digest signature to
     *                    verify.
     * @param password The password used to compute the digest signature.
     * @param salt The "salt" value used to computed the digest.
     * @return True if the signature was verified.
     * @throws IOException A problem occurred when parsing the certificate's
     *                     subject alternative names extension.
     * @throws NoSuchAlgorithmException An unsupported digest algorithm was
     *                                  encountered.
     */
    public static boolean verify(X509Certificate certificate,
                                 char[] password,
                                 byte[] salt)
        throws IOException, NoSuchAlgorithmException {

        // Get the subject alt names extension and iterate over them.
        byte[] value = certificate.getExtensionValue(X509Extensions.SubjectAlternativeName.getId());
        GeneralName[] names = GeneralNames.getInstance(X509ExtensionUtil.fromExtensionValue(value)).getNames();
        com.unboundid.asn1.DigestAttributes attributes = null;
        for (GeneralName name : names) {

            // See if this is our digest info alt name.
            if (name.getTagNo() != 0)
                continue;
            if (!(name.getName() instanceof ASN1Sequence))
                continue;
            ASN1Sequence sequence = ASN1Sequence.getInstance(name.getName());
            ASN1ObjectIdentifier id = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
            if (!com.unboundid.asn1.Oids.identifyDataOid.equals(id))
                continue;
            ASN1TaggedObject taggedObject = (ASN1TaggedObject) sequence.getObjectAt(1);
            // The first matching alt name decides; any tag other than 0 ends the search.
            if (taggedObject.getTagNo() != 0)
                break;
            attributes = com.unboundid.asn1.DigestAttributes.fromObject(taggedObject.getExplicitBaseObject());
            break;
        }
        if (attributes == null)
            return false;

        // Compute the digest and compare against the ASN.1 digest.
        com.unboundid.asn1.DigestInfo asnInfo = attributes.findDigestInfo();
        com.unboundid.asn1.DigestInfo digestInfo = CertificateKeyWrapper.computeDigest(
            password,
            salt,
            asnInfo.algorithm.getAlgorithm());
        attributes.findDigestInfo();
        return Arrays.equals(asnInfo.digest.getOctets(), digestInfo.digest.getOctets());
    }

}
