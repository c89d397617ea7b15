// Stand-in for the hidden-string decoder CryptoText: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package com.dalleria.mvaccine.crypto;

public final class CryptoText {
    public static String get(Object... key) {
        return "0";
    }
}
