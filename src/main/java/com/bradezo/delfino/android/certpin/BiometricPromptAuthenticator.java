package com.bradezo.delfino.android.certpin;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.bradezo.delfino.android.WDelfino;

public class BiometricPromptAuthenticator extends BiometricPrompt.AuthenticationCallback {
    private BiometricPrompt biometricPrompt;
    private AndroidKeyStoreSignature signature;
    private String storageSecret;
    private BiometricAuthenticatorCallback callback;

    public BiometricPromptAuthenticator(BiometricPrompt prompt, String storageSecret, boolean createKey, BiometricAuthenticatorCallback callback)
            throws CertPinException {
        biometricPrompt = prompt;
        this.storageSecret = storageSecret;
        this.callback = callback;
        if (!canAuthenticate()) {
            throw new CertPinException("biometric not available");
        }
        signature = new AndroidKeyStoreSignature(createKey);

    }

    private boolean canAuthenticate() {
        Context context = WDelfino.getContext();
        FingerprintManager fpm = context.getSystemService(FingerprintManager.class);
        return fpm != null && fpm.isHardwareDetected() && fpm.hasEnrolledFingerprints();
    }

    public void authenticate() {
        Context context = WDelfino.getContext();
        biometricPrompt.authenticate(new BiometricPrompt.CryptoObject(signature.getObject()),
                new CancellationSignal(), context.getMainExecutor(), this);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callback.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        try {
            byte[] clientSecret = signature.sign(storageSecret.getBytes());
            callback.onAuthenticationSucceeded(null, clientSecret);
        }
        catch (Exception e) {
            callback.onAuthenticationSucceeded(e, null);
        }
    }

}
