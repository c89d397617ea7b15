package com.bradezo.delfino.android;

import java.net.URL;

/**
 * Settings of the CertPin service: the server URL its requests go to.
 */
public class WCertPinConfig {
	private final URL serverUrl;

	public WCertPinConfig(URL serverUrl) {
		this.serverUrl = serverUrl;
	}

	public URL getServerUrl() {
		return serverUrl;
	}
}
