package com.bradezo.delfino.android;

import com.unboundid.filecrypt.FileUtil;
import com.unboundid.filecrypt.SecureFile;
import com.unboundid.crypto.CryptoException;
import com.unboundid.crypto.KeyPairBundle;
import com.unboundid.crypto.PrivateKeyHolder;
import com.unboundid.crypto.PrivateKeyStore;
import com.unboundid.crypto.Pkcs8PaddingException;
import com.unboundid.crypto.PasswordPolicyValidator;
import com.unboundid.crypto.VidVerifier;
import com.unboundid.asn1.Oids;
import com.unboundid.store.CertEntry;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.provider.asn1.ASN1InputStream;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.pkcs.EncryptedPrivateKeyInfo;
import com.bradezo.provider.asn1.pkcs.PrivateKeyInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;

/**
 * 인증서와 개인키 및 개인키 암호에 대한 정보를 처리한다.
 * 
 * 
 * @see WCertStore#getCertList(WCertFilter)
 */
public class WCertID {

	/**
	 * Assigned only in the constructor, which rejects null, so every method below may dereference
	 * it without a check.
	 */
	private CertEntry keyPairInfo;

	/**
	 * Delfino Security Library 내부에서 사용한다. <br>
	 * NPKI를 감싼다.
	 * 
	 * @param keyPairInfo 인증서와 개인키에 대한 정보 
	 */
	public WCertID(CertEntry keyPairInfo) {
		if (keyPairInfo == null)
			throw new NullPointerException("keyPairInfo is null");
		this.keyPairInfo = keyPairInfo;
	}
	
