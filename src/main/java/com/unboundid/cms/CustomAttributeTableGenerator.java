package com.unboundid.cms;

import com.bradezo.cms.CMSAttributeTableGenerator;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.DEROctetString;
import com.bradezo.provider.asn1.DERSet;
import com.bradezo.provider.asn1.cms.Attribute;
import com.bradezo.provider.asn1.cms.AttributeTable;
import com.bradezo.provider.asn1.cms.CMSAttributes;

import java.util.Hashtable;
import java.util.Map;

/**
 * Signed attributes for signers that do not apply the CMS additions: the given attributes plus the
 * content type and message digest that every signed attribute set needs, and nothing else (no
 * algorithm protection attribute).
 */
public class CustomAttributeTableGenerator implements CMSAttributeTableGenerator {
    private final AttributeTable table;

    public CustomAttributeTableGenerator(AttributeTable table) {
        this.table = table;
    }

    @Override
    public AttributeTable getAttributes(Map params) {
        Hashtable std = table.toHashtable();
        if (!std.containsKey(CMSAttributes.contentType) && params.get(CONTENT_TYPE) != null) {
            ASN1ObjectIdentifier contentType = ASN1ObjectIdentifier.getInstance(params.get(CONTENT_TYPE));
            std.put(CMSAttributes.contentType, new Attribute(CMSAttributes.contentType, new DERSet(contentType)));
        }
        if (!std.containsKey(CMSAttributes.messageDigest)) {
            byte[] digest = (byte[]) params.get(DIGEST);
            std.put(CMSAttributes.messageDigest, new Attribute(CMSAttributes.messageDigest, new DERSet(new DEROctetString(digest))));
        }
        return new AttributeTable(std);
    }
}
