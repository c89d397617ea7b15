/*
 * Signs data with the private key of a user certificate and returns the result in several forms:
 * CMS signatures over a digest or a file, an extra signer added to an existing signature, JSON
 * batches of signatures, and signed UCPID consent requests. Each public entry point first unlocks
 * the key with certId.getNPKIPrivateKeyInfo(password), then passes the key and certificate to
 * CmsSigner. Library exceptions are turned into WCryptoException codes, and a
 * Pkcs8PaddingException is reported as an incorrect password. The file format is four DER objects
 * placed one after another: concatFileInfo writes them, and fileSignAdd reads them back in the
 * same order. Results are raw bytes, a WSignResult (signature plus Base64 of the key holder's
 * localKeyId), or a JSON string.
 */
package com.bradezo.delfino.android;

import com.unboundid.ucpid.ModuleInfo;
import com.unboundid.ucpid.ModuleVersion;
import com.unboundid.ucpid.PersonInfoReq;
import com.unboundid.ucpid.UCPIDRequestInfo;
import com.unboundid.config.CertFilterHolder;
import com.unboundid.filecrypt.Base64Codec;
import com.unboundid.filecrypt.CertFilterManager;
import com.unboundid.filecrypt.CryptoUtil;
import com.unboundid.filecrypt.JsonParseException;
import com.unboundid.crypto.CmsSigner;
import com.unboundid.crypto.CryptoException;
import com.unboundid.crypto.Pkcs8PaddingException;
import com.unboundid.crypto.PrivateKeyHolder;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WSignType;
import com.bradezo.dolphin.crypto.CertUtil;
import com.bradezo.provider.asn1.ASN1InputStream;
import com.bradezo.provider.asn1.ASN1OctetString;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.ASN1Sequence;
import com.bradezo.provider.asn1.ASN1UTCTime;
import com.bradezo.provider.asn1.DEROctetString;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.jce.provider.BradezoProvider;
import com.bradezo.provider.util.encoders.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 전자서명 관련 Machine Function를 제공하는 클래스
 */
public class WSign
{
    /**
     * Runs once when the class loads, so the provider is registered before any method here is
     * called; Security.addProvider does nothing if a provider with the same name is already
     * installed.
     */
    static
    {
        Security.addProvider(new BradezoProvider());
    }

    /**
     * Passes a null signingTime; what null means is left to the five-argument overload and
     * CmsSigner.
     */
    public static byte[] fileSign(WCertID certID, WPassword password, String filename, byte[] data) throws WCryptoException
    {
        return fileSign(certID, password, filename, data, null);
    }

    /**
     * 사용자 인증서를 이용하여 File을 전자 서명
     * @param certId 사용자 식별자
     * @param password 비밀번호
     * @param filename 원본파일이름
     * @param data 원본파일
     * @param signingTime
     * @return 전자서명된 byte[] 파라미터
     * @throws WCryptoException
     */
    public static byte[] fileSign(WCertID certId, WPassword password, String filename, byte[] data, Date signingTime)
            throws WCryptoException {
        try
        {
            // The key is unlocked first, so a wrong password fails before any hashing or signing
            // work is done.
            PrivateKeyHolder holder = certId.getNPKIPrivateKeyInfo(password);
            byte[][] content = {data};
            // hashChain receives an array of chunks; here it holds one element, the whole file.
            // fileSignAdd must rebuild the same one-element array to verify against this hash.
            byte[] hashOfContent = CryptoUtil.hashChain(1, content);
            // Signs the hash, not the raw file. The final true flag matches the one fileSignAdd
            // passes when adding a signer, while the digest methods pass false.
            byte[] signed = CmsSigner.signDigest(hashOfContent, holder.key, certId.getCertificate(), signingTime, true);
            // add file
            byte[] filenameAdded = concatFileInfo(signed, new DERUTF8String(filename), new ASN1UTCTime(new Date()), new DEROctetString(data));
            // The layout is SignedData, filename, a UTCTime taken from the device clock, and the
            // file bytes. The UTCTime is always the current time, even when signingTime is given.
            return filenameAdded;
        }
        catch(Pkcs8PaddingException e)
        {
            // This catch must come before the CryptoException catch; sign() shows that
            // Pkcs8PaddingException is caught as a CryptoException.
            throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
        }
        catch (CryptoException e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        }
    }