	/**
	 * PKCS#12 파일에서 인증서와 개인키를 가져온다.
	 * @param pkcs12Bytes PKCS#12 데이터
	 * @param pkcs12Password PKCS#12 암호
	 * @return 가져온 인증서와 개인키
	 * @throws WCryptoException WERR_INVALID_PKCS12_DATA, WERR_CRYPTO_FAIL, WERR_PASSWORD_INCORRECT
	 * @throws CertificateException 
	 */
	public static WCertID createFromPKCS12(byte[] pkcs12Bytes, WPKCS12Password pkcs12Password) throws WCryptoException, CertificateException 
	{
		try
		{
			KeyPairBundle keyPairBundle = KeyPairBundle.fromKeyStore(new ByteArrayInputStream(pkcs12Bytes), pkcs12Password.getPassword()
					.getSecret());
			// A null bundle is reported as invalid PKCS#12 data, separately from a wrong password,
			// which arrives as Pkcs8PaddingException.
			if(keyPairBundle==null)
			{
				throw new WCryptoException("fail to load pkcs12", WErrorCode.WERR_INVALID_PKCS12_DATA);
			}
			// The PKCS#12 secret used for parsing is also passed to the new entry.
			return new WCertID(new CertEntry(keyPairBundle, pkcs12Password.getPassword().getSecret()));
		}
		catch (Pkcs8PaddingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
		}
		catch (CryptoException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (CertificateEncodingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		}
	}


	/**
	 * 인증서를 가져온다.
	 * @return X509Certificate. 
	 */
	public X509Certificate getCertificate() {
		return keyPairInfo.signCert;
	}
	
	public File getCertificateFile() {
		return keyPairInfo.signCertFile;
	}
	
	public WCertificate getWCertificate() {
		return new WCertificate(getCertificate());
	}

	
	public File getPrivateKeyFile() {
		return keyPairInfo.signPriFile;
	}

	/**
	 * NPKI 형식의 개인키 정보를 가져온다.
	 * @param password 개인키 암호.
	 * @return 개인키 정보. 
	 * @throws WCryptoException WERR_CRYPTO_FAIL, WERR_PASSWORD_INCORRECT
	 */
	public PrivateKeyHolder getNPKIPrivateKeyInfo(WPassword password) throws WCryptoException
	{
		return getNPKIKeyPair(password).signKey;
	}
	
	/**
	 * PrivateKey 를 디코딩할 수 있는 타입들을 리턴<br>
	 * 인증서 파일에 따라서 갖고 있는 키 타입이 다를 수 있기 때문에<br>
	 * 값이 있으면 그걸로 비교해야 함
	 */
	public WPasswordType[] getPasswordTypes() throws WCryptoException {
		// 개인키 파일이 없는 경우
		if (keyPairInfo.priKeyRemoved)
			return new WPasswordType[0];

		// Parsed with the Password type. The result has one entry per OID key, in keySet order,
		// and is empty when no keys exist.
		PrivateKeyStore store = keyPairInfo.parsePrivateKey(keyPairInfo.getSignPriKey(), WPasswordType.Password);
		ASN1ObjectIdentifier[] keys = store.store.keyInfos.keySet().toArray(new ASN1ObjectIdentifier[0]);
		WPasswordType[] types = new WPasswordType[keys.length];
		for (int i = 0; i < keys.length; i++)
			types[i] = WPasswordType.toWPasswordType(keys[i]);
		return types;
	}

	/**
	 * 지정한 암호 타입으로 암호화된 서명용 개인키와 인증서를 WCertKeyPair 로 반환한다.
	 * KM 인증서가 있으면 KM 인증서와 개인키도 함께 담는다.
	 * @param passwordType 개인키 암호 타입
	 * @return 인증서와 암호화된 개인키
	 * @throws WCryptoException WERR_INVALID_PRIKEY_DATA
	 */
	public WCertKeyPair loadWCertKeyPair(WPasswordType passwordType) throws WCryptoException {
		WCertKeyPair wCertKeyPair = new WCertKeyPair();
		wCertKeyPair.setSignCert(keyPairInfo.signCert);

		byte[] signKey;

		byte[] signKeyBytes = keyPairInfo.getSignPriKey();
		PrivateKeyStore store = null;
		try {
			store = new PrivateKeyStore(signKeyBytes);
			ASN1ObjectIdentifier oid = passwordType.toASN1ObjectIdentifier();
			// Looks up the entry for the requested type's OID. Only when that OID equals Oids.pbes2Oid and
			// nothing was found is the no-argument lookup used instead.
			EncryptedPrivateKeyInfo encryptInfo = store.store.getKeyInfo(oid);
			if (encryptInfo == null && oid.equals(Oids.pbes2Oid))
				encryptInfo = store.store.getDefaultKeyInfo();
			// A null lookup result throws here and is handled by the catch below like any other
			// parse failure.
			signKey = encryptInfo.getEncoded();
		}
		catch (Exception e) {
			// Only the Password type has a fallback, which reads the raw file bytes as a single
			// DER EncryptedPrivateKeyInfo; any other type fails with WERR_INVALID_PRIKEY_DATA.
			if (passwordType == WPasswordType.Password) {
				try {
					signKey = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(
							new ByteArrayInputStream(signKeyBytes)).readObject()).getEncoded();
				} catch (IOException e1) {
					throw new WCryptoException(e1, WErrorCode.WERR_INVALID_PRIKEY_DATA);
				}
			}
			else
				throw new WCryptoException(e, WErrorCode.WERR_INVALID_PRIKEY_DATA);
		}
		
		wCertKeyPair.setSignPri(signKey);
		
		// KM certificate and key are added only when keyPairInfo.hasKmCredential() is true; otherwise both stay
		// null in the result.
		if (keyPairInfo.hasKmCredential()) {
			wCertKeyPair.setKmCert(keyPairInfo.kmCert);
			wCertKeyPair.setKmPri(keyPairInfo.getKmPriKey());
		}
		return wCertKeyPair;
	}

	/**
	 * 사용자가 입력한 비밀번호를 이용해 인증서의 비밀키를 복원한다.
	 * 
	 * @param wSecrityPassowrd 비밀키 보호에 사용된 비밀번호. 
	 * @return 복원된 인증서와 비밀키 
	 * @throws WCryptoException WERR_CRYPTO_FAIL, WERR_PASSWORD_INCORRECT 
	 */
	public KeyPairBundle getNPKIKeyPair(WPassword wSecrityPassowrd) throws WCryptoException
	{
		try {
			// A wrong password surfaces as an exception and never as a null return; checkPassword
			// in WCertStore relies on this.
			return keyPairInfo.exportCredential(wSecrityPassowrd);
		} catch (Pkcs8PaddingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
		}
		catch (CryptoException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		}
	}

