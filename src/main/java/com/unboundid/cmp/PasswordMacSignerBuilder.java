package com.unboundid.cmp;

import com.bradezo.cert.crmf.CRMFException;
import com.bradezo.cert.crmf.PKMACBuilder;
import com.bradezo.operator.MacCalculator;

/**
 * Builds the password-based MAC (PKMAC with the CA's DES-MAC) that protects CMP requests.
 */
public final class PasswordMacSignerBuilder {
    public MacCalculator build(char[] password) throws CRMFException {
        return new PKMACBuilder(new PkmacCalculator()).build(password);
    }
}
