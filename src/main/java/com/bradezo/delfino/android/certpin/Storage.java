package com.bradezo.delfino.android.certpin;

import android.content.Context;
import android.content.SharedPreferences;

import com.unboundid.filecrypt.b;
import com.unboundid.filecrypt.c;
import com.unboundid.filecrypt.d;
import com.unboundid.base64.a_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object kept under the "data" key of the "Storage" SharedPreferences, encoded with c.a.
 */
public class Storage {
	private String NAME = "Storage";
	public b cipher;
	private Context context;
	public JSONObject jsonData = new JSONObject();

	public Storage(Context context) throws StorageException {
		this.context = context;
		try {
			cipher = new b();
			// Loading comes before the null check, so a secret that is already stored is kept. A
			// new one is made only when none exists.
			load();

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
		// 32 bytes from d.b, stored as the string that a_2.a produces.
		byte[] temp = new byte[32];

		d.b.nextBytes(temp);

		setSecret(new String(a_2.a(temp)));
	}

	private void load() throws StorageException {
		SharedPreferences prefs = context.getSharedPreferences(NAME, 0);
		String base64 = prefs.getString("data", null);
		// If nothing is stored yet, jsonData stays an empty object.
		if (base64 == null) return;
		try {
			String json = new String(c.a(base64), "UTF-8");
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
			edit.putString("data", c.a(data));
			// commit() writes synchronously. Its result is ignored.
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
		// Every change saves the whole JSON object at once.
		save();
	}

	public String getId() {
		// The "id." and "salt." prefixes give the same secret two distinct inputs to d.a. Both are
		// recomputed on each call.
		return d.a("id." + getSecret());
	}

	public String getSalt() {
		return d.a("salt." + getSecret());
	}

	public String getSecret() {
		// Returns null when no secret is present.
		return jsonData.optString("secret", null);
	}
}
