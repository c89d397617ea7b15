package com.bradezo.delfino.android;

/**
 * Progress of a biometric authentication, passed on to the caller.
 */
public interface WBiometricsCallback {
	void onAuthenticationError(int errorCode, CharSequence errString);

	void onAuthenticationFailed();

	void onAuthenticationHelp(int helpCode, CharSequence helpString);

	void onAuthenticationSucceeded();
}
