package com.bradezo.delfino.android.certpin;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.util.Log;

import com.bradezo.delfino.android.WBiometricsCallback;
import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCertPinConfig;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.WPasswordComplete;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.util.Arrays;

public class CertPinWithBiometrics extends CertPin
        implements BiometricAuthenticatorCallback {
    private static final String TAG = "CertPinWithBiometrics";

    private WPasswordGenerator.Mode mode;
    private WPasswordComplete complete;
    private WCertID cid;
    private WBiometricsCallback callback;
    private String certFingerprint;
    private BiometricPrompt biometricPrompt;

    public CertPinWithBiometrics(BiometricPrompt biometricPrompt, WCertPinConfig config, WBiometricsCallback callback) throws CertPinException {
        super(config);
        this.callback = callback;
        this.biometricPrompt = biometricPrompt;
    }

    public CertPinWithBiometrics(WCertPinConfig config, WBiometricsCallback callback) throws CertPinException {
        super(config);
        this.callback = callback;
    }

    @Override
    public void createPassword(WPasswordGenerator.Mode mode, WCertID cid, WPasswordComplete complete) throws WCryptoException {
        this.mode = mode;
        this.cid = cid;
        this.certFingerprint = cid.getWCertificate().getFingerprint();
        this.complete = complete;

        if(this.biometricPrompt == null) {
            createPasswordWithFingerprintManagerAuthenticator();
        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            createPasswordWithBiometricPromptAuthenticator();
        }
    }

    private void createPasswordWithFingerprintManagerAuthenticator() {
        try {
            FingerprintManagerAuthenticator authenticator = new FingerprintManagerAuthenticator(
                    getStorageSecret(), mode == WPasswordGenerator.Mode.SET, this);
            authenticator.authenticate();
        }
        catch (CertPinException e) {
            complete.complete(cid, null,
                    new WCryptoException("CertPinWithBiometrics createPassword error", e));
        }
    }

    public void createPasswordWithBiometricPromptAuthenticator() {
        try {
            BiometricPromptAuthenticator authenticator = new BiometricPromptAuthenticator(
                    this.biometricPrompt, getStorageSecret(), mode == WPasswordGenerator.Mode.SET, this);
            authenticator.authenticate();
        }
        catch (CertPinException e) {
            complete.complete(cid, null,
                    new WCryptoException("CertPinWithBiometrics createPasswordWithBiometricPrompt error", e));
        }
    }

    @Override
    public void clear() {}

    @Override
    public String getCertPinType() {
        return "BIOMETRICS";
    }

    @Override
    public WPasswordType getPasswordType() {
        return WPasswordType.Fingerprint;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Log.i(TAG, "OonAuthenticationError:" + errString);
        callback.onAuthenticationError(errorCode, errString);
        complete.complete(cid, null, new WCryptoException(errString.toString()));
    }

    @Override
    public void onAuthenticationFailed() {
        Log.i(TAG, "onAuthenticationFailed");
        callback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Log.i(TAG, "onAuthenticationHelp:" + helpString);
        callback.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(Exception error, byte[] clientSecret) {
        Log.i(TAG, "onAuthenticated");
        callback.onAuthenticationSucceeded();
        if (error != null) {
            WCryptoException ex = (error instanceof WCryptoException) ?
                ((WCryptoException)error) : new WCryptoException(error);
            complete.complete(cid, null, ex);
        }
        else {
            char[] secret;
            try {
                secret = generateSecret(mode, certFingerprint, clientSecret);
                WPassword certPinPassword = new CertPinPassword(
                        getPasswordType(), secret, this);
                Arrays.fill(clientSecret, (byte)0);
                complete.complete(cid, certPinPassword, null);
            } catch (CertPinResponseException e) {
                complete.complete(cid, null, new WCryptoException(e));
            } catch (CertPinException e) {
                complete.complete(cid, null, new WCryptoException(e));
            }
        }
    }
}
