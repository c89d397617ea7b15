package com.lordara.fidohub.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.alvivik.finance.library.KFTCDeviceInfo;
import org.alvivik.finance.library.KFTCException;

/**
 * FIDO for Hub SDK를 활용하기 위한 클래스입니다. 클라이언트 어플리케이션에서 SDK 의 기능을 직접 호출하는 클래스입니다. 컨텍스트 정보를 멤버
 * 변수로 가지고 있습니다.
 */
public class FidoHubManager {

    /**
     * 요청 종류별 전문번호를 Lookup 하기 위한 테이블입니다. 이 전문번호는 정형화된 전문의 "TR" 필드에 기록됩니다.
     */
    private HashMap<Integer, Integer> codes = new HashMap<Integer, Integer>();

    /**
     * SDK 실행에 필요한 안드로이드 표준 컨텍스트입니다.
     */
    private Context context;
    protected FidoHubMessenger engine;

    /**
     * device ID 생성 모드를 지정합니다.
     */
    private int deviceIdMode = MODE_NEW_DEVICE_ID;

    /**
     * 새로운 ID 생성 모드입니다.
     * 엔진에 저장된 디바이스 ID 를 이용합니다.
     */
    public static final int MODE_NEW_DEVICE_ID = 0;
    
    /**
     * 이전 ID 생성 모드입니다.
     * KFTCDeviceInfo 라이브러리를 사용합니다.
     */

    public static final int MODE_OLD_DEVICE_ID = 1;

    /**
     * 생성자는 TR 코드를 지정하고 전문 처리 엔진을 생성합니다.
     *
     * @param context Context 사용을 위한 변수.
     */
    public FidoHubManager(Context context) {
        // Request type to TR code: 1 register, 2 auth, 3 deregister, 4 NIDCN list, 5 compatible
        // auth. buildRequest looks codes up by these types.
        this.codes.put(1, 200101);
        this.codes.put(2, 200201);
        this.codes.put(3, 200401);
        this.codes.put(4, 200203);
        this.codes.put(5, 200204);

        this.context = context;
        engine = new FidoHubMessenger(this.context);
    }

    /**
     * 생성자는 TR 코드를 지정하고 전문 처리 엔진을 생성합니다.
     *
     * @param context Context 사용을 위한 변수.
     * @param mode 디바이스 ID 생성 모드 지정을 위한 변수.
     */
    public FidoHubManager(Context context, int mode) {
        // Same table as the other constructor; both must stay identical.
        this.codes.put(1, 200101);
        this.codes.put(2, 200201);
        this.codes.put(3, 200401);
        this.codes.put(4, 200203);
        this.codes.put(5, 200204);

        this.context = context;
        this.engine = new FidoHubMessenger(this.context);
        // Any value other than MODE_OLD_DEVICE_ID makes buildRequest use the device ID held by the
        // engine.
        this.deviceIdMode = mode;
    }

    /**
     * FIDO ID 등록 전문을 생성합니다.
     *
     * @param useDummy true 이면 "Y", 아니면 "N" 을 호환 설정 값으로 전달합니다.
     * @return 등록 요청 전문을 되돌려줍니다.
     */
    public String reg(boolean useDummy) {
        String flag = "N";
        if (useDummy) {
            flag = "Y";
        }
        return requestCompatible(flag);
    }

    /**
     * FIDO ID 등록 전문을 만듭니다. TR코드를 지닙니다.
     *
     * @param compatible 구 클라이언트 호환 인증을 위한 설정 ("Y" or "N")
     * @return 생성된 등록 요청 전문 문자열
     */
    private String requestCompatible(String compatible) {
        // The flag is kept in the engine, not in the returned JSON.
        engine.putValue(DataKeys.compatible.getName(), compatible);

        // Every request builder stores "MI" here, so a certificate set before the call does not
        // carry into this request.
        setTlsCertificate(null);

        return buildRequest(1);
    }

