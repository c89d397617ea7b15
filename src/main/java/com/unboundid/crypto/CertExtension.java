/*
 * Maps X.509 extension, policy qualifier, access method, identify-data and digest algorithm OIDs
 * to display names, and formats certificate extension data as text. The static table fills once at
 * class load. oidDisplayName and lookupDisplayName fall back to the raw dotted OID when no name is
 * registered, and the constructor uses the latter to name an extension. printGeneralName writes
 * one GeneralName as an indented label followed by its value, and decodes the identify-data other
 * name into a real name and a hashed virtual ID.
 */
package com.unboundid.crypto;

import com.unboundid.asn1.DigestAttributes;
import com.unboundid.asn1.DigestInfo;
import com.unboundid.asn1.Oids;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1TaggedObject;
import com.bradezo.provider.asn1.DERIA5String;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.nist.NISTObjectIdentifiers;
import com.bradezo.provider.asn1.x509.AccessDescription;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.bradezo.provider.asn1.x509.PolicyQualifierId;
import com.bradezo.provider.asn1.x509.X509Extensions;
import com.bradezo.provider.asn1.x509.X509Name;
import com.bradezo.provider.asn1.x509.X509ObjectIdentifiers;
import com.bradezo.provider.util.encoders.Hex;

import java.io.PrintWriter;
import java.util.HashMap;

/**
 * 인증서 Extension Wrapper
 * 
 */
@SuppressWarnings("deprecation")
public final class CertExtension {
    /**
     * Public and mutable, so any entry added to it is seen by every lookup in this class.
     */
    public static HashMap<String, String> oidNames = new HashMap<String, String>();

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Set by the constructor. value is caller-supplied text that toString shows as it is.
     */
    public boolean critical;
    public String value;
    public String name;

    static {
        final HashMap<String, String> oids = oidNames;

        oids.put(X509Extensions.KeyUsage.getId(), "Key Usage");
        oids.put(X509Extensions.CertificatePolicies.getId(), "Certificate Policies");
        oids.put(X509Extensions.SubjectKeyIdentifier.getId(), "Subject Key Identifier");
        oids.put(X509Extensions.SubjectDirectoryAttributes.getId(), "Subject Directory Attributes");
        oids.put(X509Extensions.PrivateKeyUsagePeriod.getId(), "Private Key Usage Period");
        oids.put(X509Extensions.SubjectAlternativeName.getId(), "Subject Alternative Name");
        oids.put(X509Extensions.IssuerAlternativeName.getId(), "Issuer Alternative Name");
        oids.put(X509Extensions.QCStatements.getId(), "QC Statements");
        oids.put(X509Extensions.AuthorityInfoAccess.getId(), "Authority Info Access");
        oids.put(X509Extensions.AuthorityKeyIdentifier.getId(), "Authority Key Identifier");
        oids.put(X509Extensions.CRLDistributionPoints.getId(), "CRL Distribution Points");
        oids.put(X509Extensions.ExtendedKeyUsage.getId(), "Extended Key Usage");
        oids.put(PolicyQualifierId.id_qt_cps.getId(), "CPS");
        oids.put(PolicyQualifierId.id_qt_unotice.getId(), "User Notice");

        oids.put(AccessDescription.id_ad_ocsp.getId(), "OCSP");

        oids.put(Oids.identifyDataOid.getId(), "Identify Data");
        oids.put(Oids.digestAttributeType.getId(), "VID");

        oids.put(X509ObjectIdentifiers.id_SHA1.getId(), "SHA1");
        oids.put(NISTObjectIdentifiers.id_sha224.getId(), "SHA-224");
        oids.put(NISTObjectIdentifiers.id_sha256.getId(), "SHA-256");
        oids.put(NISTObjectIdentifiers.id_sha384.getId(), "SHA-384");
        oids.put(NISTObjectIdentifiers.id_sha512.getId(), "SHA-512");
    }

