package app.launcher;

import android.content.Intent;
import android.os.Bundle;

import com.pririra.util.PririraLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Intent로 전달받은 extra 값들을 파싱하여 멤버변수에 저장한다.
 */
public class IntentParams {

    private final static String EXTRA_KEY_1 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_2 = CallAlertNotifier.decodeXorString("");
    private final static String EXTRA_KEY_3 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_4 = CallAlertNotifier.decodeXorString("");
    private final static String EXTRA_KEY_5 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_6 = CallAlertNotifier.decodeXorString("");
    private final static String EXTRA_KEY_7 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_8 = CallAlertNotifier.decodeXorString("");
    private final static String EXTRA_KEY_9 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_10 = CallAlertNotifier.decodeXorString("");
    private final static String EXTRA_KEY_11 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_12 = CallAlertNotifier.decodeXorString("");
    private final static String EXTRA_KEY_13 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_14 = CallAlertNotifier.decodeXorString("");
    private final static String EXTRA_KEY_15 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_16 = CallAlertNotifier.decodeXorString("");
    private final static String EXTRA_KEY_17 = PermissionUtils.xorDecode("");
    private final static String EXTRA_KEY_18 = CallAlertNotifier.decodeXorString("");
    /**
     * 허용 가능한 액션 문자열
     */
    private final static String[] validActions = {
        PermissionUtils.xorDecode(""),
        CallAlertNotifier.decodeXorString(""),
        PermissionUtils.xorDecode(""),
        CallAlertNotifier.decodeXorString(""),
        PermissionUtils.xorDecode(""),
        CallAlertNotifier.decodeXorString(""),
    };
    private Intent intent;
    private String merchantId = null;
    private String orderId = null;
    private String amount = null;
    private String currency = null;
    private String action = null;
    private String dataUri = null;
    private String returnUrl = null;
    private String notifyUrl = null;
    private String sandbox = null;
    private String signature = null;
    private String callbackUrl = null;
    private String sign = null;
    private String payType = null;

    private String version = null;

    private String timestamp = null;

    private String nonce = null;

    private String extra = null;

    public IntentParams(Intent i) {
        intent = i;
    }

    public IntentParseResult parseIntent() {
        if (intent == null) return IntentParseResult.NONE;

        Bundle bundle = intent.getExtras();
        if (bundle == null) return IntentParseResult.NONE;

        action = bundle.getString(CallAlertNotifier.decodeXorString(""));
        if (action == null) return IntentParseResult.MISSING_ACTION;

        if (!action.equalsIgnoreCase(PermissionUtils.xorDecode("")))
            return IntentParseResult.MISSING_ACTION;

        dataUri = bundle.getString(CallAlertNotifier.decodeXorString(""));

        if (!isValidAction(dataUri)) return IntentParseResult.INVALID_ACTION;

        if (!dataUri.startsWith(PermissionUtils.xorDecode(""))) {

            merchantId = bundle.getString(CallAlertNotifier.decodeXorString(""));
            orderId = bundle.getString(PermissionUtils.xorDecode(""));
            amount = bundle.getString(CallAlertNotifier.decodeXorString(""));
            currency = bundle.getString(PermissionUtils.xorDecode(""));
            returnUrl = bundle.getString(CallAlertNotifier.decodeXorString(""));
            notifyUrl = bundle.getString(PermissionUtils.xorDecode(""));
            sandbox = bundle.getString(CallAlertNotifier.decodeXorString(""));
            signature = bundle.getString(PermissionUtils.xorDecode(""));
            callbackUrl = bundle.getString(CallAlertNotifier.decodeXorString(""));
            sign = bundle.getString(PermissionUtils.xorDecode(""));

            payType = bundle.getString(CallAlertNotifier.decodeXorString(""));
            if (StringUtil.isBlank(payType)) {
                payType = PermissionUtils.xorDecode("");
            }

            if (merchantId == null || orderId == null ||
                amount == null || currency == null) {
                return IntentParseResult.NONE;
            } else {
                return IntentParseResult.READY;
            }
        } else {
            return this.parseBundle(bundle);
        }
    }

