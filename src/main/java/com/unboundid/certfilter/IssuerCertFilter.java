/*
 * Holds issuer values parsed from one pipe-separated string, trimmed, with empty parts dropped by
 * PipeSplitter.
 */
package com.unboundid.certfilter;

import com.unboundid.filecrypt.PipeSplitter;

public final class IssuerCertFilter {

    public String[] values;

    public IssuerCertFilter(String value) {

        this.values = PipeSplitter.split(value);
    }
}
