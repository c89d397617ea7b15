package com.unboundid.cmp;

import com.bradezo.cert.crmf.Control;
import com.bradezo.provider.asn1.ASN1Encodable;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.crmf.CertId;
import com.bradezo.provider.asn1.x500.X500Name;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.unboundid.asn1.Oids;

import java.security.cert.X509Certificate;

/**
 * The oldCertID control of a key update request: issuer and serial of the certificate being renewed.
 */
public final class SubjectCertControl implements Control {
    private final CertId certId;

    public SubjectCertControl(X509Certificate certificate) {
        certId = new CertId(new GeneralName(X500Name.getInstance(certificate.getIssuerX500Principal().getEncoded())), certificate.getSerialNumber());
    }

    public ASN1ObjectIdentifier getType() {
        return Oids.oldCertIdControlOid;
    }

    public ASN1Encodable getValue() {
        return certId;
    }
}