    /**
     * GeneralName 객체의 내용을 들여쓰기하여 writer 에 출력
     * 
     * @param obj
     *            GeneralName 객체
     * @param writer
     *            출력 대상
     * @param tabCount
     *            들여쓰기 탭 수
     */
    public static void printGeneralName(GeneralName obj, PrintWriter writer, int tabCount) {
        // The first switch writes the indent and label, and the second writes the value. Every
        // label but Other Name uses print, so the value follows on the same line: tabCount 1 and a
        // dNSName give a tab, dNSName=, then the name.
        int i;
        for (i = 0; i < tabCount; ++i)
            writer.print("\t");

        switch (obj.getTagNo()) {
        case GeneralName.otherName:
            writer.println("Other Name:");
            break;
        case GeneralName.rfc822Name:
            writer.print("rfc822Name=");
            break;
        case GeneralName.dNSName:
            writer.print("dNSName=");
            break;
        case GeneralName.x400Address:
            writer.print("x400Address=");
            break;
        case GeneralName.directoryName:
            writer.print("Directory Name=");
            break;
        case GeneralName.ediPartyName:
            writer.print("ediPartyName=");
            break;
        case GeneralName.uniformResourceIdentifier:
            writer.print("URI=");
            break;
        case GeneralName.iPAddress:
            writer.print("iPAddress=");
            break;
        case GeneralName.registeredID:
            writer.print("registeredID=");
            break;
        }

        switch (obj.getTagNo()) {
        case GeneralName.otherName:
            // Other Name ends its own line, so the indent is written again. With tabCount 1, the
            // Identify Data header starts with two tabs.
            for (i = 0; i < tabCount; ++i)
                writer.print("\t");

            // The name is read as a sequence of an OID followed by a value. The casts throw
            // ClassCastException if the encoding has another shape.
            ASN1Sequence seq = (ASN1Sequence) obj.getName();
            ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier) seq.getObjectAt(0);
            if (oid.getId().equals(Oids.identifyDataOid.getId())) {
                ASN1TaggedObject baseObj = (ASN1TaggedObject) seq.getObjectAt(1);
                // Only explicit tag [0] is printed. Under the identify data OID, any other tag leaves the
                // "Other Name:" label with nothing after it.
                if (baseObj.getTagNo() == 0) {
                    DigestAttributes identifyData = DigestAttributes.fromObject(baseObj.getExplicitBaseObject());
                    writer.println("\tIdentify Data:");
                    // Detail lines sit two tabs deeper than the label, and the VID block adds
                    // literal tabs on top. With tabCount 1, Real Name gets 3 tabs, VID: gets 4 and
                    // Hash Algorithm gets 5.
                    int detailTabCount = tabCount + 2;
                    for (i = 0; i < detailTabCount; ++i)
                        writer.print("\t");
                    writer.println("Real Name=" + identifyData.name);

                    DigestInfo digest = identifyData.findDigestInfo();

                    for (i = 0; i < detailTabCount; ++i)
                        writer.print("\t");
                    writer.println("User Info:");

                    for (i = 0; i < detailTabCount; ++i)
                        writer.print("\t");
                    writer.println("\tVID:");

                    for (i = 0; i < detailTabCount; ++i)
                        writer.print("\t");

                    // The digest algorithm is shown by its table name, such as SHA-256, or as the
                    // dotted OID if it has no name.
                    String oidStr = digest.algorithm.getAlgorithm().getId();
                    String oidName = oidNames.get(oidStr);
                    if (oidName == null)
                        oidName = oidStr;
                    writer.println("\t\tHash Algorithm=" + oidName);
                    for (i = 0; i < detailTabCount; ++i)
                        writer.print("\t");
                    writer.println("\t\tVirtual ID=" + toHex(digest.digest.getOctets()));
                }
            } else {
                // For any other OID, the OID and value are printed, then the whole GeneralName
                // again on the next line.
                writer.println("\t" + oid.getId() + "=" + seq.getObjectAt(1));
                writer.println(obj.toString());
            }
            break;

        case GeneralName.rfc822Name:
        case GeneralName.dNSName:
        case GeneralName.uniformResourceIdentifier:
            // These three kinds hold IA5 strings and print as plain text.
            String str = DERIA5String.getInstance(obj.getName()).getString();
            writer.println(str);
            break;

        case GeneralName.directoryName:
            str = X509Name.getInstance(obj.getName()).toString();
            writer.println(str);
            break;

        // x400Address, ediPartyName, iPAddress and registeredID land here and print the
        // GeneralName's own string form after their label.
        default:
            writer.println(obj.toString());
            break;
        }
    }

    public CertExtension(String oid, boolean isCritical, String value) {
        critical = isCritical;
        this.value = value;
        name = lookupDisplayName(oid);
    }

    @Override
    public String toString() {
        // A critical Key Usage extension with value digitalSignature gives "Key Usage:
        // Criticality=true" and then digitalSignature on the next line. The break is a literal
        // newline, not LINE_SEPARATOR.
        return String.format("%s: Criticality=%b\n%s", name, critical, value);
    }

    public static String oidDisplayName(ASN1ObjectIdentifier oid) {
        String displayName = oidNames.get(oid.getId());
        if (displayName != null)
            return displayName;
        else
            return oid.getId();
    }

    public static String lookupDisplayName(String oid) {
        String displayName = oidNames.get(oid);
        if (displayName != null)
            return displayName;
        else
            return oid;
    }

    /**
     * Two hex digits per byte, so 20 bytes give a 40-character string.
     */
    public static String toHex(byte[] bytes) {
        return new String(Hex.encode(bytes));
    }
}
