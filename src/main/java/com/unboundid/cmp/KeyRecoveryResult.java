package com.unboundid.cmp;

import com.bradezo.provider.asn1.cmp.KeyRecRepContent;
import com.bradezo.provider.asn1.cmp.PKIStatus;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Key recovery reply: the status and the newly issued signing certificate.
 */
public final class KeyRecoveryResult {
    public X509Certificate certificate;

    public KeyRecoveryResult(KeyRecRepContent content) throws CmpStatusException, CertificateException, IOException {
        if (content.getStatus().getStatus().intValue() != PKIStatus.GRANTED)
            throw new CmpStatusException(new PkiStatus(content.getStatus()));
        certificate = CmpHelper.toX509Certificate(content.getNewSigCert());
    }
}
