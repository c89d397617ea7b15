package com.bradezo.delfino.android;

import com.bradezo.delfino.android.constants.WPasswordType;

import java.util.Arrays;

public class WPassword implements WClearable {
	private WPasswordType type;
	private char[] secret;
	private WClearable clearable;

	/**
	 * @param secret
	 *            참조로 전달되어 복제된 후, clear()로 제거됨.
	 * @param type
	 */
	public WPassword(WPasswordType type, char[] secret) {
		this(type, secret, null);
	}

	/**
	 * @param secret
	 *            비밀 정보
	 * @param type
	 * @param clearable
	 *            secret 제거 시, 함께 제거할 값
	 */
	public WPassword(WPasswordType type, char[] secret, WClearable clearable) {
		this.type = type;
		// The caller's array is copied, so clear() never touches it. A null secret throws
		// NullPointerException here, so secret is never null.
		this.secret = secret.clone();
		this.clearable = clearable;
	}

	public WPasswordType getType() {
		return type;
	}

	/**
	 * Returns the internal array itself, not a copy. After clear() it holds only zero chars.
	 */
	public char[] getSecret() {
		return secret;
	}

	@Override
	public void clear() {
		if (secret != null) {
			Arrays.fill(secret, (char) 0);
		}
		if (clearable != null) {
			clearable.clear();
		}
	}
}
