package com.bradezo.delfino.android.certpin;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

class AndroidKeyStoreSignature {
    private Signature signature;
    private static final String KEYSTORE_ALIAS = "delfino.certpin";

    public AndroidKeyStoreSignature(boolean createKeyIfNotFound)
            throws CertPinException {
        try {
            PrivateKey key = loadKey();
            if (key == null && createKeyIfNotFound) {
                key = createKey();
            }
            if (key == null) {
                throw new CertPinException("Key not found in AndroidKeyStore");
            }
            signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
        }
        catch(KeyPermanentlyInvalidatedException e) {
            throw new CertPinException("KeyPermanentlyInvalidated", e);
        }
        catch(InvalidKeyException | InvalidAlgorithmParameterException |
                UnrecoverableKeyException | IOException | KeyStoreException
                | CertificateException | NoSuchAlgorithmException |
                NoSuchProviderException e) {
            e.printStackTrace();
            throw new CertPinException("AndroidKeyStore cipher exception", e);
        }
    }

    private PrivateKey createKey() throws NoSuchProviderException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA",
                "AndroidKeyStore");
        generator.initialize(
                new KeyGenParameterSpec.Builder(
                        KEYSTORE_ALIAS, KeyProperties.PURPOSE_SIGN).
                        setDigests(KeyProperties.DIGEST_SHA256)
                        .setUserAuthenticationRequired(true)
                        .setSignaturePaddings(
                                KeyProperties.SIGNATURE_PADDING_RSA_PKCS1).
                        build());
        KeyPair keyPair = generator.generateKeyPair();
        return keyPair.getPrivate();
    }

    private PrivateKey loadKey() throws KeyStoreException,
            CertificateException, NoSuchAlgorithmException, IOException,
            UnrecoverableKeyException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return (PrivateKey)keyStore.getKey(KEYSTORE_ALIAS, null);
    }

    public Signature getObject() {
        return signature;
    }

    public void removeKey() throws CertPinException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(KEYSTORE_ALIAS);
        }
        catch (IOException | KeyStoreException | CertificateException |
                NoSuchAlgorithmException e) {
            throw new CertPinException(e);
        }
    }

    public byte[] sign(byte[] message) throws SignatureException {
        signature.update(message);
        return signature.sign();
    }
}