	/**
	 * VID 값 검증을 수행한다.
	 * @param vidData vidData
	 * @param secrityPassword 사용자 개인키 복원 비밀번호 
	 * @return 검증 성공 / 실패
	 * @throws WCryptoException WERR_FILE_READ_FAIL, WERR_NO_SUCH_ALGORITHM, WERR_NOT_MATCH_VID
	 */
	public boolean verifyVID(char[] vidData, WPassword secrityPassword) throws WCryptoException
	{
		try {
			KeyPairBundle keyPairBundle = getNPKIKeyPair(secrityPassword);
			// A false result becomes WERR_NOT_MATCH_VID, so this method either returns true or
			// throws.
			boolean result= VidVerifier.verify(getCertificate(), vidData, keyPairBundle.signKey.localKeyId );
			if(result==false)
			{
				throw new WCryptoException("checkVID fail", WErrorCode.WERR_NOT_MATCH_VID);
			}
			return result;
		} catch (IOException e) {
			throw new WCryptoException(e, WErrorCode.WERR_FILE_READ_FAIL);
		} catch (NoSuchAlgorithmException e) {
			throw new WCryptoException(e, WErrorCode.WERR_NO_SUCH_ALGORITHM);
		}
	}	

	/**
	 * 개인키 비밀번호를 변경한다.
	 * 
	 * 
	 * @param secrityPassowrd 기존 비밀번호
	 * @param newSecurityPassword 새비밀번호
	 * @throws WCryptoException WERR_CRYPTO_FAIL, WERR_FILE_WRITE_FAIL
	 */
	public void changePassword(boolean isSoft, WPassword secrityPassowrd, WPassword newSecurityPassword) throws WCryptoException
	{
		// true rewrites the files through the private changePassword; false goes through
		// changePasswordNPKI, which accepts only the Password type.
		if ( isSoft )
		{
			changePassword( keyPairInfo.signCert, keyPairInfo.signPriFile, secrityPassowrd, newSecurityPassword );
			// The second certificate and key file pair is processed only when keyPairInfo.hasKmFiles() is
			// true, using the same old and new passwords.
			if(keyPairInfo.hasKmFiles())
			{
				changePassword( keyPairInfo.kmCert, keyPairInfo.kmPriFile, secrityPassowrd, newSecurityPassword );
			}			
		}
		else
		{
			changePasswordNPKI( secrityPassowrd, newSecurityPassword );
		}
	}
	

