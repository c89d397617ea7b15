/*
 * Parses a JSON configuration and builds a private copy of the holder's filter set, adding issuer,
 * subject and policy-OID filters from the configuration. It also checks that related options
 * agree. The constructor turns an empty string into an empty object and calls applyConfig.
 * applyConfig stores the JSONObject that getString, getBoolean and the code getters read later.
 * Validation failures and JSON syntax errors both surface as JsonParseException.
 * getSignedAttributeFlagsValue caches its parsed result in signedAttributeFlags.
 */
package com.unboundid.filecrypt;

import com.unboundid.certfilter.CacheCertFilter;
import com.unboundid.certfilter.CertFilters;
import com.unboundid.certfilter.IssuerCertFilter;
import com.unboundid.certfilter.PolicyOidCertFilter;
import com.unboundid.certfilter.SubjectCertFilter;
import com.unboundid.config.CertFilterHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertFilterManager {

    public JSONObject config;
    public CertFilters certFilters;
    /**
     * Cached signed-attribute bits. 0 means not yet computed, so a configuration with no known
     * attributes is parsed again on every call.
     */
    public int signedAttributeFlags = 0;

    public final void applyConfig(CertFilterHolder filterHolder, JSONObject config)
            throws JsonParseException {

        // config must be set first, because every getString and getBoolean call below reads it.
        this.config = config;
        this.certFilters = filterHolder.filters;


        try {
            // Working on a clone leaves the holder's map unchanged when filters are added or
            // removed below. The filter objects inside are still shared.
            this.certFilters = (CertFilters) certFilters.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("CertFilterManager clone exception", e);
        }

        // filters

        if (config.has("issuerCertFilter")) {
            String value = config.optString("issuerCertFilter");
            IssuerCertFilter f = new IssuerCertFilter(value);

            // Entries are keyed by class name, so a later put for the same kind of filter replaces
            // the earlier one.
            certFilters.filters.put(IssuerCertFilter.class.getName(), f);
        }

        if (config.has("subjectCertFilter")) {
            String value = config.optString("subjectCertFilter");
            SubjectCertFilter f = new SubjectCertFilter(value);

            certFilters.filters.put(SubjectCertFilter.class.getName(), f);
        }

        if (config.has("policyOidCertFilter")) {
            String value = config.optString("policyOidCertFilter");
            PolicyOidCertFilter f = new PolicyOidCertFilter(value);

            certFilters.filters.put(PolicyOidCertFilter.class.getName(), f);
        }

        // cache
        if (getBoolean("cacheCertFilter", true) == false) {

            // Caching stays on by default. Only an explicit false removes the cache entry, and
            // only from the copy.
            certFilters.filters.remove(CacheCertFilter.class.getName());
        }

        // --------------
        // misc
        // --------------

        if (isNonEmpty(getString("format", null))
                && getDataTypeCode() == 0) {

            // A format without a recognized dataType (code 0) is rejected.
            throw new JsonParseException("required 'dataType'");
        }

        if (isNonEmpty(getString("format", null))
                && getDataTypeCode() == 3) {

            // When format is set and dataType is "strings" (code 3), a non-empty delimeter value
            // is also required.
            String delimeter = getString("delimeter", null);
            boolean empty = (delimeter == null ||
                    delimeter.length() == 0);
            if (empty == true)
                throw new JsonParseException("required 'delimeter'");
        }

        // encoding
        if (getString("encoding", "utf8").equals("euckr") == false
                && getString("encoding", "utf8").equals("utf8") == false) {

            // encoding defaults to utf8, so only a present value other than euckr or utf8 fails.
            throw new JsonParseException("encoding:euckr|utf8");
        }

        if (getBoolean("multiSign", false) == true) {

            // multiSign and multiSignDelimeter must come together. This check requires the
            // delimiter when multiSign is true. The check after it rejects a delimiter when
            // multiSign is false or absent.
            String multiSignDelimeter = getString("multiSignDelimeter", null);
            boolean empty = (multiSignDelimeter == null ||
                    multiSignDelimeter.length() == 0);
            if (empty == true)
                throw new JsonParseException("required 'multiSignDelimeter'");
        }

        if (getBoolean("multiSign", false) == false &&
                isNonEmpty(getString("multiSignDelimeter", null)))
            throw new JsonParseException("'multiSign:true'?");
    }

    public CertFilterManager(CertFilterHolder filterHolder, String json)
            throws JsonParseException {

        // default json
        if (json.length() == 0) {

            // An empty string becomes an empty object, so every option takes its default.
            json = "{}";
        }

        try {

            JSONObject config = new JSONObject(json);

            applyConfig(filterHolder, config);
        } catch (JSONException e) {

            // JSON syntax errors are wrapped, so callers handle a single checked exception type.
            throw new JsonParseException(e);
        }
    }

    /**
     * Maps dataType to 1, 2 or 3. A missing or unknown value gives 0, which applyConfig treats as
     * missing when format is set.
     */
    public final int getDataTypeCode() {

        String dataType = getString("dataType", null);

        if ("form-urlencoded".equals(dataType)) {

            return 1;
        } else if ("string".equals(dataType)) {

            return 2;
        } else if ("strings".equals(dataType)) {

            return 3;
        }

        return 0;
    }

    /**
     * The default applies only when the key is absent. A key that is present with an empty value
     * returns that value, not the default.
     */
    public final String getString(String name, String defaultValue) {

        return config.has(name) ? config.optString(name) : defaultValue;
    }

    public final boolean isNonEmpty(String value) {

        return value != null && value.length() > 0;
    }

    /**
     * As with getString, the default applies only to absent keys.
     */
    public final boolean getBoolean(String name, boolean defaultValue) {

        return config.has(name) ? config.optBoolean(name) : defaultValue;
    }

    /**
     * Absent and unrecognized signType values both map to 0, the same code as PKCS7.
     */
    public final int getSignTypeCode() {

        String signType = getString("signType", null);

        if ("PKCS7".equals(signType)) {

            return 0;
        } else if ("signedData".equals(signType)) {

            return 1;
        } else if ("signature".equals(signType)) {

            return 2;
        } else {

            // default PKCS7
            return 0;
        }
    }

    /**
     * Bit values ORed into the signed-attribute mask built below.
     */
    private static final int FLAG_CERT_STORE_TYPE = 0x02;
    private static final int FLAG_SIGNING_TIME = 0x04;
    private static final int FLAG_FORMAT = 0x08;

    public final int getSignedAttributeFlagsValue() {
        int intValue = signedAttributeFlags;
        if (intValue != 0) {
            return intValue;
        }
        // signedAttribute is a comma-separated list. Tokens are trimmed, and unknown ones are
        // ignored. Example: "signingTime, format" gives 0x04 | 0x08 = 0x0C.
        final String value = getString("signedAttribute", null);
        if (value == null) {
            intValue = 0;
        } else {
            final String tokens[] = value.split(",");
            for (final String str : tokens) {
                String trim = str.trim();
                if (trim.equals("signingTime")) {
                    intValue |= FLAG_SIGNING_TIME;
                } else if (trim.equals("certStoreType")) {
                    intValue |= FLAG_CERT_STORE_TYPE;
                } else if (trim.equals("format")) {
                    intValue |= FLAG_FORMAT;
                }
            }
        }
        signedAttributeFlags = intValue;
        return intValue;
    }
}
