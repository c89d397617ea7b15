// Stand-in for the vendor's TransKey keypad adapter (com.bradezo.skeypad.raon), which did not come with the code.
// It does the adapter's work through the project's own TransKey code: decrypt() decrypts the keypad's cipher data
// (TransKeyCtrl.getCipherDataEx / getEditPs, hex) under the keypad's secure key with TransKeyCipher.
package com.bradezo.skeypad.raon;

import com.bradezo.skeypad.WSecureKeyPad;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.Utils;

import java.util.Arrays;

public class TransKeySecureKeyPad implements WSecureKeyPad {
    private final byte[] secureKey;
    private final String cipherData;
    private final int length;
    private final String seed;

    /** TransKeyCtrl.getSecureKey(), getCipherDataEx() and getInputLength(). */
    public TransKeySecureKeyPad(byte[] secureKey, String cipherData, int inputLength) {
        this(secureKey, cipherData, inputLength, null);
    }

    /** TransKeyCtrl.getPWordCorner() (the secure key as hex), getEditPs() (the cipher data) and getTkUuid(). */
    public TransKeySecureKeyPad(String secureKey, String cipherData, String uuid) {
        this(secureKey == null ? null : Utils.hexToByteArray(secureKey), cipherData,
                cipherData == null ? 0 : cipherData.length() / 2, uuid);
    }

    private TransKeySecureKeyPad(byte[] secureKey, String cipherData, int length, String seed) {
        this.secureKey = secureKey;
        this.cipherData = cipherData;
        this.length = length;
        this.seed = seed;
    }

    /** The typed input as plain bytes; empty when there is none or it does not decrypt. */
    @Override
    public byte[] decrypt() {
        byte[] plain = new byte[Math.max(length, 0)];
        TransKeyCipher cipher = new TransKeyCipher(seed);
        cipher.setSecureKey(secureKey);
        if (!cipher.getDecryptCipherDataExWithPadding(cipherData, plain))
            return new byte[0];
        int end = 0;
        while (end < plain.length && plain[end] != 0)
            end++;
        byte[] input = Arrays.copyOf(plain, end);
        Arrays.fill(plain, (byte) 0);
        return input;
    }
}