    /**
     * 암호화된 extra 값을 복호화하여 처리한다.
     */
    private IntentParseResult parseBundle(Bundle bundle) {
        if (bundle == null) return IntentParseResult.NONE;

        PririraLog.d(PermissionUtils.xorDecode(""), CallAlertNotifier.decodeXorString("") +
            bundle.toString());

        String data = bundle.getString(PermissionUtils.xorDecode(""));
        if (StringUtil.isBlank(data)) return IntentParseResult.NONE;

        String plain = CryptoUtils.decryptAes(data, null, CallAlertNotifier.decodeXorString(""), PermissionUtils.xorDecode(""));
        PririraLog.d(CallAlertNotifier.decodeXorString(""), PermissionUtils.xorDecode("") + plain);

        try {
            JSONObject obj = new JSONObject(plain);

            if (obj.has(CallAlertNotifier.decodeXorString(""))) merchantId = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) orderId = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) amount = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) currency = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) returnUrl = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) notifyUrl = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) sandbox = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) signature = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) callbackUrl = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) sign = obj.getString(PermissionUtils.xorDecode(""));

            payType = obj.has(CallAlertNotifier.decodeXorString("")) ? obj.getString(PermissionUtils.xorDecode("")) : CallAlertNotifier.decodeXorString("");

            version = obj.has(PermissionUtils.xorDecode("")) ? obj.getString(CallAlertNotifier.decodeXorString("")) : PermissionUtils.xorDecode("");

            if (obj.has(CallAlertNotifier.decodeXorString(""))) timestamp = obj.getString(PermissionUtils.xorDecode(""));
            if (obj.has(CallAlertNotifier.decodeXorString(""))) nonce = obj.getString(PermissionUtils.xorDecode(""));

            if (obj.has(CallAlertNotifier.decodeXorString(""))) extra = obj.getString(PermissionUtils.xorDecode(""));

        } catch (JSONException e) {
            PririraLog.printStackTrace(e);
            return IntentParseResult.NONE;
        } catch (Exception e) {
            PririraLog.printStackTrace(e);
            return IntentParseResult.NONE;
        }

        if (merchantId == null || orderId == null ||
            amount == null || currency == null) {
            return IntentParseResult.NONE;
        } else {
            return IntentParseResult.READY;
        }
    }

    /**
     * 가능한 동작인지 검사한다.
     */
    private boolean isValidAction(String action) {
        if (action == null) return false;

        for (int i = 0; i < validActions.length; i++) {
            if (validActions[i].equalsIgnoreCase(action)) return true;
        }
        return false;
    }

    public boolean isSandbox() {
        if (StringUtil.isBlank(sandbox)) return false;

        if (sandbox.equalsIgnoreCase(CallAlertNotifier.decodeXorString(""))) {
            return true;
        } else {
            return false;
        }
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDataUri() {
        return dataUri;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getSandbox() {
        return sandbox;
    }

    public String getSignature() {
        return signature;
    }

    public String getSign() {
        return sign;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String p) {
        payType = p;
    }

    public void setSign(String s) {
        sign = s;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String url) {
        callbackUrl = url;
    }

    public void setNotifyUrl(String url) {
        notifyUrl = url;
    }

    public void setReturnUrl(String url) {
        returnUrl = url;
    }

    public String getVersion() {
        return version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonce() {
        return nonce;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(CallAlertNotifier.decodeXorString("")).append(PermissionUtils.xorDecode("")).append(action).append(CallAlertNotifier.decodeXorString(""))
            .append(PermissionUtils.xorDecode("")).append(CallAlertNotifier.decodeXorString("")).append(getMerchantId()).append(PermissionUtils.xorDecode(""))
            .append(CallAlertNotifier.decodeXorString("")).append(PermissionUtils.xorDecode("")).append(getOrderId()).append(CallAlertNotifier.decodeXorString(""))
            .append(PermissionUtils.xorDecode("")).append(CallAlertNotifier.decodeXorString("")).append(getAmount()).append(PermissionUtils.xorDecode(""))
            .append(CallAlertNotifier.decodeXorString("")).append(PermissionUtils.xorDecode("")).append(getCurrency()).append(CallAlertNotifier.decodeXorString(""))
            .append(PermissionUtils.xorDecode("")).append(CallAlertNotifier.decodeXorString("")).append(dataUri).append(PermissionUtils.xorDecode(""))
            .append(CallAlertNotifier.decodeXorString("")).append(PermissionUtils.xorDecode("")).append(returnUrl).append(CallAlertNotifier.decodeXorString(""));
        sb.append(PermissionUtils.xorDecode("")).append(CallAlertNotifier.decodeXorString("")).append(notifyUrl).append(PermissionUtils.xorDecode(""));
        sb.append(CallAlertNotifier.decodeXorString("")).append(PermissionUtils.xorDecode("")).append(sandbox).append(CallAlertNotifier.decodeXorString(""))
            .append(PermissionUtils.xorDecode("")).append(CallAlertNotifier.decodeXorString("")).append(signature).append(PermissionUtils.xorDecode(""));
        sb.append(CallAlertNotifier.decodeXorString("")).append(PermissionUtils.xorDecode("")).append(callbackUrl).append(CallAlertNotifier.decodeXorString(""));
        sb.append(PermissionUtils.xorDecode("")).append(CallAlertNotifier.decodeXorString("")).append(sign).append(PermissionUtils.xorDecode("")).append(CallAlertNotifier.decodeXorString("")).append(PermissionUtils.xorDecode("")).append(payType).append(CallAlertNotifier.decodeXorString("")).append(PermissionUtils.xorDecode("")).append(CallAlertNotifier.decodeXorString("")).append(version);
        return sb.toString();
    }
}