    public static byte[] fileSignAdd(WCertID certId, WPassword password, byte[] signedWithFilename) throws WCryptoException
    {
        return fileSignAdd(certId, password, signedWithFilename, null);
    }

    /**
     * 사용자 인증서를 이용하여 File을 전자 서명
     * @param certId 사용자 식별자
     * @param password 비밀번호
     * @param signedWithFilename 서명(및 파일)된 내용
     * @param signingTime
     * @return 전자서명 추가 byte[] 파라미터
     * @throws WCryptoException
     */
    public static byte[] fileSignAdd(WCertID certId, WPassword password, byte[] signedWithFilename, Date signingTime)
            throws WCryptoException {
        try
        {
            // Unlocking the key before parsing means a wrong password is reported even when the
            // input is malformed.
            PrivateKeyHolder holder = certId.getNPKIPrivateKeyInfo(password);

            // ASN1: CmsData, DERUTF8String(filename), ASN1UTCTime(signed time), DEROctetString(data)
            ASN1InputStream stream = new ASN1InputStream(signedWithFilename);
            // One stream reads the four DER objects that concatFileInfo joined together, in order;
            // each readObject call moves to the next object.
            ASN1Primitive primitive = stream.readObject();
            // A null object or one of another type fails the instanceof test, so truncated or
            // reordered input throws here.
            if (!(primitive instanceof ASN1Sequence))
                throw new WCryptoException("!ASN1Sequence(CmsSignedData):" + primitive, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
            // The sequence is re-encoded so that CmsSigner gets the SignedData as separate DER
            // bytes.
            byte[] signedData = primitive.getEncoded();

            primitive = stream.readObject();
            if (!(primitive instanceof DERUTF8String))
                throw new WCryptoException("!DERUTF8String:" + primitive, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
            DERUTF8String filename = (DERUTF8String) primitive;

            primitive = stream.readObject();
            if (!(primitive instanceof ASN1UTCTime))
                throw new WCryptoException("!ASN1UTCTime:" + primitive, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
            ASN1UTCTime timeInfo = (ASN1UTCTime) primitive;

            primitive = stream.readObject();
            if (!(primitive instanceof DEROctetString))
                throw new WCryptoException("!DEROctetString:" + primitive, WErrorCode.WERR_CMS_INVALID_SIGNED_DATA);
            // Stored as ASN1OctetString because concatFileInfo takes that type when the bundle is
            // rebuilt.
            ASN1OctetString content = (ASN1OctetString) primitive;

            byte[][] hashesOfContent = {content.getOctets()};
            // Recomputes the same one-chunk hash that fileSign signed, so the verification on the
            // next line checks that the existing signatures cover this exact file content.
            byte[] hashOfHashes = CryptoUtil.hashChain(1, hashesOfContent);
            // verify
            CmsSigner.verifySignedData(signedData, hashOfHashes);

            // Adds the new signer to the verified SignedData. The filename, the original UTCTime
            // and the content are reused unchanged when the bundle is rebuilt.
            byte[] signedWithNewSigner = CmsSigner.addSignerToSignedData(signedData, holder.key, certId.getCertificate(), signingTime, true);
            return concatFileInfo(signedWithNewSigner, filename, timeInfo, content);
        }
        catch (IOException e) {
            // IOException from ASN.1 reading or re-encoding is reported with this code.
            throw new WCryptoException(e, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        }
        catch(Pkcs8PaddingException e)
        {
            throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
        }
        catch (CryptoException e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        }
    }

    public static WSignResult mdSign(WCertID certId, WPassword password, byte[]hashOfPlaintext) throws WCryptoException
    {
        // Delegates with a null signingTime.
        return mdSign(certId, password, hashOfPlaintext, null);
    }

    /**
     * 사용자 인증서를 이용하여 Digest 정보를 전자서명
     * @param certId 사용자 식별자
     * @param password 비밀번호
     * @param hashOfPlaintext 해쉬 byte array
     * @param signingTime
     * @return 전자서명된 데이터(Base64) 결과
     * @throws WCryptoException
     */
    public static WSignResult mdSign(WCertID certId, WPassword password, byte[] hashOfPlaintext, Date signingTime)
            throws WCryptoException {
        try
        {
            PrivateKeyHolder holder = certId.getNPKIPrivateKeyInfo(password);

            // The caller supplies the digest; this method never sees the plaintext.
            byte[] signature = CmsSigner.signDigest(hashOfPlaintext, holder.key, certId.getCertificate(), signingTime, false);
            // vidRandom is the Base64 of the key holder's localKeyId and is returned with every
            // WSignResult.
            String vidRandom = Base64.toBase64String(holder.localKeyId);
            return new WSignResult(signature, vidRandom);
        }
        catch(Pkcs8PaddingException e)
        {
            throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
        }
        catch (CryptoException e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        }
    }

    public static WSignResult mdSignAdd(WCertID certId, WPassword password, String signedCms) throws WCryptoException
    {
        return mdSignAdd(certId, password, signedCms, null);
    }

    /**
     * 사용자 인증서를 이용하여 Digest 정보를 전자서명
     * @param certId 사용자 식별자
     * @param password 비밀번호
     * @param signedCms CMS Signed 결과 Base64 데이터
     * @return 전자서명된 데이터(Base64) 결과
     * @throws WCryptoException
     */
    public static WSignResult mdSignAdd(WCertID certId, WPassword password, String signedCms, Date signingTime)
            throws WCryptoException {
        try
        {
            PrivateKeyHolder holder = certId.getNPKIPrivateKeyInfo(password);

            // The input must be standard Base64 of DER-encoded SignedData.
            byte[] cmsDer = Base64.decode(signedCms);
            // Existing signatures are verified before a signer is added. Unlike fileSignAdd, null
            // is passed in place of a content hash.
            CmsSigner.verifySignedData(cmsDer, null);
            byte[] newCms =  CmsSigner.addSignerToSignedData(cmsDer, holder.key, certId.getCertificate(), signingTime, false);
            String vidRandom = Base64.toBase64String(holder.localKeyId);
            return new WSignResult(newCms, vidRandom);
        }
        catch(Pkcs8PaddingException e)
        {
            throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
        }
        catch (CryptoException e) {
            throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
        }
    }

    /**
     * 사용자 인증서를 이용하여 signData 정보를 전자서명
     * @param certId 사용자 식별자
     * @param password 비밀번호
     * @param signData 전자서명 대상
     * @param tstInfo 전자서명된 일시정보
     *        null이면 현재디바이스의 서명일시 기준 signingTime을 만든다
     * @return 전자서명된 string 결과
     * @throws WCryptoException
     */
    public static String scrapingSign(WCertID certId, WPassword password, List<byte[]> signData, Date tstInfo)
            throws WCryptoException {
        // Every path either assigns a value to result or throws.
        String result = "";
        try
        {
            // Checked before the key is unlocked, so a null certId gets WERR_INVALID_PARAMETER
            // instead of a NullPointerException.
            if(certId == null)
                throw new WCryptoException("[sign]wcertid null", WErrorCode.WERR_INVALID_PARAMETER);

            PrivateKeyHolder holder;
            holder = certId.getNPKIPrivateKeyInfo(password);

            // One timestamp is shared by every entry, so all signingTime values in the output are
            // equal.
            if (tstInfo == null)
                tstInfo = new Date();

            JSONArray jsonSignArr = new JSONArray();
            // Each input gives three signatures. An empty list still unlocks the key and returns
            // an empty signData array with the certificate fields.
            for(byte[] data : signData)
            {
                // A raw RSA signature, stored as "p1".
                byte[] sig = CmsSigner.signWithRsa(data, holder.key, certId.getCertificate());

                // Uses the same PKCS7 filter that sign() uses for CMS_SIGNED_DATA. A new manager
                // is built for each entry.
                CertFilterManager certFilterManager = new CertFilterManager(new CertFilterHolder(), "{signType:PKCS7}");
                byte[] signedWithSigningTime = CmsSigner.signCmsWithTime(data, holder.key, certId.getCertificate(), tstInfo, certFilterManager);
                // The same data signed a second time without the signing time, stored as
                // "p7WithoutSignedAttribute".
                byte[] signedWithoutSigningTime = CmsSigner.signCms(data, holder.key, certId.getCertificate(), certFilterManager);

                JSONObject jsonSign = new JSONObject();
                jsonSign.put("p1", Base64.toBase64String(sig));
                jsonSign.put("p7", Base64.toBase64String(signedWithSigningTime));
                jsonSign.put("p7WithoutSignedAttribute", Base64.toBase64String(signedWithoutSigningTime));
                // Stored as epoch milliseconds, not as formatted text.
                jsonSign.put("signingTime", tstInfo.getTime());
                jsonSignArr.put(jsonSign);
            }
            String vidRandom = Base64.toBase64String(holder.localKeyId);
            Date expiredDate = certId.getWCertificate().getNotAfter();
            // The pattern is formatted in UTC, so the zone text is fixed. Digits and month
            // rendering still follow the device locale.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.getDefault());
            df.setTimeZone(TimeZone.getTimeZone("UTC"));

            JSONObject jsonResult = new JSONObject();
            jsonResult.put("signData", jsonSignArr);
            jsonResult.put("vidRandom", vidRandom);
            jsonResult.put("certExpireDate", df.format(expiredDate));
            // The signer certificate is included as PEM text so the receiver can verify the
            // signatures.
            String cert = CertUtil.toPEM(certId.getCertificate());
            jsonResult.put("cert", cert);
            result = jsonResult.toString();
        }
        catch (JsonParseException e) {
            throw new WCryptoException(e, WErrorCode.WERR_OPTION_FAIL);
        }
        catch(CryptoException | IOException e) {
            // Compares the exact class, so a subclass of Pkcs8PaddingException would be reported
            // as WERR_CRYPTO_FAIL.
            if(e.getClass() == Pkcs8PaddingException.class)
            {
                throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
            }
            else
            {
                throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
            }
        }
        catch(JSONException e){
            // org.json raises JSONException when a value cannot be added to the output.
            throw new WCryptoException(e, WErrorCode.WERR_INVALID_PARAMETER);
        }

        return result;
    }

    /**
     * 사용자 인증서를 이용하여 원문을 전자서명
     * @param certId 사용자 식별자
     * @param password 비밀번호
     * @param signType 전자서명 형식
     *          signType.SIGNATURE : 데이터 서명
     *          signType.CMS_SIGNED_DATA : CMS SignedData 서명
     * @param data 전자서명 대상
     * @param signingTime 전자서명된 일시정보
     * @return 전자서명된 데이터(Base64) 결과
     * @throws WCryptoException
     */
    public static WSignResult sign(WCertID certId, WPassword password, WSignType signType, byte[] data, Date signingTime)
            throws WCryptoException {
        try
        {
            // Checked before the sign type, so a null certId always gets WERR_INVALID_PARAMETER.
            if(certId == null)
                throw new WCryptoException("[sign]wcertid null", WErrorCode.WERR_INVALID_PARAMETER);
            String filter;
            // Any other type, including null, throws before the key is unlocked, so the password
            // is not checked for an invalid type.
            if(signType == WSignType.CMS_SIGNED_DATA)
                filter = "{signType:PKCS7}";
            else if(signType == WSignType.SIGNATURE)
                filter = "{signType:signature}";
            else
                throw new WCryptoException("password invalid SignType", WErrorCode.WERR_INVALID_SIGN_TYPE);

            // A filter string that CertFilterManager cannot parse surfaces as JsonParseException
            // and is mapped to WERR_OPTION_FAIL.
            CertFilterManager certFilterManager = new CertFilterManager(new CertFilterHolder(), filter);

            PrivateKeyHolder holder;
            holder = certId.getNPKIPrivateKeyInfo(password);

            // Both sign types call the same method and differ only in the filter string.
            byte[] signatureData = CmsSigner.signCmsWithTime(data, holder.key, certId.getCertificate(), signingTime, certFilterManager);
            String vidRandom = Base64.toBase64String(holder.localKeyId);
            return new WSignResult(signatureData, vidRandom);

        }
        catch (JsonParseException e) {
            throw new WCryptoException(e, WErrorCode.WERR_OPTION_FAIL);
        }
        catch(CryptoException e) {
            // The exact class check has the same effect as in scrapingSign.
            if(e.getClass() == Pkcs8PaddingException.class)
            {
                throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
            }
            else
            {
                throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
            }
        }
    }

    public static WSignResult sign(WCertID certId, WPassword password, WSignType signType, byte[] data) throws WCryptoException
    {
        return sign(certId, password, signType, data, null);
    }

    public static WSignResult ucpidSign(
            WCertID certId,
            WPassword password,
            String userAgreement,
            WUserAgreeInfo userAgreeInfo,
            String ispUrlInfo,
            String ispNonce) throws WCryptoException {

        // Only the Base64url alphabet is accepted, and at least one character is required. Padding
        // '=' and the standard '+' and '/' are rejected, and a null nonce causes a
        // NullPointerException in matcher.
        Pattern p = Pattern.compile("^[A-Za-z0-9_-]+$");
        Matcher m = p.matcher(ispNonce);
        if (!m.matches())
            throw new WCryptoException("ucpidNonce is not Encoding Base64 url-safe", WErrorCode.WERR_UCPID_NOT_VALID_BASE64URL_ENCODING);

        // toUserAgreeInfo throws IllegalStateException when no consent flag is set; it is not
        // caught here.
        PersonInfoReq personInfoReq = new PersonInfoReq(new DERUTF8String(userAgreement), userAgreeInfo.toUserAgreeInfo());

        // The module version embedded in the request comes from the WDelfino constants.
        ModuleVersion version = new ModuleVersion(
                WDelfino.VERSION_MAJOR,
                WDelfino.VERSION_MINOR,
                WDelfino.VERSION_BUILD,
                WDelfino.VERSION_REVISION);
        ModuleInfo moduleInfo = new ModuleInfo(version);
        // The nonce is passed as decoded bytes, not as text.
        UCPIDRequestInfo ucpidRequestInfo = new UCPIDRequestInfo(UCPIDRequestInfo.VERSION2, Base64Codec.decode(ispNonce), personInfoReq, moduleInfo, ispUrlInfo);

        byte[] ucpidRequestInfoDer = null;
        try {
            // The DER encoding of the request is the content that gets signed.
            ucpidRequestInfoDer = ucpidRequestInfo.getEncoded();
        } catch (IOException e) {
            throw new WCryptoException(e, WErrorCode.WERR_UCPID_REQUEST_INFO_ENCODING_FAIL);
        }

        try
        {
            // Signs as CMS SignedData through the four-argument overload, so signingTime is null.
            return sign(certId, password, WSignType.CMS_SIGNED_DATA, ucpidRequestInfoDer);
        }
        catch(WCryptoException e)
        {
            // Passes the exception on unchanged, with its original error code.
            throw e;
        }
    }

    /**
     * No outer wrapper is added. The reader can split the bundle again only because each DER
     * object carries its own length.
     */
    private static byte[] concatFileInfo(
            byte[] signedData,
            DERUTF8String filename,
            ASN1UTCTime timestamp,
            ASN1OctetString file) throws WCryptoException {
        try
        {
            ByteArrayOutputStream concat = new ByteArrayOutputStream();
            concat.write(signedData);
            concat.write(filename.getEncoded());
            concat.write(timestamp.getEncoded());
            concat.write(file.getEncoded());
            return concat.toByteArray();
        }
        catch (IOException e) {
            throw new WCryptoException(e, WErrorCode.WERR_PKCS12_CREATE_FAIL);
        }
    }

    /**
     * Input is a JSON array. Each element needs orgCode, ucpidRequestInfo and consentInfo, and a
     * missing key raises JSONException, reported as WERR_INVALID_PARAMETER.
     */
    public static String multiSignForMyData(WCertID certId, WPassword password, String ucpidRequestList) throws WCryptoException {

        try {
            JSONArray jsonRequestList = new JSONArray(ucpidRequestList);
            JSONArray signedDataList = new JSONArray();
            for (int i = 0; i < jsonRequestList.length(); i++) {
                JSONObject jsonRequest = jsonRequestList.getJSONObject(i);
                String orgCode = jsonRequest.getString("orgCode");
                JSONObject jsonUcpidReq = jsonRequest.getJSONObject("ucpidRequestInfo");
                JSONObject jsonConsentInfo = jsonRequest.getJSONObject("consentInfo");

                // Each element is signed twice, once here and once for the consent, so the key is
                // unlocked twice per element.
                WSignResult signedPersonInfoRequest = ucpidSign(
                        certId,
                        password,
                        jsonUcpidReq.getString("userAgreement"),
                        new WUserAgreeInfo(jsonUcpidReq.getJSONObject("userAgreeInfo")),
                        jsonUcpidReq.getString("ispUrlInfo"),
                        jsonUcpidReq.getString("ucpidNonce"));

                // The consent is signed as the UTF-8 bytes of its JSON text exactly as
                // JSONObject.toString renders it.
                byte[] consentInfoDer = jsonConsentInfo.toString().getBytes("UTF-8");
                WSignResult signedConsentInfo = sign(certId, password, WSignType.CMS_SIGNED_DATA, consentInfoDer);
                JSONObject jsonSignedDataList = new JSONObject();
                jsonSignedDataList.put("orgCode", orgCode);
                // Decodes the standard Base64 from WSignResult and re-encodes it with Base64Codec,
                // the codec that ucpidSign uses for the nonce.
                jsonSignedDataList.put("signedPersonInfoReq", Base64Codec.encode(Base64.decode(signedPersonInfoRequest.getSignedData())));
                jsonSignedDataList.put("signedConsent", Base64Codec.encode(Base64.decode(signedConsentInfo.getSignedData())));
                // Using index i keeps each output entry in the same position as its request.
                signedDataList.put(i, jsonSignedDataList);
            }
            JSONObject jsonResult = new JSONObject();
            jsonResult.put("signedDataList", signedDataList);
            // caOrg is the "O" attribute of the certificate subject.
            jsonResult.put("caOrg", certId.getWCertificate().getSubjectValue("O"));
            return jsonResult.toString();

        } catch (JSONException e) {
            throw new WCryptoException(e, WErrorCode.WERR_INVALID_PARAMETER);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this branch is not reached in
            // practice.
            throw new WCryptoException(e);
        }
    }

    /**
     * 사용자 인증서를 이용하여 signData 정보를 전자서명
     * @param certId 사용자 식별자
     * @param password 비밀번호
     * @param signData 전자서명 대상
     * @return 전자서명된 string 결과
     * @throws WCryptoException
     */
    public static String scrapingSign(WCertID certId, WPassword password, List<byte[]> signData)
            throws WCryptoException {
        return scrapingSign(certId, password, signData, null);
    }
}
