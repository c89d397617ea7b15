/*
 * Checked exception that carries a numeric code taken from WErrorCode and, for certificate-pinning
 * failures, the CertPinResponseException behind them.
 */
package com.bradezo.delfino.android;

import com.bradezo.delfino.android.certpin.CertPinResponseException;
import com.bradezo.delfino.android.constants.WErrorCode;

import org.json.JSONObject;

public class WCryptoException extends Exception {

	private static final long serialVersionUID = 1L;

	public CertPinResponseException certPinResponseException;
	/**
	 * Stays 0 for every constructor that takes no WErrorCode.
	 */
	private int code = 0;

	public WCryptoException(CertPinResponseException certPinResponseException) {
		super();
		code = WErrorCode.WERR_CERTPIN_ERROR_RESPONSE.getErrorCode();
		this.certPinResponseException = certPinResponseException;
	}

	public WCryptoException(String string) {
		super(string);
	}

	public WCryptoException(String string, WErrorCode errorCode) {
		super(string);
		code = errorCode.getErrorCode();
	}

	public WCryptoException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public WCryptoException(Throwable throwable) {
		super(throwable);
	}

	public WCryptoException(Throwable throwable, WErrorCode errorCode) {
		super(throwable);
		code = errorCode.getErrorCode();
	}

	/**
	 * Only the CertPinResponseException constructor sets the field these getters read; on any
	 * other instance it is null and they throw NullPointerException.
	 */
	public JSONObject getCertPinResponse() {
		return certPinResponseException.getResponse();
	}

	public int getCertPinResponseErrorCode() {
		return certPinResponseException.getCode();
	}

	public int getErrorCode() {
		return code;
	}
}
