/*
 * Holds a signing certificate and key plus an optional key-management certificate and key. It can
 * build them from a PKCS#12 stream, from a password-encrypted certificate/key pair object, or from
 * a given certificate and key, and it can write them back out as PKCS#12. When loading a store,
 * the certificate's key usage bits decide which pair an entry fills. storeTo re-encrypts each key
 * with the store password and files it under its certificate's fingerprint, and hasKmPair decides
 * whether the second pair is written. fromEncryptedKey is a separate static helper that decrypts
 * one encrypted key into a PrivateKeyHolder.
 */
package com.unboundid.crypto;

import com.bradezo.delfino.android.WCertKeyPair;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPKCS12Password;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.dolphin.crypto.CertUtil;
import com.bradezo.provider.asn1.ASN1InputStream;
import com.bradezo.provider.asn1.pkcs.EncryptedPrivateKeyInfo;
import com.bradezo.provider.asn1.pkcs.PrivateKeyInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Enumeration;

public final class KeyPairBundle {
    public X509Certificate signCert;
    public X509Certificate kmCert;
    public PrivateKeyHolder signKey;
    public PrivateKeyHolder kmKey;

    /**
     * Walks every alias in the loaded store and sorts each entry into the sign or key-management
     * slot, so a later alias overwrites an earlier one of the same kind. For example, alias A with
     * only digitalSignature becomes the sign pair, and alias B with keyEncipherment becomes the km
     * pair. The method returns null when no sign certificate or key ends up set, as with a store
     * holding only one encipherment entry.
     */
    public static KeyPairBundle fromKeyStore(InputStream sks, char[] passwd) throws CryptoException {
        PkcsKeyStore.Pkcs12Loader jks = new PkcsKeyStore.Pkcs12Loader();
        KeyPairBundle out;
        try {
            jks.engineLoad(sks, passwd);
            Enumeration<String> aliases = jks.engineAliases();
            out = new KeyPairBundle();
            while (aliases.hasMoreElements()) {
                String aliase = aliases.nextElement();
                X509Certificate tmpCert = (X509Certificate) jks.engineGetCertificate(aliase);
                PrivateKeyInfo key = jks.getPrivateKeyInfo(aliase);
                // An entry without a certificate cannot be checked and falls to the sign branch
                // with a null signCert. Unless a later alias sets signCert, the null check below
                // then returns null.
                boolean isKmPair = tmpCert != null;
                if (isKmPair) {
                    // dataEncipherment or keyEncipherment marks the key-management pair
                    boolean[] keyUsage = tmpCert.getKeyUsage();
                    // getKeyUsage returns null when the certificate has no key usage extension,
                    // and such an entry is treated as a signing pair.
                    boolean kmUsage = keyUsage != null && (keyUsage[3] || keyUsage[2]);
                    isKmPair = kmUsage;
                }
                if (isKmPair) {
                    out.kmKey = new PrivateKeyHolder(key);
                    out.kmCert = tmpCert;
                } else {
                    out.signKey = new PrivateKeyHolder(key);
                    out.signCert = tmpCert;
                }
            }
            if (out.signCert == null || out.signKey == null) {
                return null;
            }
            return out;
        } catch (IOException ex) {
            // A MAC failure is reported as Pkcs8PaddingException, which keeps a wrong password
            // apart from other load errors. Every other IOException becomes a plain
            // CryptoException.
            if (ex.getMessage() != null && ex.getMessage().startsWith("PKCS12 key store mac invalid")) {
                throw new Pkcs8PaddingException("wrong PKCS12 passsword", ex);
            }
            throw new CryptoException("keypair load fail", ex);
        } catch (NoSuchAlgorithmException ex) {
            throw new CryptoException("keypair load fail", ex);
        } catch (InvalidKeySpecException ex) {
            throw new CryptoException("keypair load fail", ex);
        }
    }

    /**
     * Both keys are decrypted with the same password secret. The km pair is added only when both
     * its certificate and its key are present. Decryption failures reach the caller as the
     * declared checked exceptions and are not wrapped.
     */
    public static KeyPairBundle fromCertKeyPair(WCertKeyPair wCertKeyPair, WPKCS12Password wpassword) throws CryptoException, NoSuchAlgorithmException, IOException, InvalidKeySpecException {
        X509Certificate tmpCert;
        PrivateKeyHolder tmpKey;
        KeyPairBundle out = new KeyPairBundle();
        PrivateKeyInfo signKeyInfo = Pkcs8Crypto.decryptBytes(wCertKeyPair.getSignPri(), wpassword.getPassword().getSecret());
        tmpCert = wCertKeyPair.getSignCert();
        tmpKey = new PrivateKeyHolder(signKeyInfo);
        out.signCert = tmpCert;
        out.signKey = tmpKey;
        if (wCertKeyPair.getKmCert() != null && wCertKeyPair.getKmPri() != null) {
            PrivateKeyInfo kmKeyInfo = Pkcs8Crypto.decryptBytes(wCertKeyPair.getKmPri(), wpassword.getPassword().getSecret());
            tmpCert = wCertKeyPair.getKmCert();
            tmpKey = new PrivateKeyHolder(kmKeyInfo);
            out.kmCert = tmpCert;
            out.kmKey = tmpKey;
        }
        return out;
    }

