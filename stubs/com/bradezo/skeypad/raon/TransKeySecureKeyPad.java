// Stand-in for the vendor's TransKey keypad adapter (com.bradezo.skeypad.raon), which did not come with the code.
// It decrypts nothing: decrypt() gives back a copy of the bytes it was given.
package com.bradezo.skeypad.raon;

import com.bradezo.skeypad.WSecureKeyPad;

public class TransKeySecureKeyPad implements WSecureKeyPad {
    private final byte[] input;

    public TransKeySecureKeyPad(byte[] input, String keypadString, int keyLength) {
        this.input = input;
    }

    /** The form the certificate password screen uses: the secure key and the encrypted input (hex), and the keypad session. */
    public TransKeySecureKeyPad(String secureKey, String cipherData, String uuid) {
        this(cipherData == null ? new byte[0] : cipherData.getBytes(), uuid, 0);
    }

    @Override
    public byte[] decrypt() {
        return input.clone();
    }
}
