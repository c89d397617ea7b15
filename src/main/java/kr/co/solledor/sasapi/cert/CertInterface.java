package kr.co.solledor.sasapi.cert;

import kr.co.solledor.sasapi.http.HttpManager;

import org.json.simple.JSONArray;

/**
 * <p>스크립트가 쓰는 인증서 기능 (NPKI/GPKI 인증서 찾기, 개인키 복호화, 전자서명, VID, 암호화 채널)</p>
 */
public interface CertInterface {

    boolean findCert(String cert) throws org.json.simple.parser.ParseException;

    JSONArray getCertListToJson();

    String SKSignData(String data, String kisa_pw, String ec);

    String SignData(String data, String kisa_pw, String ec);

    String SignDataGPKI(String... params);

    int envelopVIDNum(String... params);

    int envelopIdNum(String... params);

    boolean LoadCert(String cert);

    String RSA_public_encrypt(String publickey, String user_string);

    String sign(String Data, String uv);

    String MakeINIpluginData(int versionNumber, String reqString, String userVoComponent1, String url, HttpManager httpManager);

    String MoaSign(String string, String userVoComponent1) throws Exception;

    String MoaSignHSM(String cert, String signData, String hashData, String string);

    String URLEncode(String str);

    String getSerial();

    String getVIDInfo();

    String Idecrypt(String string, String jakseong);

    String IdecryptWithGunzip(String string, String jakseong);

    String Hash(String algorithm, String data);

    boolean verifyPassword(String passwd);

    String getPublicKey();

    String MakeINIpluginData11(String reqString, String publicCert, String signData, String vidRandom, String httpsTime, HttpManager httpManager);

    String getVidRandom(String _vidPass) throws Exception;

    void setIDNum(String juminNumber);

    String SignDataWithEncryptedVidRandom(String signData, String kisa_pw, String ec);

    String SignDataWithYessign_hashcontent(String signData, String kisa_pw, String ec);

    String getEncryptedVidRandom(String nonce, String kisa_pw) throws Exception;

    String channelEncrypt(int Version, String Serverurl, String certb64, String reqType);

    String channelDecrypt(String retrunVal);

    String makeEnvelopedData(String certb64, String data) throws Exception;

    String signDataCMS(String option, String data, String passwd);

    String signDataWithVID(String option, String data, String passwd, String publicCert);
}
