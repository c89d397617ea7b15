/*
 * Wraps an X.509 certificate together with its parsed TBS structure, and derives display data and
 * a validation status from it. Attribute lookups go through getEntry, which re-parses the RFC 2253
 * form of a principal and collects one value per matching RDN. Issuer and policy names are mapped
 * to labels from four static tables filled once at class load, falling back to the issuer CN or
 * the raw policy OID. Validation gathers a trust set from bundled PEM roots and RootCertificates,
 * may add a downloaded issuer that itself chains to that set, builds the path with
 * CertChainBuilder, and then grades the expiry date.
 */
package com.bradezo.delfino.android;

import com.unboundid.filecrypt.CryptoUtil;
import com.unboundid.filecrypt.CryptoRuntimeException;
import com.unboundid.crypto.CertChainBuilder;
import com.unboundid.crypto.CertPathException;
import com.unboundid.crypto.CertRevokedException;
import com.unboundid.rootca.IssuerCertificates;
import com.unboundid.rootca.RootCertificates;
import com.bradezo.delfino.android.constants.WCertStatus;
import com.bradezo.delfino.android.constants.WNumberFormat;
import com.bradezo.delfino.android.util.WDateUtil;
import com.bradezo.dolphin.crypto.CertUtil;
import com.bradezo.provider.asn1.ASN1InputStream;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.x500.AttributeTypeAndValue;
import com.bradezo.provider.asn1.x500.RDN;
import com.bradezo.provider.asn1.x500.X500Name;
import com.bradezo.provider.asn1.x500.style.RFC4519Style;
import com.bradezo.provider.asn1.x509.PolicyInformation;
import com.bradezo.provider.asn1.x509.TBSCertificateStructure;
import com.bradezo.provider.asn1.x509.X509Extension;
import com.bradezo.provider.asn1.x509.X509Extensions;
import com.bradezo.provider.asn1.x509.X509Name;
import com.bradezo.provider.util.encoders.Hex;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * An instance of this class is a wrapper of X.509 Digital Certificate. It makes
 * the user extract some information from the certificate. This class wraps java
 * X.509 certificate class.
 */
public class WCertificate {
    /**
     * downloading the issuer certificate is disabled if
     * <code>disableIssuerCertDownload</code> is true.
     */
    public static boolean disableIssuerCertDownload = false;

    /**
     * Keys are lowercased issuer O values, so getIssuerName, which lowercases the certificate's O
     * value before lookup, matches them case-insensitively. Shared by all instances and never
     * changed after the static initializer.
     */
    private static Map<String, String> issuerNameKoMap = new HashMap<String, String>();

    private static Map<String, String> issuerNameEnMap = new HashMap<String, String>();

    /**
     * Keys are policy OIDs, some with a "-B" suffix. Those suffixed keys are only reached through
     * getPolicyName, which appends "-B" when isBrowserCert is true.
     */
    private static Map<String, String> policyOidNameKoMap = new HashMap<String, String>();

    /**
     * Must stay key-for-key parallel with policyOidNameKoMap: getPolicyName picks one map by
     * language, and a key missing from only one map makes that language fall back to the raw OID.
     */
    private static Map<String, String> policyOidNameEnMap = new HashMap<String, String>();

