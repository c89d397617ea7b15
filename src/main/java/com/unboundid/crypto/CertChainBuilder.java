/*
 * Builds a PKIX certification path for a certificate that is not self-signed. It first sorts a
 * caller's certificate set into trust anchors and intermediates. buildCertPath checks the target
 * and splits the set by whether each certificate verifies with its own public key. It then hands
 * both groups to buildPKIXPath, which runs the configured provider's PKIX builder with revocation
 * checking off. When requested, a CertHelper check runs on an AsyncTask and the caller blocks on
 * its result.
 */
package com.unboundid.crypto;

import android.os.AsyncTask;

import com.bradezo.provider.jce.provider.BradezoProvider;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

public final class CertChainBuilder {

    /**
     * Builds the certification path of a certificate. Self-signed certificates of the given set
     * are used as trust anchors, the others as intermediates. Optionally the certificate is
     * additionally checked on a background thread.
     */
    @SuppressWarnings("unchecked")
    public static PKIXCertPathBuilderResult buildCertPath(final X509Certificate certificate, final Set<X509Certificate> certs,
            final boolean verifyFailedCerts) throws CertPathException {
        try {
            // A target whose signature verifies with its own key is rejected. A SignatureException
            // or InvalidKeyException marks it as not self-signed, while any other failure from
            // verify falls to the final catch.
            boolean isSelfSigned = true;
            try {
                certificate.verify(certificate.getPublicKey());
            } catch (SignatureException ignored) {
                isSelfSigned = false;
            } catch (InvalidKeyException ignored) {
                isSelfSigned = false;
            }

            if (isSelfSigned) {
                throw new CertPathException("The certificate is self-signed.");
            }

            // Each certificate lands in exactly one set. If none verifies with its own key, the
            // anchor set is empty and PKIXBuilderParameters throws
            // InvalidAlgorithmParameterException, which is reported as an error verifying the
            // certificate.
            final Set<X509Certificate> verifiedCertList = new HashSet<X509Certificate>();
            final Set<X509Certificate> verifiedFailedCertList = new HashSet<X509Certificate>();
            for (X509Certificate cert : certs) {
                boolean verified = true;
                try {
                    cert.verify(cert.getPublicKey());
                } catch (SignatureException ignored) {
                    verified = false;
                } catch (InvalidKeyException ignored) {
                    verified = false;
                }
                if (verified) {
                    verifiedCertList.add(cert);
                } else {
                    verifiedFailedCertList.add(cert);
                }
            }

            final PKIXCertPathBuilderResult result =
                    buildPKIXPath(certificate, verifiedCertList, verifiedFailedCertList);

            if (verifyFailedCerts) {
                // execute().get() blocks this thread until the background check ends. A
                // CertPathException from the check comes back as the task result and is thrown
                // here, so the path is returned only after the check passes.
                final CertPathException exception = (CertPathException) new AsyncTask() {
                    @Override
                    public final Object doInBackground(Object[] params) {
                        try {
                            CertHelper.checkCertificate(certificate);
                            return null;
                        } catch (CertPathException e) {
                            e.printStackTrace();
                            return e;
                        }
                    }
                }.execute().get();
                if (exception != null) {
                    throw exception;
                }
            }

            return result;
        } catch (CertPathBuilderException e) {
            throw new CertPathException("Error building certification path: " + certificate.getSubjectX500Principal(), e);
        } catch (final CertPathException e) {
            // Passed through unwrapped so the self-signed and background-check messages reach the
            // caller as they are.
            throw e;
        } catch (Exception e) {
            // Wraps everything else with the subject name, including interruption or execution
            // failures of the background task.
            throw new CertPathException("Error verifying the certificate: " + certificate.getSubjectX500Principal(), e);
        }
    }

    @SuppressWarnings("rawtypes")
    public static PKIXCertPathBuilderResult buildPKIXPath(final X509Certificate target, Set<X509Certificate> verifiedCertList,
            Set<X509Certificate> verifiedFailedCertList) throws GeneralSecurityException {
        X509CertSelector selector = new X509CertSelector();
        selector.setCertificate(target);

        Set trustedCerts = new HashSet();
        for (X509Certificate cert : verifiedCertList) {
            trustedCerts.add(new TrustAnchor(cert, null));
        }
        PKIXBuilderParameters param = new PKIXBuilderParameters(trustedCerts, selector);
        // Revocation is not checked, so no CRL or OCSP source is needed.
        param.setRevocationEnabled(false);

        // The target is added to the caller's intermediates set, which changes that set.
        verifiedFailedCertList.add(target);
        CollectionCertStoreParameters certParam = new CollectionCertStoreParameters(verifiedFailedCertList);
        BradezoProvider provider = CryptoConfig.provider;
        CertStore store = CertStore.getInstance("Collection", certParam, provider);
        param.addCertStore(store);

        CertPathBuilder builder = CertPathBuilder.getInstance("PKIX", provider);
        return (PKIXCertPathBuilderResult) builder.build(param);
    }
}
