/*
 * Stateless type whose class name is the map key CertFilterManager removes when cacheCertFilter is
 * false.
 */
package com.unboundid.certfilter;

public final class CacheCertFilter {

    public CacheCertFilter() {
    }
}
