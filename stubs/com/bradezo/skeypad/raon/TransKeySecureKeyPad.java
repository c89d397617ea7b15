// Stand-in for the vendor's TransKey keypad adapter (com.bradezo.skeypad.raon), which did not come with the code.
// It decrypts nothing: decrypt() gives back a copy of the bytes it was given.
package com.bradezo.skeypad.raon;

import com.bradezo.skeypad.WSecureKeyPad;

public class TransKeySecureKeyPad implements WSecureKeyPad {
    private final byte[] input;

    public TransKeySecureKeyPad(byte[] input, String keypadString, int keyLength) {
        this.input = input;
    }

    @Override
    public byte[] decrypt() {
        return input.clone();
    }
}
