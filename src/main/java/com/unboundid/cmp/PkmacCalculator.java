/*
 * Supplies the digest and MAC steps of a password-based MAC for CRMF: calculateDigest hashes with
 * SHA-1 and calculateMac runs a DES chaining MAC through desMac. calculateMac takes the first 8
 * bytes of its data as the DES key and MACs the second argument, while one MessageDigest built in
 * the constructor serves every digest call.
 */
package com.unboundid.cmp;

import com.unboundid.common.CertHelper;
import com.unboundid.crypto.CryptoConfig;
import com.bradezo.cert.crmf.CRMFException;
import com.bradezo.cert.crmf.PKMACValuesCalculator;
import com.bradezo.operator.RuntimeOperatorException;
import com.bradezo.provider.asn1.x509.AlgorithmIdentifier;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class PkmacCalculator
        implements PKMACValuesCalculator
{

    public MessageDigest digest;

    public PkmacCalculator()
    {
        try {
            digest = MessageDigest.getInstance( "SHA1", CryptoConfig.provider);
        }
        catch (NoSuchAlgorithmException ex) {
            throw new RuntimeOperatorException(CertHelper.newBuilder(
                    "exception MessageDigest.getInstance: ").append(ex.getMessage()).toString(), ex );
        }
    }

    /**
     * Needs derEncoded of at least 8 bytes, since the first block seeds the chain. A final partial
     * block is XORed into only its leading bytes, with no padding. For example, 12 bytes take two
     * encryptions before returning, and 16 bytes take three because of the extra round below.
     */
    public static byte[] desMac( byte[] desKeyUpper, byte[] derEncoded)
        throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException
    {
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding", CryptoConfig.provider);
        SecretKeySpec desKeySpec = new SecretKeySpec(desKeyUpper, "DES");

        // Each 8-byte block of the data is XORed into the previous DES output and encrypted again
        byte[] calculated = new byte[8];
        System.arraycopy( derEncoded, 0, calculated, 0, 8 );

        int len = derEncoded.length - 8;
        int restLen = derEncoded.length % 8;
        int offset = 8;

        byte[] result = null;

        while (len >= 0) {
            cipher.init( Cipher.ENCRYPT_MODE, desKeySpec );
            // With DES/ECB and an 8-byte input, update returns the one encrypted block.
            calculated = cipher.update(calculated, 0, 8);

            int buffLen = len >= 8 ? 8 : len;

            // Once the data is used up, a length that is a multiple of 8 gets one more encryption round
            if ( buffLen == 0 ) {
                if ( restLen != 0 )
                    return calculated;
                restLen = 1;
            }

            for (int i=0; i<buffLen; i++)
                calculated[i] ^= derEncoded[offset+i];

            offset += buffLen;
            len -= buffLen;
            result = calculated;
        }

        return result;
    }

    @Override
    public final void setup(AlgorithmIdentifier pkMac, AlgorithmIdentifier macAlgId)
            throws CRMFException {
    }

    @Override
    public final byte[] calculateMac( byte[] data, byte[] mac )
            throws CRMFException {
        try {
            byte[] desKey = new byte[8];
            // Fewer than 8 bytes in data or mac makes arraycopy throw, which surfaces as a
            // CRMFException.
            System.arraycopy(data, 0, desKey, 0, 8);
            return desMac( desKey, mac );
        }
        catch (Exception ex) {
            throw new CRMFException("calculateMac error", ex);
        }
    }

    @Override
    public final byte[] calculateDigest(byte[] data)
    {
        // digest() also resets the MessageDigest, so the shared instance starts fresh on each
        // call.
        return digest.digest(data);
    }

}
