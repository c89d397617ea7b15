package com.bradezo.delfino.android;

/**
 * Result of a CMP request: exactly one of cid and error is non-null.
 */
public interface WCmpComplete {
	void complete(WCertID cid, WCryptoException error);
}
