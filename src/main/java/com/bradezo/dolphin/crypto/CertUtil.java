/*
 * Turns X.509 certificates into readable text and parsed values, and builds certificates from PEM,
 * Base64, raw bytes, streams or files. Most readers re-parse the certificate's to-be-signed bytes
 * into ASN.1 structures instead of using the JDK accessors, so they see the raw subject, issuer,
 * extensions and key fields. getDisplayX509Extensions walks every extension and dispatches on its
 * OID to a formatter, falling back to hex for types it does not know. All members are static and
 * keep no shared state; the certificate factories take their provider from CryptoConfig.provider.
 */
package com.bradezo.dolphin.crypto;

import com.unboundid.common.CertHelper;
import com.unboundid.crypto.CertExtension;
import com.unboundid.crypto.CryptoConfig;
import com.bradezo.openssl.jcajce.JcaPEMWriter;
import com.bradezo.provider.asn1.ASN1GeneralizedTime;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.ASN1Set;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;
import com.bradezo.provider.asn1.x500.RDN;
import com.bradezo.provider.asn1.x500.X500Name;
import com.bradezo.provider.asn1.x500.X500NameStyle;
import com.bradezo.provider.asn1.x500.style.BCStyle;
import com.bradezo.provider.asn1.x500.style.RFC4519Style;
import com.bradezo.provider.asn1.x500.style.WVStyle;
import com.bradezo.provider.asn1.x509.AccessDescription;
import com.bradezo.provider.asn1.x509.Attribute;
import com.bradezo.provider.asn1.x509.AuthorityInformationAccess;
import com.bradezo.provider.asn1.x509.AuthorityKeyIdentifier;
import com.bradezo.provider.asn1.x509.CRLDistPoint;
import com.bradezo.provider.asn1.x509.DistributionPoint;
import com.bradezo.provider.asn1.x509.DistributionPointName;
import com.bradezo.provider.asn1.x509.ExtendedKeyUsage;
import com.bradezo.provider.asn1.x509.GeneralName;
import com.bradezo.provider.asn1.x509.GeneralNames;
import com.bradezo.provider.asn1.x509.KeyPurposeId;
import com.bradezo.provider.asn1.x509.KeyUsage;
import com.bradezo.provider.asn1.x509.PolicyInformation;
import com.bradezo.provider.asn1.x509.PolicyQualifierInfo;
import com.bradezo.provider.asn1.x509.PrivateKeyUsagePeriod;
import com.bradezo.provider.asn1.x509.RSAPublicKeyStructure;
import com.bradezo.provider.asn1.x509.ReasonFlags;
import com.bradezo.provider.asn1.x509.SubjectDirectoryAttributes;
import com.bradezo.provider.asn1.x509.SubjectKeyIdentifier;
import com.bradezo.provider.asn1.x509.TBSCertificateStructure;
import com.bradezo.provider.asn1.x509.X509CertificateStructure;
import com.bradezo.provider.asn1.x509.X509Extension;
import com.bradezo.provider.asn1.x509.X509Extensions;
import com.bradezo.provider.asn1.x509.X509Name;
import com.bradezo.provider.asn1.x509.qualified.Iso4217CurrencyCode;
import com.bradezo.provider.asn1.x509.qualified.MonetaryValue;
import com.bradezo.provider.asn1.x509.qualified.QCStatement;
import com.bradezo.provider.i18n.filter.TrustedInput;
import com.bradezo.provider.jce.provider.BradezoProvider;
import com.bradezo.provider.util.encoders.Base64;
import com.bradezo.provider.util.encoders.Hex;
import com.bradezo.provider.util.io.pem.PemObject;
import com.bradezo.provider.util.io.pem.PemReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * X.509 인증서에 대한 Utility 클래스
 */
