/*
 * General checked exception for cryptographic failures, with the four usual Exception
 * constructors.
 */
package com.unboundid.crypto;

public class CryptoException extends Exception {
	public CryptoException() {
		super();
	}
	
	public CryptoException(String message) {
		super(message);
	}
	
	public CryptoException(Throwable cause) {
		super(cause);
	}
	
	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
