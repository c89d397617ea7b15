/*
 * Holds subject values parsed from one pipe-separated string, trimmed, with empty parts dropped by
 * PipeSplitter.
 */
package com.unboundid.certfilter;

import com.unboundid.filecrypt.PipeSplitter;

public final class SubjectCertFilter {

    public String[] subjects;

    public SubjectCertFilter(String value) {

        this.subjects = PipeSplitter.split(value);
    }
}
