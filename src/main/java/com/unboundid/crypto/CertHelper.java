package com.unboundid.crypto;

import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.DERIA5String;
import com.bradezo.provider.asn1.x509.CRLDistPoint;
import com.bradezo.provider.asn1.x509.DistributionPoint;
import com.bradezo.provider.asn1.x509.DistributionPointName;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.bradezo.provider.asn1.x509.GeneralNames;
import com.bradezo.provider.asn1.x509.X509Extensions;

import java.io.InputStream;
import java.net.URL;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

/**
 * Revocation check of a certificate against the CRL named in its CRL distribution points.
 */
public final class CertHelper {
    public static void checkCertificate(X509Certificate certificate) throws CertPathException {
        byte[] ext = certificate.getExtensionValue(X509Extensions.CRLDistributionPoints.getId());
        if (ext == null)
            return;
        try {
            CRLDistPoint cdp = CRLDistPoint.getInstance(ASN1OctetString.getInstance(ext).getOctets());
            for (DistributionPoint dp : cdp.getDistributionPoints()) {
                DistributionPointName name = dp.getDistributionPoint();
                if (name == null || name.getType() != DistributionPointName.FULL_NAME)
                    continue;
                for (GeneralName gn : GeneralNames.getInstance(name.getName()).getNames()) {
                    if (gn.getTagNo() != GeneralName.uniformResourceIdentifier)
                        continue;
                    InputStream in = new URL(DERIA5String.getInstance(gn.getName()).getString()).openStream();
                    X509CRL crl;
                    try {
                        crl = (X509CRL) CertificateFactory.getInstance("X.509", CryptoConfig.provider).generateCRL(in);
                    } finally {
                        in.close();
                    }
                    if (crl.isRevoked(certificate))
                        throw new CertRevokedException("The certificate is revoked: " + certificate.getSubjectX500Principal());
                    return;
                }
            }
        } catch (CertPathException e) {
            throw e;
        } catch (Exception e) {
            throw new CertPathException("Error checking the revocation: " + certificate.getSubjectX500Principal(), e);
        }
    }
}
