package kr.co.solledor.sasapi.cert;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.crypto.Cipher;

import kr.co.solledor.org.spongycastle.asn1.ASN1Encodable;
import kr.co.solledor.org.spongycastle.asn1.ASN1InputStream;
import kr.co.solledor.org.spongycastle.asn1.ASN1Sequence;
import kr.co.solledor.org.spongycastle.asn1.DEROctetString;
import kr.co.solledor.org.spongycastle.asn1.DEROutputStream;
import kr.co.solledor.org.spongycastle.asn1.DLSequence;
import kr.co.solledor.org.spongycastle.asn1.pkcs.SignedData;
import kr.co.solledor.org.spongycastle.asn1.x509.BasicConstraints;
import kr.co.solledor.org.spongycastle.asn1.x509.Extension;
import kr.co.solledor.org.spongycastle.asn1.x509.KeyUsage;
import kr.co.solledor.org.spongycastle.cert.X509CertificateHolder;
import kr.co.solledor.org.spongycastle.cert.jcajce.JcaCertStore;
import kr.co.solledor.org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import kr.co.solledor.org.spongycastle.cert.jcajce.JcaX509ExtensionUtils;
import kr.co.solledor.org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import kr.co.solledor.org.spongycastle.cms.CMSAttributeTableGenerator;
import kr.co.solledor.org.spongycastle.cms.CMSProcessableByteArray;
import kr.co.solledor.org.spongycastle.cms.CMSSignedData;
import kr.co.solledor.org.spongycastle.cms.CMSSignedDataGenerator;
import kr.co.solledor.org.spongycastle.cms.SignerInfoGenerator;
import kr.co.solledor.org.spongycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import kr.co.solledor.org.spongycastle.crypto.digests.SHA1Digest;
import kr.co.solledor.org.spongycastle.crypto.generators.PKCS5S1ParametersGenerator;
import kr.co.solledor.org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator;
import kr.co.solledor.org.spongycastle.crypto.params.KeyParameter;
import kr.co.solledor.org.spongycastle.jce.provider.BouncyCastleProvider;
import kr.co.solledor.org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import kr.co.solledor.org.spongycastle.util.Store;
import kr.co.solledor.org.spongycastle.util.Strings;
import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.common.SASEnvironment;
import kr.co.solledor.sasapi.crypt.KISA_SEED_CBC;
import kr.co.solledor.sasapi.crypt.SASSecurData;
import kr.co.solledor.sasapi.crypt.customcipher.ARIACipher;
import kr.co.solledor.sasapi.http.HttpManager;
import kr.co.solledor.sasapi.pkcs.EncryptedPrivateKeyInfo;
import kr.co.solledor.sasapi.util.Base64;
import kr.co.solledor.sasapi.util.Bytes;
import kr.co.solledor.sasapi.util.Convertor;
import kr.co.solledor.sasapi.util.DeviceInfo;
import kr.co.solledor.sasapi.util.Files;
import kr.co.solledor.sasapi.util.MemoryOutputStream;
import kr.co.solledor.sasapi.util.Rdn;
import kr.co.solledor.sasapi.util.SaltEncoder;
import kr.co.solledor.sasapi.util.StringUtil;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class CertImplements implements CertInterface
{
	/**
	 * Set only by LoadCert and used to RSA-wrap the session material in MakeINIpluginData and
	 * MakeINIpluginData11. It is null before LoadCert succeeds, so those methods then fail inside
	 * their try block and return an empty string.
	 */
	private PublicKey publickey = null;
	
	/**
	 * 64 random bytes, created lazily by the first MakeINIpluginData or MakeINIpluginData11 call
	 * and cleared by findCert. Its SHA-256 digest is stored in enc_salt; the first 16 digest bytes
	 * become session_iv and the last 16 become session_key. Idecrypt derives a separate key pair
	 * from the byte-inverted secret, so a reply can be decrypted only on the instance that sent
	 * the request.
	 */
	private byte[] session_secret = null;
	/**
	 * Chunked Base64 of the RSA-encrypted session value. An empty string means it has not been
	 * computed yet, which is why versions 10 and 11 test its length before wrapping
	 * session_secret. Version 0 always recomputes it.
	 */
	private String enc_session_key = "";
	private byte[] enc_salt = null;
	private byte[] session_iv = null;
	private byte[] session_key = null;
	
	/**
	 * Folder of the selected certificate in folder mode, taken from certPathMap by findCert. It
	 * stays empty in binary mode, and readPrivateKeyData and readPublicKeyData list this folder
	 * whenever cert or priKey is empty.
	 */
	private String certPath = "";
	private String driverLetter = "";
	/**
	 * Base64 certificate and encrypted private key given directly to findCert. Only when both are
	 * non-blank do readPrivateKeyData and readPublicKeyData decode these instead of reading files.
	 */
	private String cert = "";				private String priKey = "";
	private String cn = "";					private String o = "";
	private String ou = "";
	private String expiredate = "";
	/**
	 * Lowercase hex of the RSA-wrapped SEED key followed by the SEED-encrypted structure, written
	 * by checkVid and encryptJumin and returned as-is by getVIDInfo.
	 */
	private String vidInfo = "";
	/**
	 * Default number used by envelopIdNum when no fourth parameter is given. It is set through
	 * setIDNum, and signDataWithVID resets it to an empty string.
	 */
	private String idNum = "";
	
	/**
	 * Charset that SignDataGPKI uses when it is called with only two parameters.
	 */
	private String encode = "UTF-8";
	
	/**
	 * One-certificate store rebuilt by every loadSignCert call and added to each CMS generator.
	 * The signing methods call loadSignCert first so that the store matches the certificate that
	 * was just loaded.
	 */
	private Store m_CertStore = null;
	
	// 인증서 RDN -> 인증서 폴더 경로
	private HashMap<String, String> certPathMap = new HashMap<String, String>();
	
	// 채널 암호화용 난수
	private byte[] session_salt;
	/**
	 * The 16- and 20-character random strings made in the constructor are sent inside the
	 * channelEncrypt payload together with session_salt. channelDecrypt reuses channel_key and
	 * channel_iv to open the reply, so both calls must happen on the same instance.
	 */
	private byte[] channel_iv;
	private byte[] channel_key;

	/**
	 * Masks off sign extension, so (byte)0xF0, which is -16 as a byte, becomes 240.
	 */
	public static int toUnsignedInt(byte x)
	{
		return ((int) x) & 0xff;
	}

	/**
	 * Registers the bundled provider under the name "SC", which every provider lookup in this
	 * class requests. The second check inserts the provider at position 1 only if addProvider did
	 * not make "SC" available. Each instance gets its own random channel values, so channelDecrypt
	 * on a different instance cannot open a reply meant for this one.
	 */
	public CertImplements()
	{
		// Security Provider
		if( Security.getProvider("SC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		if( Security.getProvider("SC") == null) {
			Security.insertProviderAt(new BouncyCastleProvider(), 1);
		}
		
		this.session_salt = SaltEncoder.GenRandomString(20).getBytes();
		this.channel_iv = SaltEncoder.GenRandomString(16).getBytes();
		this.channel_key = SaltEncoder.GenRandomString(16).getBytes();
	}

	/**
	 * Resets the session values so that a newly chosen certificate always starts a fresh session.
	 * The JSON keys are the Korean labels for name, expiry date, drive, private key file and
	 * certificate file; a malformed string throws the parser's ParseException, and a non-string
	 * value throws ClassCastException. Returns true at once in binary mode; in folder mode it
	 * returns true only when the requested subject name matches a scanned certificate folder.
	 */
	@Override
	public boolean findCert(String cert) throws org.json.simple.parser.ParseException
	{
		// enc_ini 초기화
		this.session_secret = null;
		this.enc_session_key = "";
		this.enc_salt = null;
		this.session_iv = null;
		this.session_key = null;

		JSONObject jobject = (JSONObject)new JSONParser().parse(cert);
		String certName		= (String)jobject.get("이름");
		String expireDate	= (String)jobject.get("만료일자");
		this.driverLetter = (String)jobject.get("드라이브");
		
		// Upper-cased because the scan appends ",CERTDRIVE=" plus the upper-case first character
		// of the path to each map key, and findRdnKey compares whole components.
		if (isEmpty(this.driverLetter) == true) {
			this.driverLetter = "";
		} else {
			this.driverLetter = this.driverLetter.toUpperCase();
		}
		
		String priKeyData	= (String)jobject.get("개인키파일");
		String certData		= (String)jobject.get("인증서파일");
		
		// Binary mode needs both the key and the certificate data; if either is blank, the method
		// falls through to a disk scan even when the other one was supplied.
		if (isEmpty(certData) == false && isEmpty(priKeyData) == false) {

			this.cert = certData;
			this.priKey = priKeyData;
			this.expiredate = expireDate;
			this.certPath = "";
			return true;

		}else{
			// The returned array is discarded; the call matters only because it fills certPathMap.
			// Entries are added on each scan and never removed, so folders found by earlier scans
			// remain candidates.
			listCertPaths();

			this.cert = "";
			this.priKey = "";
			this.certPath = "";
			this.cn = "";
			this.o = "";
			this.expiredate = "";

			this.expiredate = expireDate;
			// The search ignores case but the result keeps the original case, so "CN=user01,OU=x"
			// gives "user01". A name without "cn=", "o=" or "ou=" leaves that field empty, and
			// findCert then returns false.
			this.cn = substringBetween(certName, "cn=", ",");
			this.o = substringBetween(certName, "o=", ",");
			this.ou = substringBetween(certName, "ou=", ",");

			if (isEmpty(this.cn) == false && isEmpty(this.o) == false && isEmpty(this.ou) == false){
				
				Logger.log("findCert certName   : [" + certName + "]");
				Logger.log("findCert cn         : [" + this.cn + "]");
				Logger.log("findCert o          : [" + this.o + "]");
				Logger.log("findCert expiredate : [" + this.expiredate + "]");

				String rdnKey = findRdnKey(certName);
				// If findRdnKey returns an empty string, get returns null, isEmpty treats null as
				// empty, and findCert returns false.
				this.certPath = certPathMap.get(rdnKey);
				
				Logger.log("_certPath : " + this.certPath);
				
				return isEmpty(this.certPath) == false;
			}

			return false;
		}
	}

	/**
	 * Compares the requested name with each map key as an unordered set of upper-cased components.
	 * Example: "cn=A, ou=B, o=C" becomes "CN=A,OU=B,O=C" and is sorted to [CN=A, O=C, OU=B]; the
	 * key "OU=B,CN=A,O=C" sorts the same way and matches. Returns the first matching key in
	 * HashMap order, or "" when nothing matches or the map is empty.
	 */
	private String findRdnKey(String certName){

		if ( certPathMap.size() == 0 ){
			return "";
		}
		
		// On Windows with a known drive, the CERTDRIVE component becomes part of the requested
		// set, so only the certificate on that drive can match.
		if ( SASEnvironment.getString("_SAS_CONFIG_PLATFORM").equals("_SAS_CONFIG_PLATFORM_WINDOWS") && isEmpty(driverLetter) == false ) 
		{
			certName += (",CERTDRIVE=" + driverLetter);
		}

		String _regex = ", ";
		String _replacement = ",";
		String[] sortArray = null;

		// Only ", " is collapsed, so the requested name must use either "," or ", " between
		// components to split the same way as the scanned keys.
		certName = certName.replaceAll(_regex, _replacement).toUpperCase();	
		sortArray = certName.split(",");

		Arrays.sort(sortArray, String.CASE_INSENSITIVE_ORDER);
		
		for( String key : certPathMap.keySet() ){
			
			String comp = key;
		
			// On Windows without a drive, the CERTDRIVE part is removed from each key so a
			// certificate on any drive can match; the original key is still returned so
			// certPathMap.get finds it.
			if ( SASEnvironment.getString("_SAS_CONFIG_PLATFORM").equals("_SAS_CONFIG_PLATFORM_WINDOWS") && isEmpty(driverLetter) == true ){
				if (comp.indexOf("CERTDRIVE=") >= 0){
					// The minus one drops the comma placed before "CERTDRIVE=" when the key was
					// built in findCertPaths.
					comp = comp.substring(0, comp.indexOf("CERTDRIVE=") - 1);
				}
			}
			
			String[] compArray = comp.split(",");
			Arrays.sort(compArray, String.CASE_INSENSITIVE_ORDER);
			
			if ( Arrays.equals(sortArray, compArray) )
			{
				Logger.log("find RDN: " + comp  + ", orgRDN : " + key);
				return key;
			}
			
		}

		return "";
	}

	/**
	 * Searches case-insensitively and slices the original string. Example: src "CN=a b,OU=x" with
	 * first "cn=" gives pos1 0 and pos2 5; pos1 then moves past the three-character marker, so the
	 * result is "a b". Without a following separator, the rest of the string is returned; when the
	 * first marker is absent, "" is returned.
	 */
	private static String substringBetween(String src, String first, String second) {
		String Sfrom = src.toUpperCase(); 
		String SsearchFirst = first.toUpperCase(); 
		String SsearchSecond = second.toUpperCase(); 
		String strReturn = ""; 
		int pos1, pos2; 
		pos1 = Sfrom.indexOf(SsearchFirst); 
		if( pos1 < 0 ) return ""; 
		// The second marker is searched from the start of the first one, which finds the same
		// position as long as the first marker does not contain the second.
		pos2 = Sfrom.indexOf(SsearchSecond, pos1); 
		pos1 += first.length(); 

		if( pos2 < 0 ) { 
			strReturn = src.substring(pos1); 
		} else { 
			strReturn = src.substring(pos1, pos2); 
		} 

		return strReturn; 

	}

	/**
	 * Returns the response body of a GET, or "" when the request fails. A missing HttpManager is
	 * replaced with a new one so that callers may pass null. Callers Base64-decode the result into
	 * the time stamp they encrypt.
	 */
	private static String getValueFromTimeUrl(String url, HttpManager httpManager) {
		if (httpManager == null) {
			Logger.log("httpRequest is null!!");
			httpManager = new HttpManager();
		}
		if (httpManager.get(url)) {
			Logger.log("getValueFromTimeUrl[" + httpManager.result + "]");
			return httpManager.result;
		}
		return "";
	}

	/**
	 * Walks root, organization folder, USER folder, user folder and SignCert.der, and keeps only
	 * certificates whose validity period contains the current time. Each kept certificate is
	 * recorded twice: its folder path in the returned array, and its normalized subject mapped to
	 * that path in certPathMap.
	 */
	private String[] findCertPaths() {

		// 모든 platform에서 certRoot를 사용한다.
		String certRoot = SASEnvironment.getString("_SAS_CONFIG_LOCATION_OF_CERTIFICATE");

		// windows일 경우 모든 드라이브에서 NPKI폴더를 검색한다.
		if (SASEnvironment.getString("_SAS_CONFIG_PLATFORM").equals("_SAS_CONFIG_PLATFORM_WINDOWS")) {

			File[] roots = File.listRoots();
					
			for (int i = 0; i < roots.length; i++) {
				// For example, the file-system root "C:\" adds "C:\NPKI\" to the list, so every
				// drive is searched as well as the configured roots.
				certRoot += ";" + roots[i] + "NPKI" + File.separator;
			}
		}
		
		String[] orRootList = certRoot.split(";");
		Vector<Object> corList = new Vector<Object>();
		
		String rootString = "";
		Logger.log("------------ start find certificates ------------");
		for (int i = 0; i < orRootList.length; i++) {
			File rootFile = new File(orRootList[i]);
			
			if (rootFile.exists() == false) {
				Logger.log("root : " + orRootList[i] + " is not exist");
			} else {
					
				Logger.log("[[ found root dir : " + orRootList[i] + " ]]");
				
				String[] ouList = rootFile.list();
				
				if (ouList == null || ouList.length == 0) {
					Logger.log("getCertList corList is null or size zero");
				} else {
					for (int ou = 0; ou < ouList.length; ou++) {
						File dirFile = new File(orRootList[i] + File.separator + ouList[ou]);
						
						if ( dirFile.isDirectory() ){
							String dirName = "USER";
							// An organization folder that is empty or cannot be listed is skipped.
							// Otherwise the subfolder named USER in any letter case is used; if
							// none exists, the literal "USER" is tried and the exists check below
							// skips it when absent.
							if ( dirFile.list() != null && dirFile.list().length != 0 ){
								String[] userList = dirFile.list();
								for( int usr=0; usr < userList.length; usr++ ){
									if ( userList[usr].compareToIgnoreCase(dirName) == 0 ){
										dirName = userList[usr];
										break;
									}
								}
								
								// No separator is inserted between the root and the organization
								// name, so configured roots must end with a separator, as the
								// Windows "NPKI" roots built above do.
								rootString = orRootList[i] + ouList[ou] + File.separator + dirName + File.separator;
																	
								Logger.log("[[ found cert organization : " + ouList[ou] + " ]]");
								
								File rowFile = new File(rootString);
								if (rowFile.exists() == false) {
									;    // no op.
								} else {	
									userList = rowFile.list();
									if (userList == null || userList.length == 0) {
										;    // no op.
									} else {
										for (int usr = 0; usr < userList.length; usr++) {
											
											File userFile = new File(rootString + userList[usr]);
											if (userFile.exists() && userFile.isDirectory() == true) {
												String[] fileList = userFile.list();
												
												if (fileList == null || fileList.length == 0) {
													;    // no op.
												} else {
													String certFilePath = "";
													
													for (int tmp = 0; tmp < fileList.length; tmp++) {
														// The loop does not stop on a match, so if several
														// case variants of SignCert.der exist, the last one
														// listed is used.
														if (fileList[tmp].equalsIgnoreCase("SignCert.der")) {
															certFilePath = fileList[tmp];
														}
													}
													
													if (isEmpty(certFilePath) == false) {
														certFilePath = rootString + userList[usr] + File.separator + certFilePath;
														File f = new File(certFilePath);
														byte[] bytes = null;
														try {
															bytes = Files.readBytes(f);
														} catch (Exception e) {
															e.printStackTrace();
															bytes = null;
														}

														if (bytes != null) {
															X509Certificate Cert = parseCertificate(bytes);

															if (Cert != null) {
																Date startDate=Cert.getNotBefore();
																Date expiredDate=Cert.getNotAfter();
																Date     curDate=new Date();        // 현재시간

																// Unescaped, ", " collapsed and upper-cased in the
																// same way findRdnKey treats the requested name, so
																// the two forms can be compared component by
																// component.
																String rdnString = ((String) Rdn.unescapeValue(Cert.getSubjectX500Principal().getName())).replaceAll(", ", ",").toUpperCase();

																// A certificate that is not yet valid or has already
																// expired is only logged; it never reaches
																// certPathMap or the returned list, so findCert and
																// getCertListToJson cannot select it.
																if (curDate.compareTo(startDate)<0 || curDate.compareTo(expiredDate)>0) {
																	Logger.log("[[ expired in the " + ouList[ou] + " cert: " + userList[usr] + " ]]");
																} else {
																	if (SASEnvironment.getString("_SAS_CONFIG_PLATFORM").equals("_SAS_CONFIG_PLATFORM_WINDOWS")) {
																		// On Windows the first character of the path is the
																		// drive letter, e.g. "C", and it becomes an extra
																		// component that findRdnKey can use or strip.
																		rdnString += (",CERTDRIVE=" + rootString.substring(0, 1));
																	}
																	corList.add(rootString + userList[usr]);
																	// Two folders holding the same subject put both
																	// paths in the list, but the map keeps only the path
																	// stored last.
																	certPathMap.put(rdnString, rootString + userList[usr]);
																	Logger.log("[[ found   in the " + ouList[ou] + " RDN: " + rdnString + ", found path: " + rootString + userList[usr] + " ]]");
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		Logger.log("------------  end find certificates  ------------");

		String[] arrayList = new String[corList.size()];
		for (int k = 0; k < corList.size(); k++) {
			arrayList[k] = (String) corList.get(k);
		}
		return arrayList;
	}

	/**
	 * Runs the same scan as findCertPaths and logs each path; findCert calls it for its side
	 * effect on certPathMap.
	 */
	private String[] listCertPaths(){

		String[] arrayList = findCertPaths();
		for( int i=0; i<arrayList.length; i++ ){
			Logger.log("[[ found paths: " + arrayList[i] + " ]]");
		}

		return arrayList;
	}
	
	/**
	 * Rescans the disk on every call and then reads and parses each SignCert.der again to fill one
	 * JSON object per certificate. Folders whose certificate file is missing, unreadable or
	 * unparsable are skipped rather than failing the whole list.
	 */
	@Override
	public JSONArray getCertListToJson()
	{
		String[] arrayList = findCertPaths();

		JSONArray jsonArray = new JSONArray();

		if(arrayList.length ==0)
			return jsonArray;

		for (int i = 0; i < arrayList.length; i++) {

			String certPath = arrayList[i];
			
			// The last path segment is the user folder name; the "User" value is whatever follows
			// "cn=" in that name, or "" when the name contains no "cn=".
			int index = arrayList[i].lastIndexOf(File.separator);
			
			if (index!=-1) {
				certPath = arrayList[i].substring(index+1);
			}

			String userName = substringBetween(certPath, "cn=", ",");
			String priKeyFile = "";

			File dirFile = new File(arrayList[i]);
			if ( dirFile.exists() && dirFile.isDirectory() ){
				String[] fileList = dirFile.list();

				// Despite its name, priKeyFile holds the certificate file name here. It stays ""
				// when no entry matches or when the folder is empty, and that folder is then
				// skipped.
				for (int j=0; j<fileList.length; j++) {
					if (fileList[j].equalsIgnoreCase("SignCert.der")) { 
						priKeyFile = fileList[j];
						
						break;
					}

					if (j==(fileList.length-1)) {
						priKeyFile = "";
					}
				}

				if( priKeyFile.length() == 0 ){ 
					continue;
				}
			}
			else{
				continue;
			}

			priKeyFile = arrayList[i] + File.separator + priKeyFile;
			File fc = new File(priKeyFile);
			byte[] bytes = null;
			try
			{
				bytes = Files.readBytes(fc);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				bytes = null;
			}

			if (bytes==null){
				continue;
			}

			X509Certificate X509Cert = null;
			try {
				X509Cert = parseCertificate(bytes);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (X509Cert==null){
				continue;
			}

			String issuerName = getIssuerName(X509Cert);
			String certType = getCertPolicyType(X509Cert);
			String expiredate = formatExpiryDate(X509Cert);
			// Lowercase hexadecimal without leading zeros, so a serial of 255 gives "ff".
			String serialNo = X509Cert.getSerialNumber().toString(16);

			JSONObject jobject = new JSONObject();
			jobject.put("RDN", (String)Rdn.unescapeValue(X509Cert.getSubjectX500Principal().getName()));
			jobject.put("Type", certType);
			jobject.put("User", userName);
			jobject.put("ExpiryDate", expiredate);
			jobject.put("Issuer", issuerName);
			jobject.put("SerialNo",  serialNo);
			// On Windows the first character of the folder path is reported as the drive, matching
			// the CERTDRIVE value used in certPathMap.
			if ( SASEnvironment.getString("_SAS_CONFIG_PLATFORM").equals("_SAS_CONFIG_PLATFORM_WINDOWS") ) {
				jobject.put("Drive", arrayList[i].substring(0, 1).toUpperCase());
			}
			else{
				jobject.put("Drive", "");
			}

			jsonArray.add(jobject);

		}
		return jsonArray;
	}
	
	/**
	 * Maps the issuer common name, found by an exact, case-sensitive comparison, to a Korean
	 * display name. Any other issuer returns its raw common name, and a null certificate returns
	 * "".
	 */
	private static String getIssuerName(X509Certificate ngCert) {
		String ret = "";
		if ( ngCert == null ) {
			return "";
		}

		try {	
			String issuerDn = ngCert.getIssuerDN().getName();

			// The case-insensitive search finds "CN=" in the issuer name, but the comparisons
			// below need the exact stored spelling.
			ret = substringBetween(issuerDn, "cn=", ",");
			if (ret.equals("yessignCA")) {				
				return "금융결제원";
			} else if (ret.equals("NCASign CA")) {		
				return "한국전산원";
			} else if (ret.equals("SignKorea CA")) {		
				return "증권전산";
			} else if (ret.equals("signGATE CA")) {		
				return "한국정보인증";
			} else if (ret.equals("CrossCertCA")) {		
				return "전자인증";
			} else if (ret.equals("CertRSA01")) { 		
				return "한국정보보호진흥원";
			} else if (ret.equals("TradeSignCA")) {		
				return "한국무역정보통신";
			} else if (ret.equals("한빛은행 CA")) {		
				return "우리은행";
			} else if (ret.equals("signGATE CA2")) {		
				return "한국정보인증";
			} else if (ret.equals("CrossCert Certificate Authority")) { 
				return "한국전자인증";
			} else if (ret.equals("KISA RootCA 1")) {
				return "한국정보보호진흥원";
			} else if (ret.equals("yessignCA Class 1")) {
				return "금융결제원";
			} else if (ret.equals("SignKorea CA2")) {
				return "증권전산";
			} else if (ret.equals("signGATE CA4")) {
				return "한국정보인증";
			} else if (ret.equals("CrossCertCA2")) {
				return "한국전자인증";
			} else if (ret.equals("KISA RootCA 4")) {
				return "한국정보보호진흥원";
			} else if (ret.equals("TradeSignCA2")) {
				return "한국무역정보통신";
			} 

		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// 알려진 발급기관이 아니면 발급자 CN을 그대로 반환
		return ret;
	}

	/**
	 * Reads the certificatePolicies extension and maps the last policy OID found in it to a Korean
	 * certificate-type label. A certificate without that extension makes the octet-string parse
	 * throw, which is caught, so "" is returned; an unknown OID also gives "".
	 */
	private static String getCertPolicyType(X509Certificate cert) {
		if ( cert == null ) {
			return "";
		}
		try {	
			byte[] data = cert.getExtensionValue("2.5.29.32"); //2.5.29.32는 정책정보의 ObjectIdentifier값 
			// getExtensionValue returns the extension wrapped in an OCTET STRING, so it is
			// unwrapped once before the inner SEQUENCE of policy entries is parsed.
			DEROctetString octets = (DEROctetString) DEROctetString.fromByteArray(data);
			ASN1Sequence obj = (ASN1Sequence) ASN1Sequence.fromByteArray(octets.getOctets()); 

			String aOid = ""; 

			// Each entry is a sequence whose first element is the policy OID; only the value from
			// the last entry survives the loop.
			for (Enumeration<?> e = obj.getObjects(); e.hasMoreElements();)	{

				DLSequence next = (DLSequence) e.nextElement(); 
				ASN1Encodable next2 =  next.getObjectAt(0);
				if ( next2 != null) {
					aOid = next2.toString(); 
				}
			} 

			String ret = ""; 

			if (aOid.equals("1.2.410.200005.1.1.1")) {
				ret = "범용개인";
			} else if (aOid.equals("1.2.410.200005.1.1.4")) {
				ret = "은행개인";
			} else if (aOid.equals("1.2.410.200005.1.1.5")) {
				ret = "범용기업";
			} else if (aOid.equals("1.2.410.200005.1.1.2")) {
				ret = "은행기업";
			} else if (aOid.equals("1.2.410.200005.1.1.6.1")) {
				ret =  "기업뱅킹";
			} else if (aOid.equals("1.2.410.200005.1.1.6.2")) {
				ret = "신용카드";
			} else if (aOid.equals("1.2.410.200005.1.1.6.8")) {
				ret = "전자세금용";
			} else if (aOid.equals("1.2.410.200004.2.201")) {
				ret =  "범용개인";
			} else if (aOid.equals("1.2.410.200004.5.2.1.1")) {
				ret =  "범용기업";
			} else if (aOid.equals("1.2.410.200004.5.2.1.6.229")) {
				ret = "은행기업";
			} else if (aOid.equals("1.2.410.200004.5.2.1.7.1")) {
				ret = "은행개인";
			} else if (aOid.equals("1.2.410.200004.5.2.1.7.3")) {
				ret = "신용카드";
			} else if (aOid.equals("1.2.410.200004.5.1.1.5")) {
				ret = "범용개인";
			} else if (aOid.equals("1.2.410.200004.5.1.1.7")) {
				ret =  "범용기업";
			} else if (aOid.equals("1.2.410.200004.5.1.1.9.2")) {
				ret = "신용카드";
			} else if (aOid.equals("1.2.410.200004.5.3.1.9")) {
				ret = "범용개인";
			} else if (aOid.equals("1.2.410.200004.5.3.1.2")) {
				ret = "범용기업";
			} else if (aOid.equals("1.2.410.200004.5.4.1.1")) {
				ret = "범용개인";
			} else if (aOid.equals("1.2.410.200004.5.4.1.2")) {
				ret = "범용기업";
			} else if (aOid.equals("1.2.410.200004.5.4.1.101")) {
				ret = "은행개인";
			} else if (aOid.equals("1.2.410.200004.5.4.1.103")) {
				ret = "신용카드";
			} else if (aOid.equals("1.2.410.200012.1.1.1")) {
				ret = "범용개인";
			} else if (aOid.equals("1.2.410.200012.1.1.3")) {
				ret = "범용기업";
			} else if (aOid.equals("1.2.410.200012.1.1.101")) {
				ret = "은행개인";
			} else if (aOid.equals("1.2.410.200012.1.1.105")) {
				ret = "신용카드";
			} else if (aOid.equals("1.2.410.200004.5.2.1.2")) {
				ret = "범용개인";
			} else if (aOid.equals("1.2.410.200004.5.1.1.9") || aOid.equals("1.2.410.200004.5.1.1.10")) {
				ret = "증권보험";
			}
			return ret;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Formats notAfter in the JVM default time zone, which SignDataWithEncryptedVidRandom changes
	 * process-wide. A null certificate throws, the exception is caught, and "" is returned.
	 */
	private static String formatExpiryDate(X509Certificate cert)
	{
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String ret = sdf.format(cert.getNotAfter());
			return ret;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Reads the encrypted key, decrypts it with the password and builds an RSA key from the PKCS#8
	 * bytes. Any failure returns null; the signing methods then fail while building the signer,
	 * catch the exception and return "".
	 */
	private PrivateKey loadPrivateKey(String pw)
			{
		PrivateKey privateKey = null;
		try {
			byte[] keydata = readPrivateKeyData();
			if( keydata == null) return null;
			byte[] pk = decryptPrivateKeyData(keydata, pw);
			if( pk == null) return null;

			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(pk);

			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			privateKey = keyFactory.generatePrivate(priPKCS8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return privateKey;
			}

	/**
	 * Chooses the key source the same way readPublicKeyData does: the Base64 priKey in binary
	 * mode, otherwise signPri.key in any letter case under certPath. Folder mode requires certPath
	 * to name an existing folder, i.e. a successful folder-mode findCert. A missing or unreadable
	 * file gives null.
	 */
	private byte[] readPrivateKeyData(){
		String keyDataPath = null;

		Logger.log("getPrivateKeyData start : []");

		if(isEmpty(this.cert) || isEmpty(this.priKey))
		{
			Logger.log("getPrivateKeyData rdn_mode");
			// 파일 기반 운영
			String priKeyFile = "signPri.key";
			File dirFile = new File(certPath);
			String[] fileList = dirFile.list();

			for (int i=0; i<fileList.length; i++) {
				if (fileList[i].compareToIgnoreCase(priKeyFile) == 0) {
					priKeyFile = fileList[i];
					break;
				}
			}
			// If no case variant was found, the default name is still used and the exists check
			// below returns null.
			keyDataPath = certPath + "/" + priKeyFile;
			Logger.log("getPrivateKeyData priKeyPath : [" + keyDataPath + "]");
			File fc = new File(keyDataPath);

			if ( !fc.exists() ) {
				Logger.log("getPrivateKeyData PrivateKey File : [" + keyDataPath + "]");
				Logger.log("getPrivateKeyData : can't find PrivateKey file");
				Logger.log("getPrivateKeyData end : [" + null + "]");
				return null;
			}

			byte[] result = null;
			try
			{
				result = Files.readBytes(fc);
			}
			catch (Exception ex)
			{
				result = null;
			}	

			Logger.log("getPrivateKeyData end : [" + Bytes.bytesToHexString(result) + "]");

			return result;

		}
		else
		{
			Logger.log("getPrivateKeyData binary_mode");
			byte[] result = Base64.decode(this.priKey);

			Logger.log("getPrivateKeyData end : [" + Bytes.bytesToHexString(result) + "]");

			return result;
		}
	}

	/**
	 * Returns the raw certificate bytes from the same source readPrivateKeyData uses; a missing or
	 * unreadable file gives null.
	 */
	private byte[] readPublicKeyData(){
		if(isEmpty(this.cert) || isEmpty(this.priKey))
		{
			// 파일 기반 운영
			String certFile = "SignCert.der";
			File dirFile = new File(certPath);
			String[] fileList = dirFile.list();

			for (int i=0; i<fileList.length; i++) {
				if (fileList[i].compareToIgnoreCase(certFile) == 0) {
					certFile = fileList[i];
					break;
				}
			}
			certFile = certPath + "/" + certFile;

			File fc = new File(certFile);

			if ( !fc.exists() ) {
				Logger.log("getPublicKeyData PublicKey File : [" + certFile + "]");
				Logger.log("getPublicKeyData : can't find PublicKey file");
				return null;
			}
			try
			{
				return Files.readBytes(fc);
			}
			catch (Exception e)
			{
				return null;
			}
		}else{
			return Base64.decode(this.cert);	
		}
	}

	/**
	 * Loads the signer certificate and replaces m_CertStore with a store holding only it.
	 * CertificateEncodingException is rethrown; other failures are printed, null is returned, and
	 * the store from the previous call remains.
	 */
	private X509Certificate loadSignCert() throws CertificateEncodingException{
		X509Certificate ngCert = null;
		ByteArrayInputStream bais = null;
		try {
			byte[] cert = readPublicKeyData();
			bais = new ByteArrayInputStream(cert);
			ngCert = (X509Certificate)((CertificateFactory.getInstance("X.509")).generateCertificate(bais));

			// Cert. Store
			{
				List<X509Certificate> certList = new ArrayList<X509Certificate>();
				certList.add(ngCert);
				// Built only after parsing succeeds, so the CMS methods embed exactly the
				// certificate loaded here.
				m_CertStore = new JcaCertStore(certList);
			}

		} catch (CertificateEncodingException ce) {
			throw ce;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			SASASN1SP.streamClose(bais);
		}
		return ngCert;
	}

	/**
	 * PKCS#1 v1.5 limits the input to the modulus size minus 11 bytes, e.g. 245 bytes for a
	 * 2048-bit key, which the 16- and 64-byte values encrypted here fit within.
	 */
	private static byte[] rsaEncrypt(PublicKey pkey, byte[] data) throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, pkey);
		return cipher.doFinal(data);
	}

	/**
	 * Signs with direct signature, so no signed attributes, and identifies the signer by a
	 * short-lived certificate made on the spot rather than the stored one. That certificate reuses
	 * the stored subject as both subject and issuer, keeps the stored serial and public key, and
	 * is signed with the user's own private key. The output is only the inner SignedData, not its
	 * ContentInfo wrapper, DER-encoded and then Base64-encoded.
	 */
	@Override
	public String SKSignData(String data, String kisa_pw, String ec)
	{
		try {
			Logger.log("SignKorea SignData : [" + data + "]");

			X509Certificate ngCert = loadSignCert();
			PrivateKey privateKey = loadPrivateKey(kisa_pw);
			String ret = "";

			byte[] binData = data.getBytes(ec);
			CMSProcessableByteArray msg = new CMSProcessableByteArray(binData);
			CMSSignedDataGenerator dataGenerator = new CMSSignedDataGenerator();
			JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider("SC");
			builder.setDirectSignature(true);

			// The generated certificate is valid from now until the same time one day later.
			Calendar now = Calendar.getInstance();
			Date startDate = now.getTime();
			now.add(Calendar.DATE, 1);
			Date expiredDate = now.getTime();

			// Create the certificate
			JcaX509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(
					ngCert.getSubjectX500Principal(),
					ngCert.getSerialNumber(),
					startDate,
					expiredDate,
					ngCert.getSubjectX500Principal(),
					ngCert.getPublicKey());

			JcaX509ExtensionUtils extUtils = new JcaX509ExtensionUtils();
			certBuilder.addExtension(Extension.basicConstraints, false, new BasicConstraints(false));
			certBuilder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
			certBuilder.addExtension(Extension.subjectKeyIdentifier, false, extUtils.createSubjectKeyIdentifier(ngCert.getPublicKey()));
			certBuilder.addExtension(Extension.authorityKeyIdentifier, false, extUtils.createAuthorityKeyIdentifier(ngCert));

			// The certificate is self-signed with the user's private key, so it verifies against
			// the public key it carries.
			X509CertificateHolder holder = certBuilder.build(new JcaContentSignerBuilder("SHA256WithRSA").setProvider("SC").build(privateKey));

			// The signer info names the generated certificate, while the store added next still
			// holds the stored one.
			SignerInfoGenerator infoGenerator = builder.build("SHA256withRSA", privateKey, new JcaX509CertificateConverter().setProvider("SC").getCertificate(holder));

			dataGenerator.addCertificates(this.m_CertStore);
			dataGenerator.addSignerInfoGenerator(infoGenerator);
			CMSSignedData sigData = dataGenerator.generate(msg, true);
			// getContent strips the outer ContentInfo, so the result starts with the SignedData
			// SEQUENCE itself.
			ret = new String(Base64.encode(reencodeDer(SignedData.getInstance(sigData.toASN1Structure().getContent()).getEncoded())));

			return ret;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Produces a full CMS ContentInfo with the data embedded and the stored certificate attached,
	 * signed with SHA256withRSA. The default signed attributes are passed through
	 * WrappedAttributeTableGenerator before signing. Any failure, including a wrong password,
	 * returns "".
	 */
	@Override
	public String SignData(String data, String kisa_pw, String ec)
	{
		try {
			Logger.log("SignData : [" + data + "]");

			X509Certificate ngCert = loadSignCert();
			PrivateKey privateKey = loadPrivateKey(kisa_pw);

			byte[] binData = data.getBytes(ec);
			CMSProcessableByteArray msg = new CMSProcessableByteArray(binData);
			CMSSignedDataGenerator dataGenerator = new CMSSignedDataGenerator();
			SignerInfoGenerator infoGenerator = new JcaSimpleSignerInfoGeneratorBuilder().setProvider("SC").build("SHA256withRSA", privateKey, ngCert);

			CMSAttributeTableGenerator signedAttrGen = infoGenerator.getSignedAttributeTableGenerator();
			// The wrapped generator keeps the original unsigned attribute generator and replaces
			// only the signed one.
			dataGenerator.addSignerInfoGenerator(new SignerInfoGenerator(infoGenerator, new WrappedAttributeTableGenerator(signedAttrGen), infoGenerator.getUnsignedAttributeTableGenerator()));
			dataGenerator.addCertificates(this.m_CertStore);

			CMSSignedData sigData = dataGenerator.generate(msg, true);

			// Unlike SKSignData and SignDataGPKI, the whole ContentInfo is encoded, not just the
			// inner SignedData.
			return new String(Base64.encode(reencodeDer(sigData.getEncoded())));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}
	
	/**
	 * params[0] is the data and params[1] the password; fewer than two parameters throws before
	 * the try block.
	 */
	@Override
	public String SignDataGPKI(String... params)
	{
		String data = null;
		String uv = null;
		String ec = encode;
		
		data = params[0];
		uv = params[1];
		
		// A third parameter selects the charset; otherwise the UTF-8 default from the encode field
		// is used.
		if ( params.length == 3 )
		{
			ec = params[2];
		}
		
		try {
			Logger.log("SignData : [" + data + "]");
			
			X509Certificate ngCert = loadSignCert();
			PrivateKey privateKey = loadPrivateKey(uv);
			String ret = "";
			
			byte[] binData = data.getBytes(ec);
			CMSProcessableByteArray msg = new CMSProcessableByteArray(binData);
			CMSSignedDataGenerator dataGenerator = new CMSSignedDataGenerator();
			JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider("SC");
			SignerInfoGenerator infoGenerator = null;
			
			infoGenerator = builder.build("SHA256withRSA", privateKey, ngCert);
			
			// The signed attributes are rebuilt from the SHA-256 digest of the same bytes and the
			// current time, since null is passed for the time.
			infoGenerator = buildSignerInfo(infoGenerator, "SHA-256", data.getBytes(ec), null);
			
			dataGenerator.addCertificates(m_CertStore);
			dataGenerator.addSignerInfoGenerator(infoGenerator);
			CMSSignedData sigData = dataGenerator.generate(msg, true);
			
			ret = new String(Base64.encode(reencodeDer(SignedData.getInstance(sigData.toASN1Structure().getContent()).getEncoded())));
			
			return ret;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "";
	}
	
	/**
	 * Hashes the data with the "SC" provider and wraps the existing signed-attribute generator in
	 * LookupStrings with that hash and the signing time. A null time means now. The
	 * unsigned-attribute generator is carried over unchanged.
	 */
	private static SignerInfoGenerator buildSignerInfo( SignerInfoGenerator sinfo, String algorithm, byte[] data, Date time ) throws NoSuchAlgorithmException, NoSuchProviderException {
		
		byte[] hashed = MessageDigest.getInstance(algorithm, "SC").digest(data);
		
		Date signtime = time;
		
		if ( signtime == null ) {
			signtime = Calendar.getInstance().getTime();
		}
		
		CMSAttributeTableGenerator signedAttrGen = sinfo.getSignedAttributeTableGenerator();
		signedAttrGen = new LookupStrings(signedAttrGen, signtime, hashed);
		
		SignerInfoGenerator infoGenerator = new SignerInfoGenerator(sinfo, signedAttrGen, sinfo.getUnsignedAttributeTableGenerator());
		
		return infoGenerator;
	}
	
	/**
	 * params[0] is the certificate text and params[1] the Base64 random value; the result code is
	 * that of checkVid.
	 */
	@Override
	public int envelopVIDNum(String... params)
	{
		String publicCert = params[0];
		String vidRandom = params[1];
		
		return checkVid(publicCert, vidRandom);
	}
	
	/**
	 * Builds a small DER structure around the decoded random value and SEED-encrypts it under a
	 * fresh random 16-byte key with an all-zero IV. It then RSA-encrypts that key with the
	 * certificate's public key. vidInfo becomes the hex of the wrapped key followed by the hex of
	 * the encrypted structure. Returns 0 on success and -1 on a blank random value or any error.
	 */
	private int checkVid(String publicCert, String encVidRandom) {
		X509Certificate ngCert = null;
		ByteArrayInputStream bais = null;
		int Ret = 0;

		try {
			if (encVidRandom != null && encVidRandom.length() != 0) {

				bais = new ByteArrayInputStream(publicCert.getBytes());
				ngCert = (X509Certificate) ((CertificateFactory.getInstance("X.509")).generateCertificate(bais));

				// Public Key 추출
				PublicKey pubkey = ngCert.getPublicKey();
				// Seed 생성
				byte[] k = new byte[16];
				// Zero IV here, which the receiver must use as well since the IV is not sent.
				byte[] iv = Bytes.hexStringToBytes("00000000000000000000000000000000");
				SecureRandom random = new SecureRandom();
				random.nextBytes(k);

				// SEQUENCE 헤더 + vidRandom
				StringBuilder result = new StringBuilder();
				// With %02X, 25 becomes "19" and 0 becomes "00", so the header is "30191300". The
				// 25 content bytes are the empty string field (2), the bit-string header "031500"
				// (3) and a 20-byte random value.
				result.append(String.format("30%02X13%02X", 25, 0));
				result.append("031500");
				result.append(Bytes.bytesToHexString(Base64.decode(encVidRandom)));

				// vidrandom with rsa
				byte[] encKey = rsaEncrypt(pubkey, k);
				byte[] asn1 = Bytes.hexStringToBytes(result.toString());
				byte[] encAsn1 = KISA_SEED_CBC.SEED_CBC_Encrypt(k, iv, asn1, 0, asn1.length);

				// The wrapped key comes first, so its length, fixed by the RSA modulus, tells the
				// receiver where the encrypted structure starts.
				vidInfo = Bytes.bytesToHexString(encKey).toLowerCase();
				vidInfo += Bytes.bytesToHexString(encAsn1).toLowerCase();


				Ret = 0;
			} else {
				Ret = -1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Ret = -1;
		} finally {
			SASASN1SP.streamClose(bais);
		}

		return Ret;
	}
	
	/**
	 * params[1] is passed on as the password for getVidRandom and params[2] is the certificate
	 * text; params[0] is not read. A fourth parameter overrides the number stored by setIDNum.
	 */
	@Override
	public int envelopIdNum(String... params)
	{
		String vidRandom = params[1];
		String publicCert = params[2];
		String juminNumber = idNum;
		
		if( params.length == 4 ) juminNumber = params[3];
		
		return encryptJumin(vidRandom, publicCert, juminNumber);
	}
	
	/**
	 * Same envelope as checkVid, but the string field carries juminNumber and the random value is
	 * taken from the private key by decrypting it with vidRandom, which acts as the password.
	 * Returns 0 on success, -1 on a null vidRandom or any error.
	 */
	private int encryptJumin(String vidRandom, String publicCert, String juminNumber) {
		X509Certificate ngCert = null;
		ByteArrayInputStream bais = null;
		int Ret = 0;

		try {
			if (!StringUtil.isNull(vidRandom)) {

				bais = new ByteArrayInputStream(publicCert.getBytes());
				ngCert = (X509Certificate) ((CertificateFactory.getInstance("X.509")).generateCertificate(bais));

				// Public Key 추출
				PublicKey pubkey = ngCert.getPublicKey();
				// Seed 생성
				byte[] k = new byte[16];
				byte[] iv = Bytes.hexStringToBytes("00000000000000000000000000000000");
				SecureRandom random = new SecureRandom();
				random.nextBytes(k);

				StringBuilder result = new StringBuilder();

				// The lengths grow with the number: a 13-character number gives 25 + 13 = 38, so
				// the header is "3026130D". Both lengths are written as a single byte, so this
				// layout holds only while the total stays below 128.
				result.append(String.format("30%02X13%02X", 25 + juminNumber.length(), juminNumber.length()));               // SEQUENCE
				result.append(Bytes.bytesToHexString(juminNumber.getBytes()));                                       // Jumin

				// 0x15 is 21 bytes of bit-string content: one unused-bits byte of zero and the
				// 20-byte random value appended next.
				result.append("031500");
				// VID
				result.append(Bytes.bytesToHexString(Base64.decode(getVidRandom(vidRandom))));

				// vidrandom with rsa
				byte[] encKey = rsaEncrypt(pubkey, k);
				byte[] asn1 = Bytes.hexStringToBytes(result.toString());
				byte[] encAsn1 = KISA_SEED_CBC.SEED_CBC_Encrypt(k, iv, asn1, 0, asn1.length);

				vidInfo = Bytes.bytesToHexString(encKey).toLowerCase();
				vidInfo += Bytes.bytesToHexString(encAsn1).toLowerCase();


				Ret = 0;
			} else {
				Ret = -1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Ret = -1;
		} finally {
			SASASN1SP.streamClose(bais);
		}

		return Ret;
	}
	

	/**
	 * Accepts PEM or DER text, since the string's bytes go straight to the X.509 factory. On
	 * success the public key is kept for the MakeINIpluginData methods; on failure it is cleared
	 * and false is returned.
	 */
	@Override
	public boolean LoadCert(String cert) {
		X509Certificate x509Cert = null;
		ByteArrayInputStream bais = null;
		try{
			bais = new ByteArrayInputStream(cert.getBytes());
			x509Cert = (X509Certificate) ((CertificateFactory.getInstance("X.509")).generateCertificate(bais));
			publickey = x509Cert.getPublicKey();
		} catch (Exception e) {
			e.printStackTrace();
			publickey = null;
			return false;
		} finally {
			SASASN1SP.streamClose(bais);
		}
		return true;
	}

	/**
	 * Takes either a PEM public key or a Base64 certificate, RSA-encrypts the string's
	 * default-charset bytes with PKCS#1 v1.5 padding and returns Base64. Any failure returns "".
	 */
	@Override
	public String RSA_public_encrypt(String publickey, String user_string)
	{

		PublicKey pubKey = null;

		try {
			// Only the BEGIN and END markers are removed; the rest, including line breaks, is
			// handed to the Base64 decoder.
			byte[] PublicKey = Base64.decode(publickey.replaceAll("-----BEGIN PUBLIC KEY-----", "").replaceAll("-----END PUBLIC KEY-----", ""));

			KeyFactory keyFactory = null;

			try {
				keyFactory = KeyFactory.getInstance("RSA");

				// load a public key
				X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(PublicKey);
				pubKey = keyFactory.generatePublic(x509KeySpec);

			} catch (Exception e) {
				pubKey = null;
			}

			// If the bytes are not a SubjectPublicKeyInfo, they are read as a certificate. If that
			// also fails, parseCertificate returns null and the resulting exception is caught.
			if (pubKey == null) {
				pubKey = (parseCertificate(PublicKey)).getPublicKey();
			}

			// encryption
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pubKey);

			byte[] plainTextByte = user_string.getBytes();
			byte[] cipherTextByte = cipher.doFinal(plainTextByte);

			// Base64 encoding for cipherText
			char[] cipherTextChar = Base64.encode(cipherTextByte);
			String cipherText = new String(cipherTextChar);

			return cipherText;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Converts the text with the platform default charset before signing.
	 */
	@Override
	public String sign(String Data, String uv)
	{
		return sign(Data.getBytes(), uv);
	}
	
	/**
	 * Produces a plain PKCS#1 SHA256withRSA signature, Base64-encoded, with no CMS wrapper. A
	 * wrong password or a missing key returns "".
	 */
	public String sign(byte[] data, String uv) {
		byte[] keyData = null;
		keyData = readPrivateKeyData();

		PrivateKey privateKey = null;

		String ret = "";
		try {
			privateKey = parsePrivateKey(keyData,  uv);
			if(privateKey == null) return "";
			Signature sig;

			byte[] binData = data;

			sig = Signature.getInstance("SHA256WithRSA");
			sig.initSign(privateKey);
			sig.update(binData);

			byte[] signbyte = sig.sign();
			ret = new String(Base64.encode(signbyte));

		} catch (Exception e){
			e.printStackTrace();
		}
		return ret;
	}


	/**
	 * key 데이터로 개인키 생성
	 * @param keyData 개인키 데이터
	 * @param userVoComponent1 개인키 비밀번호 데이터
	 * @return 개인키, 실패 시 null
	 */
	private PrivateKey parsePrivateKey(byte[] keyData,  String userVoComponent1) {
		PrivateKey privateKey = null;
		PKCS8EncodedKeySpec priPKCS8 = null;
		KeyFactory keyFactory = null;
		// A decryption failure returns null here, and an undecodable PKCS#8 structure is printed
		// and also yields null.
		byte[] pk = decryptPrivateKeyData(keyData, userVoComponent1);
		if(pk==null) return null;
		
		priPKCS8 = new PKCS8EncodedKeySpec(pk);
		try{
			keyFactory = KeyFactory.getInstance("RSA");
			privateKey = keyFactory.generatePrivate(priPKCS8);
		}catch(Exception e){
			e.printStackTrace();
		}
		return privateKey;
	}

	/**
	 * Turns the supplied password into characters with SASSecurData and chooses key derivation and
	 * cipher by the encryption OID stored in the key file. Three branches use SEED-CBC and one
	 * uses ARIA-CBC; an unknown OID gives null. Any exception yields null, and the password
	 * characters are wiped on every path.
	 */
	private byte[] decryptPrivateKeyData(byte[] encData, String passwd)
	{
		Logger.log("parsePrivateKeyData start");

		byte[] pk = null;
		char[] pwd = null;

		try {
			SASSecurData securData = new SASSecurData();
			// Both derivation helpers wipe this array once they are done, so each branch may
			// derive only once.
			pwd = securData.sasDecSecureData(passwd);

			EncryptedPrivateKeyInfo keyInfo = new EncryptedPrivateKeyInfo(encData);

			Logger.log("parsePrivateKeyData keyInfo : [" + keyInfo + "]");

			keyInfo.parse();

			byte[] keyData = new byte[16];
			byte[] iv = new byte[16];
			// PBKDF1 with SHA-1 gives 20 bytes: bytes 0 to 15 are the SEED key, and the SHA-1 hash
			// of bytes 16 to 19 supplies the IV, of which the first 16 bytes are used.
			if( keyInfo.getOID().compareTo( "1.2.410.200004.1.15") == 0 )
			{
				Logger.log("parsePrivateKeyData keyInfo.getOID() : [1.2.410.200004.1.15]");
				byte[] out = generateDerivedKey(pwd, keyInfo.getSalt(), keyInfo.getIterationCount(), 16+4);
				System.arraycopy(out, 0, keyData, 0, 16);

				MessageDigest instance = MessageDigest.getInstance("SHA1");

				instance.update(out, 16, 4);

				System.arraycopy(instance.digest(), 0, iv, 0, 16);

			} else if( keyInfo.getOID().compareTo( "1.2.840.113549.1.5.13") == 0 )
			{
				Logger.log("parsePrivateKeyData keyInfo.getOID() : [1.2.840.113549.1.5.13]");
				// PBES2 form: the first 16 of the 20 PBKDF2 bytes are the key, and the IV comes
				// from the stored parameters.
				System.arraycopy(deriveKeyPbkdf2(pwd, keyInfo.getSalt(), keyInfo.getIterationCount()), 0, keyData, 0, 16);
				iv = keyInfo.getIV();

			} else if (keyInfo.getOID().compareTo("1.2.410.200004.1.4") == 0)
			{
				Logger.log("parsePrivateKeyData keyInfo.getOID() : [1.2.410.200004.1.4]");
				// old PBE
				byte[] out = generateDerivedKey(pwd, keyInfo.getSalt(), keyInfo.getIterationCount(), 20);
				System.arraycopy(out, 0, keyData, 0, 16);

				// This format uses the first 16 bytes of a 20-byte PBKDF1 output as the key and a
				// fixed IV.
				iv[0] = 0x30;
				iv[1] = 0x31;
				iv[2] = 0x32;
				iv[3] = 0x33;
				iv[4] = 0x34;
				iv[5] = 0x35;
				iv[6] = 0x36;
				iv[7] = 0x37;
				iv[8] = 0x38;
				iv[9] = 0x39;
				iv[10] = 0x30;
				iv[11] = 0x31;
				iv[12] = 0x32;
				iv[13] = 0x33;
				iv[14] = 0x34;
				iv[15] = 0x35;					

			} else if( keyInfo.getOID().compareTo("1.2.410.100001.1.20") == 0 ){

				Logger.log("parsePrivateKeyData keyInfo.getOID() : [1.2.410.100001.1.20]");

				byte[] out = deriveKeyPbkdf2(pwd, keyInfo.getSalt(), keyInfo.getIterationCount());
				System.arraycopy(out, 0, keyData, 0, 16);
				iv = keyInfo.getIV();

				byte[] data = keyInfo.getData();

				Logger.log("parsePrivateKeyData iv : [" + Bytes.bytesToHexString(iv) + "]");
				Logger.log("parsePrivateKeyData keyInfo.getData() : [" + Bytes.bytesToHexString(data) + "]");

				// The ARIA form returns here and skips the SEED decryption shared by the other
				// branches.
				ARIACipher cipher = new ARIACipher("CBC/PKCS5Padding");
				cipher.setKey(keyData);
				cipher.setIV(iv);

				pk = cipher.decrypt(data);

				return pk;

			} else 
			{
				// Unknown formats return null without attempting decryption, so callers see the
				// same result as for a wrong password.
				Logger.log("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				Logger.log("Unsupported PrivateKey Format : [" + keyInfo.getOID() + "]");
				Logger.log("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

				Logger.log("parsePrivateKeyData end : [" + null + "]");

				return null;
			}

			byte[] data = keyInfo.getData();

			Logger.log("parsePrivateKeyData iv : [" + Bytes.bytesToHexString(iv) + "]");
			Logger.log("parsePrivateKeyData keyInfo.getData() : [" + Bytes.bytesToHexString(data) + "]");

			// The SEED key and IV set by whichever branch ran are applied to the encrypted data
			// from the key info.
			pk = KISA_SEED_CBC.SEED_CBC_Decrypt(keyData, iv, data, 0, data.length);

			Logger.log("parsePrivateKeyData end");
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("parsePrivateKeyData end : [" + null + "]");

			return null;
		}
		finally {

			// Runs even after the early returns above, so the password characters are always
			// cleared.
			StringUtil.clearChar(pwd);

		}

		return pk;
	}

	/**
	 * Returns null instead of throwing, so every caller must check the result.
	 */
	private static X509Certificate parseCertificate(byte[] binCert){
		ByteArrayInputStream bais = null;
		X509Certificate ngCert = null;

		try{
			bais = new ByteArrayInputStream(binCert);
			ngCert = (X509Certificate)((CertificateFactory.getInstance("X.509")).generateCertificate(bais));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			SASASN1SP.streamClose(bais);
		}
		return ngCert;
	}

	/**
	 * Builds the URL-encoded request: vf version, sk wrapped session value, cc certificate, sg
	 * signature, alg, dt encrypted data, er encrypted random value, ts encrypted time, kecc and
	 * iver. Versions 0, 10 and 11 fill these differently; any other version leaves data null, the
	 * encryption step throws, and "" is returned. publickey must have been set by LoadCert.
	 */
	@Override
	public String MakeINIpluginData(int versionNumber, String reqString, String userVoComponent1, String url, HttpManager httpManager) {
		String response = "";
		String _kecc = "";
		String _iver = "100";

		Logger.log("CertManager3::MakeINIpluginData");

		String _ver = String.valueOf(versionNumber);
		
		try {
			byte[] ts = url.getBytes();

			// 세션키 미생성시 생성
			if (session_secret == null) {
				// Created only once per findCert selection, so repeated calls share the same
				// session values and Idecrypt can derive the matching reply key.
				session_secret = new byte[64];

				SecureRandom random = new SecureRandom();
				random.nextBytes(session_secret);

				MessageDigest md = MessageDigest.getInstance("SHA-256");
				md.update(session_secret, 0, session_secret.length);
				enc_salt = md.digest();
				session_iv = new byte[16];
				session_key = new byte[16];
				System.arraycopy(enc_salt, 0, session_iv, 0, 16);
				System.arraycopy(enc_salt, 16, session_key, 0, 16);
			}

			// Base64 algorithm descriptor sent as alg for versions 10 and 11; version 0 replaces
			// it with the plain name.
			String _alg = "c3ltOlNFRUQtQ0JDO2t4OlJTQTE1O2t4aDpTSEEyNTY7c2c6UlNBMTU7c2doOlNIQTI1Ng==";
			String _req;
			String _cc;
			String _sg;
			String _er;

			if (versionNumber == 0) {

				_alg = "SEED-CBC";

				// Version 0 overwrites the shared session_iv and session_key fields with a random
				// IV and a fixed key, and later calls on this instance keep using these values.
				new SecureRandom().nextBytes(session_iv);

				// SEED Secret, IV
				session_key[0] = 'I';
				session_key[1] = 'N';
				session_key[2] = 'I';
				session_key[3] = 'T';
				session_key[4] = 'E';
				session_key[5] = 'C';
				session_key[6] = 'H';
				session_key[7] = ' ';
				session_key[8] = 'P';
				session_key[9] = 'L';
				session_key[10] = 'U';
				session_key[11] = 'G';
				session_key[12] = 'I';
				session_key[13] = 'N';
				session_key[14] = '.';
				session_key[15] = '.';

				// In version 0, the value wrapped for the server is session_iv, and it is
				// recomputed on every call.
				enc_session_key = chunkBase64(new String( Base64.encode( rsaEncrypt(this.publickey, session_iv) ) ) );

				_req = reqString;
				_er = "";
				_cc = "";
				_sg = "";
			} else if (versionNumber == 10) {
				// Versions 10 and 11 replace the URL bytes with the Base64-decoded time returned
				// by that URL, and that time is what ts carries.
				ts = Base64.decode(getValueFromTimeUrl(url, httpManager));

				// https 에서 시간을 시취한다.
				_req = "__INIts__=" + new String( ts )  + "&" + reqString; 

				// The wrapped secret is computed once and reused while session_secret stays the
				// same.
				if (enc_session_key.length() == 0) {
					enc_session_key = chunkBase64(new String( Base64.encode( rsaEncrypt(this.publickey, session_secret) )) );
				}

				_er = "";
				_cc = "";
				_sg = "";
			} else {
				_req = reqString;

				// Version 11 adds the PEM certificate, a raw signature of reqString, and the
				// random value from the private key encrypted under the session values, all with
				// the same password.
				if (versionNumber == 11) {
					ts = Base64.decode(getValueFromTimeUrl(url, httpManager));

					// CC       인증서
					_cc = "-----BEGIN CERTIFICATE-----\n" + chunkBase64(getPublicKey()) + "\n-----END CERTIFICATE-----\n";
					// SG       전자서명
					_sg = sign(reqString.getBytes(), userVoComponent1);	
					// ER       VID 암호값
					byte[] vidRandom = Base64.decode(getVidRandom(userVoComponent1));
					// The arguments are passed in the same session_iv, session_key order used for
					// the dt and ts encryption in this method.
					byte[] encVidRandom = KISA_SEED_CBC.SEED_CBC_Encrypt(session_iv, session_key, vidRandom, 0, vidRandom.length);

					_er = new String( Base64.encode(encVidRandom) );

					if (this.enc_session_key.length() == 0) {
						enc_session_key = chunkBase64(new String(Base64.encode(rsaEncrypt(this.publickey, session_secret))));
					}
				} else {
					_er = "";
					_cc = "";
					_sg = "";
				}
			}

			byte[] data = null;
			String _ts;

			// Versions 10 and 11 put 16 random bytes before the request, so equal requests never
			// produce equal ciphertext.
			if( versionNumber == 0) {
				// 원본 데이터 - reqString
				data = _req.getBytes();
				_ts = "";
			} else if( versionNumber == 10 || versionNumber == 11) {

				// 원본 데이터 앞에 16 byte 난수 생성
				byte[] prefix = new byte[16];
				new SecureRandom().nextBytes(prefix);

				// 본연의 데이터
				byte[] sign = _req.getBytes();

				char[] ts_data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(session_iv, session_key,
						ts, 0, ts.length ) );
				_ts = new String( ts_data );

				data = new byte[ sign.length + prefix.length ];
				System.arraycopy(prefix, 0, data, 0, prefix.length);
				System.arraycopy(sign, 0, data, prefix.length, sign.length);
			} else {
				_ts = "";
			}

			// seed 암호화 후 Base64 인코딩
			byte[] enc_reqString = KISA_SEED_CBC.SEED_CBC_Encrypt(session_iv, session_key, data, 0, data.length);

			// chunkBase64 - 64자마다 개행문자('\n') 설정
			String _dt = chunkBase64(new String( Base64.encode(enc_reqString) ) );

			// URLEncode leaves "/" unescaped. The trailing newlines added to sk, dt and ts become
			// "%0A".
			response = "vf=" + _ver +
				     "&sk=" + URLEncode(enc_session_key + "\n") +
				     "&cc=" + URLEncode(_cc) +
				     "&sg=" + URLEncode(_sg) + 
				     "&alg=" + URLEncode(_alg) + 
				     "&dt=" + URLEncode(_dt + "\n") + 
				     "&er=" + URLEncode(_er) +
				     "&ts=" + URLEncode(_ts+ "\n") +
				     "&kecc=" + URLEncode(_kecc) +
				     "&iver=" + URLEncode(_iver);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return response;

	}


	/**
	 * string is Base64 of at least 32 bytes: bytes 0 to 15 are the IV and bytes 16 to 31 the key
	 * for every SEED encryption here, and shorter input throws. Signs the decoded bytes of string
	 * itself, not a separate message. Returns a form string of er, cert, sg, devinfo and reqID.
	 */
	@Override
	public String MoaSign(String string, String userVoComponent1) throws Exception {
		// Moarca_sign
		String moaReq = "";
		byte[] keyStream = Base64.decode(string);

		byte[] iv = new byte[16];
		byte[] key = new byte[16];

		System.arraycopy(keyStream, 0, iv, 0, 16);
		System.arraycopy(keyStream, 16, key, 0, 16);
	
		byte[] vidRandom = Base64.decode(getVidRandom(userVoComponent1));
		byte[] encVidRandom= KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, vidRandom, 0, vidRandom.length);
		
		String _er = new String( Base64.encode(encVidRandom) );
	
		String _cert = "-----BEGIN CERTIFICATE-----\n" + chunkBase64(getPublicKey()) + "\n-----END CERTIFICATE-----\n";
		// Signs the raw decoded bytes of the incoming value, so the receiver can verify against
		// what it sent.
		String _sg = sign(Base64.decode(string), userVoComponent1);
		String deviceInfo = "";
		
		String hostIP = DeviceInfo.getIP4();
		String macAddr = DeviceInfo.getMacAddress();

		char[] b64data = null;
		
		// Each device field is encrypted separately with the same IV and key and Base64-encoded;
		// gateway and disk serial are always the encryption of an empty string.
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, hostIP.getBytes(), 0, hostIP.getBytes().length));
		deviceInfo = "Encrypted_Client_IP_Address_Info=" + new String(b64data);
		
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, macAddr.getBytes(), 0, macAddr.getBytes().length));
		deviceInfo += ("&Encrypted_Client_MAC_Address_Info=" +  new String(b64data));
		
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, "".getBytes(), 0, "".getBytes().length));
		deviceInfo += ("&Encrypted_Client_Gateway_Address_Info=" +  new String(b64data));
		
		// The OS field is always a fixed description string, not read from the running system.
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, "Microsoft Windows 8 (build 9200), 64-bit".getBytes(), 0, "Microsoft Windows 8 (build 9200), 64-bit".getBytes().length));
		deviceInfo += ("&Encrypted_OS_Info=" +  new String(b64data));
		
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, "".getBytes(), 0,"".getBytes().length));
		deviceInfo += ("&Encrypted_Client_Logical_HDD_Serial_Info=" +  new String(b64data));
		
		String reqID = "1";

		// devinfo is URL-encoded as one value, so its inner "&" and "=" become escapes and the
		// whole group arrives as a single parameter.
		moaReq = "er=" + URLEncode(_er) + 
				"&cert="+ URLEncode(_cert) +
				"&sg=" + URLEncode(_sg) +
				"&devinfo=" + URLEncode(deviceInfo) +
				"&reqID=" + reqID;

		return moaReq;
	}
	
	/**
	 * Same request layout as MoaSign, for a key held elsewhere: the certificate and signature are
	 * supplied instead of computed. er carries the encrypted hashData rather than the random value
	 * from the private key.
	 */
	@Override
	public String MoaSignHSM(String cert, String signData, String hashData, String string)//인증서, 서명데이터, 해쉬데이터, iv_key
	{
		String moaReq = "";
		
		byte[] keyStream = Base64.decode(string);
		
		byte[] iv = new byte[16];
		byte[] key = new byte[16];
		
		System.arraycopy(keyStream, 0, iv, 0, 16);
		System.arraycopy(keyStream, 16, key, 0, 16);
		
		char[] b64data = null;
		byte[] hashBytes = Base64.decode(hashData);
		// hashData is decoded and encrypted with the same IV and key derived from string.
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, hashBytes, 0, hashBytes.length));//er
		String _er = new String(b64data);
		String _cert = "-----BEGIN CERTIFICATE-----\n" + chunkBase64(cert) + "\n-----END CERTIFICATE-----\n";
		String _sg = signData;
		String deviceInfo = "";

		
		String hostIP = DeviceInfo.getIP4();
		String macAddr = DeviceInfo.getMacAddress();
		
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, hostIP.getBytes(), 0, hostIP.getBytes().length));
		deviceInfo = "Encrypted_Client_IP_Address_Info=" + new String(b64data);
		
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, macAddr.getBytes(), 0, macAddr.getBytes().length));
		deviceInfo += ("&Encrypted_Client_MAC_Address_Info=" +  new String(b64data));
		
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, "".getBytes(), 0, "".getBytes().length));
		deviceInfo += ("&Encrypted_Client_Gateway_Address_Info=" +  new String(b64data));
		
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, "Microsoft Windows 8 (build 9200), 64-bit".getBytes(), 0, "Microsoft Windows 8 (build 9200), 64-bit".getBytes().length));
		deviceInfo += ("&Encrypted_OS_Info=" +  new String(b64data));
		
		b64data = Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, "".getBytes(), 0,"".getBytes().length));
		deviceInfo += ("&Encrypted_Client_Logical_HDD_Serial_Info=" +  new String(b64data));
		
		String reqID = "1";
		
		moaReq = "er=" + URLEncode(_er) + 
				"&cert="+ URLEncode(_cert) +
				"&sg=" + URLEncode(_sg) +
				"&devinfo=" + URLEncode(deviceInfo) +
				"&reqID=" + reqID;
		
		return moaReq;
	}
	

	/**
	 * Parses a single ASN.1 object and writes it back in DER, so every length is definite and
	 * minimal, which insertSignedContent relies on. Returns null on failure.
	 */
	private static byte[] reencodeDer(byte[] der) throws IOException
	{
		ByteArrayOutputStream  bOut = null;
		ASN1InputStream dIn = null;
		DEROutputStream dOut = null;

		try{
			bOut = new ByteArrayOutputStream();

			dIn = new ASN1InputStream(der);
			dOut = new DEROutputStream(bOut);
			dOut.writeObject(dIn.readObject());

			return bOut.toByteArray();
		} catch (Exception e) {
			 e.printStackTrace();
		} finally {
			SASASN1SP.streamClose(dIn);
			SASASN1SP.streamClose(bOut);
			SASASN1SP.streamClose(dOut);
		}
		return null;		
	}

	/**
	 * The single-argument URLEncoder.encode uses the platform default charset. Slashes are then
	 * restored, so "a/b c+" becomes "a/b+c%2B".
	 */
	@Override
	public String URLEncode( String str ){
		return URLEncoder.encode(str).replaceAll("%2F", "/");
	}

	/**
	 * Keeps only the low 32 bits of the serial and always returns 8 uppercase hex digits. Example:
	 * 0x1234ABCD gives "1234ABCD"; a longer serial 0x0102030405 gives "02030405". Returns "" when
	 * no certificate bytes can be read.
	 */
	@Override
	public String getSerial() {
		byte[] signCert = readPublicKeyData();

		if (signCert==null) {
			return "";
		}

		try {
			X509Certificate ngCert = parseCertificate(signCert);
			int serialNo = ngCert.getSerialNumber().intValue();

			byte[] result= ByteBuffer.allocate(4).putInt(serialNo).array();

			StringBuilder builder = new StringBuilder();
			for(byte b:result){
				builder.append(String.format("%02x", b & (0xFF) ));
			}

			return builder.toString().toUpperCase();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	@Override
	public String getVIDInfo() {
		return vidInfo;
	}

	/**
	 * Decrypts a server reply with a key derived from session_secret: each byte is inverted, the
	 * result hashed with SHA-256, and the first 16 digest bytes used as IV and the last 16 as key.
	 * Requires a prior MakeINIpluginData or MakeINIpluginData11 on this instance; otherwise
	 * session_secret is null and "" is returned.
	 */
	@Override
	public String Idecrypt(String string, String jakseong) {
		String response = "";

		byte[] iv = null, key = null;
		byte[] encKey = null;
		try {
			int keysize = session_secret.length;
			byte[] key2 = new byte[keysize];

			// 세션 비밀값 xor 연산
			for(int i =0; i < keysize; i++ ){				
				// XOR with 0xff inverts every bit, so this key differs from the session_iv and
				// session_key used for the outgoing request.
				key2[i] = (byte) (session_secret[i]^0xff);
			}

			// key2(Seed Key, IV) 생성
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(key2,0,key2.length);						
			encKey = md.digest();

			iv = new byte[16];
			key = new byte[16];
			System.arraycopy(encKey, 0, iv, 0, 16);
			System.arraycopy(encKey, 16, key, 0, 16);

			byte[] encData = Base64.decode(string);
			String dbuf = null;

			if (jakseong != null && jakseong.length() != 0) {
				dbuf = new String(KISA_SEED_CBC.SEED_CBC_Decrypt(iv, key, encData, 0, encData.length), jakseong);
			} else {
				dbuf = new String(KISA_SEED_CBC.SEED_CBC_Decrypt(iv, key, encData, 0, encData.length));
			}

			// Returns everything after the first "dt=", or the whole text when that marker is
			// absent.
			return dbuf.contains("dt=") ? dbuf.substring(dbuf.indexOf("dt=") + 3) : dbuf;
		} catch (Exception e) {
			e.printStackTrace();
			return response;
		}

	}

	/**
	 * Uses the same key derivation as Idecrypt, but finds the "dt=" marker in the hex form of the
	 * decrypted bytes and inflates what follows with ZlibCompressor. Any failure returns "".
	 */
	@Override
	public String IdecryptWithGunzip(String string, String jakseong) {
		String response = "";

		byte[] iv = null, key = null;
		byte[] encKey = null;
		try {
			int keysize = session_secret.length;
			byte[] key2 = new byte[keysize];

			// 세션 비밀값 xor 연산
			for(int i =0; i < keysize; i++ ){				
				key2[i] = (byte) (session_secret[i]^0xff);
			}

			// key2(Seed Key, IV) 생성
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(key2,0,key2.length);						
			encKey = md.digest();

			iv = new byte[16];
			key = new byte[16];
			System.arraycopy(encKey, 0, iv, 0, 16);
			System.arraycopy(encKey, 16, key, 0, 16);

			byte[] encData = Base64.decode(string);
			String byteArrayToHex = null;

			// Both branches do the same thing, so the charset argument does not change the result.
			if (jakseong != null && jakseong.length() != 0) {
				byteArrayToHex =  Convertor.byteArrayToHex(KISA_SEED_CBC.SEED_CBC_Decrypt(iv, key, encData, 0, encData.length));
			} else {
				byteArrayToHex =  Convertor.byteArrayToHex(KISA_SEED_CBC.SEED_CBC_Decrypt(iv, key, encData, 0, encData.length));
			}
			
			// The marker is compared as hex because the decrypted bytes are compressed binary and
			// may not survive conversion to a String.
			String delimiter = Convertor.byteArrayToHex("dt=".getBytes());
			String substring = byteArrayToHex.contains(delimiter) ? byteArrayToHex.substring(byteArrayToHex.indexOf(delimiter) + delimiter.length()) : byteArrayToHex;
			return new ZlibCompressor().decompressToString(Convertor.hexToByteArray(substring));
			
		} catch (Exception e) {
			e.printStackTrace();
			return response;
		}

	}

	/**
	 * Hashes the text's default-charset bytes with the named algorithm, e.g. "SHA-256", and
	 * returns the digest as hex; an unknown algorithm gives "".
	 */
	@Override
	public String Hash(String algorithm, String data) {
		String hash = "";
		try {
			MessageDigest md = null;
			md = MessageDigest.getInstance(algorithm);
			md.update(data.getBytes());
			byte[] byteData = md.digest();
			
			hash = Convertor.byteArrayToHex(byteData);
		}catch(NoSuchAlgorithmException e){
			e.printStackTrace();
		}
		return hash;
	}
	
	/**
	 * @fn  password를 입력하여 유효한 비밀번호 여부를 반환받는다.
	 * @param passwd password
	 * @return True|False
	 */
	@Override
	public boolean verifyPassword(String passwd)
	{
		// Decryption alone does not prove the password is right, so the decrypted bytes must also
		// parse as an RSA PKCS#8 key before true is returned. A blank password fails at once.
		if ( isEmpty(passwd) ) {
			return false;
		}
		
		byte[] priKeyData = readPrivateKeyData();
		byte[] pkData = decryptPrivateKeyData(priKeyData, passwd);
		
		if ( pkData == null ) {
			return false;
		}
		
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(pkData);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			keyFactory.generatePrivate(priPKCS8);
			
		} catch (Exception e) {
			return false;
		}
		
		return true;
		
	}
	
	/**
	 * A null value or a string with only whitespace counts as empty; any other non-null object
	 * counts as present.
	 */
	private static boolean isEmpty(Object data) {
		if (data == null) return true;
		if (data instanceof String) {
			return ((String)data).trim().length() <= 0 ? true : false;
		}
		return false;
	}
	
	// Big endian
	private static int readHexShort(byte[] src, int offset)
	{
		// Reads two bytes big-endian through their hex text, so bytes 0x01 0x2C give "012C", which
		// is 300.
		String byteArrayToHexString = Bytes.bytesToHexString(src, offset, 2);
		
		return (Integer.valueOf(byteArrayToHexString, 16).intValue());
	}

	private static void putShortAt(byte[] src, int offset, int value)
	{
		// Writes the value as two big-endian bytes, e.g. 300 becomes 0x01 0x2C; the value must lie
		// in 0 to 65535 to fit four hex digits.
		String byteArrayToHexString = String.format("%04X", value);
		System.arraycopy(Bytes.hexStringToBytes(byteArrayToHexString), 0, src, offset, 2);
	}

	/**
	 * Despite the name, returns the whole certificate as Base64 DER, which callers wrap in PEM
	 * markers. Any failure returns "".
	 */
	@Override
	public String getPublicKey()
	{
		try{
			X509Certificate X509Cert = parseCertificate(readPublicKeyData());

			if (isEmpty(X509Cert))
			{
				return "";
			}

			return new String( Base64.encode(X509Cert.getEncoded()) );
		} catch(Exception e) {

			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Splits Base64 text into 64-character lines. Example: 130 characters give two full lines plus
	 * a 2-character tail with no trailing newline; exactly 128 give two lines and the last newline
	 * is removed. An empty string makes that final substring throw.
	 */
	private static String chunkBase64(String b64message){
		String ret = "";
		int idx = 64;
		int seq = b64message.length()/idx;
		for(int i=0; i < seq; i++){
			ret += b64message.substring( i<<6, (i+1)<<(6) ) + "\n";
		}
		if( b64message.length()%idx > 0 ) {
			ret += b64message.substring((seq<<6));
		}else{
			ret = ret.substring( 0, ret.length()-1 );// 마지막 \n을 제거
		}

		return ret;
	}

	private static byte[] toUtf8Bytes(
			char[] chars)
	{
		// Sized at four bytes per character, the largest UTF-8 encoding of one character.
		MemoryOutputStream bOut = new MemoryOutputStream(chars.length << 2);
	    try {
	        Strings.toUTF8ByteArray(chars, bOut);
	        return bOut.toByteArray();
	    } catch (IOException e) {
	        throw new RuntimeException(e);
	    } finally {
	        // Clears the caller's character array and the stream buffer, so the password cannot be
	        // reused after this call.
	        java.util.Arrays.fill(chars, '\0');
	        java.util.Arrays.fill(bOut.getBuf(), (byte)0);
	    }
	}
	
	/**
	 * PBKDF2 with the generator's default digest and 160 output bits, i.e. 20 bytes, of which
	 * callers use the first 16. The caller's password array is wiped before returning, whether or
	 * not derivation succeeds.
	 */
	private static byte[] deriveKeyPbkdf2(char[] passwd,byte[] salt,int itCount)
	{
		PKCS5S2ParametersGenerator paramGen = new PKCS5S2ParametersGenerator();
		byte[] passwdBytes = null;
		try {
			passwdBytes = toUtf8Bytes(passwd);

			paramGen.init(passwdBytes, salt, itCount);

			KeyParameter keySpec =
				(KeyParameter)paramGen.generateDerivedParameters( 20 * 8 );
				return keySpec.getKey();
		} catch (Exception e) {
			throw e;

		} finally {
			Arrays.fill(paramGen.getPassword(), (byte) 0);
			StringUtil.clearChar(passwd);
			StringUtil.clearByte(passwdBytes);
		}
	}

	/**
	 * PBKDF1 with SHA-1; both callers request 20 bytes, the SHA-1 output length. Like
	 * deriveKeyPbkdf2, it wipes the caller's password array on every path.
	 */
	public byte[] generateDerivedKey(
			char[]  passwd,
			byte[]  salt,
			int     itCount,
			int     keyLenBytes)
	{
		PKCS5S1ParametersGenerator paramGen;
		paramGen = new PKCS5S1ParametersGenerator(new SHA1Digest());
		byte[] passwdBytes = null;

		try {
			passwdBytes = toUtf8Bytes(passwd);
			paramGen.init(passwdBytes, salt, itCount);

			KeyParameter keySpec =
				(KeyParameter)paramGen.generateDerivedParameters(keyLenBytes * 8);
			return keySpec.getKey();
		} catch (Exception e) {
			throw e;
		} finally {
			Arrays.fill(paramGen.getPassword(), (byte) 0);
			StringUtil.clearChar(passwd);
			StringUtil.clearByte(passwdBytes);
		}
	}

	/**
	 * Version 11 request for a key held elsewhere: the certificate, signature and random value are
	 * supplied instead of derived from the stored key. Session values are created as in
	 * MakeINIpluginData, and publickey from LoadCert is needed to wrap session_secret the first
	 * time.
	 */
	@Override
	public String MakeINIpluginData11(String reqString, String publicCert, String signData, String vidRandom,
			String httpsTime, HttpManager httpManager) {
		String response = "";
		String _ver = String.valueOf(11);
		String _alg = "c3ltOlNFRUQtQ0JDO2t4OlJTQTE1O2t4aDpTSEEyNTY7c2c6UlNBMTU7c2doOlNIQTI1Ng==";
		String _kecc = "";
		String _iver = "100";
		
		Logger.log("CertManager3::MakeINIpluginData11");

		try {
			if (session_secret == null) {
				session_secret = new byte[64];

				SecureRandom random = new SecureRandom();
				random.nextBytes(session_secret);

				MessageDigest md = MessageDigest.getInstance("SHA-256");
				md.update(session_secret, 0, session_secret.length);
				enc_salt = md.digest();
				session_iv = new byte[16];
				session_key = new byte[16];
				System.arraycopy(enc_salt, 0, session_iv, 0, 16);
				System.arraycopy(enc_salt, 16, session_key, 0, 16);
			}

			// httpsTime is the URL queried for the time value, which is Base64-decoded and
			// encrypted into ts.
			byte[] ts = Base64.decode(getValueFromTimeUrl(httpsTime, httpManager));

			// CC       인증서
			String _cc = "-----BEGIN CERTIFICATE-----\n" + chunkBase64(publicCert) + "\n-----END CERTIFICATE-----\n";

			// ER       VID 암호값
			byte[] vidBytes = vidRandom.getBytes();
			// The random value is encrypted as the string's own bytes, not Base64-decoded as in
			// MakeINIpluginData version 11.
			String _er = new String( Base64.encode(KISA_SEED_CBC.SEED_CBC_Encrypt(session_iv, session_key, vidBytes, 0, vidBytes.length)) );

			if (this.enc_session_key.length() == 0) {
				enc_session_key = chunkBase64(new String(Base64.encode(rsaEncrypt(this.publickey, session_secret))));
			}

			// 원본 데이터 앞에 16 byte 난수 생성
			byte[] prefix = new byte[16];
			new SecureRandom().nextBytes(prefix);

			// 본연의 데이터
			byte[] sign = reqString.getBytes();
			String _ts = new String( Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(session_iv, session_key,
					ts, 0, ts.length ) ) );

			byte[] data = new byte[ sign.length + prefix.length ];
			System.arraycopy(prefix, 0, data, 0, prefix.length);
			System.arraycopy(sign, 0, data, prefix.length, sign.length);

			// seed 암호화 후 Base64 인코딩
			String _dt = chunkBase64(new String( Base64.encode(KISA_SEED_CBC.SEED_CBC_Encrypt(session_iv, session_key, 
					data, 0, data.length)) ) );

			response = "vf=" + _ver +
				     "&sk=" + URLEncode(enc_session_key + "\n") +
				     "&cc=" + URLEncode(_cc) +
				     "&sg=" + URLEncode(signData) + 
				     "&alg=" + URLEncode(_alg) + 
				     "&dt=" + URLEncode(_dt + "\n") + 
				     "&er=" + URLEncode(_er) +
				     "&ts=" + URLEncode(_ts+ "\n") +
				     "&kecc=" + URLEncode(_kecc) +
				     "&iver=" + URLEncode(_iver);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return response;
	}


	/**
	 * Decrypts the private key, searches its uppercase hex for a fixed marker and returns the 40
	 * hex characters, i.e. 20 bytes, that follow it, Base64-encoded. A null password, a failed
	 * decryption or a missing marker gives "", and a marker at offset 0 is not accepted.
	 * Exceptions are rethrown to the caller.
	 */
	@Override
	public String getVidRandom(String _vidPass) throws Exception {
		Logger.log("getVidRandom start");
		
		if ( StringUtil.isNull(_vidPass) ) {
			Logger.log("getVidRandom end : [" + "" + "]");

			return "";
		}

		String vidRandom = "";

		try {
			byte[] priKeyData = readPrivateKeyData();
			Logger.log("getVidRandom priKeyData : [" + Bytes.bytesToHexString(priKeyData) + "]");
			byte[] keySpecBytes = decryptPrivateKeyData(priKeyData, _vidPass);

			if ( keySpecBytes == null ) {
				Logger.log("getVidRandom end : [" + "" + "]");
				return "";
			}

			String pkHex = Bytes.bytesToHexString(keySpecBytes).toUpperCase();
			
			String vidoid = "060a2a831a8c9a440a0101033117031500".toUpperCase();
			Logger.log("getVidRandom vidoid : [" + vidoid + "]");
			
			int offset = pkHex.indexOf(vidoid);
			Logger.log("getVidRandom pkHex.indexOf() : [" + offset + "]");
			
			if (offset > 0) {
				// Fewer than 40 hex characters after the marker make substring throw, which is
				// rethrown.
				String vidHex = pkHex.substring(offset + vidoid.length(),offset + vidoid.length() + 40);
				
				byte[] vidRandomBytes = Bytes.hexStringToBytes(vidHex);
				
				vidRandom = new String ( Base64.encode(vidRandomBytes) );
			}
		} catch (Exception e) {
			throw e;
		}
		
		Logger.log("getVidRandom end");

		return vidRandom;
	}

	/**
	 * Used by envelopIdNum when no number is passed explicitly.
	 */
	@Override
	public void setIDNum(String juminNumber) {
		idNum = juminNumber;
	}

	/**
	 * Builds a CMS signature whose signing time is taken from the first 14 characters of signData
	 * when they parse as yyyyMMddHHmmss, otherwise now. It then appends extra bytes to the end of
	 * the signer info: a fixed prefix followed by the random value from the private key encrypted
	 * with a key derived from that time. Returns Base64, or "" on any failure, including
	 * insertSignedContent rejecting the layout.
	 */
	@Override
	public String SignDataWithEncryptedVidRandom(String signData, String kisa_pw, String ec) {
		try {
			Logger.log("--------------------------------");
			Logger.log("SignDataWithEncryptedVidRandom : [" + signData + "]");
			Logger.log("--------------------------------");
			X509Certificate ngCert = loadSignCert();
			PrivateKey privateKey = loadPrivateKey(kisa_pw);

			byte[] binData = signData.getBytes(ec);
			CMSProcessableByteArray msg = new CMSProcessableByteArray(binData);
			
			TimeZone timeZoneSeoul = TimeZone.getTimeZone("Asia/Seoul");
			// This sets the default time zone of the whole JVM, so the date prefix is read as
			// Seoul time, and later formatting elsewhere, such as formatExpiryDate, also uses it.
			TimeZone.setDefault(timeZoneSeoul);
			
			Date time = null;

			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

			// Shorter or unparsable data falls back to the current time.
			if ( signData != null && signData.length() >= 14 ) {
				String dateStr = signData.substring(0, 14);

				try {
					time = format.parse(dateStr);
				} catch (ParseException e) {
					time = null;
				}

			}
			Calendar now = Calendar.getInstance();
			TimeZone utcZone = TimeZone.getTimeZone("GMT+00:00");
			Date current = now.getTime();
			
			if (time == null) time = current;
			
			// The nonce is the same instant in UTC: a prefix at 09:00 Seoul time, nine hours ahead
			// of UTC, gives 00:00 in the nonce.
			format = new SimpleDateFormat("yyMMddHHmmss'Z'");
			format.setTimeZone(utcZone);
			
			String nonce = format.format(time);
			Logger.log("-----------------------------");
			Logger.log("nonce : " + nonce);
			Logger.log("-----------------------------");
			
			CMSSignedDataGenerator dataGenerator = new CMSSignedDataGenerator();
			JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider("SC");

			// The same instant is used as the signing time in the signed attributes, so signer and
			// nonce agree.
			SignerInfoGenerator infoGenerator = buildSignerInfo(builder.build("SHA256withRSA", privateKey, ngCert), "SHA-256", signData.getBytes(ec), time);

			dataGenerator.addSignerInfoGenerator(infoGenerator);
			
			dataGenerator.addCertificates(m_CertStore);							
			
			CMSSignedData sigData = dataGenerator.generate(msg, true);

			byte[] encoded = reencodeDer(sigData.getEncoded());

			// The fixed hex prefix is sent unchanged before the encrypted random value.
			String dlas = "A131302F06092B06010401B76E030131220420";
			dlas += Bytes.bytesToHexString( Base64.decode( getEncryptedVidRandom(nonce, kisa_pw)));

			byte[] nonceBytes = Bytes.hexStringToBytes( dlas );
			// The bytes are appended inside the first signer info, and the enclosing lengths grow
			// to match.
			encoded = insertSignedContent(encoded, nonceBytes);

			return new String ( Base64.encode(encoded) );

		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Like SignDataWithEncryptedVidRandom, but the signing time is always now and the appended
	 * bytes hold characters 8 to 20 of signData plus the plain random value from the private key.
	 * The time zone is not changed here, so the date prefix is parsed in the current default zone.
	 */
	@Override
	public String SignDataWithYessign_hashcontent(String signData, String kisa_pw, String ec) {
		try {
			Logger.log("--------------------------------");
			Logger.log("SignDataWithEncryptedVidRandom2 : [" + signData + "]");
			Logger.log("--------------------------------");
			X509Certificate ngCert = loadSignCert();
			PrivateKey privateKey = loadPrivateKey(kisa_pw);

			byte[] binData = signData.getBytes(ec);
			CMSProcessableByteArray msg = new CMSProcessableByteArray(binData);
			
			Date time = null;

			if ( signData != null && signData.length() >= 14 ) {
				String dateStr = signData.substring(0, 14);
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

				try {
					time = format.parse(dateStr);
				} catch (ParseException e) {
					time = null;
				}

			}
			Calendar now = Calendar.getInstance();
			TimeZone utcZone = TimeZone.getTimeZone("GMT+00:00");
			Date current = now.getTime();
			
			if (time == null) time = current;
			
			SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
			format.setTimeZone(utcZone);
			
			String nonce = format.format(time);
			Logger.log("-----------------------------");
			Logger.log("nonce : " + nonce);
			Logger.log("-----------------------------");
			
			CMSSignedDataGenerator dataGenerator = new CMSSignedDataGenerator();
			JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider("SC");

			// null is passed here, so the signing time is the current time regardless of the date
			// prefix.
			SignerInfoGenerator infoGenerator = buildSignerInfo(builder.build("SHA256withRSA", privateKey, ngCert), "SHA-256", signData.getBytes(ec),null);

			dataGenerator.addSignerInfoGenerator(infoGenerator);
			
			dataGenerator.addCertificates(m_CertStore);							
			
			CMSSignedData sigData = dataGenerator.generate(msg, true);

			byte[] encoded = reencodeDer(sigData.getEncoded());

			byte[] vidRandomBytes = Base64.decode( getVidRandom(kisa_pw));
			
			// Fixed hex prefix; the 13 characters appended next must keep that length for the
			// structure to stay consistent.
			String _nonce="a139303706092a831a8c9a45010a0131"+"2a04283026130d";
			
			String ss;
			// Takes characters at indexes 8 to 20 of signData; shorter data uses thirteen zero
			// digits instead.
			if ( signData != null && signData.length() >= 21 ) {
				ss = signData.substring(8, 21);
			}else{
				ss = "0000000000000";
			}
			_nonce += Bytes.bytesToHexString( ss.getBytes());
			_nonce+="031500";
			
			_nonce += Bytes.bytesToHexString( vidRandomBytes );

			// A null result from insertSignedContent makes the encoding fail, and the method
			// returns "".
			byte[] rfc3161_body = insertSignedContent(encoded, Bytes.hexStringToBytes( _nonce ));
			return new String ( Base64.encode(rfc3161_body) );

		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Derives the SEED IV and key by hashing the nonce's bytes with SHA-256 three times; the first
	 * 16 bytes of the final digest are the IV and the last 16 the key. It then encrypts the random
	 * value obtained from the private key with kisa_pw and returns it Base64-encoded.
	 */
	@Override
	public String getEncryptedVidRandom(String nonce, String kisa_pw) throws Exception{
		byte[] hashBytes  = null;
		byte[] iv = new byte[16]; 
		byte[] key = new byte[16];
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(nonce.getBytes(),0, nonce.getBytes().length);
		hashBytes = md.digest();
		
		// digest() resets the MessageDigest, so each round hashes only the previous digest.
		md.update(hashBytes,0, hashBytes.length);
		hashBytes = md.digest();
		
		md.update(hashBytes,0, hashBytes.length);
		hashBytes = md.digest();
		
		System.arraycopy(hashBytes, 0, iv, 0, 16);
		System.arraycopy(hashBytes, 16, key, 0, 16);
		
		byte[] encdata = Base64.decode(getVidRandom(kisa_pw));
		
		return new String( Base64.encode( KISA_SEED_CBC.SEED_CBC_Encrypt(iv, key, encdata, 0, encdata.length) ) );
	}

	// SignedData의 각 길이 필드에 dlas 길이를 더하고 끝에 dlas를 덧붙인다.
	private static byte[] insertSignedContent(byte[] orgData, byte[] dlas)
	{
		// Every enclosing length must be in two-byte form (0x82), so each input structure must be
		// 256 bytes or longer, and each new length must stay under 65536. Adjusted in order: the
		// outer ContentInfo, the [0] wrapper, the SignedData SEQUENCE, the SignerInfos SET and the
		// first SignerInfo. Any unexpected tag returns null.
		byte[] out;

		int offset = 0;
		int dlasLen = 0;

		// The lengths are patched in a copy, so orgData itself is never changed.
		byte[] src = new byte[orgData.length];

		System.arraycopy(orgData, 0, src, 0, orgData.length);
		Logger.log(Bytes.bytesToHexString(src));

		dlasLen = dlas.length;
		out = dlas;

		// SignedData Sequence
		if( src[0] != 0x30 || src[1] != (byte)0x82 ) return null;

		// Both the check and the patch assume the two-byte length form reencodeDer produces for
		// structures of 256 bytes or more.
		int contentLen = readHexShort( src, 2 );
		putShortAt(src, 2, contentLen + dlasLen);

		// Content Type ( OID )
		if( src[4] != (byte)0x06 ) return null;
		int oidLen = unsignedValue( src[5] );
		// The four bytes of ContentInfo header plus the OID tag and length byte plus the OID
		// itself; with the 9-byte signedData OID, offset is 15.
		offset = oidLen + 2 + 4;

		// SignedData
		if( src[offset] != (byte)0xa0 || src[offset+1] != (byte)0x82 ) return null;
		contentLen = readHexShort(   src, offset+2 );
		putShortAt(src, offset+2, contentLen + dlasLen);

		offset += 4;

		// SignedData Sequence
		if( src[offset] != (byte)0x30 || src[offset+1] != (byte)0x82 ) return null;

		contentLen = readHexShort( src, offset+2 );
		putShortAt(src, offset+2, contentLen + dlasLen);

		offset += 4;

		// Version, Digest Algmethod, Content Info
		for( int i = offset;; )
		{
			// Skipping 5 bytes passes the three-byte version and the two-byte short header of the
			// digestAlgorithms SET, landing on its single AlgorithmIdentifier, which the short
			// 0x30 branch then skips.
			if( src[i] == 0x02 ) {          // Version
				i += 5;
			} else if( src[i] == 0x30 && src[i+1] == (byte)0x82 ) { //  Digest Algmethod Content Info
				contentLen = readHexShort(  src, i+2 );
				i  += contentLen + 4;
			} else if( src[i] == 0x30 && src[i+1] == (byte)0x81 ) {
				contentLen = unsignedValue( src[i+2] );
				i  += contentLen + 3;
			} else if( src[i] == 0x30 ) {
				contentLen = unsignedValue( src[i+1] );
				i  += contentLen + 2;
			} else if( src[i] == (byte)0xa0 && src[i+1] == (byte)0x82 ) {   // Certificates
				contentLen = readHexShort(  src, i+2 );
				i  += contentLen + 4;
			} else if( src[i] == (byte)0x31 && src[i+1] == (byte)0x82 ) {   // SignerInfos
				// Only the first signer info is patched, and the appended bytes land at the end of
				// the whole encoding, so this holds only when that signer info is the last element
				// of the structure.
				contentLen = readHexShort( src, i+2 );
				putShortAt(src, i+2, contentLen + dlasLen);
				i += 4;

				if( src[i] == (byte)0x30 && src[i+1] == (byte)0x82 )
				{

					contentLen = readHexShort( src, i+2 );
					putShortAt(src, i+2, contentLen + dlasLen);

					// 성공
					byte[] rstData = new byte[src.length + out.length];
					// Patched structure first, then the extra bytes, so they become the final
					// content of the first signer info.
					System.arraycopy(src, 0, rstData, 0, src.length);
					System.arraycopy(out, 0, rstData, src.length, out.length);
					return rstData;
				}
				break;      // 실패
			} else {
				break; // 실패
			}
		}
		return null;
	}

	/**
	 * Packs Serverurl bytes, channel_iv, channel_key, session_salt, 8 zero bytes and reqType bytes
	 * into one buffer and SEED-encrypts it under a fresh random key and IV. The key is RSA-wrapped
	 * for the server certificate and passed with the IV and ciphertext to SASASN1SP to build
	 * enveloped data. Returns Base64, or null on any failure.
	 */
	@Override
	public String channelEncrypt(int Version, String Serverurl,
		    String certb64, String reqType) {
	 try {
	 X509Certificate ngCert = parseCertificate(Base64.decode(certb64));

	 byte[] seedKey = randomBytes16();
	 byte[] seedIv = randomBytes16();
	 
	 byte[] reqType_byte = Serverurl.getBytes();
	 
	 byte[] Addpadding = new byte[8];
	 byte[] CertType_byte = reqType.getBytes();
	 
	 int len;
	 // Example: a 10-byte URL and a 2-byte type give 10 + 16 + 16 + 20 + 8 + 2 = 72 bytes,
	 // assuming the random strings encode one byte per character.
	 len = reqType_byte.length+this.channel_iv.length + this.channel_key.length+this.session_salt.length + Addpadding.length+CertType_byte.length;
	 byte[] addrandom = new byte[len];
	 
	 System.arraycopy(reqType_byte, 0, addrandom, 0, reqType_byte.length);
	 System.arraycopy(this.channel_iv, 0, addrandom, reqType_byte.length, this.channel_iv.length);
	 System.arraycopy(this.channel_key, 0, addrandom, reqType_byte.length+this.channel_iv.length, this.channel_key.length);
	 System.arraycopy(this.session_salt, 0, addrandom, reqType_byte.length+this.channel_iv.length+this.channel_key.length, this.session_salt.length);
	 System.arraycopy(Addpadding, 0, addrandom, reqType_byte.length+this.channel_iv.length+this.channel_key.length+this.session_salt.length, Addpadding.length);
	 System.arraycopy(CertType_byte, 0, addrandom, reqType_byte.length+this.channel_iv.length+this.channel_key.length+this.session_salt.length+Addpadding.length, CertType_byte.length);
	 
	 byte[] encdata= KISA_SEED_CBC.SEED_CBC_Encrypt(seedKey, seedIv, addrandom, 0, len);
	 
	 PublicKey pubKey = ngCert.getPublicKey();
	 // Version 2 selects OAEP padding; every other version uses PKCS#1 v1.5.
	 Cipher cipher = Cipher.getInstance(Version != 1 && Version == 2 ? "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
			 : "RSA/ECB/PKCS1Padding");
	 cipher.init(Cipher.ENCRYPT_MODE, pubKey);
	 
	 // The same Version value is passed on, so the envelope can describe the padding that was
	 // actually used.
	 return String.valueOf(Base64.encode(SASASN1SP.getPKCS7EnvelopedData(Version, ngCert, seedIv, encdata,
			 cipher.doFinal(seedKey))));
	 
	 } catch (Exception e) {
	 e.printStackTrace();
	 return null;
	 }
}

	/**
	 * Reads a 4-byte big-endian length from bytes 20 to 23 of the decoded reply, takes that many
	 * bytes starting at byte 24 and SEED-decrypts them with this instance's channel key and IV.
	 * Returns null on any failure.
	 */
	@Override
	public String channelDecrypt(String retrunVal) {
	 try {
	 byte[] encdata = Base64.decode(retrunVal);
	 int idx = 24;
	 int len_8 = unsignedValue(encdata[idx-4])<<24;
	 int len_16 = unsignedValue(encdata[idx-3])<<16;
	 int len_24 = unsignedValue(encdata[idx-2])<<8;
	 int len_32 = unsignedValue(encdata[idx-1]);
	 // The four shifted values do not overlap, so XOR equals OR: bytes 00 00 01 00 give 256.
	 int len = len_8^len_16^len_24^len_32;
	 byte[] decdata = new byte[len];
	 
	 System.arraycopy(encdata, idx, decdata, 0, len);
	 
	 // These are the values that channelEncrypt sent, so only the instance that made the request
	 // can decrypt its reply.
	 byte[] decdata_value = KISA_SEED_CBC.SEED_CBC_Decrypt(this.channel_key, this.channel_iv, decdata,0,decdata.length);
	 
	 String result = new String(decdata_value);
	 
	 return result;
	 
	 } catch (Exception e) {
	 e.printStackTrace();
	 return null;
	 }
}

	/**
	 * data is Base64 and is decoded before SEED encryption under a fresh key and IV. The key is
	 * always wrapped with OAEP, and the enveloped data comes from SASASN1SP.getGPKIEnvelopedData.
	 * Failures return null rather than throwing.
	 */
	@Override
	public String makeEnvelopedData(String certb64, String data) throws Exception {
		try {
			X509Certificate ngCert = parseCertificate(Base64.decode(certb64));
			byte[] seedKey = randomBytes16();
			byte[] seedIv = randomBytes16();
			byte[] plain = Base64.decode(data);
			byte[] encdata = KISA_SEED_CBC.SEED_CBC_Encrypt(seedKey, seedIv, plain, 0, plain.length);
			PublicKey pubKey = ngCert.getPublicKey();
			Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pubKey);
			return String.valueOf(Base64.encode(SASASN1SP.getGPKIEnvelopedData(ngCert, seedIv, encdata,
					cipher.doFinal(seedKey))));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Produces a full CMS ContentInfo with direct signature, i.e. no signed attributes, and
	 * returns it as lowercase hex instead of Base64. The data is converted with the platform
	 * default charset, and any failure returns "".
	 */
	@Override
	public String signDataCMS(String option, String data, String passwd) {
		try {
			X509Certificate ngCert = loadSignCert();
			PrivateKey privateKey = loadPrivateKey(passwd);
			CMSProcessableByteArray msg = new CMSProcessableByteArray(data.getBytes());
			CMSSignedDataGenerator dataGenerator = new CMSSignedDataGenerator();
			JcaSimpleSignerInfoGeneratorBuilder builder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider("SC");
			builder.setDirectSignature(true);
			dataGenerator.addSignerInfoGenerator(builder.build("SHA256withRSA", privateKey, ngCert));
			dataGenerator.addCertificates(m_CertStore);
			return Bytes.bytesToHexString(reencodeDer(dataGenerator.generate(msg, true).getEncoded())).toLowerCase();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Signs the data, then fills vidInfo for getVIDInfo using an empty number and the random value
	 * from the private key decrypted with passwd; the result code of encryptJumin is not returned.
	 */
	@Override
	public String signDataWithVID(String option, String data, String passwd, String publicCert) {
		String ret = signDataCMS(option, data, passwd);
		setIDNum("");
		// With an empty number, the envelope header becomes "30191300", the same layout checkVid
		// builds.
		encryptJumin(passwd, publicCert, "");
		return ret;
	}

/**
 * Maps a signed byte to 0 to 255, so -1 becomes 255.
 */
private static int unsignedValue(byte in)
{
int out;

if(in >=0)
out = in ;
else
out = 256+in;

return out;
}

/**
 * A fresh SecureRandom fills each array, giving the independent key and IV used by channelEncrypt
 * and makeEnvelopedData.
 */
private static byte[] randomBytes16()
{
	    byte[] B = new byte[16];
		
		new SecureRandom().nextBytes(B);
		
		return B;	
}

}
