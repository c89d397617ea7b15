package com.bradezo.provider.asn1.x500.style;

import com.bradezo.provider.asn1.x500.RDN;
import com.bradezo.provider.asn1.x500.X500Name;
import com.bradezo.provider.asn1.x500.X500NameStyle;

import java.util.Hashtable;

/**
 * The vendor's DN style for display ("gov define"): the RDNs are written from the most specific
 * (CN) to the country (C), as NPKI certificates are shown. INSTANCE uses BCStyle attribute names,
 * STANDARD_INSTANCE the RFC 4519 names.
 */
public class WVStyle extends BCStyle {
    public static final X500NameStyle INSTANCE = new WVStyle(((BCStyle) BCStyle.INSTANCE).defaultSymbols);
    public static final X500NameStyle STANDARD_INSTANCE = new WVStyle(((RFC4519Style) RFC4519Style.INSTANCE).defaultSymbols);

    private final Hashtable symbols;

    protected WVStyle(Hashtable symbols) {
        this.symbols = symbols;
    }

    @Override
    public String toString(X500Name name) {
        StringBuffer buf = new StringBuffer();
        RDN[] rdns = name.getRDNs();
        for (int i = rdns.length - 1; i >= 0; i--) {
            if (i != rdns.length - 1)
                buf.append(',');
            IETFUtils.appendRDN(buf, rdns[i], symbols);
        }
        return buf.toString();
    }
}
