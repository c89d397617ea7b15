/*
 * Holds a signing certificate with its encrypted private-key bytes, plus an optional KM
 * certificate and key; WCertID.loadWCertKeyPair fills it and WCertStore.importCertKeyPair consumes
 * it.
 */
package com.bradezo.delfino.android;

import com.bradezo.dolphin.crypto.CertUtil;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * 인증서,개인키 및 특정 포맷의 개인키 정보를 가진다. 
 *
 *
 */

public class WCertKeyPair {
	private X509Certificate signCert;
	private byte[] signPri;	
	/**
	 * kmCert and kmPri stay null unless set, which loadWCertKeyPair does only when a KM credential
	 * exists.
	 */
	private X509Certificate kmCert;
	private byte[] kmPri;

	public X509Certificate getKmCert() {
		return kmCert;
	}

	public byte[] getKmPri() {
		return kmPri;
	}

	public X509Certificate getSignCert() {
		return signCert;
	}
	public byte[] getSignPri() {
		return signPri;
	}

	public void setKmCert(X509Certificate kmCert) {
		this.kmCert = kmCert;
	}
	/**
	 * Parses encoded certificate bytes; on CertificateException the field keeps its previous value
	 * and the failure is rethrown as WCryptoException.
	 */
	public void setKmCert(byte[] kmCert) throws WCryptoException {
		try {
			this.kmCert = (X509Certificate)CertUtil.generateCertificate(kmCert);
		} catch (CertificateException e) {
			throw new WCryptoException(e);
		}
	}
		public void setKmPri(byte[] kmPri) {
		this.kmPri = kmPri;
	}

	public void setSignCert(X509Certificate signCert) {
		this.signCert = signCert;
	}
	public void setSignCert(byte[] signCert) throws WCryptoException {
		try {
			this.signCert = (X509Certificate)CertUtil.generateCertificate(signCert);
		} catch (CertificateException e) {
			throw new WCryptoException(e);
		}
	}
	/**
	 * The array is stored as passed, not copied.
	 */
	public void setSignPri(byte[] signPri) {
		this.signPri = signPri;
	}
	
}