    static {
        // issuerNameKoMap
        issuerNameKoMap.put("yessign".toLowerCase(), "금융결제원");
        issuerNameKoMap.put("TradeSign".toLowerCase(), "한국무역정보통신");
        issuerNameKoMap.put("crosscert".toLowerCase(), "한국전자인증");
        issuerNameKoMap.put("SignKorea".toLowerCase(), "(주)코스콤");
        issuerNameKoMap.put("KICA".toLowerCase(), "한국정보인증");
        issuerNameKoMap.put("INIPASS".toLowerCase(), "이니텍(주)");

        // issuerNameEnMap
        issuerNameEnMap.put("yessign".toLowerCase(), "KFTC");
        issuerNameEnMap.put("TradeSign".toLowerCase(), "KTNet");
        issuerNameEnMap.put("crosscert".toLowerCase(), "Crosscert");
        issuerNameEnMap.put("SignKorea".toLowerCase(), "Koscom");
        issuerNameEnMap.put("KICA".toLowerCase(), "KICA");
        issuerNameEnMap.put("INIPASS".toLowerCase(), "INIPASS");

        // policyOidNameKoMap
        policyOidNameKoMap.put("1.2.410.200005.1.1.1-B", "브라우저(개인)");
        // Several OIDs map to the same label. Each key is looked up exactly, so
        // "1.2.410.200005.1.1.1" and its "-B" form resolve to different labels.
        policyOidNameKoMap.put("1.2.410.200005.1.1.1", "범용(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.1.1.5", "범용(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.2.1.2", "범용(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.4.1.1", "범용(개인)");
        policyOidNameKoMap.put("1.2.410.200012.1.1.1", "범용(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.5.1.1", "범용(개인)");
        policyOidNameKoMap.put("1.2.410.200005.1.1.5-B", "브라우저(기업)");
        policyOidNameKoMap.put("1.2.410.200005.1.1.5", "범용(기업)");
        policyOidNameKoMap.put("1.2.410.200004.5.1.1.7", "범용(기업)");
        policyOidNameKoMap.put("1.2.410.200004.5.2.1.1", "범용(기업)");
        policyOidNameKoMap.put("1.2.410.200004.5.4.1.2", "범용(기업)");
        policyOidNameKoMap.put("1.2.410.200012.1.1.3", "범용(기업)");
        policyOidNameKoMap.put("1.2.410.200004.5.5.1.2", "범용(기업)");
        policyOidNameKoMap.put("1.2.410.200005.1.1.4", "금융(개인)");
        policyOidNameKoMap.put("1.2.410.200005.1.1.2", "금융(기업)");
        policyOidNameKoMap.put("1.2.410.200004.5.2.1.7.1", "은행(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.4.1.101", "은행(개인)");
        policyOidNameKoMap.put("1.2.410.200005.1.1.6.1", "은행(기업)");
        policyOidNameKoMap.put("1.2.410.200012.1.1.101", "은행(기업)");
        policyOidNameKoMap.put("1.2.410.200004.5.1.1.9.2", "카드(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.2.1.7.3", "카드(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.4.1.103", "카드(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.1.1.9", "증권(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.2.1.7.2", "증권(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.4.1.102", "증권(개인)");
        policyOidNameKoMap.put("1.2.410.200004.5.2.1.5001", "전자세금용");
        policyOidNameKoMap.put("1.2.410.200004.5.2.1.6.257", "전자세금용");
        policyOidNameKoMap.put("1.2.410.200005.1.1.6.8", "전자세금용");
        policyOidNameKoMap.put("1.2.410.200004.5.5.1.4.2", "전자세금용");
        policyOidNameKoMap.put("1.2.410.100001.2.1.1", "행정(기관)");
        policyOidNameKoMap.put("1.2.410.100001.2.1.2", "행정(기관)");
        policyOidNameKoMap.put("1.2.410.100001.2.1.3", "행정(기관)");
        policyOidNameKoMap.put("1.2.410.100001.2.1.4", "행정(기관)");
        policyOidNameKoMap.put("1.2.410.100001.2.1.5", "행정(기관)");
        policyOidNameKoMap.put("1.2.410.100001.2.1.6", "행정(기관)");
        policyOidNameKoMap.put("1.2.410.100001.2.2.1", "행정(개인)");
        policyOidNameKoMap.put("1.2.410.100001.2.2.2", "행정(개인)");
        policyOidNameKoMap.put("1.2.410.100001.5.3.1.3", "교육(개인)");
        policyOidNameKoMap.put("1.2.410.100001.5.3.1.1", "교육(기관)");
        policyOidNameKoMap.put("1.2.410.100001.5.3.1.7", "교육(기관)");
        policyOidNameKoMap.put("1.2.410.100001.5.3.1.9", "교육(기관)");
        policyOidNameKoMap.put("1.2.410.100001.5.3.1.5", "교육(기관)");
        policyOidNameKoMap.put("1.2.410.200005.1.1.4.8", "조합(개인)");
        policyOidNameKoMap.put("1.2.410.200005.1.1.4.88", "조합(개인)");

        // policyOidNameEnMap
        policyOidNameEnMap.put("1.2.410.200005.1.1.1-B", "Browser(Personal)");
        policyOidNameEnMap.put("1.2.410.200005.1.1.1", "General(Personal)");
        policyOidNameEnMap.put("1.2.410.200004.5.1.1.5", "General(Personal)");
        policyOidNameEnMap.put("1.2.410.200004.5.2.1.2", "General(Personal)");
        policyOidNameEnMap.put("1.2.410.200004.5.4.1.1", "General(Personal)");
        policyOidNameEnMap.put("1.2.410.200012.1.1.1", "General(Personal)");
        policyOidNameEnMap.put("1.2.410.200004.5.5.1.1", "General(Personal)");
        policyOidNameEnMap.put("1.2.410.200005.1.1.5-B", "Browser(Corporation)");
        policyOidNameEnMap.put("1.2.410.200005.1.1.5", "General(Corporation)");
        policyOidNameEnMap.put("1.2.410.200004.5.1.1.7", "General(Corporation)");
        policyOidNameEnMap.put("1.2.410.200004.5.2.1.1", "General(Corporation)");
        policyOidNameEnMap.put("1.2.410.200004.5.4.1.2", "General(Corporation)");
        policyOidNameEnMap.put("1.2.410.200012.1.1.3", "General(Corporation)");
        policyOidNameEnMap.put("1.2.410.200004.5.5.1.2", "General(Corporation)");
        policyOidNameEnMap.put("1.2.410.200005.1.1.4", "Financial(Personal)");
        policyOidNameEnMap.put("1.2.410.200005.1.1.2", "Financial(Corporation)");
        policyOidNameEnMap.put("1.2.410.200004.5.2.1.7.1", "Bank(Personal)");
        policyOidNameEnMap.put("1.2.410.200004.5.4.1.101", "Bank(Personal)");
        policyOidNameEnMap.put("1.2.410.200005.1.1.6.1", "Bank(Corporation)");
        policyOidNameEnMap.put("1.2.410.200012.1.1.101", "Bank(Corporation)");
        policyOidNameEnMap.put("1.2.410.200004.5.1.1.9.2", "Cards(private)");
        policyOidNameEnMap.put("1.2.410.200004.5.2.1.7.3", "Cards(private)");
        policyOidNameEnMap.put("1.2.410.200004.5.4.1.103", "Cards(private)");
        policyOidNameEnMap.put("1.2.410.200004.5.1.1.9", "Stock(Personal)");
        policyOidNameEnMap.put("1.2.410.200004.5.2.1.7.2", "Stock(Personal)");
        policyOidNameEnMap.put("1.2.410.200004.5.4.1.102", "Stock(Personal)");
        policyOidNameEnMap.put("1.2.410.200004.5.2.1.5001", "ElectronicTax");
        policyOidNameEnMap.put("1.2.410.200004.5.2.1.6.257", "ElectronicTax");
        policyOidNameEnMap.put("1.2.410.200005.1.1.6.8", "ElectronicTax");
        policyOidNameEnMap.put("1.2.410.200004.5.5.1.4.2", "ElectronicTax");
        policyOidNameEnMap.put("1.2.410.100001.2.1.1", "Administration(organization)");
        policyOidNameEnMap.put("1.2.410.100001.2.1.2", "Administration(organization)");
        policyOidNameEnMap.put("1.2.410.100001.2.1.3", "Administration(organization)");
        policyOidNameEnMap.put("1.2.410.100001.2.1.4", "Administration(organization)");
        policyOidNameEnMap.put("1.2.410.100001.2.1.5", "Administration(organization)");
        policyOidNameEnMap.put("1.2.410.100001.2.1.6", "Administration(organization)");
        policyOidNameEnMap.put("1.2.410.100001.2.2.1", "Administration(indivisual)");
        policyOidNameEnMap.put("1.2.410.100001.2.2.2", "Administration(indivisual)");
        policyOidNameEnMap.put("1.2.410.100001.5.3.1.3", "Education(Personal)");
        policyOidNameEnMap.put("1.2.410.100001.5.3.1.1", "Education(institutions)");
        policyOidNameEnMap.put("1.2.410.100001.5.3.1.7", "Education(institutions)");
        policyOidNameEnMap.put("1.2.410.100001.5.3.1.9", "Education(institutions)");
        policyOidNameEnMap.put("1.2.410.100001.5.3.1.5", "Education(institutions)");
        policyOidNameEnMap.put("1.2.410.200005.1.1.4.8", "Union(personal)");
        policyOidNameEnMap.put("1.2.410.200005.1.1.4.88", "Union(personal)");
    }

