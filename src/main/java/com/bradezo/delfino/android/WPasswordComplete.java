package com.bradezo.delfino.android;

/**
 * Result of an asynchronous password creation: exactly one of password and error is non-null.
 */
public interface WPasswordComplete {
	void complete(WCertID cid, WPassword password, WCryptoException error);
}