	/**
	 * 비밀번호를 추가한다.<br>
	 * 기존에 등록된 비밀번호를 이용해 개인키를 복원하고 newPassword로 다시 암호를 걸어 저장한다.
	 * 
	 * @param oldPassword 기존 비밀번호
	 * @param newPassword 새비밀번호
	 * @throws WCryptoException WERR_CRYPTO_FAIL, WERR_FILE_WRITE_FAIL
	 */
	public void addPrivateKeyPassword(WPassword oldPassword, WPassword newPassword) throws WCryptoException
	{
		byte[] tempSignKeyBytes = null;
		try {
			// The sign key file is re-encoded and written before the KM key is touched, so a
			// failure in the KM step leaves the sign file already carrying the new password.
			PrivateKeyStore signKeyStore = keyPairInfo.parsePrivateKey(keyPairInfo.getSignPriKey(), oldPassword.getType());
			ASN1ObjectIdentifier oid = oldPassword.getType().toASN1ObjectIdentifier();
			PrivateKeyInfo encKeyInfo = signKeyStore.getKey(oid, oldPassword.getSecret());
			oid = newPassword.getType().toASN1ObjectIdentifier();
			// The entry under the old type is kept and the new password is added beside it; the
			// private changePassword below removes the old type when the types differ.
			signKeyStore.storeKey(encKeyInfo, oid, newPassword.getSecret());
			try {
				tempSignKeyBytes = signKeyStore.store.getEncoded();
				// The cached bytes are replaced before the file write, so if the write throws, the
				// cache already holds the new encoding.
				keyPairInfo.signPriBytes = tempSignKeyBytes;
				SecureFile.writeEncryptedFile(keyPairInfo.signPriFile, tempSignKeyBytes);
			}
			catch (IOException e) {
				throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
			}
		
			byte[] tempKmKeyBytes = null;
			PrivateKeyStore kmKeyStore;
			// The KM key is re-encrypted only when both hasKmFiles() and hasKmCredential() are true.
			if(keyPairInfo.hasKmFiles() && keyPairInfo.hasKmCredential())
			{
				kmKeyStore = keyPairInfo.parsePrivateKey(keyPairInfo.getKmPriKey(), oldPassword.getType());
				oid = oldPassword.getType().toASN1ObjectIdentifier();
				encKeyInfo = kmKeyStore.getKey(oid, oldPassword.getSecret());
				oid = newPassword.getType().toASN1ObjectIdentifier();
				kmKeyStore.storeKey(encKeyInfo, oid, newPassword.getSecret());
				try {
					tempKmKeyBytes = kmKeyStore.store.getEncoded();
					keyPairInfo.kmPriBytes = tempKmKeyBytes; 
					SecureFile.writeEncryptedFile(keyPairInfo.kmPriFile, tempKmKeyBytes);
				}
				catch (IOException e) {
					throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
				}			
			}
		}
		catch (CryptoException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		}
	}

	/**
	 * 개인키 암호를 제거한다.<br>
	 * 남은 개인키 암호가 없으면 인증서 폴더를 삭제한다.
	 * @param type 제거할 암호 타입
	 * @throws WCryptoException WERR_FILE_WRITE_FAIL
	 */
	public void removePrivateKeyPassword(WPasswordType type) throws WCryptoException
	{
		PrivateKeyStore signKeyStore = keyPairInfo.parsePrivateKey(keyPairInfo.getSignPriKey(), type);

		ASN1ObjectIdentifier oid = type.toASN1ObjectIdentifier();

		signKeyStore.removeKey(oid);
		// True when no OID entries remain after the removal; this decision is made from the sign
		// store alone and also governs the KM store.
		boolean removeCert = signKeyStore.store.keyInfos.keySet().toArray(new ASN1ObjectIdentifier[0]).length == 0;
		// With entries left, the new encoding is cached and written back; with none left, nothing
		// is rewritten because the folder is deleted below.
		if (!removeCert) {
			
			byte[] tempSignKeyBytes;
			try {
				tempSignKeyBytes = signKeyStore.store.getEncoded();
				keyPairInfo.signPriBytes = tempSignKeyBytes;
				SecureFile.writeEncryptedFile(keyPairInfo.signPriFile, tempSignKeyBytes);
			}
			catch (IOException e) {
				throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
			}
		}

		byte[] tempKmKeyBytes;
		PrivateKeyStore kmKeyStore;
		if(keyPairInfo.hasKmFiles() && keyPairInfo.hasKmCredential())
		{
			kmKeyStore = keyPairInfo.parsePrivateKey(keyPairInfo.getKmPriKey(), type);
			kmKeyStore.removeKey(oid);
			// The KM store also loses the type, but it is written back only when the sign store
			// still has entries.
			if (!removeCert) {
				try {
					tempKmKeyBytes = kmKeyStore.store.getEncoded();
					keyPairInfo.kmPriBytes = tempKmKeyBytes; 
					SecureFile.writeEncryptedFile(keyPairInfo.kmPriFile, tempKmKeyBytes);
				}
				catch (IOException e) {
					throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
				}
			}
		}

		// 남은 암호가 없으면 인증서 폴더를 삭제한다.
		if (removeCert) {
			// Deletion needs both files to be known and removes the certificate file's parent
			// folder. Afterwards k is true exactly when the private key file no longer exists,
			// which makes getPasswordTypes return an empty array.
			if (keyPairInfo.signCertFile != null && keyPairInfo.signPriFile != null) {
				FileUtil.deleteRecursively(keyPairInfo.signCertFile.getParentFile());
				if(keyPairInfo.signPriFile.exists())
					keyPairInfo.priKeyRemoved = false;
				else
					keyPairInfo.priKeyRemoved = true;
			}
		}
	}


