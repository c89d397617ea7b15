package com.unboundid.crypto;

import com.bradezo.provider.asn1.nist.NISTObjectIdentifiers;
import com.bradezo.provider.asn1.oiw.OIWObjectIdentifiers;
import com.bradezo.provider.asn1.pkcs.PKCSObjectIdentifiers;
import com.bradezo.provider.jce.provider.BradezoProvider;

import java.security.SecureRandom;
import java.security.Security;
import java.util.HashMap;

/**
 * Provides access to shared cryptographic services.
 */
public final class CryptoConfig {
    /**
     * The current provider instance.
     */
    public static final BradezoProvider provider = new BradezoProvider();

    // Maps supported digest algorithm OIDs to digest names.
    public static HashMap<String, String> digestNames = new HashMap<String, String>();

    // The current secure random instance.
    public static SecureRandom secureRandom;

    // Install the provider and load our supported digests.
    static {
        Security.addProvider(provider);

        digestNames.put(PKCSObjectIdentifiers.md2.getId(), "MD2");
        digestNames.put(PKCSObjectIdentifiers.md4.getId(), "MD4");
        digestNames.put(PKCSObjectIdentifiers.md5.getId(), "MD5");
        digestNames.put(OIWObjectIdentifiers.idSHA1.getId(), "SHA1");
        digestNames.put(NISTObjectIdentifiers.id_sha224.getId(), "SHA-224");
        digestNames.put(NISTObjectIdentifiers.id_sha256.getId(), "SHA-256");
        digestNames.put(NISTObjectIdentifiers.id_sha384.getId(), "SHA-384");
        digestNames.put(NISTObjectIdentifiers.id_sha512.getId(), "SHA-512");
    }


    /**
     * Gets the secure random generator instance.
     * @return The secure random generator instance.
     */
    public static SecureRandom getSecureRandom() {
        if (secureRandom == null)
            secureRandom = new SecureRandom();
        return secureRandom;
    }

}