    /**
     * FIDO 인증 요청 전문을 생성합니다.
     *
     * @return FIDO 인증 요청용 정형 전문을 문자열로 되돌려줍니다.
     */
    public String auth() {
        setTlsCertificate(null);
        return buildRequest(2);
    }

    /**
     * FIDO ID 등록 해제 전문을 생성합니다.
     *
     * @return 등록 해제 요청 전문을 되돌려줍니다.
     */
    public String deReg() {

        setTlsCertificate(null);

        return buildRequest(3);
    }

    /**
     * 단말에 등록된 NIDCN 목록 요청 전문을 생성합니다.
     *
     * @return NIDCN 목록 요청 전문을 되돌려줍니다.
     */
    public String reqNidcnList() {

        setTlsCertificate(null);

        return buildRequest(4);
    }

    /**
     * 지정한 AAID 로 호환 인증 요청 전문을 생성합니다.
     */
    public String compatibleAuth(String aaid) {
        setTlsCertificate(null);

        // Kept in the engine so buildRequest can read it back. Only type 5 adds it to the JSON.
        engine.putValue(DataKeys.nidcnAaid.getName(), aaid);

        return buildRequest(5);
    }

    /**
     * 클라이언트가 TLS 인증서 정보를 SDK 에게 전달하기 위한 함수입니다.
     *
     * @param tlsCert TLS 인증서 정보. 비어 있으면 "MI" 가 저장됩니다.
     */
    public void setTlsCertificate(String tlsCert) {
        // Both null and empty store "MI".
        engine.putValue(
                DataKeys.tlsCert.getName(),
                TextUtils.isEmpty(tlsCert) ? "MI" : tlsCert
        );
    }

    /**
     * Builds the JSON with device ID, OS "1" and the TR code for type. A type missing from codes
     * gives TR "null". If an exception occurs, the fields put so far are still returned.
     */
    private String buildRequest(int type) {

        JSONObject request = new JSONObject();

        try {
            // The old mode asks KFTCDeviceInfo for the ID. Every other mode uses the engine value
            // stored under deviceId.
            if (deviceIdMode == MODE_OLD_DEVICE_ID){
                request.put("DATA_KEY_DID", KFTCDeviceInfo.getDeviceUniqueID(context));
            } else {
                request.put("DATA_KEY_DID", engine.getValue(DataKeys.deviceId.getName()));
            }
            request.put("DATA_KEY_OS","1");
            request.put(DataKeys.TR.getName(), String.valueOf(codes.get(type)));

            // Only compatible auth carries the AAID that compatibleAuth stored.
            if (type == 5) {
                request.put(
                        DataKeys.nidcnAaid.getName(),
                        engine.getValue(DataKeys.nidcnAaid.getName())
                );
            }
        } catch (Exception e) {
        }
        return request.toString();
    }

    /**
     * 만들어진 FIDO 전문 정형 문자열을 엔진에 전달하여 처리를 요청하는 함수입니다.
     *
     * @param forWhat 어떤 FIDO 전문을 처리할지 결정합니다.
     * @param req     FIDO 전문 정형 문자열입니다. 별도로 만들거나 변형하는 작업을 해서는 안됩니다.
     */
    public void handle(int forWhat, String req, FidoHubCallback callback) {

            // forWhat and req go to the engine unchanged. Results arrive through callback.
            engine.startRequest(forWhat, req, callback);

    }