    /**
     * Never null after construction; the constructor rejects null before storing it.
     */
    private X509Certificate cert;

    /**
     * Parsed once in the constructor from the certificate's TBS bytes; getPolicyOIDs reads the
     * extensions from here rather than from cert.
     */
    private TBSCertificateStructure tbsCertificate;

    public String getFingerprint() throws WCryptoException {
        String fingerprint = null;

        try {
            // The digest covers the full DER encoding, signature included, so two certificates
            // with the same TBS but different signatures get different fingerprints.
            byte[] encoded = getX509Certificate().getEncoded();
            // SHA-1 yields 20 bytes, so the hex string is 40 characters. An unavailable algorithm
            // is rethrown unchecked, while an encoding failure becomes the checked
            // WCryptoException.
            MessageDigest md = MessageDigest.getInstance("SHA-1", CryptoUtil.PROVIDER);
            fingerprint = Hex.toHexString(md.digest(encoded));
        } catch (CertificateEncodingException e) {
            throw new WCryptoException("CertificateEncodingException", e);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        }

        return fingerprint;
    }

    /**
     * Parses the DER-encoded name and re-renders it with RFC 4519 attribute labels; only the text
     * form changes, not the RDNs.
     */
    private static String getRFC4519StyleDn(byte[] subjectDn) {
        return X500Name.getInstance(RFC4519Style.INSTANCE, X500Name.getInstance(subjectDn)).toString();
    }

