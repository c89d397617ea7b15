package com.bradezo.delfino.android;

import android.util.Log;

import com.unboundid.filecrypt.FileUtil;
import com.unboundid.filecrypt.SecureFile;
import com.unboundid.crypto.CryptoException;
import com.unboundid.crypto.KeyPairBundle;
import com.unboundid.crypto.Pkcs8PaddingException;
import com.unboundid.crypto.PasswordPolicyValidator;
import com.unboundid.store.CertEntry;
import com.unboundid.store.DirectoryFilter;
import com.unboundid.store.NpkiStore;
import com.unboundid.store.CertStorage;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * N-Key 로 부터 인증서와 개인키를 읽고 추가하고 제거하는 작업과 경로에 대한 정보를 제공한다.
 * 
 */
public class WCertStore {
	
	/**
	 * The only constructor call passes a NpkiStore instance, and the casts throughout this class depend on
	 * that.
	 */
	private final CertStorage certstore;

	static public WCertStore getInstance(WCertStoreType type) throws WCryptoException {
		if (!WDelfino.isInitialized())
			throw new WCryptoException("Delfino Library is not initialized.", WErrorCode.WERR_NOT_INITIALIZE);

		return new WCertStore(new NpkiStore(WDelfino.getNPKIFolder(type), type));
	}

	private WCertStore(CertStorage npkiStore){
		this.certstore = npkiStore;

		// Migration runs on every construction of an IN_APP or IN_APP_COMMON store, including each
		// getInstance call.
		if (((NpkiStore)certstore).getStoreType() == WCertStoreType.IN_APP || ((NpkiStore)certstore).getStoreType() == WCertStoreType.IN_APP_COMMON) {
			// 이전에 저장됐던 인증서를 정상적으로 사용할 수 있도록 처리한다.
			restoreBeforeStorage();
		}
	}

	//--------------------------------------------------------------------------------
	// 인증서 리스트
	//--------------------------------------------------------------------------------
	/**
	 * 설정된 폴더 내의 모든 인증서에 대한 정보를 반환한다.
	 * @return WCertID Array
	 * @throws IOException
	 *
	 */
	public WCertID[] getCertList() throws IOException {
		return getCertList(certstore);
	}
	/**
	 * 설정된 폴더 내의 모든 인증서드롤 조사하여 WCertFilter 에 지정된 필터와 매칭되는 인증서 리스트를 반환한다.
	 * @param certFilter
	 * @return WCertID Array
	 * @throws IOException
	 *
	 */
	public WCertID[] getCertList(WCertFilter certFilter) throws IOException{
		WCertID[] certIDList = getCertList(certstore);
		List<WCertID> certIDs = new ArrayList<WCertID>();
		for(int i=0; i<certIDList.length; i++){
			X509Certificate x509Cert = certIDList[i].getCertificate();
			WCertificate wCert = new WCertificate(x509Cert);

			if (certFilter.matchCertificate(wCert)) {
				certIDs.add(certIDList[i]);
			}
		}
		return certIDs.toArray(new WCertID[certIDs.size()]);
	}

