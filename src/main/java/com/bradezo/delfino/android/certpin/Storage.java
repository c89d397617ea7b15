/*
 * Keeps a random 32-byte secret for this install in SharedPreferences and derives an id and a salt
 * from it. The constructor loads saved data first and makes a new secret only when none is found,
 * so an existing secret survives a restart. Every change goes through setSecret, which writes the
 * whole JSON object back at once. getId and getSalt depend on the secret alone, so they stay
 * stable for as long as it does.
 */
package com.bradezo.delfino.android.certpin;

import android.content.Context;
import android.content.SharedPreferences;

import com.unboundid.filecrypt.ProviderLoader;
import com.unboundid.filecrypt.Base64Codec;
import com.unboundid.filecrypt.CryptoUtil;
import com.unboundid.base64.Base64Encoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object kept under the "data" key of the "Storage" SharedPreferences, encoded with Base64Codec.encode.
 */
public class Storage {
	private String NAME = "Storage";
	public ProviderLoader cipher;
	private Context context;
	public JSONObject jsonData = new JSONObject();

	public Storage(Context context) throws StorageException {
		this.context = context;
		try {
			cipher = new ProviderLoader();
			load();

			// getSecret returns null when the "secret" key is absent, for example on first run or
			// after the preferences are cleared.
			if (getSecret() == null) {
				generateSecret();
			}
		} catch(GeneralSecurityException e) {
			throw new StorageException(e);
		} catch(IOException e) {
			throw new StorageException(e);
		}
	}

	private void generateSecret() throws StorageException {
		// 32 bytes from CryptoUtil.random, stored as the string that Base64Encoder.encode produces.
		byte[] temp = new byte[32];

		CryptoUtil.random.nextBytes(temp);

		setSecret(new String(Base64Encoder.encode(temp)));
	}

	private void load() throws StorageException {
		SharedPreferences prefs = context.getSharedPreferences(NAME, 0);
		String base64 = prefs.getString("data", null);
		// When nothing has been saved, jsonData stays an empty object.
		if (base64 == null) return;
		try {
			String json = new String(Base64Codec.decode(base64), "UTF-8");
			jsonData = new JSONObject(json);
		} catch (UnsupportedEncodingException |
				 JSONException e) {
			throw new StorageException(e);
		}
	}

	private void save() throws StorageException {
		SharedPreferences prefs = context.getSharedPreferences(NAME, 0);
		SharedPreferences.Editor edit = prefs.edit();

		try {
			byte[] data = jsonData.toString().getBytes("UTF-8");
			edit.putString("data", Base64Codec.encode(data));
			// commit writes synchronously, so the secret is stored before the constructor returns.
			edit.commit();
		} catch (IOException e) {
			throw new StorageException(e);
		}
	}


	private void setSecret(String value) throws StorageException {
		try {
			jsonData.put("secret", value);
		} catch(JSONException e) {
			throw new StorageException(e);
		}
		// Each update is saved at once, so memory and preferences never differ after a successful
		// call.
		save();
	}

	public String getId() {
		// The "id." and "salt." prefixes give the same secret two distinct inputs to sha256Base64. Both are
		// recomputed on each call.
		return CryptoUtil.sha256Base64("id." + getSecret());
	}

	public String getSalt() {
		return CryptoUtil.sha256Base64("salt." + getSecret());
	}

	public String getSecret() {
		return jsonData.optString("secret", null);
	}
}
