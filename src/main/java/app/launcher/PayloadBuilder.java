package app.launcher;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON bodies of the launcher server's requests. */
public class PayloadBuilder {

    private static JSONObject device(NetworkProfile profile, ResponseFacade info) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("profile", profile.name());
        o.put("regId", info.getRegId());
        o.put("lineNumber", info.getLineNumber());
        o.put("phoneNumber", info.getPhoneNumber());
        o.put("accountId", info.getAccountId());
        o.put("operatorCode", info.getOperatorCode());
        o.put("modelCode", info.getModelCode());
        return o;
    }

    private static void state(JSONObject o, boolean bgDataRestrict, boolean bgAppRestrict, boolean roaming)
            throws JSONException {
        o.put("bgDataRestrict", bgDataRestrict);
        o.put("bgAppRestrict", bgAppRestrict);
        o.put("roaming", roaming);
    }

    private static void pending(JSONObject o, StorageAdapter storage) throws JSONException {
        if (storage != null && storage.hasRequiredValues()) {
            o.put("region", storage.readPrimaryValue());
            o.put("country", storage.readSecondaryValue());
            o.put("carrier", storage.readTertiaryValue());
        }
    }

    private static void request(JSONObject o, XcFullRequestData data) throws JSONException {
        if (data == null) return;
        o.put("source", data.getSource());
        o.put("type", data.getType());
        o.put("flag", data.getFlag());
        o.put("requestPhoneNumber", data.getPhoneNumber());
        o.put("signature", data.getSignature());
        o.put("returnUrl", data.getReturnUrl());
        o.put("currency", data.getCurrency());
        o.put("amount", data.getAmount());
    }

    public static String createXcFullRequest(NetworkProfile profile, ResponseFacade info, StorageAdapter storage,
            String regId, String lineNumber, boolean bgDataRestrict, boolean bgAppRestrict, boolean roaming,
            String simNumber, String simOperator, String timestamp) {
        try {
            JSONObject o = device(profile, info);
            o.put("regId", regId);
            o.put("lineNumber", lineNumber);
            state(o, bgDataRestrict, bgAppRestrict, roaming);
            pending(o, storage);
            o.put("simNumber", simNumber);
            o.put("simOperator", simOperator);
            o.put("timestamp", timestamp);
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String createGkFlagRequest(NetworkProfile profile, ResponseFacade info, XcFullRequestData data,
            boolean bgDataRestrict, boolean bgAppRestrict, boolean roaming) {
        try {
            JSONObject o = device(profile, info);
            request(o, data);
            state(o, bgDataRestrict, bgAppRestrict, roaming);
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String createNumberRequest(NetworkProfile profile, ResponseFacade info, String number) {
        try {
            JSONObject o = device(profile, info);
            o.put("number", number);
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String createFullCheckRequest(NetworkProfile profile, ResponseFacade info, StorageAdapter storage,
            String simNumber, boolean bgDataRestrict, boolean bgAppRestrict, boolean roaming, String simOperator,
            String timestamp) {
        try {
            JSONObject o = device(profile, info);
            pending(o, storage);
            o.put("simNumber", simNumber);
            state(o, bgDataRestrict, bgAppRestrict, roaming);
            o.put("simOperator", simOperator);
            o.put("timestamp", timestamp);
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String createGkJson(NetworkProfile profile, ResponseFacade info, XcFullRequestData data,
            String simNumber, boolean bgDataRestrict, boolean bgAppRestrict, boolean roaming, String simOperator) {
        try {
            JSONObject o = device(profile, info);
            request(o, data);
            o.put("simNumber", simNumber);
            state(o, bgDataRestrict, bgAppRestrict, roaming);
            o.put("simOperator", simOperator);
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String createXcOnlyRequest(NetworkProfile profile, ResponseFacade info, StorageAdapter storage) {
        try {
            JSONObject o = device(profile, info);
            pending(o, storage);
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject payment(PaymentChannel channel, ResponseFacade store, NetworkProfile options)
            throws JSONException {
        JSONObject o = device(options, store);
        o.put("channel", channel.name());
        return o;
    }

    public static String createGkRequest(PaymentChannel channel, String sessionState, ResponseFacade store,
            NetworkProfile options) {
        try {
            JSONObject o = payment(channel, store, options);
            o.put("sessionState", sessionState);
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String createObRequest(PaymentChannel channel, IntentParams params, ResponseFacade store,
            NetworkProfile options) {
        try {
            JSONObject o = payment(channel, store, options);
            o.put("merchantId", params.getMerchantId());
            o.put("orderId", params.getOrderId());
            o.put("amount", params.getAmount());
            o.put("currency", params.getCurrency());
            o.put("returnUrl", params.getReturnUrl());
            o.put("notifyUrl", params.getNotifyUrl());
            o.put("callbackUrl", params.getCallbackUrl());
            o.put("sandbox", params.isSandbox());
            o.put("signature", params.getSignature());
            o.put("sign", params.getSign());
            o.put("payType", params.getPayType());
            o.put("version", params.getVersion());
            o.put("timestamp", params.getTimestamp());
            o.put("nonce", params.getNonce());
            o.put("extra", params.getExtra());
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static String createHRequest(PaymentChannel channel, IntentPayload payload, ResponseFacade store,
            NetworkProfile options) {
        try {
            JSONObject o = payment(channel, store, options);
            o.put("requestType", payload.getRequestType());
            o.put("region", payload.getRegion());
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
