/*
 * Hashing and RSA helpers that all run through one shared provider instance. hashChain does the
 * hashing: it SHA-256 hashes the concatenation of its inputs, then rehashes the digest. sha256 and
 * sha256Base64 call it with a count of one, and sha256Base64 also Base64-encodes the result.
 * Checked exceptions not tied to the inputs are rethrown as CryptoRuntimeException.
 */
package com.unboundid.filecrypt;

import com.bradezo.provider.jce.provider.BradezoProvider;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CryptoUtil {

    public static String sha256Base64(String value) {

        try {
            return Base64Codec.encode(hashChain(1, value.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    public static String encryptRsa(PublicKey key, String data) throws InvalidKeyException, IllegalBlockSizeException {

        final Cipher cipher;
        try {
            cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding", PROVIDER);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Key and block-size errors, such as data longer than OAEP allows for the key, still
            // propagate as checked exceptions.
            return Base64Codec.encode(cipher.doFinal(data.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoRuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoRuntimeException(e);
        } catch (BadPaddingException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    /**
     * Static fields are initialized when the class loads, so PROVIDER exists before any method
     * here runs.
     */
    public static BradezoProvider PROVIDER = new BradezoProvider();

    public static final SecureRandom random = new SecureRandom();

    public static byte[] hashChain(int hashCount, byte[]... datas) {

        // Only zero is rejected. A negative count skips the rehash loop and returns a single hash.
        if (hashCount == 0)
            throw new IllegalArgumentException("count 0");

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256", PROVIDER);

            for (byte[] data : datas)
                digest.update(data);

            // digest() resets the MessageDigest, so the same instance can rehash. Example:
            // hashCount 3 with inputs d1 and d2 yields SHA-256(SHA-256(SHA-256(d1 || d2))).
            byte[] last = digest.digest();

            for (int i = 1; i < hashCount; ++i)
                last = digest.digest(last);

            return last;
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    public static byte[] sha256(byte[]... datas) {

        return hashChain(1, datas);
    }
}
