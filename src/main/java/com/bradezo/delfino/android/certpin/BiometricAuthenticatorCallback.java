package com.bradezo.delfino.android.certpin;

/**
 * Outcome of a biometric authentication: on success either an error or the client secret signed by
 * the unlocked key.
 */
public interface BiometricAuthenticatorCallback {
    void onAuthenticationError(int errorCode, CharSequence errString);

    void onAuthenticationFailed();

    void onAuthenticationHelp(int helpCode, CharSequence helpString);

    void onAuthenticationSucceeded(Exception error, byte[] clientSecret);
}