	private void changePassword(X509Certificate cert, File privateKeyFile, WPassword oldPassword, WPassword newPassword) throws WCryptoException
	{
		try {
			// The policy is checked before the file is read, so a rejected new password leaves the
			// file untouched.
			checkPasswordPolicy(newPassword, new WCertificate(cert));
			byte[] priBytes = SecureFile.readDecryptedFile(privateKeyFile);
			PrivateKeyStore store;
			// If the bytes do not parse through the constructor, an empty store is created and
			// filled from the same raw bytes instead.
			try {
				store = new PrivateKeyStore(priBytes);
			} catch (Exception e) {
				store = new PrivateKeyStore();
				store.loadEncrypted(priBytes);
			}
			PrivateKeyInfo encKeyInfo = store.getKey(oldPassword.getType().toASN1ObjectIdentifier(), oldPassword.getSecret());
			store.storeKey(encKeyInfo, newPassword.getType().toASN1ObjectIdentifier(), newPassword.getSecret());
			// When the types differ, the old type's entry is dropped so the key is kept only under
			// the new one; with the same type nothing is removed.
			if(oldPassword.getType() != newPassword.getType())
				store.removeKey(oldPassword.getType().toASN1ObjectIdentifier());
			SecureFile.writeEncryptedFile(privateKeyFile, store.store.getEncoded());
		}
		catch (CryptoException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (IOException e1) {
			throw new WCryptoException(e1, WErrorCode.WERR_FILE_WRITE_FAIL);
		}
	}

	private void checkPasswordPolicy(WPassword newPassword, WCertificate cert) throws WCryptoException
	{
		// Only the Password type is checked against the policy; other password types are accepted
		// without a check.
		if (newPassword.getType() == WPasswordType.Password)
			PasswordPolicyValidator.validatePassword(newPassword.getSecret(), cert.isBrowserCert() ? 2 : 1);
	}


	private void changePasswordNPKI(WPassword oldPassword, WPassword newPassword) throws WCryptoException
	{
		// NPKI 저장소는 Password 타입 암호만 지원한다.
		if (oldPassword.getType() != WPasswordType.Password || newPassword.getType() != WPasswordType.Password) {
			throw new WCryptoException("NPKI is not support PasswordCreator type:"+oldPassword.getType(), WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD);
		}
		
		checkPasswordPolicy(newPassword, new WCertificate(keyPairInfo.signCert));
		saveNPKIPrivateKeyInfo(keyPairInfo.signPriFile, oldPassword.getSecret(), newPassword.getSecret());
	}

	private void saveNPKIPrivateKeyInfo(File file, char[] password, char[] newPassword) throws WCryptoException
	{
		try {
			// The key is decrypted with the old password before the file is opened for writing,
			// because opening a FileOutputStream truncates the file; a wrong password therefore
			// leaves the stored key intact.
			PrivateKeyHolder keyHolder = PrivateKeyHolder.load(new FileInputStream(file), password);
			FileOutputStream os = new FileOutputStream(file);
			os.write(keyHolder.encryptKey(newPassword));
		} catch (NoSuchAlgorithmException e) {
			throw new WCryptoException(e, WErrorCode.WERR_NO_SUCH_ALGORITHM);
		} catch (InvalidKeySpecException e) {
			throw new WCryptoException(e, WErrorCode.WERR_INVALID_KEYSPEC);
		} catch (FileNotFoundException e) {
			throw new WCryptoException(e, WErrorCode.WERR_FILE_READ_FAIL);
		} catch (IOException e) {
			throw new WCryptoException(e, WErrorCode.WERR_FILE_READ_FAIL);
		} catch (CryptoException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		}
	}
}
