package app.launcher;

import com.pririra.util.PririraLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Posts a JSON request to the launcher server and reads its JSON answer. */
public class RequestClient {
    private String resultCode;
    private String errorCode;
    private String errorMessage;
    private String token;

    void setToken(String token) {
        this.token = token;
    }

    /**
     * @return the answer, or null when the server could not be reached or did not answer with JSON
     */
    public RequestParams send(String url, String json, NetworkProfile profile, String contentType) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(profile.getTimeoutMs());
            conn.setReadTimeout(profile.getTimeoutMs());
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", BaseStringUtil.isBlank(contentType) ? "application/json" : contentType);
            if (token != null) conn.setRequestProperty("token", token);
            OutputStream out = conn.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            in.close();
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            resultCode = answer.optString("resultCode", null);
            errorCode = answer.optString("errorCode", null);
            errorMessage = answer.optString("errorMessage", null);
            List<CallInfo> entries = new ArrayList<>();
            JSONArray list = answer.optJSONArray("entries");
            for (int i = 0; list != null && i < list.length(); i++) entries.add(CallInfo.fromJson(list.getJSONObject(i)));
            return new RequestParams(answer.optString("accountId", null), answer.optString("appName", null), entries);
        } catch (Exception e) {
            PririraLog.printStackTrace(e);
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    public String getResultCode() { return resultCode; }
    public String getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
