package com.unboundid.store;

import com.unboundid.crypto.CryptoException;
import com.unboundid.crypto.KeyPairBundle;
import com.unboundid.crypto.PrivateKeyHolder;
import com.unboundid.crypto.PrivateKeyStore;
import com.unboundid.filecrypt.SecureFile;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.dolphin.crypto.CertUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * 내부에서 프로세스 처리를 위한 Entry.<br>
 * 폴더로부터 만드는 경우 signCertFile, signPriFile에 해당하는 파일을 찾는다.<br>
 */
public final class CertEntry {
    public File signCertFile;
    public File signPriFile;

    public File kmCertFile;
    public File kmPriFile;

    /** if kmkey prikey not exist, it will be null. */
    public X509Certificate kmCert;

    /** signPri pkcs8 */
    public byte[] signPriBytes;
    /** kmPri pkcs8 or null */
    public byte[] kmPriBytes;

    /** sign certificate */
    public X509Certificate signCert;
    /** sign certificate, encoded */
    public byte[] signCertBytes;
    /** km certificate, encoded */
    public byte[] kmCertBytes;

    /**
     * 저장된 인증서와 개인키로 KeyPairBundle을 만든다.
     */
    public KeyPairBundle exportCredential(WPassword type) throws CryptoException, WCryptoException {

        char[] password = type.getSecret();
        WPasswordType typ = type.getType();
        final KeyPairBundle bundle = new KeyPairBundle();
        final X509Certificate signCert = this.signCert;
        PrivateKeyHolder kmkey;
        final PrivateKeyHolder signKey = KeyPairBundle.fromEncryptedKey(getSignPriKey(), password, typ);
        bundle.signCert = signCert;
        bundle.signKey = signKey;

        if (hasKmCredential()) {
            final X509Certificate kmCert = this.kmCert;
            kmkey = KeyPairBundle.fromEncryptedKey(getKmPriKey(), password, typ);
            bundle.kmCert = kmCert;
            bundle.kmKey = kmkey;
        }
        return bundle;
    }

    /**
     * km 파일들이 존재하는지 검사해 본다.
     */
    public boolean hasKmFiles() {
        boolean hasFile = true;
        if (kmCertFile == null || !kmCertFile.exists()) {
            hasFile = false;
        } else if (kmPriFile == null || !kmPriFile.exists()) {
            hasFile = false;
        }
        return hasFile;
    }

    public boolean valid = false;

    /** Set once the private key file has been deleted with the last password slot. */
    public boolean priKeyRemoved = false;

    /**
     * KeyPairBundle의 키들을 주어진 패스워드로 암호화하여 엔트리를 생성한다.
     */
    public CertEntry(KeyPairBundle bundle, char[] pwd) throws CryptoException, CertificateException {
        this(bundle.getSignCert(), bundle.getSignKey().encryptKey(pwd));
        if (bundle.hasKmPair()) {
            // init kmPart
            kmCertBytes = bundle.getKmCert().getEncoded();
            kmPriBytes = bundle.getKmKey().encryptKey(pwd);
            kmCert = CertUtil.generateCertificate(kmCertBytes);
        }
    }

    /**
     * folder에서 엔트리를 생성한다.
     *
     * @throws java.io.FileNotFoundException if file not exist
     */
    public CertEntry(File folder) throws FileNotFoundException, CertificateException {
        signCertFile = findFile(folder, "signCert.der");
        signPriFile = findFile(folder, "signPri.key");
        if (signCertFile == null || !signCertFile.exists())
            throw new FileNotFoundException("signCert.der");
        if (signPriFile == null || !signPriFile.exists())
            throw new FileNotFoundException("signPri.key");

        // key&&cert가 모두 있어야한다.
        signCert = CertUtil.generateCertificate(signCertFile);
        loadKmFiles(folder);
    }

    /**
     * sign 인증서와 개인키만 가진 엔트리를 생성한다.
     * @throws CertificateEncodingException if cert can't be encoded
     */
    public CertEntry(X509Certificate cert, byte[] pri) throws CertificateEncodingException {
        signCert = cert;
        signCertBytes = signCert.getEncoded();//can throw CertificateEncodingException
        signPriBytes = pri;//byte[], PKCS#8
    }

    /**
     * 개인키 데이터를 파싱한다.<br>
     * PKCS#8로 파싱되지 않으면 password type인 경우에만 암호화된 형식으로 다시 시도한다.
     *
     * @param encryptedPriKey raw
     * @param passwordType    password type
     */
    public PrivateKeyStore parsePrivateKey(byte[] encryptedPriKey, WPasswordType passwordType) throws WCryptoException {
        PrivateKeyStore bean = null;
        try {
            bean = new PrivateKeyStore(encryptedPriKey); // will throw if invalid pkcs#8
        } catch (Exception e) {
            if (passwordType != WPasswordType.Password) {
                // unknown password type..
                throw new WCryptoException(e, WErrorCode.WERR_INVALID_PRIKEY_DATA);
            } else {
                // let's try password type..
                bean = new PrivateKeyStore();
                try {
                    bean.loadEncrypted(encryptedPriKey);
                } catch (IOException e1) {
                    // not a valid private key spec
                    throw new WCryptoException(e1, WErrorCode.WERR_INVALID_PRIKEY_DATA);
                }
            }
        }
        return bean;
    }

    /**
     * 파일이름 name 에대응되는 파일을 해당 디렉토리 경로로 부터 찾아낸다.
     */
    public File findFile(File folder, String filename) {
        final File[] files = folder.listFiles(new NameFilter(filename));
        if (files == null
                || files.length == 0)
            return null;

        return files[0];
    }

    /**
     * internal.
     * 디렉토리 내부에서 kmCert, kmKey를 찾고 있다면 로드를 시도해 본다.
     */
    public void loadKmFiles(File folder) throws CertificateException, FileNotFoundException {
        kmCertFile = findFile(folder, "kmCert.der");
        kmPriFile = findFile(folder, "kmPri.key");
        if (kmCertFile != null && kmCertFile.exists()) {
            kmCert = CertUtil.generateCertificate(kmCertFile);
        }

        if (kmPriFile != null && kmPriFile.exists()) {
            try {
                kmPriBytes = SecureFile.readDecryptedFile(kmPriFile);
            } catch (WCryptoException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * kmCert와 kmPriBytes가 모두 있으면 km 자격증명이 있다.
     */
    public boolean hasKmCredential() {
        if (kmCert == null || kmPriBytes == null)
            return false;
        return true;
    }

    public byte[] getKmPriKey() throws WCryptoException {
        // if kmPriBytes not loaded, then load it
        if (kmPriBytes != null)
            return kmPriBytes;

        byte[] encryptedKey = null;
        encryptedKey = SecureFile.readDecryptedFile(kmPriFile);
        kmPriBytes = encryptedKey;
        return encryptedKey;
    }

    public byte[] getSignPriKey() throws WCryptoException {
        if (signPriBytes != null)
            return signPriBytes;

        byte[] bb = null;
        bb = SecureFile.readDecryptedFile(signPriFile);
        signPriBytes = bb;
        return bb;
    }
}
