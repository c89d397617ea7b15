package com.bradezo.delfino.android.util;

import com.bradezo.delfino.android.certpin.HttpResponseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP POST for the CertPin server (JSON) and the CA's CMP gateway.
 */
public class HttpClient {
    public static final String PKIXCMP = "application/pkixcmp";

    public JSONObject postToJson(URL url, JSONObject body) throws IOException, HttpResponseException, JSONException {
        return new JSONObject(postToString(url, "application/json; charset=UTF-8", body.toString()));
    }

    public String postToString(URL url, String contentType, String body) throws IOException, HttpResponseException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK)
                throw new HttpResponseException(code, conn.getResponseMessage());
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1)
                bo.write(buf, 0, n);
            in.close();
            return bo.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