    /**
     * 입력 받은 인증서 목록에 해당 인증서를 발급한 인증서가 있는지 여부를 확인한다.
     *
     * @return 발급자 인증서가 목록에 있으면 true
     */
    private boolean isExistIssuerCert(Set<X509Certificate> certSet) {
        // An empty set leaves this false. Wrapping each item in a WCertificate parses its TBS, so
        // a malformed entry throws IllegalStateException out of this loop.
        boolean result = false;

        for (X509Certificate certItem : certSet) {
            WCertificate item = new WCertificate(certItem);

            // Despite the variable name, this is the certificate being checked, and only its
            // issuer DN is compared; the set item supplies the subject DN.
            X509Certificate issuerCert = getX509Certificate();
            X509Certificate knownCert = item.getX509Certificate();

            Principal issuerSubject = issuerCert.getIssuerDN();
            Principal knownSubject = knownCert.getSubjectDN();
            // Matching is by DN equality only, with no key or signature check; the first item
            // whose subject equals this certificate's issuer ends the search.
            if (issuerSubject.equals(knownSubject)) {
                result = true;
                break;
            }
        }

        return result;
    }

    public String[] getEntry(X500Principal principal, ASN1ObjectIdentifier type) {
        // The principal is turned into an RFC 2253 string and re-parsed so that X500Name can
        // filter RDNs by attribute type.
        String name = principal.getName(X500Principal.RFC2253);
        X500Name x500Name = new X500Name(name);
        RDN[] rdn = x500Name.getRDNs(type);

        // One slot per matching RDN. With no match the array is empty, and callers that take index
        // 0 then throw ArrayIndexOutOfBoundsException.
        String[] rdnValue = new String[rdn.length];

        for (int i = 0; i < rdn.length; i++) {
            AttributeTypeAndValue[] atv = rdn[i].getTypesAndValues();

            // For a multi-valued RDN each pass overwrites the slot, so only the last value in that
            // RDN is kept.
            for (AttributeTypeAndValue attr : atv) {
                rdnValue[i] = attr.getValue().toString();
            }
        }

        return rdnValue;
    }

