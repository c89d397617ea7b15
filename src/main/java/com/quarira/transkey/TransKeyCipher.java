package com.quarira.transkey;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts what TransKeyCtrl hands out as cipher data: hex of AES/CBC/PKCS5Padding under the
 * keypad's secure key with a zero IV.
 */
public class TransKeyCipher {

    private final String seed;
    private byte[] secureKey;

    /** seed names the keypad session the data comes from. */
    public TransKeyCipher(String seed) {
        this.seed = seed;
    }

    public void setSecureKey(byte[] secureKey) {
        this.secureKey = secureKey;
    }

    static byte[] crypt(int mode, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher.doFinal(data);
    }

    /**
     * Decrypts the hex cipher data into plain, filling at most plain.length bytes.
     *
     * @return false when the data or the key is missing or does not decrypt
     */
    public boolean getDecryptCipherDataExWithPadding(String cipherHex, byte[] plain) {
        if (cipherHex == null || secureKey == null || plain == null) {
            return false;
        }
        try {
            byte[] data = crypt(Cipher.DECRYPT_MODE, secureKey, Utils.hexToByteArray(cipherHex));
            System.arraycopy(data, 0, plain, 0, Math.min(data.length, plain.length));
            java.util.Arrays.fill(data, (byte) 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
