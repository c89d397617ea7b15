package com.solrelia.smartmedic;

public final class NetworkNotAvailableException extends Exception {
	public NetworkNotAvailableException(String message) {
		super(message);
	}
}