	/**
	 * The store's list is cleared first, so repeated calls rebuild it instead of accumulating
	 * duplicates.
	 */
	private WCertID[] getCertList(CertStorage store) throws IOException {
		((NpkiStore)store).entries.clear();
		// 폴더를 가져온다
		File[] folders = ((NpkiStore)store).listDirectories(((NpkiStore)store).folder);
		// A null listing, such as a missing or unreadable folder, becomes an IOException instead
		// of an empty list.
		if(folders == null){
			throw new IOException("can't read "+((NpkiStore)store).folder.getCanonicalPath());
		}
		// 폴더 내의 모든 인증서를 읽는다
		for (File folder : folders) {
			// The uppercase USER folder is tried first. The lowercase one is read only when the
			// first listing returns null.
			File[] files = (new File(folder, "USER")).listFiles(new DirectoryFilter()); 
			if (files == null)
				files = (new File(folder, "user")).listFiles(new DirectoryFilter());
			
			if (files != null) {
				for (File file : files) {
					CertEntry certEntry = null;
					// An entry that fails to load is logged and skipped, so one bad file does not
					// fail the whole listing.
					try {
						certEntry = new CertEntry(file);
					} catch (Exception e) {
						Log.e("Dolphin", "exception:"+e);
						certEntry = null;
					}
					if (certEntry != null)
						((NpkiStore)store).entries.add(certEntry);
				}
			}
		}

		WCertID[] certList = new WCertID[((NpkiStore)store).entries.size()];
		for(int i=0; i<((NpkiStore)store).entries.size(); i++){
			certList[i] = new WCertID(((NpkiStore)store).entries.get(i));
		}
		return certList;
	}
	//--------------------------------------------------------------------------------
	// 단일 인증서에 대한 관리 (비밀번호, certificate, 인증서/개인키 쌍 얻기, 삭제)
	//--------------------------------------------------------------------------------
	/**
	 * 인증서를 스토어에서 제거한다.
	 *
	 * @return 삭제 결과
	 */
	public boolean removeCert(WCertID certID) {
		// Deletes the folder that contains the private key file.
		return FileUtil.deleteRecursively(certID.getPrivateKeyFile().getParentFile());
	}

	/**
	 * 인증서의 비밀번호를 추가한다.
	 * 
	 *
	 * @param certID 대상 WCertID
	 * @param oldPassword 기존 비밀번호
	 * @param newPassword 추가할 new 비밀번호
	 *
	 * @see WCertID
	 * @see checkPassword
	 * @see addPassword(WCertID,WPassword,WPassword)
	 * @see removePassword
	 */
	public void addPassword(WCertID certID, WPassword oldPassword, WPassword newPassword) throws WCryptoException {
		// The request is rejected when the store does not support it, and when both passwords have
		// the same type.
		if( ((NpkiStore)certstore).isSoftStore() ==false)
		{
			throw new WCryptoException("not support addPassword", WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD);
		}
		else if(oldPassword.getType() == newPassword.getType())
		{
			throw new WCryptoException("password.getType() and addPassword.getType() are the same." ,WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD);
		}		
		// The policy is checked before any key file is modified.
		checkPasswordPolicy(newPassword, certID.getWCertificate());
		certID.addPrivateKeyPassword(oldPassword, newPassword);
	}

	private void checkPasswordPolicy(WPassword newPassword, WCertificate cert) throws WCryptoException
	{
		if (newPassword.getType() == WPasswordType.Password)
			PasswordPolicyValidator.validatePassword(newPassword.getSecret(), cert.isBrowserCert() ? 2 : 1);
	}

	/**
	 * 인증서의 비밀번호 변경한다<br>
	 * 
	 * @param certID 대상 WCertID 
	 * @param oldPassword 기존 비밀번호
	 * @param newPassword 변경 new 비밀번호
	 *
	 * @see WCertID
	 * @see checkPassword
	 * @see addPassword(WCertID,WPassword,WPassword)
	 * @see removePassword
	 */
	public void changePassword(WCertID certID, WPassword oldPassword, WPassword newPassword) throws WCryptoException {
		if ( certID == null )
		{
			throw new WCryptoException("[changePassword]wcertid null" ,WErrorCode.WERR_INVALID_PARAMETER);
		}
		// The store's isSoftStore() flag selects which password-change path WCertID takes.
		certID.changePassword(((NpkiStore)certstore).isSoftStore(), oldPassword, newPassword );
	}

	/**
	 * 개인키의 비밀번호가 일치하는지 확인한다.
	 *
	 * @param certID 비밀번호를 확인할 인증서 정보
	 * @param checkSecurityPassword 확인할 새 비밀번호
	 * @return 비밀번호가 일치하는지의 여부 반환
	 *
	 * @see WCertID
	 * @see checkPassword
	 * @see addPassword(WCertID,WPassword,WPassword)
	 * @see removePassword
	 */
	public boolean checkPassword(WCertID certID, WPassword checkSecurityPassword) throws WCryptoException{
		if ( certID == null )
		{
			throw new WCryptoException("[verifyPassword]wcertid null", WErrorCode.WERR_INVALID_PARAMETER);
		}
		// A wrong password throws WERR_PASSWORD_INCORRECT instead of returning false.
		KeyPairBundle nkh = certID.getNPKIKeyPair(checkSecurityPassword);
		return nkh != null;
	}

