/*
 * Sends HTTP and HTTPS requests and keeps session state between them in each instance: a cookie
 * store, the last referer, the response headers, the status code and the body. Every public
 * request method hands off to executePost. executePost builds a Cookie header from stored cookies
 * that match the host and path, then sends GET when the body is empty and POST otherwise. It reads
 * the body, gunzips it if needed, saves Set-Cookie headers and follows 301/302/303 redirects by
 * calling itself. Each request overwrites the result fields, which are read afterwards through the
 * getters. The encode/decode helpers use none of this state.
 */
package kr.co.solledor.sasapi.http;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

import kr.co.solledor.sasapi.SASManager;
import kr.co.solledor.sasapi.cert.SASASN1SP;
import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.util.Base64;
import kr.co.solledor.sasapi.util.Convertor;
import kr.co.solledor.sasapi.util.GZip;
import kr.co.solledor.sasapi.util.StringUtil;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class HttpManager {

	/**
	 * Static, so setReadTimeout on any instance changes the read timeout in milliseconds for every
	 * instance (30000 = 30 s).
	 */
	private static int readTimeout = 30000;
	/**
	 * Cookies are stored under a URI made from a bare domain string such as "a.com", which is the
	 * form buildCookieHeader compares hosts against.
	 */
	private CookieManager cookieManager = null;
	/**
	 * Host of the last response whose headers were saved; getCookie builds its header for this
	 * host.
	 */
	private String cookieHost;
	private String referer;
	/**
	 * Running total of milliseconds spent in executePost across calls on this instance.
	 */
	private long totalElapsed = 0;
	/**
	 * Counts consecutive SSL failures across recursive retries; a retry is allowed while it is at
	 * most 2, and success resets it to 0.
	 */
	private int retryCount = 0;
	private String responseHeaders = "";
	/**
	 * Holds the header JSON that responseHeaders had before the latest non-empty response replaced
	 * it.
	 */
	private String prevResponseHeaders = "";
	private int statusCode = 0;
	/**
	 * Body bytes after gunzip, kept so GetResult can decode them again with another charset.
	 */
	private byte[] resultBytes = null;
	public String result;

	public HttpManager(){
		cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
	}
	private static String getHost(String url) {

		if (StringUtil.isNull(url)) return "";

		if (!(url.startsWith("http") || url.startsWith("https"))) {
			url = "http://" + url;
		}

		try {
			return new URL(url.trim()).getHost().trim();
		} catch (MalformedURLException e) {
			Logger.log("HttpManager getHost - MalformedURLException : " + e.getMessage());
		} catch (Exception e) {
			Logger.log("HttpManager getHost - Exception : " + e.getMessage());
		}

		return url;
	}

	@SuppressWarnings("unchecked")
	private String buildCookieHeader(String host, String path) {

		Logger.log("makeCookie host : (" + host + ")");

		// Callers may pass a host with a port or a full URL, so it is reduced to a bare host
		// before matching.
		host = getHost(host);
		String cookie = "";

		if (cookieManager != null) {

			try {
				List<URI> keys = cookieManager.getCookieStore().getURIs();
				URI uri = null;

				if (keys != null && keys.size() > 0) {
					for (URI cookieKey : keys) {
						String cookieDomain = cookieKey.toString();
						if (host.equalsIgnoreCase(cookieDomain) || host.toLowerCase().endsWith("." + cookieDomain.toLowerCase())) {
							uri = new URI(cookieDomain);

							List<HttpCookie> cookieList = cookieManager.getCookieStore().get(uri); 

							if (cookieList != null && cookieList.size() > 0) {
								for (HttpCookie httpCookie : cookieList) {
									// The path test is a substring check, not a prefix check; it
									// is skipped when either the cookie or the request has no
									// path, for example when getCookie passes null.
									if (!StringUtil.isNull(httpCookie.getPath()) && !StringUtil.isNull(path)) {
										if (!path.contains(httpCookie.getPath())) continue;
									}
									cookie += httpCookie + "; ";
								}
							}
						}
					}
				}
			} catch (Exception e) {
				Logger.log("HttpCookieManager makeCookie - Exception : " + e.getMessage());
			}

			// Trims the trailing separator, e.g. "a=1; b=2; " becomes "a=1; b=2".
			if (cookie.length() > 1) {
				cookie = cookie.substring(0, (cookie.length() - 2)); 
			}
		}
		Logger.log("makeCookie cookie : (" + cookie + ")");
		return cookie;
	}

	/**
	 * decodeParam
	 * 
	 * @param param
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	private static String decodeParam(String[] param) throws UnsupportedEncodingException {
		// Needs at least one element, since param[0] is read unconditionally; a second element is
		// the charset. A failed decode returns the input unchanged.
		String strParam = param[0];
		String charSet = "UTF-8";
		if(param.length == 2) charSet = param[1];

		try {
			strParam = URLDecoder.decode(strParam, charSet);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		return strParam;
	}

	/**
	 * encodeParam
	 * 
	 * @param param (decode data), 
	 * @param encodeEqual (=)
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	private static String encodeParam(String[] param, boolean encodeEqual) throws UnsupportedEncodingException {
		// When encodeEqual is false, "%3D" is turned back into "=", so "a=b c" becomes "a=b+c"
		// rather than "a%3Db+c".
		String strParam = param[0];
		if(StringUtil.isNull(strParam)) return "";

		String charSet = "UTF-8";
		if(param.length == 2 && !StringUtil.isNull(param[1])) charSet = param[1];

		strParam = URLEncoder.encode(strParam, charSet);
		return (encodeEqual) ? strParam : strParam.replaceAll("%3D", "=");
	}

	/**
	 * Reads response headers into a JSON snapshot and copies each Set-Cookie value into the store
	 * under its domain, deleting cookies whose value marks them as removed.
	 */
	private void saveCookies(HttpURLConnection connection) throws URISyntaxException {

		if (connection == null) return;

		String url = connection.getURL().toString();
		String host = getHost(url);

		Map<Integer, Boolean> versionCheckMap = new HashMap<Integer, Boolean>();
		cookieHost = host;

		List<String> uriList = new ArrayList<String>();
		List<String> cookieList = new ArrayList<String>();
		JSONObject headerJson = new JSONObject();

		// Header fields are walked by index until both key and value are null; the status line
		// comes first with a null key, so it lands in the JSON under a null key.
		for (int i = 0;;i++){
			String key = connection.getHeaderFieldKey(i);
			String value = connection.getHeaderField(i);
			boolean invalidVersion = false;

			if (key == null && value == null){
				break;
			}

			Logger.log(" Key : " + key + " ,Value : " + value);

			headerJson.put(key, value);

			if (!StringUtil.isNull(key) && key.toUpperCase().indexOf("SET-COOKIE") >= 0) {
				// A "Version=1;" cookie with no quotes anywhere is flagged so its parsed copy is
				// downgraded to version 0; flags are keyed by 1-based position in cookieList.
				if ( value.indexOf("Version=1;") >= 0 && value.indexOf("\"") == -1) invalidVersion = true;
				cookieList.add(value);
				versionCheckMap.put(cookieList.size(), invalidVersion);
			}
		}

		if (!headerJson.isEmpty()) {
			prevResponseHeaders = responseHeaders;
			responseHeaders = headerJson.toJSONString();
		} else {
			responseHeaders = "";
		}

		if (cookieList.size() > 0) {
			// index must advance in step with cookieList so that versionCheckMap.get(index) reads
			// the flag of the current cookie.
			int index = 1;
			for (String cookieVal : cookieList) {
				try {
					List<HttpCookie> cookies =  HttpCookie.parse(cookieVal);

					if (cookies != null && cookies.size() > 0) {
						// Only the first cookie parsed from each header value is used.
						HttpCookie cookie = cookies.get(0);

						if (versionCheckMap.get(index)) cookie.setVersion(0);

						if (cookie != null) {
							int version = 0;
							try {
								version = cookie.getVersion();
							} catch (Exception e) {
								version = 0;
							}
							String domain = cookie.getDomain();
							// The stored copy carries only name, value, version, domain, path and
							// max-age; no other attribute is copied.
							HttpCookie saveCookie = new HttpCookie(cookie.getName(), cookie.getValue());
							saveCookie.setVersion(version);
							saveCookie.setDomain(domain);
							saveCookie.setPath(cookie.getPath());
							saveCookie.setMaxAge(cookie.getMaxAge());

							// A missing domain, or one without a dot such as "localhost", falls
							// back to the responding host.
							if (domain == null || "".equals(domain) || domain.indexOf(".") == -1) {
								domain = host;
							}

							// Strips the leading dot, e.g. ".a.com" becomes "a.com", matching the
							// bare-domain keys buildCookieHeader compares against.
							if (domain.startsWith(".")) { 
								domain =  domain.substring(1, domain.length());
							}

							// A domain that the responding host does not belong to is not stored.
							if (!host.equalsIgnoreCase(domain) && !host.toLowerCase().endsWith("." + domain.toLowerCase())) {
								index ++;
								continue;
							}

							// A value of two quote characters, or one containing "delete", is
							// treated as a deletion of that cookie rather than stored.
							if (saveCookie.getValue().equals("\"\"") || saveCookie.getValue().contains("delete")) {
								cookieManager.getCookieStore().remove(new URI(domain), saveCookie);
								continue;
							}
							cookieManager.getCookieStore().add(new URI(domain), saveCookie);
							uriList.add(domain);
						}
					}
					index ++;
				} catch (NullPointerException e) {
					e.printStackTrace();
					Logger.log("HttpCookieManager saveCookie - NullPointerException : " + e.getMessage());
				} catch (Exception e) {
					e.printStackTrace();
					Logger.log("HttpCookieManager saveCookie - Exception : " + e.getMessage());
				}
			}

			if (uriList.size() > 0) {
				// Duplicates are removed only to log each domain's cookies once.
				HashSet<String> hashSet = new HashSet<String>(uriList);
				uriList = new ArrayList<String>(hashSet);
				for(int i = 0; i < uriList.size(); i ++) {
					Logger.log("cookieManager saveCookie - getCookieStore() URI : " + uriList.get(i) + ", COOKIE : " + cookieManager.getCookieStore().get( new URI( uriList.get( i ) ) ));
				}
			}
		}
	}


	/**
	 * A null userAgent or "undefined" adds no headers; a JSON object string sets each entry as a
	 * header; any other string becomes User-Agent. sslCheck 0 uses LenientSslSocketFactory, 1
	 * builds a TLS context from SASManager's certificate authority, and other values keep the
	 * default. Returns true whenever a response was handled, including error statuses.
	 */
	private boolean executePost(String userAgent, String targetUrl, String parameter, int sslCheck, boolean isHex) {

		boolean isSuccess			= false;
		ByteArrayOutputStream baos  = null;
		HttpURLConnection connection = null;
		InputStream is				= null;
		InputStream is2		        = null;

		long startTime = System.currentTimeMillis();

		// save current cookie and set cookie null
		CookieHandler originalCookieHandler = CookieHandler.getDefault();

		try {
			// The process-wide handler is cleared so that only this instance's store supplies and
			// records cookies; finally restores it. Other connections opened in the meantime see
			// no handler either.
			CookieHandler.setDefault(null);

			if (userAgent == null) {
				Logger.log("post(" + targetUrl + ") + data(" + parameter + ")");
			} else {
				Logger.log("postWithUserAgent(" + targetUrl + ") + data(" + parameter + ")");
			}

			String host = "";
			String path = "";

			if (targetUrl.startsWith("http://")) {
				host = targetUrl.substring("http://".length());
			} else if (targetUrl.startsWith("https://")) {
				host = targetUrl.substring("https://".length());
			}

			if (host.indexOf("/") > 0) {
				path = host.substring(host.indexOf("/"));
				host = host.substring(0, host.indexOf("/")); 
			}

			URL url = new URL(targetUrl);
			Proxy proxy = SASManager.getProxy();
			
			if ( proxy == null )
				connection = (HttpURLConnection) url.openConnection();
			else
				connection = (HttpURLConnection) url.openConnection(proxy);
			
			// Values 0 and 1 cast to HttpsURLConnection, so they need an https URL; otherwise the
			// cast exception reaches the general catch and the call returns false.
			if (sslCheck == 0) {
				((HttpsURLConnection) connection).setSSLSocketFactory(new LenientSslSocketFactory());
			} else if (sslCheck == 1) {
				SSLContext sslContext = SSLContext.getInstance("TLS");
				TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");

				trustManagerFactory.init(SASManager.getTrustedCertificateAuthority());
				sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
				((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
			}

			connection.setConnectTimeout(30000);

			connection.setReadTimeout(readTimeout);
			//redirects are followed manually below
			connection.setInstanceFollowRedirects(false);

			// Built before any redirect handling, so every hop of a redirect chain sends the
			// cookies saved by the hop before it.
			String cookie = buildCookieHeader(host, path);

			//set cookie if needed
			if (!StringUtil.isNull(cookie)) {
				connection.setRequestProperty("Cookie", cookie);
			}

			// referer holds the previous request's URL on this instance and is sent on the next
			// one.
			if(referer != null){
				if( referer.length() > 0 )
					connection.setRequestProperty("Referer", referer);
			}

			JSONParser parser = new JSONParser();
			if (userAgent != null) {
				if (!userAgent.equals("undefined")) {
					try {
						JSONObject userAgentJson = (JSONObject) parser.parse(userAgent);
						for (String propertyKey : (Set<String>)userAgentJson.keySet()) {
							connection.setRequestProperty(propertyKey, (String)userAgentJson.get(propertyKey));
						}
					} catch (Exception e) {
						e.printStackTrace();
						connection.setRequestProperty("User-Agent", userAgent);
					}
				}
			}

			// An empty body means GET; any other body turns on output and makes the connection
			// send POST.
			if (parameter.equals("")) {
				connection.setRequestMethod("GET");
			} else {

				connection.setDoInput(true);
				connection.setDoOutput(true);

				BufferedWriter bw = null;
				BufferedOutputStream bos = null;
				OutputStream os	= null;
				try {
					os = connection.getOutputStream();
					// Write posting data.
					if(isHex) {
						byte[] base64ByteArr = Convertor.hexToByteArray(parameter);
						bos = new BufferedOutputStream(connection.getOutputStream());
						bos.write(base64ByteArr, 0, base64ByteArr.length);
						bos.flush();
					} else {
						bw = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
						bw.write(parameter);
						bw.flush();
					}
				} catch (IOException e) {
					throw e;
				} finally {
					SASASN1SP.streamClose(bos);
					SASASN1SP.streamClose(bw);
					SASASN1SP.streamClose(os);
				}
			}

			// Reading a header sends the request if needed. "text/html; charset=euc-kr; x" yields
			// "euc-kr", and a header that begins with "charset=" is ignored because the index must
			// be above 0.
			String contentType = connection.getHeaderField("content-type");
			String charSet = "";

			if (contentType != null && contentType.indexOf("charset=") > 0) {
				contentType.replace(" ", "");

				int cPos = contentType.indexOf("charset=") + 8;

				if (contentType.indexOf(";", cPos) > 0) { 
					charSet = contentType.substring(cPos, contentType.indexOf(";", cPos));
				} else {
					charSet = contentType.substring(cPos);
				}
			}

			if (charSet.length() == 0) {
				charSet = "UTF-8";
			}

			//check gzip flag
			boolean bGZipFlag = false;
			String conEncode = connection.getHeaderField("Content-Encoding");
			if (conEncode != null) {
				conEncode.replace(" ", "");
				if (conEncode.contains("gzip")) {
					bGZipFlag = true;
				}
			}

			// getInputStream throws on error statuses; SSL errors are rethrown to the retry logic
			// below, while other failures fall through so the error stream body is read instead.
			try {
				is = connection.getInputStream();
			} catch ( SSLException e ) {
				Logger.log("SSLException : " + e.getMessage());
				throw e;
			} catch ( Exception e ) {
				Logger.log("Logger var14 : " + e.getMessage());
			}

			is2 = (is == null) ? connection.getErrorStream() : is;

			if (is2 != null) {

				baos = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				for (;;) {

					int len = is2.read(buffer);
					if (len < 0) {
						break;	
					}

					baos.write(buffer, 0, len);
				}

				baos.flush();
				// The whole body is buffered and gunzipped in memory before decoding.
				byte[] resultBytes = bGZipFlag ? GZip.unzip(baos.toByteArray()) : baos.toByteArray();
				this.resultBytes = resultBytes;

				try {
					// An unsupported charset name falls back to UTF-8.
					result = new String(resultBytes, charSet).trim();
				} catch ( Exception e ) {
					e.printStackTrace();
					result = new String(resultBytes, "UTF-8").trim();
				}
			} else {
				result = "";
			}

			//save referer unless the request goes to the vendor host
			if(! (targetUrl.contains("vendor.example")) ){
				// strip the query string
				if( targetUrl.indexOf("?") > 0 ){
					referer = targetUrl.substring(0, targetUrl.indexOf("?"));
				}else{
					referer = targetUrl;
				}
			}

			//save cookie to instance variable
			saveCookies(connection);

			Logger.log("_responseHeaders : " + this.responseHeaders);

			// Asked for after headers and cookies are saved, so a redirect response's cookies are
			// stored before the follow-up request.
			statusCode = connection.getResponseCode();
			Logger.log("connection.getResponseCode() : " + statusCode);
			Logger.log("connection.getHeaderField(Location) : " + connection.getHeaderField("Location"));
			//Follow 301, 302 and 303 redirects manually.
			if( statusCode == HttpURLConnection.HTTP_MOVED_TEMP || statusCode == HttpURLConnection.HTTP_MOVED_PERM || statusCode == HttpURLConnection.HTTP_SEE_OTHER ){
				URL base = connection.getURL();
				String location = connection.getHeaderField("Location");
				// If have empty response location. program have to check.
				if( location != null && location.length() > 0 ){
					URL target 	= new URL(base, location);
					retryCount 	= 0;
					isSuccess 	= executePost(userAgent, target.toString(), "", -1, isHex);
				}else{
					retryCount 	= 0;
					isSuccess 	= true;
				}

				return isSuccess;
			}else{
				retryCount = 0;
				isSuccess = true;
			}

			return isSuccess;
		} catch (SSLException e){

			// A certificate-path error retries with sslCheck 1; a handshake or peer-closed error
			// retries with the default factory. Since the counter rises before the check, at most
			// two retries happen before giving up.
			retryCount ++;

			String errorMsg = e.getMessage().toUpperCase();

			if( errorMsg.contains("CERTIFICATION PATH") && retryCount <= 2 ){
				isSuccess = executePost(userAgent, targetUrl, parameter, 1, isHex);
			//retry on handshake failure or closed connection
			}else if( ( errorMsg.contains("HANDSHAKE") || errorMsg.contains("CONNECTION CLOSED BY PEER") ) && retryCount <= 2 ){
				isSuccess = executePost(userAgent, targetUrl, parameter, -1, isHex);
			}else{
				e.printStackTrace();
				isSuccess = false;
				retryCount = 0;
			}

			return isSuccess;
		}catch (Exception e){
			e.printStackTrace();
			isSuccess = false;
		} finally {

			// Runs on every exit, including returns from inside the try and the catches, so the
			// handler is always put back and the streams closed.
			CookieHandler.setDefault(originalCookieHandler);

			// Stream close
			SASASN1SP.streamClose(is2);
			SASASN1SP.streamClose(baos);

			if(connection != null)
				connection.disconnect();

			long endTime = System.currentTimeMillis();
			totalElapsed += (endTime - startTime);
			Logger.log("HttpManager.post elapsed time : [" + (endTime - startTime) + "], total : [" + totalElapsed + "]");
		}

		return isSuccess;
	}

	/**
	 * Decodes the stored bytes again with the caller's charset; an empty or unsupported charset
	 * returns the text decoded at request time.
	 */
	public String GetResult(String charSet) {
		if (resultBytes != null && !StringUtil.isNull(charSet)) {
			try {
				return new String(resultBytes, charSet).trim();
			} catch (UnsupportedEncodingException e) {
			}
		}

		return result;	
	}

	/**
	 * URLDecode
	 * 
	 * @param param
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String URLDecode(Object... param) throws UnsupportedEncodingException {
		// The first argument is the text and an optional second one the charset, as decodeParam
		// expects.
		List<String> list = StringUtil.objectParamCast(param);
		String[] strParams = list.toArray(new String[list.size()]);
		return decodeParam(strParams);
	}

	/**
	 * URLEncode1
	 * 
	 * @param param
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String URLEncode(Object... param) throws UnsupportedEncodingException {
		// Leaves "=" unescaped, unlike URLEncodeAll, which encodes it as "%3D".
		List<String> list = StringUtil.objectParamCast(param);
		String[] strParams = list.toArray(new String[list.size()]);
		return encodeParam(strParams, false);
	}

	/**
	 * URLEncode2
	 * 
	 * @param param
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String URLEncodeAll(Object... param) throws UnsupportedEncodingException {
		List<String> list = StringUtil.objectParamCast(param);
		String[] strParams = list.toArray(new String[list.size()]);
		return encodeParam(strParams, true);
	}

	/**
	 * clearCookie
	 * 
	 * @param url
	 */
	public void clearCookie(String url) {
		// Empties the whole store for every domain, whatever the argument.
		if (cookieManager != null) {
			cookieManager.getCookieStore().removeAll();
		}
	}

	/**
	 * clearResult
	 */
	public void clearResult() {
		// Only a non-empty result is passed to StringUtil.clearString.
		if (result != null && result.length() > 0) {
			StringUtil.clearString(this.result);
		}
	}

	/**
	 * get
	 * 
	 * @param url
	 * @return
	 */
	public boolean get(String url) {
		// Plain GET with no extra headers and the default SSL setup.
		return executePost(null, url, "", -1, false);
	}

	public String getB64Result() {
		// Gives "" before any body has been read; otherwise the Base64 text of the raw bytes,
		// which also suits binary bodies.
		if (resultBytes == null) return "";
		return new String(Base64.encode(resultBytes));
	}

	/**
	 * getCookie
	 * 
	 * @return
	 */
	public String getCookie() {
		// With a null path the path filter is skipped, so every cookie for the last response host
		// and its parent domains is returned.
		return (cookieManager != null) ? buildCookieHeader(cookieHost, null) : "";
	}

	public String getPrevResponseHeaders() {
		return this.prevResponseHeaders;
	}

	public String getResponseHeaders() {
		return this.responseHeaders;
	}

	public String getResult() {
		return this.result;
	}

	public String getStatusCode() {
		// Gives "0" until a response has been received.
		return String.valueOf(statusCode);
	}

	/**
	 * getWithUserAgent
	 * get
	 */
	public boolean getWithUserAgent(Object... param) {
		List<String> list = StringUtil.objectParamCast(param);
		// The first argument is the header specification and the second the URL.
		return executePost(list.get(0), list.get(1), "", -1, false);
	}

	/**
	 * post
	 * 
	 * @param param
	 * @return
	 */
	public boolean post(Object... param) {
		List<String> list = StringUtil.objectParamCast(param);
		// The first argument is the URL and the second the body, which is sent as UTF-8 text.
		return executePost(null, list.get(0), list.get(1), -1, false);
	}

	/**
	 * post - string data convert hex to byte array
	 * 
	 * @param param
	 * @return
	 */
	public boolean postHex(Object... param) {
		List<String> list = StringUtil.objectParamCast(param);
		// Takes three arguments: the header specification, the URL and a hex string that is
		// decoded to the raw bytes of the body.
		return executePost(list.get(0), list.get(1), list.get(2), -1, true);
	}

	/**
	 * post with user agent - string data convert hex to byte array
	 */
	public boolean postHexWithUserAgent(Object... param) {
		List<String> list = StringUtil.objectParamCast(param);
		return executePost(list.get(0), list.get(1), list.get(2), -1, true);
	}

	/**
	 * postWithUserAgent
	 * 
	 * @param param
	 * @return
	 */
	public boolean postWithUserAgent(Object... param) {
		List<String> list = StringUtil.objectParamCast(param);
		// The first argument is the header specification, then the URL and the body text; an empty
		// body sends a GET.
		return executePost(list.get(0), list.get(1), list.get(2), -1, false);
	}

	public void setReadTimeout(int timeout) {
		// Writes the static field, so the new timeout applies to later requests on all instances.
		this.readTimeout = timeout;
	}
}
