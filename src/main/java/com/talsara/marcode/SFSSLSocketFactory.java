/*
 * Builds Apache HttpClient sockets from its own TLS context, whose trust managers come from the
 * given keystore, instead of the parent's context. Layered sockets wrap an existing connection and
 * are checked by the inherited hostname verifier before they are returned. Plain sockets come
 * unconnected from the same context.
 */
package com.talsara.marcode;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * SFSSLSocketFactory 클래스 선언
 * 
 */
public class SFSSLSocketFactory extends SSLSocketFactory {

	/**
	 * Created when the instance initializes, before the constructor body runs, so init below can
	 * configure it. A missing TLS provider surfaces as the declared NoSuchAlgorithmException.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	/**
	 * Constructor public SFSSLSocketFactory
	 *
	 * @param truststore
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws KeyStoreException
	 * @throws UnrecoverableKeyException
	 */
	public SFSSLSocketFactory(KeyStore truststore)
			throws NoSuchAlgorithmException, KeyManagementException,
			KeyStoreException, UnrecoverableKeyException {
		super(truststore);

		// X509 trust managers built from truststore decide which server certificates are accepted.
		// No key managers or random source are given, which leaves both to the provider defaults.
		TrustManagerFactory factory = TrustManagerFactory
				.getInstance("X509");
		factory.init(truststore);

		TrustManager[] trustManagers = factory.getTrustManagers();

		sslContext.init(null, trustManagers, null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.http.conn.ssl.SSLSocketFactory#createSocket(java.net.Socket,
	 * java.lang.String, int, boolean)
	 */
	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoCloes) throws IOException, UnknownHostException {

		SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory()
				.createSocket(socket, host, port, autoCloes);
		// verify throws on a host mismatch, so such a socket never reaches the caller.
		getHostnameVerifier().verify(host, sslSocket);
		return sslSocket;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.http.conn.ssl.SSLSocketFactory#createSocket()
	 */
	@Override
	public Socket createSocket() throws IOException {
		// Returns an unconnected socket from the same context. No hostname check happens here.
		return sslContext.getSocketFactory().createSocket();
	}
}
