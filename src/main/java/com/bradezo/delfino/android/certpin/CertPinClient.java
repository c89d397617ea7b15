package com.bradezo.delfino.android.certpin;

import com.unboundid.filecrypt.CryptoUtil;
import com.unboundid.filecrypt.CryptoRuntimeException;
import com.bradezo.delfino.android.WCertPinConfig;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.util.HttpClient;
import com.bradezo.provider.util.encoders.Base64;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class CertPinClient {
    private final HttpClient httpClient = new HttpClient();
    private static PublicKey publicKey;
    private final WCertPinConfig config;
    private final String storeId;

    private PublicKey getPublicKey() throws CertPinException {
        if(publicKey != null) {
            return publicKey;
        }
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64
                    .decode("" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            ""));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA",
                    CryptoUtil.PROVIDER);
            publicKey = keyFactory.generatePublic(keySpec);
            return publicKey;
        }
        catch (NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        }
        catch (InvalidKeySpecException e) {
            throw new CertPinException(e);
        }
    }

    public CertPinClient(WCertPinConfig config, String storeId) {
        this.config = config;
        this.storeId = storeId;
    }

    private String generateJws(String sharedPassword,
                               HashMap<String, Object> claims) {
        SecretKeySpec sks = new SecretKeySpec(sharedPassword.getBytes(),
                SignatureAlgorithm.HS256.getJcaName());
        return Jwts.builder().setClaims(claims).signWith(sks).compact();
    }

    private JSONObject getNonce()
            throws CertPinException, CertPinResponseException {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("storeId", this.storeId);
            JSONObject res = httpClient.postToJson(
                    new URL(config.getServerUrl(),
                            config.getServerUrl().getPath() + "/nonce"),
                    jsonObject);
            if (res.getInt("code") != 0) {
                throw new CertPinResponseException(res);
            }
            return res;
        } catch (IOException e) {
            throw new CertPinException("CertPin nonce request error", e);
        } catch(JSONException e) {
            throw new CertPinException("CertPin nonce response invalid", e);
        }
        catch (HttpResponseException e) {
            throw new CertPinException("CertPin nonce response invalid", e);
        }
    }

    private String register(String certFp, String type, String nonce,
                            String sharedPassword)
            throws CertPinException, CertPinResponseException {
        try {
            String encryptedPassword = CryptoUtil.encryptRsa(getPublicKey(),
                    sharedPassword);
            HashMap<String, Object> claims = new HashMap<>();
            claims.put("storeId", this.storeId);
            claims.put("certFP", certFp);
            claims.put("type", type);
            claims.put("encryptedSharedPassword", encryptedPassword);
            claims.put("nonce", nonce);
            String jws = generateJws(sharedPassword, claims);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("jws", jws);
            JSONObject res = httpClient.postToJson(
                    new URL(config.getServerUrl(),
                            config.getServerUrl().getPath() + "/register"),
                    jsonObject);
            if (res.getInt("code") != 0) {
                throw new CertPinResponseException(res);
            }
            return res.getString("serverSecret");
        } catch (InvalidKeyException e) {
            throw new CertPinException("CertPin register error", e);
        } catch (IllegalBlockSizeException e) {
            throw new CertPinException("CertPin register error", e);
        } catch (CertPinException e) {
            throw new CertPinException("CertPin register error", e);
        }
        catch(JSONException e) {
            throw new CertPinException("CertPin register error", e);
        }
        catch (IOException e) {
            throw new CertPinException("CertPin register error", e);
        }
        catch (HttpResponseException e) {
            throw new CertPinException("CertPin register error", e);
        }
    }

    private String serverSecret(String certFp, String type, String nonce,
                                String sharedPassword)
            throws CertPinException, CertPinResponseException {
        try {
            HashMap<String, Object> claims = new HashMap<>();
            claims.put("storeId", this.storeId);
            claims.put("certFP", certFp);
            claims.put("type", type);
            claims.put("nonce", nonce);

            String jws = generateJws(sharedPassword, claims);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("jws", jws);
            JSONObject res = httpClient.postToJson(
                    new URL(config.getServerUrl(),
                            config.getServerUrl().getPath() + "/serverSecret"),
                    jsonObject);

            if (res.getInt("code") != 0) {
                throw new CertPinResponseException(res);
            }
            return res.getString("serverSecret");
        }
        catch(JSONException e) {
            throw new CertPinException("CertPin serverSecret error", e);
        }
        catch (IOException e) {
            throw new CertPinException("CertPin serverSecret error", e);
        }
        catch (HttpResponseException e) {
            throw new CertPinException("CertPin serverSecret error", e);
        }
    }

    public String getServerSecret(WPasswordGenerator.Mode mode,
                                  String certFingerprint, String type,
                                  String sharedBase64Secret)
            throws CertPinException, CertPinResponseException {
        JSONObject jsonObject = getNonce();
        String nonce;
        try {
            nonce = jsonObject.getString("nonce");
        }
        catch (JSONException e) {
            throw new CertPinException("CertPin nonce invalid");
        }
        if (mode == WPasswordGenerator.Mode.SET) {
            return register(certFingerprint, type, nonce, sharedBase64Secret);
        }
        return serverSecret(certFingerprint, type, nonce, sharedBase64Secret);
    }
}
