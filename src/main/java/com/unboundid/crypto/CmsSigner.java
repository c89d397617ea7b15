/*
 * Builds, extends and checks CMS SignedData structures and raw RSA signatures for X.509 signing
 * certificates, using the shared CryptoConfig.provider for signing and verification. The signing
 * entry points signCms and signCmsWithTime branch on CertFilterManager.getSignTypeCode: code 2
 * yields a raw signature through signWithRsa, code 1 yields bare SignedData and any other value
 * yields a full ContentInfo. extractMessageDigests is the common parser: verifySignedData and
 * addSignerToSignedData both feed its digest map into CMSSignedData, so the original content is
 * never needed. signDigest and addSignerToSignedData both put a caller-supplied or extracted
 * digest into the messageDigest signed attribute and emit detached SignedData.
 */
package com.unboundid.crypto;

import com.unboundid.cms.CustomAttributeTableGenerator;
import com.unboundid.filecrypt.CertFilterManager;
import com.bradezo.cert.X509CertificateHolder;
import com.bradezo.cert.jcajce.JcaCertStore;
import com.bradezo.cms.CMSAbsentContent;
import com.bradezo.cms.CMSException;
import com.bradezo.cms.CMSProcessableByteArray;
import com.bradezo.cms.CMSSignedData;
import com.bradezo.cms.CMSSignedDataGenerator;
import com.bradezo.cms.CMSSignedGenerator;
import com.bradezo.cms.CMSTypedData;
import com.bradezo.cms.DefaultSignedAttributeTableGenerator;
import com.bradezo.cms.SignerInfoGenerator;
import com.bradezo.cms.SignerInformation;
import com.bradezo.cms.SignerInformationStore;
import com.bradezo.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import com.bradezo.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import com.bradezo.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.operator.ContentSigner;
import com.bradezo.operator.DefaultDigestAlgorithmIdentifierFinder;
import com.bradezo.operator.DefaultSignatureAlgorithmIdentifierFinder;
import com.bradezo.operator.DigestCalculatorProvider;
import com.bradezo.operator.OperatorCreationException;
import com.bradezo.operator.jcajce.JcaContentSignerBuilder;
import com.bradezo.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import com.bradezo.provider.asn1.ASN1Encodable;
import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.ASN1Set;
import com.bradezo.provider.asn1.DEROctetString;
import com.bradezo.provider.asn1.DERSet;
import com.bradezo.provider.asn1.DERUTCTime;
import com.bradezo.provider.asn1.cms.Attribute;
import com.bradezo.provider.asn1.cms.AttributeTable;
import com.bradezo.provider.asn1.cms.CMSAttributes;
import com.bradezo.provider.asn1.nist.NISTObjectIdentifiers;
import com.bradezo.provider.asn1.x509.AlgorithmIdentifier;
import com.bradezo.provider.util.Store;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every member is static, and the only shared setting read is
 * CryptoConfig.provider.
 */
public final class CmsSigner {

	/**
	 * Derives the digest OID from the certificate's signature algorithm name, e.g. "SHA256withRSA"
	 * maps to a signature AlgorithmIdentifier and then to the SHA-256 digest OID; signWithRsa uses
	 * the result to pick its JCA algorithm name.
	 */
	public static final String getDigestAlgorithmOid(X509Certificate certificate) {
		String algName = certificate.getSigAlgName();

		String sigAlgName = certificate.getSigAlgName();
		DefaultSignatureAlgorithmIdentifierFinder defaultSignatureAlgorithmIdentifierFinder = new DefaultSignatureAlgorithmIdentifierFinder();
		AlgorithmIdentifier signatureAlgorithmIdentifier = defaultSignatureAlgorithmIdentifierFinder.find(sigAlgName);
		DefaultDigestAlgorithmIdentifierFinder defaultDigestAlgorithmIdentifierFinder = new DefaultDigestAlgorithmIdentifierFinder();
		// The digest finder works from the signature AlgorithmIdentifier, so a name the signature
		// finder cannot resolve fails here rather than returning a default.
		AlgorithmIdentifier digestAlgorithmIdentifier = defaultDigestAlgorithmIdentifierFinder.find(signatureAlgorithmIdentifier);

		String digestOid = digestAlgorithmIdentifier.getAlgorithm().getId();

		// A null or empty OID falls back to the SHA-256 constant, so callers always receive a
		// non-empty OID string.
		if(digestOid == null || digestOid.length() == 0) {
			digestOid = CMSSignedDataGenerator.DIGEST_SHA256;
		}

		String.format("sign algorithm name[%s]", algName);
		String.format("sign digest algorithm oid [%s]", digestOid);

		return digestOid;
	}