    /**
     * 인증 응답 전문에서 결과 코드와 실패 횟수를 읽어들이는 함수입니다.
     *
     * @param response FIDO 인증 전문의 답신 전문입니다.
     * @return 전문 분석 결과를 담은 FidoHubAuthResult 클래스의 오브젝트
     */
    public FidoHubAuthResult checkAuthResult(String response) {
        // Returns null for an empty response, for either key missing or null, or when the JSON or
        // a number fails to parse.
        String codeStr;
        if (TextUtils.isEmpty(response))
            return null;
        try {
            JSONObject responseObj = new JSONObject(response);
            if (responseObj.isNull("DATA_KEY_RET_CODE") || responseObj.isNull(
                    "DATA_KEY_AUTH_FAIL_COUNT"))
                return null;
            FidoHubAuthResult result = new FidoHubAuthResult();
            Iterator<String> keys = responseObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every value is read as text, so a code may arrive as a JSON string such as
                // "0" or as a number.
                String val = String.valueOf(responseObj.get(key));
                if (key.equals("DATA_KEY_RET_CODE")) {
                    result.setReturnCode(Integer.parseInt(val));
                } else if (key.equals("DATA_KEY_AUTH_FAIL_COUNT")) {
                    result.setFailCount(Integer.parseInt(val));
                }
            }
            // A return code of 0 with failures recorded is replaced by the engine's stored auth
            // result when one exists. For example, code 0, fail count 2 and stored "5" give code
            // 5.
            if (result.getFailCount() > 0 && result.getReturnCode() == 0) {
                codeStr = (String) engine.getValue(DataKeys.authResult.getName());
                if (!TextUtils.isEmpty(codeStr))
                    result.setReturnCode(Integer.parseInt(codeStr));
            }
            return result;
        } catch (JSONException j) {
        } catch (NumberFormatException n) {
        }
        return null;
    }

    /**
     * 연동 앱 설치 여부를 확인하는 기능입니다.
     *
     * @return 연동 앱이 설치되어 있는 경우 true 를 반환하고, 아닌 경우 false 를 반환합니다.
     */
    public boolean isLinkAppInstalled() {
        // A KFTCException is reported as not installed.
        boolean ret = false;
        try {
            ret = KFTCDeviceInfo.checkLinkAppInstalled(context);
        } catch (KFTCException ke) {
            ret = false;
        }
        return ret;
    }

    /**
     * ANDROID 지문인식 센서 상태를 체크합니다.
     * 구버전 안드로이드, 센서 미지원 단말이거나 오류가 발생하면 FINGERPRINT_NOT_SUPPORTED,
     * 등록된 지문이 없으면 FINGERPRINT_NOT_ENROLLED_FINGERPRINTS,
     * 호출 권한이 없으면 FINGERPRINT_PERMISSION_DENIED 를 반환합니다.
     *
     * @return 지문인식 센서 타입
     */
    public int getFingerprintSupported() {
        // Checks run in order: API level 23 or higher, then permission, then hardware, then
        // enrolled fingerprints. Any exception reports not supported.
        int ret = FINGERPRINT_NOT_SUPPORTED;

        try {
            if (Build.VERSION.SDK_INT < 23) {
                ret = FINGERPRINT_NOT_SUPPORTED;
            } else {
                int result = ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.USE_FINGERPRINT);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    ret = FINGERPRINT_PERMISSION_DENIED;
                } else {
                    FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                    if (!fingerprintManager.isHardwareDetected()) {
                        ret = FINGERPRINT_NOT_SUPPORTED;
                    } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                        ret = FINGERPRINT_NOT_ENROLLED_FINGERPRINTS;
                    } else {
                        ret = FINGERPRINT_SUPPORTED;
                    }
                }
            }
        } catch (Exception ex) {
            ret = FINGERPRINT_NOT_SUPPORTED;
        }
        return ret;
    }

    /**
     * Values run 0 to 3, each derived from the previous one, so inserting a constant shifts every
     * value after it.
     */
    public static final int FINGERPRINT_SUPPORTED               = 0;
    public static final int FINGERPRINT_NOT_SUPPORTED           = FINGERPRINT_SUPPORTED + 1;
    public static final int FINGERPRINT_NOT_ENROLLED_FINGERPRINTS = FINGERPRINT_NOT_SUPPORTED + 1;
    public static final int FINGERPRINT_PERMISSION_DENIED       = FINGERPRINT_NOT_ENROLLED_FINGERPRINTS + 1;
}
