/*
 * Checks a six-character PIN, keeps it, and turns it into certificate passwords off the main
 * thread. The constructor validates the PIN first, so a rejected PIN is never stored, then keeps a
 * clone and a byte seed made by PKCS5PasswordToBytes. createPassword feeds that seed and the
 * certificate fingerprint into generateSecret on a pool thread, then reports back through
 * WPasswordComplete on the main thread. clear zero-fills both the PIN and the seed, so any
 * createPassword call after it works from zeroed bytes.
 */
package com.bradezo.delfino.android.certpin;

import android.os.AsyncTask;

import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCertPinConfig;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.WPasswordComplete;
import com.bradezo.delfino.android.WPasswordGenerator;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.provider.crypto.PBEParametersGenerator;

import java.util.Arrays;

public class CertPinWithPin extends CertPin {
	private CertPinClient client;
	private char[] pin;
	private byte[] secretSeed;

	public CertPinWithPin(char[] pin, WCertPinConfig config) throws CertPinException, WCryptoException {
		super(config);
		checkPin(pin);
		// Cloning lets the caller wipe its own array without touching this copy.
		this.pin = pin.clone();
		this.secretSeed = PBEParametersGenerator.PKCS5PasswordToBytes(pin);
	}

	public String getCertPinType() {
		return "PIN";
	}

	public WPasswordType getPasswordType() {
		return WPasswordType.PIN;
	}

	public void createPassword(final WPasswordGenerator.Mode mode, final WCertID cid, final WPasswordComplete complete) throws WCryptoException {
		new AsyncTask<Void, Void, Object>() {
			public Object doInBackground(Void... v) {
				try {
					// The secret depends on the mode, the certificate fingerprint and the seed
					// taken from the PIN.
					char[] secret = generateSecret(mode, cid.getWCertificate().getFingerprint(), CertPinWithPin.this.secretSeed);

					CertPinPassword password = new CertPinPassword(getPasswordType(), secret, CertPinWithPin.this);

					// The secret is zero-filled only after CertPinPassword has been built from it.
					Arrays.fill(secret, '\0');

					return password;
				} catch (CertPinResponseException e) {
					// Failures are returned as values, because doInBackground cannot throw checked
					// exceptions; onPostExecute tells them apart with instanceof.
					return new WCryptoException(e);
				} catch (CertPinException e) {
					return new WCryptoException("CertPinWithPin createPassword error", e);
				} catch (WCryptoException e) {
					return new WCryptoException("CertPinWithPin createPassword error", e);
				}
			}

			public void onPostExecute(Object res) {
				// On failure the password argument is null; on success the exception argument is
				// null.
				if (res instanceof WCryptoException) complete.complete(cid, null, (WCryptoException) res);
				else complete.complete(cid, (WPassword) res, null);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public void clear() {
		Arrays.fill(pin, '\0');
		Arrays.fill(secretSeed, (byte) 0);
	}

	static public void checkPin(char[] pin)
		throws WCryptoException
	{
		// Any length other than six is rejected before the pattern checks run.
		if (pin.length != 6) throw new WCryptoException("pin length != 6", WErrorCode.WERR_CERTPIN_INVALID_PIN_LENGTH);

		char last = pin[0];
		int lastCount = 0;
		// lastCount counts repeats of the previous char, so 2 means three equal chars in a row.
		// For "112225", the count reaches 2 at index 4 and the loop throws.
		for (int i = 1; i < pin.length; i++) {
			if (last == pin[i]) lastCount++;
			else {
				last = pin[i];
				lastCount = 0;
			}
			if (lastCount >= 2) throw new WCryptoException("3자리 이상의 연속된 동일 숫자를 사용할 수 없습니다.", WErrorCode.WERR_CERTPIN_INVALID_PIN_3_SAME_NUMBER);
		}

		last = pin[0];
		lastCount = 0;
		for (int i = 1; i < pin.length; i++) {
			// The comparison is on char codes, each one lower than the char before it. For
			// "321456", index 1 gives '2'+1 == '3' (count 1) and index 2 gives '1'+1 == '2' (count
			// 2), so it throws.
			if (last == (pin[i] + 1)) lastCount++;
			else lastCount = 0;
			last = pin[i];
			if (lastCount >= 2) throw new WCryptoException("3자리 이상의 연속된 숫자를 사용할 수 없습니다.", WErrorCode.WERR_CERTPIN_INVALID_PIN_3_SEQ_NUMBER);
		}

		last = pin[0];
		lastCount = 0;
		for (int i = 1; i < pin.length; i++) {
			// This loop mirrors the one above for rising runs such as "123".
			if (last == (pin[i] - 1)) lastCount++;
			else lastCount = 0;
			last = pin[i];
			if (lastCount >= 2) throw new WCryptoException("3자리 이상의 연속된 숫자를 사용할 수 없습니다.", WErrorCode.WERR_CERTPIN_INVALID_PIN_3_SEQ_NUMBER);
		}
	}
}