	/**
	 * CMS SignedData 검증
	 * @param signedData
	 * @param messageDigest
	 * @throws WCryptoException
	 */
	public static void verifySignedData(byte[] signedData, byte[] messageDigest) throws WCryptoException {
		try {
			// The map is keyed by each signer's digest algorithm OID and also serves as the
			// precomputed digests for CMSSignedData below.
			Map<String,byte[]> digestMap = extractMessageDigests(signedData);

			// With a null messageDigest the comparison against the caller's digest is skipped and
			// only signatures and cross-signer consistency are checked.
			if (messageDigest != null) {
				String messageDigestSHA256 = NISTObjectIdentifiers.id_sha256.getId();
				byte[] dig = digestMap.get(messageDigestSHA256);

				if (dig == null) {
					throw new WCryptoException(
						"not found sha256 messageDigest in signerInfos",
						WErrorCode.WERR_CMS_MISMATCH_MESSAGE_DIGEST);
				} else if (!Arrays.equals(messageDigest, dig)) {
					throw new WCryptoException(
						"mismatch messageDigest in signerInfos with param",
						WErrorCode.WERR_CMS_MISMATCH_MESSAGE_DIGEST);
				}
			}

			// Supplying the extracted digests lets detached SignedData be verified without the
			// original content.
			CMSSignedData sd = new CMSSignedData(digestMap, signedData);

			Store certs = sd.getCertificates();

			SignerInformationStore signers = sd.getSignerInfos();
			Collection<SignerInformation> c = signers.getSigners();

			JcaSimpleSignerInfoVerifierBuilder infoVerifierBuilder = new JcaSimpleSignerInfoVerifierBuilder().setProvider(CryptoConfig.provider);

			try {
				byte[] messageDigestOld = null;

				for (SignerInformation signer : c) {
					// Each signer is checked against the first embedded certificate matching its
					// signer ID; one failing signer aborts the whole verification.
					if (!signer.verify(infoVerifierBuilder.build((X509CertificateHolder) certs.getMatches(signer.getSID()).iterator().next()))) {
						throw new WCryptoException("cms verify fail", WErrorCode.WERR_CMS_SIGNED_DATA_VERIFY_FAIL);
					}

					Attribute hashattribute = signer.getSignedAttributes().get(CMSAttributes.messageDigest);
					byte[] messageDigestNew = getFirstValueOctets(hashattribute);

					// The first signer only seeds messageDigestOld; from the second on, every
					// signer's messageDigest octets must equal the previous one, so all signers
					// must cover the same digest bytes.
					if (messageDigestOld != null) {
						if (!Arrays.equals(messageDigestOld, messageDigestNew)) {
							throw new WCryptoException("mismatch messageDigest in signerInfos", WErrorCode.WERR_CMS_MISMATCH_MESSAGE_DIGEST);
						}
					}

					messageDigestOld = messageDigestNew;
				}
			} catch (CMSException e) {
				// Failures during signer verification map to WERR_CRYPTO_FAIL, while parse
				// failures caught by the outer handler map to WERR_CMS_INVALID_SIGNED_DATA.
				throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
			} catch (OperatorCreationException e) {
				throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
			} catch (CertificateException e) {
				throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
			}
		} catch (CMSException e) {
			// Reached for CMSException thrown while parsing in extractMessageDigests or building
			// CMSSignedData.
			throw new WCryptoException(e, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
		}
	}

	/**
	 * SignerInfos에 있는 messageDigest를 digest 알고리즘 OID별로 반환한다.
	 * @param signedDataBytes
	 * @return Map<String, byte[]>
	 * @throws CMSException
	 */
	public static Map<String, byte[]> extractMessageDigests(byte[] signedDataBytes) throws CMSException {
		// When two signers share a digest OID, the later signer's digest replaces the earlier one
		// in this map.
		Map<String,byte[]> results = new HashMap<String, byte[]>();
		CMSSignedData signedData = new CMSSignedData(signedDataBytes);

		SignerInformationStore signerStore = signedData.getSignerInfos();
		Collection<SignerInformation> signers = signerStore.getSigners();

		for(SignerInformation signer : signers) {
			ASN1EncodableVector messageDigest = signer.getSignedAttributes().getAll(CMSAttributes.messageDigest);

			// Both a missing messageDigest attribute (size 0) and repeated ones throw, so every
			// signer must carry exactly one.
			if(messageDigest.size() != 1) {
				throw new CMSException("The SignedAttributes in a signerInfo MUST NOT include multiple instances of the message-digest attribute");
			} else {
				ASN1Set messageDigests = ((Attribute)messageDigest.get(0)).getAttrValues();

				if(messageDigests.size() != 1) {
					throw new CMSException("A message-digest attribute MUST have a single attribute value");
				}

				ASN1OctetString observedDigest = (ASN1OctetString)messageDigests.getObjectAt(0).toASN1Primitive();
				// The raw digest octets are stored, not their DER encoding, so they compare
				// directly with a plain digest such as the one passed to verifySignedData.
				results.put(signer.getDigestAlgOID(), observedDigest.getOctets());
			}
		}

		return results;
	}

	/**
	 * Returns the octets of the attribute's first value; any exception, such as an empty set or a
	 * value that is not an octet string, is printed and null is returned.
	 */
	public static byte[] getFirstValueOctets(Attribute attribute) {
		try {
			ASN1Set attrValues = attribute.getAttrValues();
			ASN1Encodable firstValue = attrValues.getObjectAt(0);
			ASN1OctetString oct = (ASN1OctetString) firstValue.toASN1Primitive();
			return oct.getOctets();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}


	/**
	 * 원문에 대한 RSA 서명값(CMS 구조 없음)을 생성한다.
	 * @param data
	 * @param key
	 * @param cert
	 * @return
	 * @throws CryptoException
	 */
	public static byte[]  signWithRsa(final byte[] data, final PrivateKey key, final X509Certificate cert) throws CryptoException {


		// Only when the certificate's digest OID is the SHA-1 constant is SHA1WithRSA used; every
		// other result, including SHA-512, gives SHA256WithRSA.
		String algName = CmsSigner.getDigestAlgorithmOid(cert) == CMSSignedDataGenerator.DIGEST_SHA1 ? "SHA1WithRSA" : "SHA256WithRSA";
		try {
			// The output is the bare signature value over data, with no certificate or attributes
			// attached.
			Signature sig = Signature.getInstance(algName, CryptoConfig.provider);
			sig.initSign(key);
			sig.update(data);
			return sig.sign();
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException(e);
		} catch (InvalidKeyException e) {
			throw new CryptoException(e);
		} catch (SignatureException e) {
			throw new CryptoException(e);
		}
	}

	public static byte[] signCms(final byte[] data, final PrivateKey key, final X509Certificate cert, final CertFilterManager certfilter) throws CryptoException {

		// Sign type 2 bypasses CMS entirely and returns the raw signature from signWithRsa.
		if(certfilter.getSignTypeCode() == 2) {
			//rsa type
			return signWithRsa(data, key, cert);
		} else { //Cms TYPE
			try {

				CMSTypedData msg = new CMSProcessableByteArray(data);

				CMSSignedDataGenerator generator = new CMSSignedDataGenerator();

				List<X509Certificate> certList = new ArrayList<X509Certificate>();
				certList.add(cert);

				JcaCertStore certs = new JcaCertStore(certList);

				// The content signer uses the certificate's own signature algorithm name, so the
				// key must match the certificate's key type.
				JcaContentSignerBuilder signerBuilder = new JcaContentSignerBuilder(cert.getSigAlgName());
				signerBuilder.setProvider(CryptoConfig.provider);
				ContentSigner contentSigner = signerBuilder.build(key);

				JcaDigestCalculatorProviderBuilder digestCalcProviderBuilder = new JcaDigestCalculatorProviderBuilder();
				DigestCalculatorProvider digestCalcProvider = digestCalcProviderBuilder.setProvider(CryptoConfig.provider).build();

				JcaSignerInfoGeneratorBuilder infoGenBuilder = new JcaSignerInfoGeneratorBuilder(digestCalcProvider);
				// No signed attributes are made, so the signature is taken over the content itself.
				SignerInfoGenerator contentSignerInfoGen = infoGenBuilder.setDirectSignature(true).build(contentSigner, cert);

				generator.addSignerInfoGenerator(contentSignerInfoGen);
				generator.addCertificates(certs);

				// Passing true encapsulates the data inside the SignedData, so the output is not
				// detached.
				CMSSignedData cmsSigned = generator.generate(msg, true);

				// Type 1 returns the inner SignedData DER; any other non-2 type returns the
				// ContentInfo wrapping it.
				if(certfilter.getSignTypeCode() == 1) {
					//SignedData only, without the ContentInfo wrapper
					return cmsSigned.toASN1Structure().getContent().toASN1Primitive().getEncoded("DER");
				} else {
					return cmsSigned.toASN1Structure().getEncoded("DER");
				}
			} catch (final Exception e) {
				// Any failure, including provider or encoding errors, becomes a CryptoException
				// carrying the original message.
				throw new CryptoException(e.getMessage(), e);
			}
		}
	}


	/**
	 * 입력받은 평문을 서명한다. 서명 알고리즘은 인증서의 서명 알고리즘을 따른다.
	 *
	 * @param data
	 *            byte[] - 서명할 평문
	 * @param key
	 * @param cert
	 * @param signingTime
	 * @param certfilter
	 * @return CMS 서명 데이터(signed data)
	 * @throws CryptoException
	 */
	public static byte[] signCmsWithTime(byte[] data, PrivateKey key,
			X509Certificate cert, Date signingTime, CertFilterManager certfilter) throws CryptoException {

		//type rsa sing
		if(certfilter.getSignTypeCode() == 2) {
			//rsa type
			return signWithRsa(data, key, cert);
		} else { //Cms TYPE
			getDigestAlgorithmOid(cert);

			try {
				CMSTypedData msg = new CMSProcessableByteArray(data);

				CMSSignedDataGenerator generator = new CMSSignedDataGenerator();

				List<X509Certificate> certList = new ArrayList<X509Certificate>();
				certList.add(cert);
				JcaCertStore certs = new JcaCertStore(certList);

				JcaContentSignerBuilder signerBuilder = new JcaContentSignerBuilder(cert.getSigAlgName());
				signerBuilder.setProvider(CryptoConfig.provider);
				ContentSigner contentSigner = signerBuilder.build(key);

				JcaDigestCalculatorProviderBuilder digestCalcProviderBuilder = new JcaDigestCalculatorProviderBuilder();
				DigestCalculatorProvider digestCalcProvider = digestCalcProviderBuilder.setProvider(CryptoConfig.provider).build();

				JcaSignerInfoGeneratorBuilder infoGenBuilder = new JcaSignerInfoGeneratorBuilder(digestCalcProvider);

				// With a null signingTime the builder keeps its default signed-attribute
				// generator; either way signed attributes are produced, unlike the direct
				// signature in signCms.
				if(signingTime != null) {
					//SigningTime signed attribute
					ASN1EncodableVector attrTablev = new ASN1EncodableVector();
					attrTablev.add(new Attribute(CMSAttributes.signingTime,
							new DERSet(new DERUTCTime(signingTime))));

					AttributeTable signingTimeTable = new AttributeTable(attrTablev);
					infoGenBuilder.setSignedAttributeGenerator(
							new DefaultSignedAttributeTableGenerator(
									signingTimeTable));
				}

				// Signing without setDirectSignature means the signature covers the signed
				// attributes rather than the content directly.
				SignerInfoGenerator contentSignerInfoGen = infoGenBuilder.build(contentSigner, cert);
				generator.addSignerInfoGenerator(contentSignerInfoGen);

				generator.addCertificates(certs);

				String dataOid = CMSSignedGenerator.DATA;
				String OIDTypedData = msg.getContentType().getId();

				int signedAttributeFlags = certfilter.getSignedAttributeFlagsValue();

				// The content is encapsulated, and the sign-type code below selects the output
				// framing exactly as in signCms.
				CMSSignedData cmsSigned = generator.generate(msg, true);

				if(certfilter.getSignTypeCode() == 1) {
					return cmsSigned.toASN1Structure().getContent().toASN1Primitive().getEncoded("DER");
				} else {
					return cmsSigned.toASN1Structure().getEncoded("DER");
				}

			} catch (final Exception e) {
				throw new CryptoException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Appends one SHA256withRSA signer to existing SignedData without needing the content, reusing
	 * the SHA-256 messageDigest already present in the existing signer infos.
	 */
	public static byte[] addSignerToSignedData(byte[] signed, PrivateKey privateKey, X509Certificate signCert, Date signingTime, boolean isConformToApplyPKCS7)
		throws CryptoException, WCryptoException {
		try {

			// Parsing twice, once here and once in CMSSignedData, lets the existing signers be
			// carried over with their digests known.
			Map<String, byte[]> digestMap = extractMessageDigests(signed);

			CMSSignedData sd =  new CMSSignedData(digestMap, signed);

			String messageDigestSHA256 = NISTObjectIdentifiers.id_sha256.getId();
			// Only the SHA-256 entry is reused, so the new signer signs the same digest as an
			// existing SHA-256 signer.
			byte[] messageDigestSHA256Value = digestMap.get(messageDigestSHA256);
			Attribute messageDigest = new Attribute(CMSAttributes.messageDigest,
					new DERSet(new DEROctetString(messageDigestSHA256Value)));

			ASN1EncodableVector attributes = new ASN1EncodableVector();
			attributes.add(messageDigest);

			// A null signingTime is replaced by the current time, so the new signer always carries
			// a signingTime attribute.
			if (signingTime == null) {
				signingTime = new Date();
			}

			attributes.add(new Attribute(CMSAttributes.signingTime,
					new DERSet(new DERUTCTime(signingTime))));

			JcaSimpleSignerInfoGeneratorBuilder infoGeneratorBuilder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider(CryptoConfig.provider).
					setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(new AttributeTable(attributes)));

			// When false, the custom generator replaces the default one set above, built from the
			// same messageDigest and signingTime attributes.
			if (!isConformToApplyPKCS7) {
				infoGeneratorBuilder.setSignedAttributeGenerator(new CustomAttributeTableGenerator(new AttributeTable(attributes)));
			}

			CMSSignedDataGenerator generator = new CMSSignedDataGenerator();

			// Existing signer infos are copied unchanged, so the result holds the old signers plus
			// the new one.
			generator.addSigners(sd.getSignerInfos());
			generator.addSignerInfoGenerator(infoGeneratorBuilder.build("SHA256withRSA", privateKey, signCert));

			Store certStore = sd.getCertificates();
			// The existing embedded certificates are collected and the new signing certificate is
			// added, so the verifier can find a certificate for every signer.
			Collection certCol = certStore.getMatches(null);
			certCol.add(signCert);
			generator.addCertificates(new JcaCertStore(certCol));

			// CMSAbsentContent with false produces detached SignedData wrapped in ContentInfo.
			return generator.generate(new CMSAbsentContent(), false).toASN1Structure().getEncoded("DER");
		} catch (final CMSException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (OperatorCreationException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (CertificateEncodingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		} catch (IOException e) {
			throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
		}
	}

	/**
	 * Signs a precomputed digest by placing it in the messageDigest signed attribute, so the
	 * content itself is never read; the signer uses SHA256withRSA.
	 */
	public static byte[] signDigest(byte[] digest, PrivateKey privateKey, X509Certificate signCert, Date signingTime, boolean isConformToApplyPKCS7)
		throws CryptoException {
		try {
			// verifySignedData later looks up the SHA-256 entry, so a digest made with another
			// algorithm would not match a SHA-256 digest supplied there.
			Attribute messageDigest = new Attribute(CMSAttributes.messageDigest,
					new DERSet(new DEROctetString(digest)));

			ASN1EncodableVector attributes = new ASN1EncodableVector();
			attributes.add(messageDigest);

			if (signingTime == null) {
				signingTime = new Date();
			}

			attributes.add(new Attribute(CMSAttributes.signingTime,
					new DERSet(new DERUTCTime(signingTime))));

			JcaSimpleSignerInfoGeneratorBuilder infoGeneratorBuilder = new JcaSimpleSignerInfoGeneratorBuilder().setProvider(CryptoConfig.provider);
			infoGeneratorBuilder.setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(new AttributeTable(attributes)));

			// As in addSignerToSignedData, false swaps in the custom attribute generator built
			// from the same two attributes.
			if (!isConformToApplyPKCS7) {
				infoGeneratorBuilder.setSignedAttributeGenerator(new CustomAttributeTableGenerator(new AttributeTable(attributes)));
			}

			CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
			// The signing certificate is the only embedded certificate, matching the single signer
			// added here.
			generator.addSignerInfoGenerator(infoGeneratorBuilder.build("SHA256withRSA", privateKey, signCert));

			List<X509Certificate> certList = Arrays.asList(signCert);
			generator.addCertificates(new JcaCertStore(certList));

			// The output is detached SignedData wrapped in ContentInfo, since no content is
			// attached.
			return generator.generate(new CMSAbsentContent(), false).toASN1Structure().getEncoded("DER");
		} catch (final Exception e) {
			// Any failure becomes a CryptoException, unlike addSignerToSignedData, which raises
			// WCryptoException.
			throw new CryptoException(e.getMessage(), e);
		}
	}
}
