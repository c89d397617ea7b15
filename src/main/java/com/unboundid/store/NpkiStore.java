package com.unboundid.store;

import com.unboundid.crypto.CryptoException;
import com.unboundid.crypto.KeyPairBundle;
import com.unboundid.crypto.PrivateKeyStore;
import com.unboundid.filecrypt.FileUtil;
import com.unboundid.filecrypt.SecureFile;
import com.bradezo.delfino.android.WCertKeyPair;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.dolphin.crypto.CertUtil;

import java.io.File;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public final class NpkiStore implements CertStorage {

    public final WCertStoreType storeType;

    public File folder;

    public ArrayList<CertEntry> entries;


    public CertEntry importKeyPair(WCertKeyPair keyPair) throws WCryptoException, CryptoException, IOException {
        final X509Certificate signCert = keyPair.getSignCert();
        byte[] signPri;
        if (isSoftStore()) {
            PrivateKeyStore store = new PrivateKeyStore();
            store.loadEncrypted(keyPair.getSignPri());
            signPri = store.store.getEncoded();
        } else {
            signPri = keyPair.getSignPri();// 소프트 저장소가 아니면 그대로 사용한다.
        }
        CertEntry entry;
        try {
            entry = new CertEntry(signCert, signPri);
            // . kmCert&&Pri가 설정된 경우에만 저장한다.
            if (keyPair.getKmCert() != null && keyPair.getKmPri() != null) {
                // 소프트웨어인경우 byte[]로 변환한다.
                byte[] kmPriBytes;

                if (isSoftStore()) {
                    PrivateKeyStore privateKey = new PrivateKeyStore();
                    privateKey.loadEncrypted(keyPair.getKmPri());
                    kmPriBytes = privateKey.store.getEncoded();
                } else {
                    kmPriBytes = keyPair.getKmPri();// 그대로 사용
                }
                Certificate kmCert = keyPair.getKmCert();
                try {
                    entry.kmCertBytes = kmCert.getEncoded();
                    entry.kmPriBytes = kmPriBytes;
                    entry.kmCert = CertUtil.generateCertificate(entry.kmCertBytes);
                } catch (CertificateException e) {
                    throw new WCryptoException(e);
                }
            }
        } catch (CertificateEncodingException e) {
            throw new CryptoException("CertificateEncodingException", e);
        }

        // . 여기서 저장.
        saveEntry(entry);
        return entry;

    }

    public CertEntry importCredential(KeyPairBundle bundle, WPassword password) throws CryptoException, IOException, WCryptoException {
        final X509Certificate signCert = bundle.signCert;
        byte[] signPri;
        if (isSoftStore()) {
            PrivateKeyStore store = new PrivateKeyStore();
            store.storeKey(bundle.signKey.info, password.getType().toASN1ObjectIdentifier(), password.getSecret());
            signPri = store.store.getEncoded();
        } else {
            if (password.getType() != WPasswordType.Password) {//prikey도 동일하게 password의 type과 일치해야한다.
                throw new CryptoException("npki not support PasswordType:" + password.getType().toASN1ObjectIdentifier().getId());
            }
            signPri = bundle.signKey.encryptKey(password.getSecret());
        }
        CertEntry entry;
        try {
            entry = new CertEntry(signCert, signPri);
            // . kmCert&&Pri가 설정된 경우에만 저장한다.
            if (bundle.hasKmPair()) {
                // 소프트웨어인경우 byte[]로 변환한다.
                byte[] kmPriBytes;

                if (isSoftStore()) {
                    PrivateKeyStore privateKey = new PrivateKeyStore();
                    privateKey.storeKey(bundle.kmKey.info, password.getType().toASN1ObjectIdentifier(), password.getSecret());
                    kmPriBytes = privateKey.store.getEncoded();
                } else {
                    if (password.getType() != WPasswordType.Password) {//prikey도 동일하게 password의 type과 일치해야한다.
                        throw new CryptoException("npki not support PasswordType:" + password.getType().toASN1ObjectIdentifier().getId());
                    }
                    kmPriBytes = bundle.kmKey.encryptKey(password.getSecret());
                }

                Certificate kmCert = bundle.kmCert;
                try {
                    entry.kmCertBytes = kmCert.getEncoded();
                    entry.kmPriBytes = kmPriBytes;
                    entry.kmCert = CertUtil.generateCertificate(entry.kmCertBytes);
                } catch (CertificateException e) {
                    throw new WCryptoException(e);
                }
            }
        } catch (CertificateEncodingException e) {
            throw new CryptoException("CertificateEncodingException", e);
        }

        // . 여기서 저장.
        saveEntry(entry);
        return entry;
    }

    public void saveEntry(CertEntry entry) throws IOException, WCryptoException {

        final File orgFolder;
        // save both signcert&signkey, kmCert&Pri
        // subject O 폴더
        orgFolder = new File(folder, CertUtil.getSubjectO(entry.signCert));//- directory1
        // O/USER
        File userFolder = new File(orgFolder, "USER");//- directory2

        File folder = new File(userFolder, CertUtil.getSubjectDN(entry.signCert));//folder - directory3.
        requireInside(this.folder, folder);

        entry.signCertFile = new File(folder, "signCert.der");
        entry.signPriFile = new File(folder, "signPri.key");
        FileUtil.writeBytes(entry.signCertFile, entry.signCertBytes);
        SecureFile.writeEncryptedFile(entry.signPriFile, entry.signPriBytes);


        entry.kmCertFile = new File(folder, "kmCert.der");
        entry.kmPriFile = new File(folder, "kmPri.key");

        if (entry.kmCertBytes != null && entry.kmPriBytes != null) {
            FileUtil.writeBytes(entry.kmCertFile, entry.kmCertBytes);
            SecureFile.writeEncryptedFile(entry.kmPriFile, entry.kmPriBytes);
        }
    }


    private static void requireInside(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator))
            basePath = basePath + File.separator;
        if (!target.getCanonicalPath().startsWith(basePath))
            throw new IOException("invalid certificate folder: " + target.getName());
    }

    /**
     * @param npkiFolder NPKI 저장 디렉토리.
     * @param storeType  저장소 타입.
     */
    public NpkiStore(File npkiFolder, WCertStoreType storeType) {
        if (npkiFolder == null)
            throw new NullPointerException("npkiFolder is null");

        if (storeType == null)
            throw new NullPointerException("StoreType is null");

        this.folder = npkiFolder;
        this.storeType = storeType;

        if (!npkiFolder.exists())
            npkiFolder.mkdir();

        entries = new ArrayList<CertEntry>();
    }

    public WCertStoreType getStoreType() {
        return storeType;
    }

    /**
     * 해당 경로에 있는 디렉토리 읽음.
     */
    public File[] listDirectories(File path) {
        return path.listFiles(new DirectoryFilter());
    }

    /**
     * soft store?
     * <pre>회사명={
     *        ◯ 유저타입=USER {
     *    	     아무개_인증서 {
     *    	       signCert.der
     *             signPri.key
     *             kmCert.der
     *             kmPri.key
     *    		}
     *    	 }
     *    }</pre>
     */
    public boolean isSoftStore() {
        return this.storeType.getType() == 0;
    }
}
