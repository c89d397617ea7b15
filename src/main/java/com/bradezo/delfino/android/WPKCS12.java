/*
 * Converts between PKCS#12 bytes and WCertKeyPair objects through KeyPairBundle. parse loads a
 * container into a pair, create builds a container from a pair, changePassword rewrites a
 * container under a new password, and checkPassword tests whether a password opens one. Each
 * method maps library exceptions to WErrorCode values on a WCryptoException and reports
 * Pkcs8PaddingException as WERR_PASSWORD_INCORRECT. Input arrays are only read, through
 * ByteArrayInputStream.
 */
package com.bradezo.delfino.android;

import com.unboundid.crypto.CryptoException;
import com.unboundid.crypto.KeyPairBundle;
import com.unboundid.crypto.Pkcs8PaddingException;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.spec.InvalidKeySpecException;

public class WPKCS12 {
	
    /**
     * The same secret opens the container and decrypts the private key. Pkcs8PaddingException is
     * caught before CryptoException, so a wrong password gets WERR_PASSWORD_INCORRECT rather than
     * WERR_INVALID_PKCS12_DATA.
     */
    public static WCertKeyPair parse(byte[] pkcs12, WPKCS12Password password) throws WCryptoException {

        try {
            // Unlike the other methods, parse does not check the password type before using its
            // secret.
            KeyPairBundle kp = KeyPairBundle.fromKeyStore(new ByteArrayInputStream(pkcs12), password.getPassword().getSecret());
            
            // A null bundle means nothing usable was loaded, and it is reported as invalid data.
            if (kp == null) {
                throw new WCryptoException("fail to load pkcs12", WErrorCode.WERR_INVALID_PKCS12_DATA);
            }
            WCertKeyPair ckp = new WCertKeyPair();
            ckp.setSignCert(kp.signCert);
            // The private key placed in the pair is the output of encryptKey, using the same
            // secret that opened the container.
            ckp.setSignPri(kp.signKey.encryptKey(password.getPassword().getSecret()));

            return ckp;
        } catch (Pkcs8PaddingException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (CryptoException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_INVALID_PKCS12_DATA);
        }
    }
    
    /**
     * Both passwords must be of type Password. The container is loaded with the old secret and
     * written with the new one into a fresh array, leaving pkcs12 as it was.
     */
    public static byte[] changePassword(byte[] pkcs12, WPKCS12Password oldPassword, WPKCS12Password newPassword) throws WCryptoException {

        try {
            if (oldPassword.getPassword().getType() != WPasswordType.Password || newPassword.getPassword().getType() != WPasswordType.Password) {
                throw new WCryptoException("not support password type", WErrorCode.WERR_NOT_SUPPORT_PASSWORD_TYPE);
            }
            
            KeyPairBundle kp = KeyPairBundle.fromKeyStore(new ByteArrayInputStream(pkcs12), oldPassword.getPassword().getSecret());
            // A null result from KeyPairBundle.fromKeyStore is reported as invalid data, not as a wrong password.
            if (kp == null) {
                throw new WCryptoException("fail to load pkcs12", WErrorCode.WERR_INVALID_PKCS12_DATA);
            }
            
            // Failures while rewriting are mapped by type: a missing algorithm, a certificate that
            // cannot be encoded, a key store failure and an I/O error each get their own code, and
            // IOException is reported as WERR_FILE_WRITE_FAIL.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // storeTo serialises the loaded bundle under the new secret into the in-memory stream.
            kp.storeTo(newPassword.getPassword().getSecret(), os);
            
            return os.toByteArray();
        } catch (Pkcs8PaddingException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (CryptoException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_INVALID_PKCS12_DATA);
        } catch (NoSuchAlgorithmException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_NO_SUCH_ALGORITHM);
        } catch (CertificateEncodingException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_INVALID_CERT_DATA);
        } catch (KeyStoreException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_KEYSTORE_FAIL);
        } catch (IOException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_FILE_WRITE_FAIL);
        }
    }
    
    /**
     * A wrong password surfaces as a WCryptoException with WERR_PASSWORD_INCORRECT, not as false.
     * False comes only when KeyPairBundle.fromKeyStore returns null.
     */
    public static boolean checkPassword(byte[] pkcs12, WPKCS12Password password) throws WCryptoException {

        try {
            // Only Password-type secrets are accepted, as in changePassword.
            if (password.getPassword().getType() != WPasswordType.Password) {
                throw new WCryptoException("not support password type", WErrorCode.WERR_NOT_SUPPORT_PASSWORD_TYPE);
            }
            
            KeyPairBundle kp = KeyPairBundle.fromKeyStore(new ByteArrayInputStream(pkcs12), password.getPassword().getSecret());
            if (kp == null) {
                return false;
            }
            return true;
        } catch (Pkcs8PaddingException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (CryptoException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_INVALID_PKCS12_DATA);
        }
    }
    
    /**
     * The same password builds the container and encrypts its output. Apart from
     * Pkcs8PaddingException and a missing algorithm, every failure maps to WERR_PKCS12_CREATE_FAIL.
     */
    public static byte[] create(WCertKeyPair ckp, WPKCS12Password password) throws WCryptoException {

        try {
            // KeyPairBundle.fromCertKeyPair receives the whole WPKCS12Password, while storeTo
            // receives only its secret.
            KeyPairBundle kp = KeyPairBundle.fromCertKeyPair(ckp, password);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            kp.storeTo(password.getPassword().getSecret(), os);
            return os.toByteArray();
        } catch (Pkcs8PaddingException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_PASSWORD_INCORRECT);
        } catch (CryptoException ex) {
            // Here a library crypto failure means the container could not be built, so it gets
            // WERR_PKCS12_CREATE_FAIL rather than the invalid-data code used when reading.
            throw new WCryptoException(ex, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        } catch (NoSuchAlgorithmException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_NO_SUCH_ALGORITHM);
        } catch (IOException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        } catch (InvalidKeySpecException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        } catch (CertificateEncodingException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        } catch (KeyStoreException ex) {
            throw new WCryptoException(ex, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        }
    }
}
