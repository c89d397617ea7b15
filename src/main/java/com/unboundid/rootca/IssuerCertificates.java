package com.unboundid.rootca;

import com.bradezo.delfino.android.WCertificate;
import com.bradezo.dolphin.crypto.CertUtil;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.DERIA5String;
import com.bradezo.provider.asn1.x509.AccessDescription;
import com.bradezo.provider.asn1.x509.AuthorityInformationAccess;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.bradezo.provider.asn1.x509.X509Extensions;

import java.io.InputStream;
import java.net.URL;

/**
 * Bundled root and intermediate certificates (PEM), and the download of a missing issuer
 * certificate from the caIssuers address of the certificate's authority information access.
 */
public final class IssuerCertificates {
    /** The bundled PEM texts; an empty entry is skipped. */
    public static final String[] roots = {
            "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", ""
    };

    /** @return the issuer certificate, or null when the certificate names no caIssuers address. */
    public static WCertificate download(WCertificate certificate) throws Exception {
        byte[] ext = certificate.getX509Certificate().getExtensionValue(X509Extensions.AuthorityInfoAccess.getId());
        if (ext == null)
            return null;
        AuthorityInformationAccess aia = AuthorityInformationAccess.getInstance(ASN1OctetString.getInstance(ext).getOctets());
        for (AccessDescription ad : aia.getAccessDescriptions()) {
            if (!AccessDescription.id_ad_caIssuers.equals(ad.getAccessMethod())
                    || ad.getAccessLocation().getTagNo() != GeneralName.uniformResourceIdentifier)
                continue;
            InputStream in = new URL(DERIA5String.getInstance(ad.getAccessLocation().getName()).getString()).openStream();
            try {
                return new WCertificate(CertUtil.generateCertificate(in));
            } finally {
                in.close();
            }
        }
        return null;
    }
}
