package com.unboundid.rootca;

import com.bradezo.dolphin.crypto.CertUtil;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

/**
 * 최상위 인증서들을 제공한다. 처음 요청될 때 PEM에서 로드한다.
 */
public final class RootCertificates {
    /** KISA RootCA 1 */
    public static X509Certificate kisaRootCa1;
    public static X509Certificate kisaRootCa4;

    /** @return root ca list */
    public static Set<X509Certificate> getRootCertificates() {
        Set<X509Certificate> certList = new HashSet<>();
        if (kisaRootCa1 == null) {
            try {
                kisaRootCa1 = CertUtil.createFromPEM(
                        "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            } catch (CertificateException e) {
                throw new IllegalStateException("can't load kisaRootCA1", e);
            }
        }
        certList.add(kisaRootCa1);

        if (kisaRootCa4 == null) {
            try {
                kisaRootCa4 = CertUtil.createFromPEM(
                        "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "" +
                                "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            } catch (CertificateException e) {
                throw new IllegalStateException("can't load kisaRootCA1", e);
            }
        }
        certList.add(kisaRootCa4);
        return certList;
    }
}
