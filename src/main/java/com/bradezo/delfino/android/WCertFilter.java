package com.bradezo.delfino.android;

/**
 * Chooses the certificates that WCertStore.getCertList returns.
 */
public interface WCertFilter {
	boolean matchCertificate(WCertificate certificate);
}
