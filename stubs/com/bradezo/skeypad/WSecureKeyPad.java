// Stand-in for the vendor's secure-keypad SDK (com.bradezo.skeypad), which did not come with the code.
package com.bradezo.skeypad;

/**
 * Input of a secure keypad. The real SDK decrypts the keypad's end-to-end encrypted input here.
 */
public interface WSecureKeyPad {
    byte[] decrypt();
}
