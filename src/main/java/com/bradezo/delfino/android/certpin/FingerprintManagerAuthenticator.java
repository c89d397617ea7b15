/*
 * Runs a fingerprint prompt bound to a keystore signature, then signs the storage secret when a
 * finger is accepted. The constructor throws CertPinException unless the hardware is present and
 * at least one fingerprint is enrolled, and only after that check does it create the
 * AndroidKeyStoreSignature. The platform calls this object back, and it passes error, failure and
 * help events on to BiometricAuthenticatorCallback unchanged.
 */
package com.bradezo.delfino.android.certpin;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.bradezo.delfino.android.WDelfino;

public class FingerprintManagerAuthenticator extends FingerprintManager.AuthenticationCallback {
	private FingerprintManager fingerprintManager;
	private BiometricAuthenticatorCallback callback;
	private AndroidKeyStoreSignature signature;
	private String storageSecret;
	
	public FingerprintManagerAuthenticator(String storageSecret, boolean invalidatedByBiometricEnrollment, BiometricAuthenticatorCallback callback) throws CertPinException {
		this.storageSecret = storageSecret;
		this.callback = callback;
		fingerprintManager = WDelfino.getContext().getSystemService(FingerprintManager.class);

		// This check comes first, so no keystore signature is made on devices that cannot
		// authenticate.
		if (!isFingerprintAuthAvailable()) throw new CertPinException("fingerprint not available");

		signature = new AndroidKeyStoreSignature(invalidatedByBiometricEnrollment);
	}
	
	public void authenticate() {
		CancellationSignal cs = new CancellationSignal();
		// The signature object is wrapped as the CryptoObject, so the platform unlocks it for the
		// sign call in onAuthenticationSucceeded.
		fingerprintManager.authenticate(new FingerprintManager.CryptoObject(signature.getObject()), cs, 0, this, null);
	}

	public boolean isFingerprintAuthAvailable() {
		return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
	}

	// callback methods...
	public void onAuthenticationError(int errMsgId, CharSequence errString) {
		callback.onAuthenticationError(errMsgId, errString);
	}

	public void onAuthenticationFailed() {
		callback.onAuthenticationFailed();
	}

	public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
		callback.onAuthenticationHelp(helpMsgId, helpString);
	}

	public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
		byte[] bs = null;

		try {
			// sign here!!
			bs = signature.sign(storageSecret.getBytes());
			callback.onAuthenticationSucceeded(null, bs);
		} catch(Exception e) {
			// A signing failure is reported through the same success callback, as (exception,
			// null) instead of (null, signature).
			callback.onAuthenticationSucceeded(e, null);
		}
	}
}
