package com.unboundid.cmp;

import com.bradezo.cert.cmp.GeneralPKIMessage;
import com.bradezo.dolphin.crypto.CertUtil;
import com.bradezo.provider.asn1.cmp.CMPCertificate;
import com.bradezo.provider.asn1.cmp.ErrorMsgContent;
import com.bradezo.provider.asn1.cmp.PKIBody;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Helpers for the CMP client.
 */
public final class CmpHelper {
    /** SHA-256 for keys of 2048 bits or more, SHA-1 below. */
    public static String signatureAlgorithm(int keySize) {
        return keySize >= 2048 ? "SHA256withRSA" : "SHA1withRSA";
    }

    /** An error body from the CA becomes a CmpStatusException carrying its status. */
    public static void verifyResponse(GeneralPKIMessage response) throws CmpStatusException {
        if (response.getBody().getType() == PKIBody.TYPE_ERROR)
            throw new CmpStatusException(new PkiStatus(ErrorMsgContent.getInstance(response.getBody().getContent()).getPKIStatusInfo()));
    }

    public static X509Certificate toX509Certificate(CMPCertificate cert) throws CertificateException, IOException {
        return CertUtil.generateCertificate(cert.getEncoded("DER"));
    }
}
