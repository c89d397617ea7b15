package com.bradezo.delfino.android;

import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.skeypad.WSecureKeyPad;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Makes passwords from the secure keypad's input.
 */
public class WPasswordGenerator {
	/** SET registers a new password; GET recreates an existing one. */
	public enum Mode {
		SET,
		GET
	}

	public WPassword create(WSecureKeyPad keyPad) {
		byte[] bytes = keyPad.decrypt();
		CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes));
		char[] secret = Arrays.copyOf(chars.array(), chars.limit());
		Arrays.fill(chars.array(), '\0');
		Arrays.fill(bytes, (byte) 0);
		return new WPassword(WPasswordType.Password, secret);
	}

	public WPassword generate(WSecureKeyPad keyPad) {
		return create(keyPad);
	}

	public WPKCS12Password createPKCS12Password(WSecureKeyPad keyPad) {
		WPassword password = create(keyPad);
		WPKCS12Password pkcs12Password = new WPKCS12Password(password.getSecret());
		password.clear();
		return pkcs12Password;
	}
}
