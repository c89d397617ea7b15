/*
 * Holds policy OIDs parsed from one pipe-separated string, trimmed, with empty parts dropped by
 * PipeSplitter.
 */
package com.unboundid.certfilter;

import com.unboundid.filecrypt.PipeSplitter;

public final class PolicyOidCertFilter {

    public String[] policyOids;

    public PolicyOidCertFilter(String value) {

        this.policyOids = PipeSplitter.split(value);
    }
}