    /**
     * 알려진 루트 인증서와 발급자 인증서를 이용하여 인증서를 검증한다.
     *
     * @param checkRevocation 인증서 해지 목록을 검사할지 여부
     * @return 인증서 상태
     */
    public WCertStatus validate(boolean checkRevocation) throws WCryptoException {
        //
        // A. Firstly, collect memoized certificates.
        //
        String[] memoizedRootCertString = IssuerCertificates.roots;
        Set<X509Certificate> rootCertSubjectSet = new HashSet<X509Certificate>();
        // Only the first 23 entries of the bundled root array are read.
        for (int i = 0; i < 23; i++)
            try {
                // Empty strings are skipped rather than parsed.
                if (memoizedRootCertString[i].length() > 0)
                    rootCertSubjectSet.add(CertUtil.createFromPEM(memoizedRootCertString[i]));
            } catch (IOException e) {
                // A bundled root that fails to parse is treated as a broken build and aborts
                // validation unchecked, instead of being skipped like an empty entry.
                throw new IllegalStateException(e);
            } catch (CertificateException e) {
                throw new IllegalStateException(e);
            }
        // add further trusted certificates.
        rootCertSubjectSet.addAll(RootCertificates.getRootCertificates());

        try {
            // Download happens only when no trusted certificate's subject equals this
            // certificate's issuer and the static switch is off. With an issuer already in the
            // set, no network access occurs.
            if (!isExistIssuerCert(rootCertSubjectSet) && !disableIssuerCertDownload) {
                // try to download issuer certificate.
                WCertificate issuerCert = IssuerCertificates.download(this);
                // A null download simply leaves the trust set unchanged.
                if (issuerCert != null) {
                    // the issuer certificate must chain to a known root certificate.
                    CertChainBuilder.buildCertPath(issuerCert.getX509Certificate(), rootCertSubjectSet, checkRevocation);
                    // Reached only if buildCertPath above did not throw, so an issuer that does
                    // not chain to the known roots never enters the trust set.
                    rootCertSubjectSet.add(issuerCert.getX509Certificate());
                }
            }
        } catch (Exception e) {
            // ignore any errors.
            e.printStackTrace();
        }

        // Any failure in the download block is printed and swallowed, so validation always
        // proceeds, with or without the extra issuer.
        try {
            // CertPathException is mapped to a status: a CertRevokedException becomes REVOKED and
            // any other path failure becomes INVALID, so callers never see it.
            return validate(rootCertSubjectSet, checkRevocation);
        } catch (CertPathException e) {
            // it's not valid if it fails to build.
            e.printStackTrace();

            // for revocation checking.
            if (e instanceof CertRevokedException)
                return WCertStatus.REVOKED;

            return WCertStatus.INVALID;
        }
    }

