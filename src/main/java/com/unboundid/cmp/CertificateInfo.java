/*
 * Holds a certificate by index and certificate, or an alias alone; fields the chosen constructor
 * skips stay null or 0.
 */
package com.unboundid.cmp;

import java.security.cert.X509Certificate;

public final class CertificateInfo
{

    public X509Certificate certificate;
    public String alias;
    public int index;

    public CertificateInfo( int index, X509Certificate certificate) {
        this.index = index;
        this.certificate = certificate;
    }

    public CertificateInfo( String alias) {
        this.alias = alias;
    }

}