	/**
	 * 사용자 인증서와 암호화된 개인키를 반환한다.
	 */
	public WCertKeyPair exportCertKeyPair(WCertID certID) throws WCryptoException {
		// Always exported with the Password type.
		return certID.loadWCertKeyPair(WPasswordType.Password);
	}

	//--------------------------------------------------------------------------------
	// Certificate 에 대한 export, PKCS12 파일을 import/export 하는 부분
	//--------------------------------------------------------------------------------
	/**
	 * 현재 인증서 정보를 DER 타입으로 변환하여 byte 배열로 반환한다.<br>
	 * 
	 * @throws WCryptoException
	 *
	 */
	public byte[] exportCertificate(WCertID certID) throws WCryptoException {
		try {
			return certID.getCertificate().getEncoded();
		} catch (CertificateEncodingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_INVALID_CERT_DATA);
		}
	}

	/**
	 * 사용자 인증서를 PKCS12 형식으로 변환하여 byte 배열로 반환한다.<br>
	 * Android에서 사용할 경우 백그라운드에서 수행하도록 하기 위해 thread 사용을 권장한다.
	 * @param securityPassoword 개인키 비밀번호
	 * @param exportPassword exportPKCS12 : PKCS12형식의 암호. 비밀번호를 반드시 설정하여야 한다.<br>
	 *                                      의미있는 PKCS12 데이터를 생성하기 위해서는 WPassowrd와 무관한 새로운 비밀번호를 사용하여야 한다.<br>
	 *                                      만약 WPassword와 동일한 비밀번호로 설정할경우 사용자 인증서를 ID/Password로 사용하지 않는 상황에서 PKCS#12 비밀번호가 유출시 심각한 문제가 발생할 수 있다.
	 * @return PKCS12 데이터
	 *
	 */
	public byte[] exportPKCS12(WCertID certID, WPassword securityPassoword, WPKCS12Password exportPassword) throws WCryptoException {
		try {
			if ( certID == null )
			{
				throw new WCryptoException("[exportPKCS12]wcertid null" , WErrorCode.WERR_INVALID_PARAMETER);
			}

			// The key is decrypted first, so a wrong key password is reported before any policy
			// failure.
			KeyPairBundle keyPairBundle = certID.getNPKIKeyPair(securityPassoword);
			// The policy applies only when the export secret differs from the key password;
			// identical secrets skip the check.
			if(Arrays.equals(securityPassoword.getSecret(), exportPassword.getPassword().getSecret()) == false )
			{
				checkPasswordPolicy(exportPassword.getPassword(), certID.getWCertificate());
			}
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			keyPairBundle.storeTo(exportPassword.getPassword().getSecret(), out );
			return out.toByteArray();
		} catch (Pkcs8PaddingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
		} catch (CryptoException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (NoSuchAlgorithmException e) {
			throw new WCryptoException(e, WErrorCode.WERR_NO_SUCH_ALGORITHM);
		} catch (CertificateEncodingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_INVALID_CERT_DATA);
		} catch (KeyStoreException e) {
			throw new WCryptoException(e, WErrorCode.WERR_KEYSTORE_FAIL);
		} catch (IOException e) {
			throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
		}
	}


	//--------------------------------------------------------------------------------
	// 사용자 인증서와 인증서에 대응되는 개인키를 분리하여 Import, Export 하기 위한 장치
	//--------------------------------------------------------------------------------
	/**
	 * 사용자 인증서와 인증서 개인키가 나뉘어 있는 구조인 CertKeyPair 형식을 덜핀 store로 추가한다.
	 */
	public WCertID importCertKeyPair(WCertKeyPair certKeyPair) throws WCryptoException {
		try {
			return new WCertID(((NpkiStore)certstore).importKeyPair(certKeyPair));
		} catch (CryptoException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (IOException e) {
			throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
		}
	}

	//--------------------------------------------------------------------------------
	// PKCS12 파일을 import/export 하는 부분
	//--------------------------------------------------------------------------------
	/**
	 * PKCS12 형식의 사용자 인증서를 DelfionStore 형식으로 추가한다.
	 * 
	 * @param Pkcs12Bytes PKCS12 데이터
	 * @param pkcs12Password PKCS#12 암호, Pkcs12 암호화를 위해 사용된다.
	 * @param exportPassword 저장할 개인키의 암호
	 * @return 가져온 인증서와 개인키 id
	 * @throws WCryptoException WERR_INVALID_PKCS12_DATA, WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD, WERR_FILE_WRITE_FAIL, WERR_PASSWORD_INCORRECT
	 */	
	public WCertID importPKCS12(byte[] Pkcs12Bytes, WPKCS12Password pkcs12Password, WPassword exportPassword) throws WCryptoException
	{
		try {
			// NPKI 저장소는 Password 타입 암호만 지원한다.
			if ( ((NpkiStore)certstore).isSoftStore() == false && exportPassword.getType()!=WPasswordType.Password) {
				throw new WCryptoException("NPKI is not support PasswordCreator type:"+exportPassword.getType(), WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD);
			}
			
			KeyPairBundle keyPairBundle = KeyPairBundle.fromKeyStore(new ByteArrayInputStream(Pkcs12Bytes), pkcs12Password.getPassword().getSecret());
			if(keyPairBundle==null)
				throw new WCryptoException("fail to load pkcs12", WErrorCode.WERR_INVALID_PKCS12_DATA);
			return new WCertID(((NpkiStore)certstore).importCredential(keyPairBundle, exportPassword));
		} catch (Pkcs8PaddingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
		} catch (IOException e) {
			throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
		} catch (CryptoException e) {
			throw new WCryptoException(e, WErrorCode.WERR_INVALID_PKCS12_DATA);
		}
	}


	public void removePassword(WCertID certID, WPasswordType targetType) throws WCryptoException 
	{
		// When isSoftStore() is false, only the Password type may be removed.
		if (((NpkiStore)certstore).isSoftStore() == false && targetType!=WPasswordType.Password) {
			throw new WCryptoException("not support removePassword", WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_REMOVE_PASSWORD);
		}
		certID.removePrivateKeyPassword(targetType);
	}
		
	/**
	 * 현재 사용중인 NPKI Store 정보를 반환한다.
	 * 
	 * @return NPKI Store
	 */
	public CertStorage getCertStore() {
		return certstore;
	}
	
	
	//--------------------------------------------------------------------------------
	// 사용자 인증서와 개인키를 처리하는 부분
	//--------------------------------------------------------------------------------
	/**
	 * 현재 인증서 정보를 WCertificate 형태의 객체로 변환한다.
	 */
	public WCertificate getCertificate(WCertID certID) {
		return new WCertificate(certID.getCertificate());
	}


	/**
	 * 이전 저장소(IN_APP_OLD)에 암호화되어 저장된 인증서를 현재 저장소로 옮기고
	 * 이전 저장소의 인증서는 삭제한다.
	 */
	private void restoreBeforeStorage() {
		// Only old-store entries whose key file begins with a byte accepted by SecureFile.checkHeaderByte are moved. Each
		// is exported with the Password type, imported, and then its old folder is deleted.
		// Failures are printed and swallowed, so construction does not fail because of migration.
		try {
			File oldFolder = WDelfino.getNPKIFolder(WCertStoreType.IN_APP_OLD);
			CertStorage oldStore = new NpkiStore(oldFolder, WCertStoreType.IN_APP_OLD);
			WCertID[] certIDs = getCertList(oldStore);

			for (WCertID certID : certIDs) {
				ByteBuffer buffer = ByteBuffer.wrap(FileUtil.readBytes(certID.getPrivateKeyFile()));
				byte type = buffer.get();
				if (SecureFile.checkHeaderByte(type)) {
					try {
						((NpkiStore)certstore).importKeyPair(exportCertKeyPair(certID));
						// The old copy is deleted only after the import succeeded; if the import
						// throws, it stays in place.
						removeCert(certID);
					} catch (CryptoException e) {
						e.printStackTrace();
					} catch (WCryptoException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (WCryptoException e) {
			e.printStackTrace();
		}
	}
}