    /**
     * Create a {@link WCertificate} instance using a X509Certificate.
     *
     * @param cert A X509Certificate
     * @throws NullPointerException if the given <code>cert</code> is null.
     */
    public WCertificate(X509Certificate cert) {
        // The check runs before anything is stored, so a constructed instance always holds a
        // certificate.
        if (cert == null)
            throw new NullPointerException("certificate is null");

        this.cert = cert;

        try {
            // Encoding or ASN.1 read failures are converted to IllegalStateException, so a
            // construction that returns normally has parsed TBS data available for getPolicyOIDs.
            this.tbsCertificate = TBSCertificateStructure.getInstance(new ASN1InputStream(
                    this.cert.getTBSCertificate()).readObject());
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    public String getIssuer() {
        return cert.getIssuerX500Principal().getName(X500Principal.RFC2253);
    }

    /**
     * Uses the JVM default locale's language code, so results can differ between devices for the
     * same certificate.
     */
    public String getIssuerName() {
        final String language = Locale.getDefault().getLanguage();

        return this.getIssuerName(language);
    }

    public String getIssuerName(String language) {
        // Throws ArrayIndexOutOfBoundsException when the issuer has no O attribute, since
        // getIssuerValue takes index 0.
        String issuerOrg = this.getIssuerValue("O").toLowerCase();

        String name = null;
        // Only the exact code "ko" selects the Korean table; every other value, null included,
        // uses the English one.
        if ("ko".equals(language)) {
            name = issuerNameKoMap.get(issuerOrg);
        } else {
            name = issuerNameEnMap.get(issuerOrg);
        }

        // Unknown organizations fall back to the issuer CN, which also throws if the issuer has no
        // CN.
        if (name == null) {
            name = this.getIssuerValue("CN");
        }

        return name;
    }

    /**
     * Return a value of specified attribute in 'Issuer' of this certificate. If
     * there is more than one that has a matched attribute type, this returns
     * the first.
     *
     * @param type "CN, OU, O, C" only accepted.
     * @return A value of specified attribute in 'Issuer'
     */
    public String getIssuerValue(String type) {
        // Index 0 is the first RDN as returned by X500Name; an issuer without this attribute
        // throws ArrayIndexOutOfBoundsException.
        return getIssuerValues(type)[0];
    }

    /**
     * Return a list of values of specified attribute in 'Issuer' of this
     * certificate.
     *
     * @param type "CN, OU, O, C" only accepted.
     * @return A list of values of specified attribute in 'Issuer'
     */
    public String[] getIssuerValues(String type) {
        // typeToOID throws IllegalArgumentException for anything other than CN, OU, O or C, in any
        // letter case.
        return getEntry(cert.getIssuerX500Principal(), typeToOID(type));
    }

    public Date getNotAfter() {
        return cert.getNotAfter();
    }

    public Date getNotBefore() {
        return cert.getNotBefore();
    }

    public String getPolicyName() {
        final String language = Locale.getDefault().getLanguage();
        return getPolicyName(language);
    }

    public String getPolicyName(String language) {
        String policyOid = getPolicyOID();
        // Example: policy "1.2.410.200005.1.1.1" with subject OU "personalB" becomes
        // "1.2.410.200005.1.1.1-B", which maps to "Browser(Personal)" in the English table instead
        // of "General(Personal)".
        if (isBrowserCert())
            policyOid = policyOid + "-B";

        String name = null;
        if ("ko".equals(language)) {
            name = policyOidNameKoMap.get(policyOid);
        } else {
            name = policyOidNameEnMap.get(policyOid);
        }

        // Unmapped policies are shown as the OID string itself. The "-B" suffix is only added for
        // the two OIDs that have "-B" entries, so it never reaches this fallback.
        if (name == null)
            name = policyOid;

        return name;
    }

    public String getPolicyOID() {
        // Takes the first policy in extension order; a certificate without policies throws
        // ArrayIndexOutOfBoundsException here, and so do getPolicyName and isBrowserCert.
        return getPolicyOIDs()[0];
    }

    public String[] getPolicyOIDs() {
        String[] policyOids = null;

        final X509Extensions extensions = tbsCertificate.getExtensions();
        final X509Extension value = extensions.getExtension(X509Extensions.CertificatePolicies);
        // The extension value is decoded and cast to a sequence of PolicyInformation entries; a
        // null result leaves policyOids unset.
        final ASN1Sequence derSequence = (ASN1Sequence) X509Extension.convertValueToObject(value);

        // get oids
        if (derSequence != null) {
            // OIDs keep the order they have in the extension, which is what makes index 0 in
            // getPolicyOID meaningful.
            policyOids = new String[derSequence.size()];
            for (int i = 0; i < derSequence.size(); i++) {
                PolicyInformation policyInfo = PolicyInformation.getInstance(derSequence.getObjectAt(i));
                String oid = policyInfo.getPolicyIdentifier().getId();
                policyOids[i] = oid;
            }
        }

        // An empty array rather than null is returned when no sequence was decoded.
        if (policyOids == null)
            policyOids = new String[0];

        return policyOids;
    }

    public String getSerialNumber(WNumberFormat format) {
        // The serial is rendered in the radix of the chosen format, for example 255 becomes "ff"
        // in radix 16 and "255" in radix 10; a negative serial keeps its leading minus sign.
        return cert.getSerialNumber().toString(format.getRadix());
    }

    public String getSigAlgName() {
        return cert.getSigAlgName();
    }

    public String getSubject() {
        return cert.getSubjectX500Principal().getName(X500Principal.RFC2253);
    }

    /**
     * @see {@link WCertificate#getSubjectValues(String)}
     */
    public String getSubjectValue(String type) {
        // Same lookup as getSubjectValues, taking the first RDN; it throws
        // ArrayIndexOutOfBoundsException when the subject lacks the attribute.
        return getSubjectValues(type)[0];
    }

    /**
     * Return a list of values of specified attribute in 'Subject' of this
     * certificate. Some attributes such as 'OU', it could be one or more
     * values.
     *
     * @param type "CN, OU, O, C" only accepted.
     * @return A list of values of specified attribute in 'Subject'
     */
    public String[] getSubjectValues(String type) {
        return getEntry(cert.getSubjectX500Principal(), typeToOID(type));
    }

    public int getVersion() {
        return cert.getVersion();
    }

    public X509Certificate getX509Certificate() {
        return cert;
    }

    public boolean isBrowserCert() {
        // getPolicyOID is evaluated before the OU check, so a certificate without policies throws
        // even if its OU would not match.
        String[] ouArray = getSubjectValues("OU");
        String policyOid = getPolicyOID();
        // 범용(개인)
        return ("1.2.410.200005.1.1.1".equals(policyOid) && Arrays.asList(ouArray).contains("personalB"))
                // 범용(기업)
                || ("1.2.410.200005.1.1.5".equals(policyOid) && Arrays.asList(ouArray).contains("corporation4ECB"));
    }

    /**
     * @param type "CN, OU, O, C" only accepted.
     * @return ASN1ObjectIdentifier
     */
    public ASN1ObjectIdentifier typeToOID(String type) {
        // Matching ignores case, so "cn" and "Cn" both map to CN; a null type throws
        // NullPointerException from the call on it.
        if (type.equalsIgnoreCase("CN"))
            return X509Name.CN;
        else if (type.equalsIgnoreCase("OU"))
            return X509Name.OU;
        else if (type.equalsIgnoreCase("O"))
            return X509Name.O;
        else if (type.equalsIgnoreCase("C"))
            return X509Name.C;

        throw new IllegalArgumentException("CN, OU, O, C are only accepted. [" + type + "]");
    }

    /**
     * @return 인증서 상태
     */
    public WCertStatus validate() throws WCryptoException {
        // Revocation is checked by default, which may involve network access inside
        // CertChainBuilder.
        return validate(true);
    }

    /***
     * 입력 받은 인증서 목록을 이용하여 검증합니다.
     *
     * @param rootCerts       신뢰하는 인증서 목록
     * @param checkRevocation 해지 목록 검사를 할지 여부 <code>true</code> 해지 목록 검사함. 그렇지 않으면
     *                        <code>false</code>.
     * @return 인증서 상태
     * @throws CertPathException 인증서가 올바르지 않을 경우
     */
    public WCertStatus validate(Set<X509Certificate> rootCerts, boolean checkRevocation) throws CertPathException {
        X509Certificate cert = getX509Certificate();
        // Any path-building or revocation failure leaves as CertPathException before the dates are
        // read, so expiry is only graded for certificates that chain to rootCerts.
        CertChainBuilder.buildCertPath(cert, rootCerts, checkRevocation);

        Date now = new Date();
        Date expirationDate = cert.getNotAfter();

        WCertStatus status = null;
        // Strictly after notAfter counts as EXPIRED; a check at exactly notAfter falls through to
        // the imminent test.
        if (now.compareTo(expirationDate) > 0)
            status = WCertStatus.EXPIRED;
        else {
            // WDateUtil decides what counts as near expiry; otherwise the certificate is VALID.
            if (WDateUtil.isExpireImminentStatus(now, expirationDate))
                status = WCertStatus.EXPIRE_IMMINENT;
            else
                status = WCertStatus.VALID;
        }

        return status;
    }
}