    /**
     * Builds a bundle with no km pair. The key is not checked against the certificate.
     */
    public static KeyPairBundle of(X509Certificate cert, PrivateKeyHolder key) {
        KeyPairBundle out = new KeyPairBundle();
        out.signCert = cert;
        out.signKey = key;
        return out;
    }

    /**
     * Requires signCert and signKey to be set. Each key is encrypted with the same password that
     * protects the store, parsed back into EncryptedPrivateKeyInfo, re-encoded and stored under
     * the certificate fingerprint. All entries are set before engineStore writes the stream.
     */
    public void storeTo(char[] password, OutputStream out) throws KeyStoreException, IOException, CryptoException, CertificateEncodingException, NoSuchAlgorithmException {
        PkcsKeyStore.Pkcs12Writer jks = new PkcsKeyStore.Pkcs12Writer();
        EncryptedPrivateKeyInfo signInfo = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(this.signKey.encryptKey(password)).readObject());
        jks.engineSetKeyEntry(CertUtil.getFingerPrint(this.signCert), signInfo.getEncoded(), new Certificate[]{this.signCert});
        if (hasKmPair()) {
            EncryptedPrivateKeyInfo kmInfo = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(this.kmKey.encryptKey(password)).readObject());
            jks.engineSetKeyEntry(CertUtil.getFingerPrint(this.kmCert), kmInfo.getEncoded(), new Certificate[]{this.kmCert});
        }
        jks.engineStore(out, password);
    }

    /**
     * First tries to read the bytes as a PrivateKeyStore, where the password type's OID picks how
     * getKey decrypts. If that constructor throws, only WPasswordType.Password falls back to plain
     * encrypted PKCS#8 decryption, and any other type fails with WERR_NOT_SUPPORT_PASSWORD_TYPE.
     * Checked failures are wrapped in CryptoException, with the exception class name as the
     * message.
     */
    public static PrivateKeyHolder fromEncryptedKey(byte[] encryptedPkcs8, char[] password, WPasswordType passwordType) throws WCryptoException, CryptoException {
        PrivateKeyStore k;
        try {
            k = new PrivateKeyStore(encryptedPkcs8);
        } catch (Exception ex) {
            if (passwordType != WPasswordType.Password) {
                throw new WCryptoException(ex, WErrorCode.WERR_NOT_SUPPORT_PASSWORD_TYPE);
            }
            try {
                return new PrivateKeyHolder(Pkcs8Crypto.decryptBytes(encryptedPkcs8, password));
            } catch (IOException ex2) {
                throw new CryptoException("IOException", ex2);
            } catch (NoSuchAlgorithmException ex3) {
                throw new CryptoException("NoSuchAlgorithmException", ex3);
            } catch (InvalidKeySpecException ex4) {
                throw new CryptoException("InvalidKeySpecException", ex4);
            }
        }
        try {
            PrivateKeyInfo privateKeyInfo = k.getKey(passwordType.toASN1ObjectIdentifier(), password);
            return new PrivateKeyHolder(privateKeyInfo);
        } catch (IOException ex) {
            throw new CryptoException("IOException", ex);
        } catch (NoSuchAlgorithmException ex) {
            throw new CryptoException("NoSuchAlgorithmException", ex);
        } catch (InvalidKeySpecException ex) {
            throw new CryptoException("InvalidKeySpecException", ex);
        }
    }

    /**
     * A half-filled km pair counts as absent, so storeTo skips it.
     */
    public boolean hasKmPair() {
        return this.kmCert != null && this.kmKey != null;
    }

    public X509Certificate getSignCert() {
        return this.signCert;
    }

    public X509Certificate getKmCert() {
        return this.kmCert;
    }

    public PrivateKeyHolder getKmKey() {
        return this.kmKey;
    }

    public PrivateKeyHolder getSignKey() {
        return this.signKey;
    }
}