public class CertUtil {
	/**
	 * 가독성이 있도록 표기할 수 있는 형태의 확장 영역을 반환한다.
	 * 
	 * @param certificate 확장 영역을 표기하기를 원하는 대상 X.509 인증서
	 * @return 표기 가능한 형태의 확장 영역을 가진 객체를 반환한다.
	 * @throws CertificateEncodingException 
	 * @throws IOException
	 */
	public static List<CertExtension> getDisplayX509Extensions(X509Certificate certificate) throws CertificateEncodingException, IOException {
		// Each extension yields one CertExtension holding its OID string, its critical flag and a
		// display string, and the list keeps the order in which the extension OIDs are enumerated.
		// Every branch below assigns ext before it is added, so no value leaks from one iteration
		// into the next.
		ArrayList<CertExtension> x509Extensions=new ArrayList<CertExtension>();
		// The TBS bytes are parsed again here, so the extension values come out as ASN.1 objects
		// and not as the wrapped octet strings that the JDK accessor returns.
		X509Extensions extension=TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(certificate.getTBSCertificate())).getExtensions();
		Enumeration<ASN1ObjectIdentifier> oidEnum=extension.oids();
		CertExtension ext=null;
		while(oidEnum.hasMoreElements()){
			ASN1ObjectIdentifier oid=(ASN1ObjectIdentifier)oidEnum.nextElement();
			X509Extension ex=extension.getExtension(oid);
			HashMap<String, String> oidAlg= CertExtension.oidNames;
			// Each known OID has its own formatter; an OID that matches none of them reaches the
			// final else and is shown as hex.
			if(oid.equals(X509Extensions.KeyUsage)){
				StringWriter strWriter=new StringWriter();
				PrintWriter pWriter=new PrintWriter(strWriter);
				// Each usage bit that is set is printed with a ", " prefix, and the order of these
				// checks fixes the order of the output.
				KeyUsage usage=KeyUsage.getInstance(X509Extension.convertValueToObject(ex));
				if(usage.hasUsages(KeyUsage.digitalSignature)){
					pWriter.print(", DigitalSignature");
				}
				if(usage.hasUsages(KeyUsage.nonRepudiation)){
					pWriter.print(", NonRepudiation");
				}
				if(usage.hasUsages(KeyUsage.keyEncipherment)){
					pWriter.print(", KeyEncipherment");
				}
				if(usage.hasUsages(KeyUsage.dataEncipherment)){
					pWriter.print(", DataEncipherment");
				}
				if(usage.hasUsages(KeyUsage.keyAgreement)){
					pWriter.print((", KeyAgreement"));
				}
				if(usage.hasUsages(KeyUsage.keyCertSign)){
					pWriter.print(", KeyCertSign");
				}
				if(usage.hasUsages(KeyUsage.cRLSign)){
					pWriter.print(", CRLSign");
				}
				if(usage.hasUsages(KeyUsage.encipherOnly)){
					pWriter.print(", EncipherOnly");
				}
				if(usage.hasUsages(KeyUsage.decipherOnly)){
					pWriter.print(", DecipherOnly");
				}
				pWriter.close();
				// substring(2) removes the separator in front of the first item, e.g.
				// DigitalSignature and NonRepudiation give ", DigitalSignature, NonRepudiation",
				// which becomes "DigitalSignature, NonRepudiation".
				ext=new CertExtension(oid.getId(),ex.isCritical(),strWriter.toString().substring(2));
			}else if(oid.equals(X509Extensions.CertificatePolicies)){
				StringWriter strWriter=new StringWriter();
				PrintWriter pWriter=new PrintWriter(strWriter);
				// The output has one "Certificate Policy:" block per PolicyInformation, with any
				// qualifiers indented under it by tab depth.
				ASN1Sequence seq=(ASN1Sequence)X509Extension.convertValueToObject(ex);
				if(seq!=null){
					for(int i=0;i<seq.size();i++){
						PolicyInformation pInfo=PolicyInformation.getInstance(seq.getObjectAt(i));
						pWriter.println("Certificate Policy:");
						// oidDisplayName turns the policy OID into its display form, so the
						// identifier line does not need a lookup table here.
						pWriter.println(CertHelper.newBuilder("\tPolicy Identifier=").append(CertExtension.oidDisplayName(pInfo.getPolicyIdentifier())).toString());
						//Policy Qualifier
						ASN1Sequence pSeq=pInfo.getPolicyQualifiers();
						// Policy qualifiers are optional, so when they are missing the block ends
						// after the identifier line.
						if(pSeq!=null ) {
							for(int j=0;j<pSeq.size();j++){
								PolicyQualifierInfo pqi=PolicyQualifierInfo.getInstance(pSeq.getObjectAt(j));
								pWriter.println("\t\tPolicy Qualifier Info:");
								pWriter.println(CertHelper.newBuilder("\t\t\tPolicy Qualifier Id=").append(CertExtension.oidDisplayName(pqi.getPolicyQualifierId())).toString());
								pWriter.println("\t\t\tQualifier:");
								// The qualifier is printed through its ASN.1 toString without
								// further decoding, whatever its type.
								pWriter.println("\t\t\t\t"+pqi.getQualifier().toString());
							}
						}
					}
				}
				pWriter.close();
				ext=new CertExtension(oid.getId(),ex.isCritical(),strWriter.toString());
			}else if(oid.equals(X509Extensions.SubjectKeyIdentifier)){
				SubjectKeyIdentifier skid=SubjectKeyIdentifier.getInstance(X509Extension.convertValueToObject(ex));
				// Only the key identifier bytes are shown, as hex through CertExtension.toHex.
				ext=new CertExtension(oid.getId(),ex.isCritical(),CertExtension.toHex(skid.getKeyIdentifier()));
			}else if(oid.equals(X509Extensions.SubjectDirectoryAttributes)){
				// Every value of every attribute is appended; date-of-birth values get a labelled
				// line, and any other value is written as its OID followed by the value's
				// toString.
				SubjectDirectoryAttributes sda=SubjectDirectoryAttributes.getInstance(X509Extension.convertValueToObject(ex));
				Vector<Attribute> attributes=sda.getAttributes();
				String subjectAttrs="";
				for(int i=0;i<attributes.size();i++){
					Attribute attr=(Attribute)attributes.get(i);
					ASN1Set values=attr.getAttrValues();
					for(int j=0;j<values.size();j++){
						if(attr.getAttrType().equals(X509Name.DATE_OF_BIRTH)){
							ASN1GeneralizedTime date=ASN1GeneralizedTime.getInstance(values.getObjectAt(j));
							// getTime gives the generalized time as text, which is put on a new
							// line after the labelled OID.
							subjectAttrs+="DateOfBirth (OID: "+attr.getAttrType().getId()+")"+CertExtension.LINE_SEPARATOR+" "+date.getTime();
						}else{
							// The builder is seeded with the text so far, so each non-date value
							// is concatenated straight onto the previous one.
							subjectAttrs=CertHelper.newBuilder(subjectAttrs).append(attr.getAttrType().getId()).append(" ").append(values.getObjectAt(j).toString()).toString();
						}
					}
				}
				ext=new CertExtension(oid.getId(),ex.isCritical(),subjectAttrs);
			}else if(oid.equals(X509Extensions.PrivateKeyUsagePeriod)){
				PrivateKeyUsagePeriod pkup=PrivateKeyUsagePeriod.getInstance(X509Extension.convertValueToObject(ex));
				// The two bounds are joined with "-" using their toString forms.
				String usagePeriods=pkup.getNotBefore()+"-"+pkup.getNotAfter();
				ext=new CertExtension(oid.getId(),ex.isCritical(),usagePeriods);
			}else if(oid.equals(X509Extensions.SubjectAlternativeName)){
				StringWriter strWriter=new StringWriter();
				PrintWriter pWriter=new PrintWriter(strWriter);
				// Each alternative name is written through the shared printGeneralName helper at
				// depth 0, with no heading above it.
				GeneralNames gNames=GeneralNames.getInstance((ASN1Sequence)X509Extension.convertValueToObject(ex));
				GeneralName[] names=gNames.getNames();
				for(GeneralName g:names){
					CertExtension.printGeneralName(g, pWriter, 0);
				}
				ext=new CertExtension(oid.getId(),ex.isCritical(),strWriter.toString());
			}else if(oid.equals(X509Extensions.IssuerAlternativeName)){
				// The issuer alternative name is not decoded; like the default branch, it shows
				// the raw extension octets as hex.
				String authorityName=CertExtension.toHex(ex.getValue().getOctets());
				ext=new CertExtension(oid.getId(),ex.isCritical(),authorityName);
			}else if(oid.equals(X509Extensions.QCStatements)){
				// Each QCStatement is checked in turn against the known statement IDs, and its
				// text is appended to one accumulated string.
				ASN1Sequence qcSeq=(ASN1Sequence)X509Extension.convertValueToObject(ex);
				String monetaryString="";
				for(int i=0;i<qcSeq.size();i++){
					QCStatement qcs=QCStatement.getInstance(qcSeq.getObjectAt(i));
					// Compliance and SSCD statements are only flags, so just their label and OID
					// are written.
					if(QCStatement.id_etsi_qcs_QcCompliance.equals(qcs.getStatementId())){
						monetaryString+="QcCompliance (OID: "+qcs.getStatementId()+")"+CertExtension.LINE_SEPARATOR;
					}else if(QCStatement.id_qcs_pkixQCSyntax_v1.equals(qcs.getStatementId())){
						monetaryString=CertHelper.newBuilder(monetaryString).append(qcs.getStatementId()).append(" id_qcs_pkixQCSyntax_v1").toString();
					}else if(QCStatement.id_etsi_qcs_QcSSCD.equals(qcs.getStatementId())){
						monetaryString+="QcSSCD (OID: "+qcs.getStatementId()+")"+CertExtension.LINE_SEPARATOR;
					}else if(QCStatement.id_etsi_qcs_RetentionPeriod.equals(qcs.getStatementId())){
						String msg="QcEuRetentionPeriod (OID: "+qcs.getStatementId()+")"+CertExtension.LINE_SEPARATOR;
						// The retention period text is the label line passed through String.format
						// with the statement info as the argument.
						monetaryString=CertHelper.newBuilder(monetaryString).append(String.format(msg,qcs.getStatementInfo().toString())).toString();

					}else if(QCStatement.id_etsi_qcs_LimiteValue.equals(qcs.getStatementId())){
						// The limit is amount × 10^exponent, computed in double; for example,
						// amount 5 with exponent 3 gives 5 × 1000 = 5000.0.
						MonetaryValue monvalue=MonetaryValue.getInstance(qcs.getStatementInfo());
						Iso4217CurrencyCode currency=monvalue.getCurrency();
						double amount=monvalue.getAmount().doubleValue();
						double exp=monvalue.getExponent().doubleValue();
						double value=amount*Math.pow(10, exp);
						// An ISO 4217 currency is alphabetic or numeric, and which form is set
						// decides whether the code is shown as letters or as a number.
						if(currency.isAlphabetic()){
							monetaryString+="QcEuLimitValue (OID: "+qcs.getStatementId()+")"+Arrays.toString(new Object[]{currency.getAlphabetic(),
									new TrustedInput(new Double(value)),
									monvalue
								});

						}else{
							monetaryString+=" QcLimitValueNum"+Arrays.toString(new Object[]{
								new Integer(currency.getNumeric()),new TrustedInput(new Double(value)),
								monvalue
							});
						}
					}else{
						// Any statement ID not listed above is still reported, by its OID, so no
						// statement is silently dropped.
						monetaryString+=" QcUnknownStatement: "+qcs.getStatementId();
					}
				}
				ext=new CertExtension(oid.getId(),ex.isCritical(),monetaryString);
			}else if(oid.equals(X509Extensions.AuthorityInfoAccess)){
				StringWriter strWriter=new StringWriter();
				PrintWriter pWriter=new PrintWriter(strWriter);
				// Each access description prints its method through oidDisplayName and its
				// location as an indented general name.
				AuthorityInformationAccess aia=AuthorityInformationAccess.getInstance(X509Extension.convertValueToObject(ex));
				AccessDescription[] accessDesps=aia.getAccessDescriptions();
				for(int i=0;i<accessDesps.length;i++){
					AccessDescription description=accessDesps[i];
					pWriter.println("Authority Info Access:");
					pWriter.println("\tAccess Method="+CertExtension.oidDisplayName(description.getAccessMethod()));
					pWriter.println("\tAccess Location:");
					// The depth passed to printGeneralName differs per caller (0, 1, 2, 3) to follow the
					// nesting of the surrounding headings.
					CertExtension.printGeneralName(description.getAccessLocation(), pWriter, 2);
				}
				pWriter.close();
				ext=new CertExtension(oid.getId(),ex.isCritical(),strWriter.toString());
			}else if(oid.equals(X509Extensions.AuthorityKeyIdentifier)){
				StringWriter strWriter=new StringWriter();
				PrintWriter pWriter=new PrintWriter(strWriter);
				AuthorityKeyIdentifier aki=AuthorityKeyIdentifier.getInstance(X509Extension.convertValueToObject(ex));
				// The key identifier is always printed as hex; the issuer and serial lines below
				// are written only when those optional fields are present.
				pWriter.println(CertHelper.newBuilder("KeyID=").append(CertExtension.toHex(aki.getKeyIdentifier())).toString());
				if(aki.getAuthorityCertIssuer()!=null){
					pWriter.println("Certificate Issuer:");
					GeneralName[] authorityCertIssuer=aki.getAuthorityCertIssuer().getNames();
					for(GeneralName auth:authorityCertIssuer){
						CertExtension.printGeneralName(auth, pWriter, 1);
					}
				}
				if(aki.getAuthorityCertSerialNumber()!=null){
					// The serial number is shown in base 16, e.g. 255 becomes "ff".
					pWriter.println(CertHelper.newBuilder("Certificate SerialNumber=").append(aki.getAuthorityCertSerialNumber().toString(16)).toString());
				}
				pWriter.close();
				ext=new CertExtension(oid.getId(),ex.isCritical(),strWriter.toString());
			}else if(oid.equals(X509Extensions.CRLDistributionPoints)){
				StringWriter strWriter=new StringWriter();
				PrintWriter pWriter=new PrintWriter(strWriter);
				// Each distribution point prints a heading and then its name, chosen by type: 0
				// means a full name list, and any other value is labelled as relative to the CRL
				// issuer.
				CRLDistPoint rdp=CRLDistPoint.getInstance(X509Extension.convertValueToObject(ex));
				DistributionPoint[] points=rdp.getDistributionPoints();
				for(int i=0;i<points.length;i++){
					DistributionPointName dname=points[i].getDistributionPoint();
					pWriter.println("CRL Distribution Point:");
					pWriter.println("\tDistribution Point Name:");
					pWriter.println((dname.getType()==0?"\t\tFull Name:":"\t\tName Relative To CRL Issuer:"));
					// The names are printed at depth 3, so they sit under the three heading levels
					// written just above.
					GeneralNames gnames=GeneralNames.getInstance(dname.getName());
					GeneralName[] names=gnames.getNames();
					for(int j=0;j<names.length;j++){
						CertExtension.printGeneralName(names[j], pWriter, 3);
					}
					// CRL issuer names are printed with their plain toString, without the
					// printGeneralName layout.
					GeneralNames crlIssuer=points[i].getCRLIssuer();
					if(crlIssuer!=null){
						GeneralName[] issuerNames=crlIssuer.getNames();
						for(int j=0;j<issuerNames.length;j++){
							pWriter.println(issuerNames[j].toString());
						}
					}

					ReasonFlags reasons=points[i].getReasons();
					if(reasons!=null){
						// Reason flags form a bit mask, and each flag is tested with a bitwise AND
						// so that every reason that is set gets its own line.
						if((reasons.intValue()&ReasonFlags.unused)!=0){
							pWriter.println("Unused");
						}

						if((reasons.intValue()&ReasonFlags.keyCompromise)!=0){
							pWriter.println("KeyCompromise");
						}

						if((reasons.intValue()&ReasonFlags.cACompromise)!=0){
							pWriter.println("CACompromise");
						}

						if((reasons.intValue()&ReasonFlags.affiliationChanged)!=0){
							pWriter.println("AffiliationChanged");
						}

						if((reasons.intValue()&ReasonFlags.superseded)!=0){
							pWriter.println("Superseded");
						}

						if((reasons.intValue()&ReasonFlags.cessationOfOperation)!=0){
							pWriter.println("CessationOfOperation");
						}


						if((reasons.intValue()&ReasonFlags.certificateHold)!=0){
							pWriter.println("CertificateHold");
						}

						if((reasons.intValue()&ReasonFlags.privilegeWithdrawn)!=0){
							pWriter.println("PrivilegeWithdrawn");
						}

						if((reasons.intValue()&ReasonFlags.aACompromise)!=0){
							pWriter.println("AACompromise");
						}
					}
				}
				pWriter.close();
				ext=new CertExtension(oid.getId(),ex.isCritical(),strWriter.toString());
			}else if(oid.equals(X509Extensions.ExtendedKeyUsage)){
				ExtendedKeyUsage eku=ExtendedKeyUsage.getInstance(X509Extension.convertValueToObject(ex));
				// The map turns known key purpose IDs into short names; it is rebuilt each time an
				// ExtendedKeyUsage extension is met.
				HashMap<KeyPurposeId, String> keyNames=new HashMap<KeyPurposeId,String>(22);
				keyNames.put(KeyPurposeId.anyExtendedKeyUsage,"anyExtendedKeyUsage");
				keyNames.put(KeyPurposeId.id_kp_serverAuth,"serverAuth");
				keyNames.put(KeyPurposeId.id_kp_clientAuth,"clientAuth");
				keyNames.put(KeyPurposeId.id_kp_codeSigning,"codeSigning");
				keyNames.put(KeyPurposeId.id_kp_emailProtection,"emailProtection");
				keyNames.put(KeyPurposeId.id_kp_ipsecEndSystem,"ipsecEndSystem");
				keyNames.put(KeyPurposeId.id_kp_ipsecTunnel,"ipsecTunnel");
				keyNames.put(KeyPurposeId.id_kp_ipsecUser,"ipsecUser");
				keyNames.put(KeyPurposeId.id_kp_timeStamping,"timeStamping");
				keyNames.put(KeyPurposeId.id_kp_OCSPSigning,"OCSPSigning");
				keyNames.put(KeyPurposeId.id_kp_dvcs,"dvcs");
				keyNames.put(KeyPurposeId.id_kp_sbgpCertAAServerAuth,"sbgpCertAAServerAuth");
				keyNames.put(KeyPurposeId.id_kp_scvp_responder,"scvp_responder");
				keyNames.put(KeyPurposeId.id_kp_eapOverPPP,"eapOverPPP");
				keyNames.put(KeyPurposeId.id_kp_eapOverLAN,"eapOverLAN");
				keyNames.put(KeyPurposeId.id_kp_scvpServer,"scvpServer");
				keyNames.put(KeyPurposeId.id_kp_scvpClient,"scvpClient");
				keyNames.put(KeyPurposeId.id_kp_ipsecIKE,"ipsecIKE");
				keyNames.put(KeyPurposeId.id_kp_capwapAC,"capwapAC");
				keyNames.put(KeyPurposeId.id_kp_capwapWTP,"capwapWTP");
				keyNames.put(KeyPurposeId.id_kp_smartcardlogon,"smartcardlogon");
				KeyPurposeId[] keyPIds=eku.getUsages();
				String keyPurposeId="";
				for(int i=0;i<keyPIds.length;i++){
					// A purpose missing from the map makes get return null, so string
					// concatenation writes the word null before the OID.
					keyPurposeId+=" "+(String)keyNames.get(keyPIds[i])+" (OID: "+keyPIds[i]+")"+CertExtension.LINE_SEPARATOR;
				}
				ext=new CertExtension(oid.getId(),ex.isCritical(),keyPurposeId);
			}else{
				// Unrecognised extensions show their whole extension value octets as hex, so they
				// stay visible without a decoder.
				String extensionName=CertExtension.toHex(ex.getValue().getOctets());
				ext=new CertExtension(oid.getId(),ex.isCritical(),extensionName);
			}
			x509Extensions.add(ext);
		}
		return x509Extensions;
	}

	/**
	 * PEM 포맷의 인증서 정보를 x509인증서를 반환한다. 
	 * @param pemString PEM 형식의 인증서 정보
	 * @throws CertificateException
	 * @throws IOException
	 */
	public static X509Certificate createFromPEM(String pemString) throws CertificateException, IOException{
		X509Certificate cert=null;
		// PemReader reads the first PEM block in the string, and only its Base64 body is handed to
		// the certificate factory.
		PemReader pemReader=new PemReader(new StringReader(pemString));
		BradezoProvider crypto=CryptoConfig.provider;
		CertificateFactory factory=CertificateFactory.getInstance("X.509",crypto);
		try {
			// readPemObject returns null when no PEM block is found; getContent then throws a
			// NullPointerException, which is printed and rethrown to the caller.
			PemObject obj=pemReader.readPemObject();
			byte[] buff=obj.getContent();
			ByteArrayInputStream is=new ByteArrayInputStream(buff);
			is.available();
			// The decoded DER bytes are parsed by an X.509 factory on the configured provider.
			cert=(X509Certificate) factory.getInstance("X.509",crypto).generateCertificate(is);
		} catch (NullPointerException e) {
			e.printStackTrace();
			throw e;
		}
		return cert;
	}
	/**
	 * <p>x509인증서 파일에서 X509Certificate 객체를 생성한다.</p>
	 * 
	 * @throws CertificateException
	 * @throws FileNotFoundException
	 * @see com.bradezo.dolphin.crypto.CertUtil#generateCertificate(InputStream)
	 */
	public static X509Certificate generateCertificate(File x509CertificateFile) throws CertificateException, FileNotFoundException {
		// The stream stays null when the FileInputStream constructor throws, so the finally block
		// only closes a stream that was actually opened.
		InputStream is = null;
		X509Certificate cert = null;
		try {
			is = new FileInputStream(x509CertificateFile);
			// Parsing is delegated to the InputStream overload, so the file and byte-array
			// overloads share one factory path.
			cert = generateCertificate(is);
		} finally {
			// Errors on close are ignored, so a certificate that parsed successfully is still
			// returned.
			try {if(is!=null)is.close(); } catch (IOException e) {}
		}
		return cert;
	}

	/**
	 * <p>x509인증서에 대한 데이터에서 X509Certificate 객체를 생성한다.</p>
	 * 
	 * @throws CertificateException
	 */
	public static X509Certificate generateCertificate(InputStream certInputStream) throws CertificateException {
		// A new factory is fetched on every call with the configured provider, and it reads one
		// certificate from the stream.
		CertificateFactory factory = CertificateFactory.getInstance("X.509", CryptoConfig.provider);
		X509Certificate cert = (X509Certificate)factory.generateCertificate(certInputStream);
		return cert;
	}

	public static X509Certificate generateCertificate(String base64CertString) throws CertificateException {
		CertificateFactory factory = CertificateFactory.getInstance("X.509", CryptoConfig.provider);
		// The string must be the bare Base64 of the certificate bytes; PEM text with header lines
		// goes through createFromPEM instead.
		X509Certificate cert = (X509Certificate)factory.generateCertificate(
				new ByteArrayInputStream(Base64.decode(base64CertString.getBytes())));
		return cert;
	}

	public static X509Certificate generateCertificate(byte[] certBytes) throws CertificateException {
		InputStream is = null;
		X509Certificate cert = null;
		try {
			is = new ByteArrayInputStream(certBytes);
			// Wrapping the bytes in a stream lets this overload reuse the InputStream overload.
			cert = generateCertificate(is);
		}finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
				}
		}
		return cert;
	}

	/**
	 * 인증서에서 CertficatePolicy OID를 추출하여 반환한다.
	 * 
	 * @param cert 대상 X.509 인증서
	 * @return 인증서에 설정된 CertficatePolicy OID
	 * @throws IOException
	 */
	public static String[] getCertificatePolicyOID(X509Certificate cert) throws IOException {
		// get certificate policy
		byte[] certPolicy = cert.getExtensionValue(X509Extensions.CertificatePolicies.getId());
		// getExtensionValue returns null when the extension is absent, and an empty array is
		// returned in that case.
		if (certPolicy == null) return new String[0];
		// get octet string
		ASN1OctetString derOctetString = (ASN1OctetString)ASN1Primitive.fromByteArray(certPolicy);
		// get seq
		ASN1Sequence asn1Seq = (ASN1Sequence) ASN1Primitive.fromByteArray(derOctetString.getOctets());
		// The JDK value is an OCTET STRING that wraps the extension, which is why it was unwrapped
		// above before the policy sequence is read; the array has one slot per PolicyInformation,
		// e.g. two policies give length 2.
		String[] certPolicyOIDs = new String[asn1Seq.size()];
		// get policy info
		for (int i = 0; i < asn1Seq.size(); i++) {
			PolicyInformation policyInfo = PolicyInformation.getInstance(asn1Seq.getObjectAt(i));
			// Only the policy identifier OIDs are kept, in the order the policies appear;
			// qualifiers are ignored.
			certPolicyOIDs[i] = policyInfo.getPolicyIdentifier().getId();
		}
		return certPolicyOIDs;
	}

	/**
	 * 인증서의 지문(Fingerprint)을 추출하여 반환한다.
	 * 
	 * @param cert 대상 X.509 인증서
	 * @return 인증서의 지문
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateEncodingException
	 */
	public static String getFingerPrint(X509Certificate cert) throws NoSuchAlgorithmException, CertificateEncodingException {
		// The fingerprint is SHA-1 over the full DER encoding of the certificate, signature
		// included.
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		md.update(cert.getEncoded());
		// The 20-byte digest becomes 40 upper-case hex characters, with no separators.
		return Hex.toHexString(md.digest()).toUpperCase();
	}

	/**
	 * X.509 인증서의 IssuerDN을 반환한다.
	 * 
	 * @param cert X.509 인증서
	 * @return 문자로된 IssuerDN
	 */
	public static String getIssuerDN(X509Certificate cert) {
		// RFC2253 output lists the RDNs in reverse order compared with the encoded sequence.
		String issuerDN = cert.getIssuerX500Principal().getName("RFC2253");
		return issuerDN;
	}

	/**
	 * 인증서의 Issuer에 해당하는 X500Name을 반환한다.
	 * 
	 * @param certificate X.509 인증서
	 * @return Issuer에 해당하는 X500Name 객체
	 * @throws CertificateEncodingException
	 * @throws IOException
	 */
	public static X500Name getIssuerX509Name(X509Certificate certificate) throws CertificateEncodingException, IOException {
		// Unlike getIssuerDN, this returns the parsed ASN.1 name from the TBS bytes, without
		// converting it to a string.
		return TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(certificate.getTBSCertificate())).getIssuer();
	}

	/**
	 * X.509 인증서 공개키에 대한 알고리즘 OID를 반환한다.
	 * 
	 * @param cert X509.v3 기반의 인증서
	 * @return 공개키 알고리즘의 OID 문자열, 실패 시 null
	 */
	public static String getPublicKeyAlgName(X509Certificate cert) {
		String algName = null;
		try {
			// This is the OID string of the subject public key algorithm, not a readable algorithm
			// name.
			algName = TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(cert.getTBSCertificate())).getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm().getId();
		} catch (CertificateEncodingException | IOException e) {
			e.printStackTrace();
		}
		return algName;
	}

	/**
	 * RSA 키사이즈를 추출한다.
	 * @param certificate X.509 인증서
	 * @return RSA 키 사이즈
	 * @throws CertificateEncodingException
	 * @throws IOException
	 */
	public static final int getRSAKeySize(X509Certificate certificate) throws CertificateEncodingException, IOException {
		// The whole encoded certificate is parsed here, not just its TBS part, to reach the
		// subject public key info.
		X509CertificateStructure certStructure=X509CertificateStructure.getInstance(ASN1Primitive.fromByteArray(certificate.getEncoded()));
		// The public key bits are read as an RSA modulus and exponent structure, so this method
		// expects an RSA key.
		RSAPublicKeyStructure publicKey=RSAPublicKeyStructure.getInstance(certStructure.getSubjectPublicKeyInfo().getPublicKey());
		// The size is the bit length of the modulus, e.g. a 2048-bit modulus gives 2048.
		return publicKey.getModulus().bitLength();
	}

	private static String getSubejctDnInAttrTypeLowerCase(X509Certificate certificate) {
		String subjectDN = null;
		// The subject is taken from the JDK principal's DER encoding and then re-read as an
		// X500Name.
		byte[] tbsCertificate=certificate.getSubjectX500Principal().getEncoded();
		// the style is applied to this X500Name only
		X500Name x500name=X500Name.getInstance(RFC4519Style.INSTANCE, X500Name.getInstance(tbsCertificate));
		subjectDN=x500name.toString();
		return subjectDN;
	}

	/**
	 * <p>x509 공인인증서의 CN 값을 반환한다.</p>
	 * 
	 * @param certificate cerficicate 공인인증서
	 * @return 공인인증서의 CN 값
	 */
	public static String getSubjectCN(X509Certificate certificate) {
		// Delegates to getSubjectEntry, so it returns null when the certificate cannot be parsed.
		return getSubjectEntry(certificate, X509Name.CN);
	}

	/**
	 * X.509 인증서의 SubjectDN을 반환한다.
	 * 
	 * @param cert X509.v3 형식의 인증서
	 * @return SubjectDN 스트링
	 */
	public static String getSubjectDN(X509Certificate cert) {
		// Uses the JDK principal directly, with no ASN.1 re-parse.
		String subjectDN = cert.getSubjectX500Principal().getName("RFC2253");
		return subjectDN;
	}

	/**
	 * X.509 인증서의 SubjectDN을 반환한다.
	 * 
	 * @param cert X509.v3 형식의 인증서
	 * @param useStandardAttrType attr type을 RFC4519 스타일을 사용한다면 true, 과거 스타일을 사용한다면 false
	 * @return SubjectDN 스트링 
	 */
	public static String getSubjectDN(X509Certificate cert, boolean useStandardAttrType) {
		// true prints RFC4519 attribute type names through that style; false returns
		// the RFC2253 form from the JDK principal.
		if (useStandardAttrType)
			return getSubejctDnInAttrTypeLowerCase(cert);
		else
			return getSubjectDN(cert);
	}

	/**
	 * X.509 인증서의 SubjectDN을 반환한다.
	 * 
	 * @param cert X509.v3 형식의 인증서
	 * @param useStandardAttrType attr type을 RFC4519 스타일을 사용한다면 true, 과거 스타일을 사용한다면 false
	 * @param useGovDefine 별도로 정의된 스타일을 사용한다면 true, 아니라면 false
	 * @return SubjectDN 스트링 
	 */
	public static String getSubjectDN(X509Certificate cert, boolean useStandardAttrType, boolean useGovDefine) {
		String subjectDN = null;
		byte[] tbsCertificate=cert.getSubjectX500Principal().getEncoded();
		X500NameStyle style=null;
		// The two flags choose one of four styles: standard plus defined gives
		// WVStyle.STANDARD_INSTANCE, standard alone gives RFC4519Style, defined alone gives
		// WVStyle.INSTANCE, and neither gives BCStyle.
		if(useStandardAttrType){
			if(useGovDefine){
				style=WVStyle.STANDARD_INSTANCE;
			}else{
				style=RFC4519Style.INSTANCE;
			}
		}else{
			if(useGovDefine){
				style=WVStyle.INSTANCE;
			}else{
				style=BCStyle.INSTANCE;
			}
		}
		// the style is applied to this X500Name only
		X500Name x500name=X500Name.getInstance(style, X500Name.getInstance(tbsCertificate));
		subjectDN=x500name.toString();
		return subjectDN;
	}

	/**
	 * 인증서에서 해당 객체 식별자와 일치하는 Subject 엔트리를 문자열로 추출하여 반환한다.
	 * 
	 * @param cert 대상 X.509 인증서
	 * @param oid 추출 대상 엔트리의 oid
	 * @return 추출된 Subject 엔트리에 대한 문자열 값
	 */
	public static String getSubjectEntry(X509Certificate cert, ASN1ObjectIdentifier oid) {
		String entryVal = null;
		try {
			// The subject is read from the parsed TBS structure rather than from the JDK
			// principal.
			TBSCertificateStructure tbsStructure=TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(cert.getTBSCertificate()));
			RDN rdn=tbsStructure.getSubject().getRDNs(oid)[0];
			if(rdn==null) {
				throw new IllegalArgumentException(oid.toString()+" does not exist in the certificate");
			}
			// [0] picks the first RDN that holds the OID, and getFirst takes that RDN's first
			// type-and-value pair, whose value is turned into a string.
			entryVal=rdn.getFirst().getValue().toString();
		}catch(CertificateEncodingException | IOException e) {
			e.printStackTrace();
		}
		return entryVal;
	}

	/**
	 * <p>x509 공인인증서의 O 값을 반환한다.</p>
	 * 
	 * @param certificate cerficicate 공인인증서
	 * @return 공인인증서의 O 값
	 */
	public static String getSubjectO(X509Certificate certificate) {
		// Delegates to getSubjectEntry with the organization OID, so failures give null as for
		// getSubjectCN.
		return getSubjectEntry(certificate, X509Name.O);
	}

	/**
	 * 인증서의 Subject에 대한 X500Name을 반환한다.
	 * @param certificate X.509인증서
	 * @return Subject
	 * @throws CertificateEncodingException
	 * @throws IOException
	 */
	public static X500Name getSubjectX509Name(X509Certificate certificate) throws CertificateEncodingException, IOException {
		// Returns the subject name parsed from the TBS bytes, as the counterpart of
		// getIssuerX509Name.
		return TBSCertificateStructure.getInstance(ASN1Primitive.fromByteArray(certificate.getTBSCertificate())).getSubject();
	}

	/**
	 * x509인증서를 PEM형식으로 변환한다. 
	 * @param cert PEM형식으로 변환하기를 원하는 x509인증서
	 * @return x509인증서를 PEM형식으로 표현한 문자열 
	 * @throws IOException
	 */
	public static String toPEM(X509Certificate cert) throws IOException{
		java.io.StringWriter out=new java.io.StringWriter();
		// The PEM writer writes into an in-memory StringWriter, so no file or stream is involved.
		JcaPEMWriter writer=new JcaPEMWriter(out);
		writer.writeObject(cert);
		// Closing the writer before reading out makes sure any text it still holds reaches the
		// StringWriter.
		writer.close();
		return out.toString();
	}

}
