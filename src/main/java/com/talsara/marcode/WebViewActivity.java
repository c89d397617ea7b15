/*
 * Decodes a length-prefixed byte payload passed in the launching Intent, shows its text and header
 * fields, and reads the main text aloud with TextToSpeech. onCreate first resolves its layout and
 * view ids by reflection on the R class of the "pkgname" extra. It then walks the "html" byte
 * array with one advancing index, where each field is a 4-byte big-endian length read by
 * getCharToIntValue followed by that many bytes. When the payload carries a URL and a log URL was
 * passed in, a CallURL thread requests it in the background. strData, set in onCreate, is spoken
 * by onInit once the engine is ready, and pause, stop and destroy stop or release the engine.
 */
package com.talsara.marcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.util.ByteArrayBuffer;

/**
 * @brief 마크코드 복호화 및 디코딩 정보 출력(웹뷰, 텍스트) 엑티비티
 * 
 */
public class WebViewActivity extends Activity implements TextToSpeech.OnInitListener {

	/**
	 * When true, the scan button and back key only close this activity instead of relaunching
	 * MArcodeScannerActivity.
	 */
	private boolean isFinish = false;
	/**
	 * Text size in sp, stepped by 4 by the size buttons: reduce works only above 12 (20→16→12) and
	 * expand only below 60 (20→24…→60), so it stays within 12..60.
	 */
	private int nFontSize = 20;
	/**
	 * Index 0..4 into the colour schemes of the contrast button; each press advances it and wraps
	 * from 4 to 0.
	 */
	private int nContrast = 1;
	private TextToSpeech myTTS;
	/**
	 * Main decoded text, shared with onInit for speech; it stays null if the encoding is not
	 * supported.
	 */
	private String strData;
	/**
	 * Value of the "from" extra; only 1 shows the text in textview and lets the back key leave.
	 */
	private int isFromScan = 0;

	/**
	 * Holds the length read from the last optional block of the payload.
	 */
	private int nSiteNameLength = 0;

	/**
	 * Resource ids filled by GetResourceInformation; each stays 0 when the reflective lookup
	 * fails.
	 */
	private int layout_activity_webview = 0;
	private int id_goScan = 0;
	private int id_reduceSize = 0;
	private int id_expandSize = 0;
	private int id_controlContrast = 0;
	private int id_textview = 0;
	private int id_documentTitle = 0;
	private int id_textTitle = 0;
	private String strPkgName = "";

	private Button button_goScan;
	private Button button_reduceSize;
	private Button button_expandSize;
	private Button button_controlContrast;
	private TextView textview;
	private TextView documentTitle;
	private TextView textTitle;

	// markcode에서 로그 기록을 위해서 url을 호출하는 스레드 클래스.
	CallURL logCall = null;

	// 정보 url호출 결과.
	private int iCallURL = 0;
	// 어떤 상황에도 멈춤 현상을 방지하기 위해서
	private int iTimeout = 5000; // 5초
	/**
	 * Read timeout in milliseconds, applied to each blocking read on the stream rather than to the
	 * whole transfer; iTimeout above bounds only the connect.
	 */
	private int iReadTimeout = 360000; // 6분...
	// 로그 url
	private String strLogURL = "";

	/**
	 * @brief class인자로 넘어온 pkgname 으로 유저 리소스들을 받아온다.
	 * @param packageName 리소스 접근에 필요한 pkgname
	 * @param className 리소스 접근에 필요한 className
	 * @param member 리소스의 member 이름
	 */
	public static int getResourceIdByName(String packageName, String className, String member) {
		// Nested classes of R have binary names like "pkg.R$id", so splitting on '$' and comparing
		// the second part with className picks the class such as R.layout or R.id. Every failure
		// path and a missing class give 0.
		try {

			Class<?>[] r = Class.forName(packageName + ".R").getClasses();
			int id = 0;
			Class<?> desireClass = null;
			for (int i = 0; i < r.length; i++) {
				String[] name = r[i].getName().split("\\$");
				if (name[1].equals(className)) {
					desireClass = r[i];
					break;
				}
			}
			if (desireClass != null) {
				// The field is static, so the object passed to getInt is ignored.
				id = desireClass.getField(member).getInt(desireClass);
			}
			return id;
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		catch (SecurityException e) {
			e.printStackTrace();
		}
		catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * @brief pkgname 을 이용하여 resid 을 구한다.
	 */
	public void GetResourceInformation() {
		// Must run before setContentView and findViewById in onCreate, which use the ids stored
		// here.
		String strpkgname = strPkgName;

		layout_activity_webview = getResourceIdByName(strpkgname, "layout", "activity_webview_ma");
		id_goScan = getResourceIdByName(strpkgname, "id", "goScan");
		id_reduceSize = getResourceIdByName(strpkgname, "id", "reduceSize");
		id_expandSize = getResourceIdByName(strpkgname, "id", "expandSize");
		id_controlContrast = getResourceIdByName(strpkgname, "id", "controlContrast");
		id_textview = getResourceIdByName(strpkgname, "id", "textview");
		id_documentTitle = getResourceIdByName(strpkgname, "id", "documentTitle");
		id_textTitle = getResourceIdByName(strpkgname, "id", "textTitle");
	}

	// ///////////////////////////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// If the Intent has no extras the call throws, and the empty name makes every later
			// resource lookup return 0.
			strPkgName = getIntent().getExtras().getString("pkgname");
		}
		catch (Exception e) {
			e.printStackTrace();
			strPkgName = "";
		}

		GetResourceInformation();

		setContentView(layout_activity_webview);

		// 리소스값 받아오기
		button_goScan = (Button) findViewById(id_goScan);
		button_reduceSize = (Button) findViewById(id_reduceSize);
		button_expandSize = (Button) findViewById(id_expandSize);
		button_controlContrast = (Button) findViewById(id_controlContrast);
		textview = (TextView) findViewById(id_textview);

		documentTitle = (TextView) findViewById(id_documentTitle);
		textTitle = (TextView) findViewById(id_textTitle);

		// 화면꺼짐방지
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The engine initialises asynchronously and later calls onInit, which speaks strData.
		myTTS = new TextToSpeech(this, this);

		// 디코딩 정보 받아오기
		byte[] html = this.getIntent().getExtras().getByteArray("html");

		// 스캔 화면에서 호출되었는지 여부
		isFromScan = this.getIntent().getExtras().getInt("from");

		try {
			// Bundle.getBoolean gives false for a missing key; the catch covers extras being
			// absent.
			isFinish = this.getIntent().getExtras().getBoolean("isFinish");
		}
		catch (Exception e1) {
			e1.printStackTrace();
			isFinish = false;
		}

		String sEncoding;
		try {
			// UTF-8 is used only when this call throws, not when the key is merely absent.
			sEncoding = this.getIntent().getExtras().getString("encoding");
		}
		catch (Exception e1) {
			e1.printStackTrace();
			sEncoding = "UTF-8";
		}
		strLogURL = this.getIntent().getExtras().getString("logURL");
		byte[] mcrLength = new byte[4];

		String temp_uri = new String("");
		String strTitle = new String("");
		String strMessage = new String("");
		String strPrivacy = new String("");

		// 마크코드정보가 담겨있는 mcr_core 라이브러리 디코딩 데이터 길이 구하기
		System.arraycopy(html, 0, mcrLength, 0, 4);
		// First field: a 4-byte length then the text, e.g. bytes 00 00 01 2C give 300, the text is
		// copied from offsets 4..303 and arrayindex becomes 304.
		int mcrLengthValue = this.getCharToIntValue(mcrLength);
		byte[] temp_html = new byte[mcrLengthValue];
		System.arraycopy(html, 4, temp_html, 0, mcrLengthValue);
		// 데이터길이(4)+데이터(length)값 만큼 값 건너띄기
		int arrayindex = 4 + mcrLengthValue;

		try {

			// 인코딩에 맞춰 한글 변환
			strData = new String(temp_html, sEncoding);
		}
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// 스캔화면으로 이동하는 버튼
		button_goScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The relaunched scanner receives the package name and log URL, so it can resolve
				// its resources and log again.
				WebViewActivity.this.finish();
				if (!isFinish) {
					Intent mainActivity = new Intent(getApplicationContext(), MArcodeScannerActivity.class);
					mainActivity.putExtra("pkgname", strPkgName);
					mainActivity.putExtra("logURL", strLogURL);
					startActivity(mainActivity);
				}
			}
		});

		// The tag is decoded with the platform default charset; only the value "MULT" brings in
		// the extra signature block.
		byte[] XMLTag = new byte[4];
		System.arraycopy(html, arrayindex, XMLTag, 0, 4);
		arrayindex = arrayindex + 4;
		String temp_xml_tag = new String(XMLTag);
		int datalength = html.length;

		// The block is [length X][X bytes][4 bytes][4 bytes]; its values are computed but not
		// kept, so the only effect is to move arrayindex on by 12 + X.
		if (temp_xml_tag.equals("MULT")) {
			byte[] XMLLength = new byte[4];
			byte[] SignDataLength = new byte[4];
			byte[] IntegrityLength = new byte[4];

			// 멀티서명 데이터 길이 구하기
			System.arraycopy(html, arrayindex, XMLLength, 0, 4);
			arrayindex = arrayindex + 4;

			// 멀티서명 데이터
			int XMLLengthValue = this.getCharToIntValue(XMLLength);
			byte[] temp_XML = new byte[XMLLengthValue];
			System.arraycopy(html, arrayindex, temp_XML, 0, XMLLengthValue);
			arrayindex = arrayindex + XMLLengthValue;

			// 전자서명 무결성 데이터길이 구하기
			System.arraycopy(html, arrayindex, SignDataLength, 0, 4);
			arrayindex = arrayindex + 4;

			this.getCharToIntValue(SignDataLength);

			// 전자서명 검증여부 구하기
			System.arraycopy(html, arrayindex, IntegrityLength, 0, 4);
			arrayindex = arrayindex + 4;

			this.getCharToIntValue(IntegrityLength);

		}

		// Each further field is optional and is read only while bytes remain, in the fixed order
		// URL, title, message, one privacy byte, then the sign block, so a payload may end after
		// any of them.
		if (html.length > arrayindex) {

			byte[] url_Length = new byte[4];
			// URL or DATA 데이터 길이 구하기
			System.arraycopy(html, arrayindex, url_Length, 0, 4);
			arrayindex = arrayindex + 4;
			int url_Length_value = this.getCharToIntValue(url_Length);
			byte[] url = new byte[url_Length_value];
			System.arraycopy(html, arrayindex, url, 0, url_Length_value);
			arrayindex = arrayindex + url_Length_value;
			// The URL bytes are decoded with the default charset, not sEncoding.
			temp_uri = new String(url);

			if (datalength > arrayindex) {
				// 헤더정보(문서제목) 데이터 길이 구하기
				byte[] nTitleLength = new byte[4];
				System.arraycopy(html, arrayindex, nTitleLength, 0, 4);
				arrayindex = arrayindex + 4;

				// 헤더정보(문서제목) 데이터경우
				int nTitleValue = this.getCharToIntValue(nTitleLength);
				byte[] strDocTitle = new byte[nTitleValue];
				System.arraycopy(html, arrayindex, strDocTitle, 0, nTitleValue);
				arrayindex = arrayindex + nTitleValue;

				try {
					strTitle = new String(strDocTitle, sEncoding);
				}
				catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				// A zero-length title shows the fixed placeholder label instead.
				if (nTitleValue > 0) {
					documentTitle.setText(strTitle);
				}
				else {
					documentTitle.setText("문서제목");
				}

				if (datalength > arrayindex) {
					// 헤더정보(콘텐츠 개요) 데이터 길이 구하기
					byte[] nMsgLength = new byte[4];
					System.arraycopy(html, arrayindex, nMsgLength, 0, 4);
					arrayindex = arrayindex + 4;

					// 헤더정보(콘텐츠 개요) 데이터경우
					int nMsgValue = this.getCharToIntValue(nMsgLength);
					byte[] strDocMsg = new byte[nMsgValue];
					System.arraycopy(html, arrayindex, strDocMsg, 0, nMsgValue);
					arrayindex = arrayindex + nMsgValue;

					try {
						strMessage = new String(strDocMsg, sEncoding);
					}
					catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					// A zero-length message leaves the text that textTitle has from the layout.
					if (nMsgValue > 0) {
						textTitle.setText(strMessage);
					}

					if (datalength > arrayindex) {
						// 헤더정보(보안등급) 데이터 길이 구하기.
						byte[] nPrivacyLength = new byte[1];
						// The privacy field is a single byte with no length prefix.
						System.arraycopy(html, arrayindex, nPrivacyLength, 0, 1);
						arrayindex = arrayindex + 1;

						strPrivacy = new String(nPrivacyLength);

						// 헤더정보에 데이터가 있는 부분에서 데이터 길이가 그 보다 길다면 서명 데이터 있음.
						if (datalength > arrayindex) {
							byte[] nSignAdLength = new byte[4];
							// arrayindex is not advanced past this block, which is the last field
							// read; the decoded string is not kept.
							System.arraycopy(html, arrayindex, nSignAdLength, 0, 4);

							int nSignAdLegnthValue = this.getCharToIntValue(nSignAdLength);
							nSiteNameLength = nSignAdLegnthValue;
							byte[] straSignAd = new byte[nSignAdLegnthValue];
							System.arraycopy(html, arrayindex + 4, straSignAd, 0, nSignAdLegnthValue);

							try {
								new String(straSignAd, sEncoding);
							}
							catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}

						}
					}
				}
			}

			// Logging needs both a non-empty payload URL and a log URL: a log URL L and payload
			// URL U give the request "L?U". The thread's result is not waited for here.
			if (url_Length_value > 0) {
				if (strLogURL.length() > 0) {
					logCall = new CallURL();

					String temp_uri2 = strLogURL + "?" + temp_uri;
					logCall.setvalue(temp_uri2);
					logCall.start();
				}
			}

		}

		// Otherwise textview keeps its layout contents, though onInit still speaks strData.
		if (isFromScan == 1) {
			textview.setText(strData);

			// 텍스트뷰에 텍스트값이 길어질때 스크롤 할수 있게 해주는 부분
			textview.setMovementMethod(new ScrollingMovementMethod());
		}

		// 폰트크기 조절 "가"작게.
		button_reduceSize.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (nFontSize > 12) {
					nFontSize -= 4;
				}
				textview.setTextSize(nFontSize);
			}
		});

		// 폰트크기 조절 "가"크게.
		button_expandSize.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (nFontSize < 60) {
					nFontSize += 4;
				}
				textview.setTextSize(nFontSize);
			}
		});

		// 전경배경 반전
		button_controlContrast.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sequence from the start value 1: 2, 3, 4, then 4 becomes 5 and is reset to 0,
				// then 1, so all five schemes cycle in order.
				if (nContrast < 5) {
					nContrast += 1;
				}
				if (nContrast == 5) {
					nContrast = 0;
				}
				int txtBackColor = 0;
				int txtTextColor = 0;

				switch (nContrast) {
					case 0: {
						txtBackColor = Color.BLUE;
						txtTextColor = Color.YELLOW;
						break;
					}
					case 1: {
						txtBackColor = Color.WHITE;
						txtTextColor = Color.BLACK;
						break;
					}
					case 2: {
						txtBackColor = Color.WHITE;
						txtTextColor = Color.BLUE;
						break;
					}
					case 3: {
						txtBackColor = Color.BLACK;
						txtTextColor = Color.WHITE;
						break;
					}
					case 4: {
						txtBackColor = Color.BLACK;
						txtTextColor = Color.YELLOW;
						break;
					}
				}

				textview.setBackgroundColor(txtBackColor);
				textview.setTextColor(txtTextColor);
			}
		});
	}

	/**
	 * @brief 인증서 버그 방어를 위한 함수
	 */
	private static void trustAllHosts(final String hostname) {
		// Create a trust manager that validates certificate chains with the platform and checks the host name
		TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
			// Apache strict hostname matching, where a wildcard in a certificate name covers only
			// one label.
			private X509HostnameVerifier verifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return null;
			}

			@Override
			public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) {
				try {
					KeyStore trustStore = KeyStore.getInstance("JKS");
					InputStream trustStoreStream = new FileInputStream("path");
					trustStore.load(trustStoreStream, "changeit".toCharArray());

					TrustManagerFactory trustManagerFactory = TrustManagerFactory.
							getInstance(TrustManagerFactory.
									getDefaultAlgorithm());
					trustManagerFactory.init(trustStore);

					TrustManager[] trustManagers = trustManagerFactory.
							getTrustManagers();
					((X509TrustManager) trustManagers[0]).checkServerTrusted(chain, authType);
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				// The platform trust check throws on an untrusted chain before the leaf's dates
				// and host name are checked. The host name is the one given to trustAllHosts, and
				// an SSLException from the verifier becomes a CertificateException so the
				// handshake fails.
				platformTrustManager().checkServerTrusted(chain, authType);
				if (chain != null && chain.length > 0) {
					final X509Certificate certificate = chain[0];
					certificate.checkValidity();
					try {
						this.verifier.verify(hostname, certificate);
					}
					catch (final SSLException e) {
						e.printStackTrace();
						throw new CertificateException(e.getMessage());
					}
				}

				Log.d("trustAllHosts", "checkServerTrusted end");

			}

		} };

		// Install the trust manager
		try {
			// The factory becomes the process-wide default for every later HttpsURLConnection, so
			// each call replaces the previous one and binds checks to the latest host name.
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, trustAllCerts, new java.security.SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null KeyStore makes the factory use the system default CA store. The first
	 * X509TrustManager found is returned, and a CertificateException is thrown if there is none or
	 * init fails.
	 */
	private static X509TrustManager platformTrustManager() throws CertificateException {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					return (X509TrustManager) tm;
				}
			}
		}
		catch (GeneralSecurityException e) {
			throw new CertificateException(e.getMessage());
		}
		throw new CertificateException("No X509TrustManager available");
	}

	/**
	 * @brief 인증서 버그 방어 설정 클래스
	 *
	 */
	public static HostnameVerifier VERIFYHOST = new HostnameVerifier() {
		// Delegates to the platform default verifier and only logs its verdict.
		@Override
		public boolean verify(String host, SSLSession session) {
			HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
			boolean verify = hv.verify(host, session);
			Log.d("VERIFYHOST", "verify=" + verify);
			return verify;
		}
	};

	/**
	 * @brief url 엑세스하는쓰레드 클래스
	 *
	 */
	public class CallURL extends Thread {

		/**
		 * Must be set through setvalue before start, since run opens it as given.
		 */
		String myurl;
		String strReceived;
		/**
		 * Collects the response body; the buffer grows past its initial 50 bytes as data is
		 * appended.
		 */
		ByteArrayBuffer baf = new ByteArrayBuffer(50);

		public void setvalue(String newurl) {
			myurl = newurl;
		}

		/**
		 * Null until run has completed successfully.
		 */
		public String getvalue() {
			return strReceived;
		}

		@Override
		public void run() {
			HttpURLConnection httpConn = null;

			try {

				// url 설정
				URL url = new URL(myurl);
				httpConn = (HttpURLConnection) url.openConnection();

				// trustAllHosts runs before the HTTPS connection is opened, so the new connection
				// picks up the freshly installed default socket factory; the connection from the
				// previous line is replaced.
				if (url.getProtocol().toLowerCase().equals("https")) {
					WebViewActivity.trustAllHosts(url.getHost());
					HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
					httpConn = conn;
					conn.setHostnameVerifier(VERIFYHOST);

				}
				else {
					httpConn = (HttpURLConnection) url.openConnection();
				}

				// Timeouts must be set before getInputStream, which performs the connect.
				httpConn.setConnectTimeout(iTimeout);
				httpConn.setReadTimeout(iReadTimeout);
				InputStream isr = new BufferedInputStream(httpConn.getInputStream());

				// 데이터 받기를 위한 버퍼
				byte[] buffer = new byte[512];
				// 버퍼내용 읽고 길이 저장
				int iLength = 0;

				// 스트림에서 읽은 비트를 저장하기 위한 저장소 변수
				while (true) {
					// read returns 1..512 bytes, or -1 at end of stream, so exactly iLength bytes
					// are appended each pass.
					iLength = isr.read(buffer);
					if (iLength == -1) {
						// 끝까지 다 읽어서 -1 값을 받으면 while문 종료
						break;
					}
					// 저장 변수에 추가
					baf.append(buffer, 0, iLength);
				}
				;

				try {
					isr.close();
				}
				catch (IOException ex) {
				}
				// Written on the outer activity: 1 means the body was fully read, -1 means any
				// failure.
				iCallURL = 1;

			}
			catch (Exception ex) {
				iCallURL = -1; // 접속 안됨.
			}
			finally {
				if (httpConn != null) {
					httpConn.disconnect();
				}
			}

			// Decoded with the platform default charset.
			if (iCallURL == 1) {
				// baf-> byte array이다. -> string으로 변환.
				strReceived = new String(baf.toByteArray());

			}
		}
	};

	/**
	 * @brief 4바이트 char를 int값으로 변환하는 함수
	 * @param value
	 * @return
	 */
	public int getCharToIntValue(byte[] value) {
		// Arrays shorter than 4 give -1; onCreate always passes 4-byte arrays.
		if (value.length < 4)
			return -1;

		// Big-endian, with each mask removing sign extension: {0x00,0x00,0x01,0x2C} gives 300,
		// while a first byte of 0xFF gives a negative int.
		return ((value[0] << 24) & 0xff000000)
				| ((value[1] << 16) & 0x00ff0000)
				| ((value[2] << 8) & 0x0000ff00)
				| ((value[3]) & 0x000000ff);
	}

	/**
	 * @brief 텍스트 뷰에서 back 키를 눌러 스캔화면으로 이동
	 */
	@Override
	public void onBackPressed() {
		// Without from == 1 the press is consumed and the activity stays open, because super is
		// not called.
		if (isFromScan == 1) {
			this.finish();
			if (!isFinish) {
				Intent mainActivity = new Intent(getApplicationContext(), MArcodeScannerActivity.class);
				mainActivity.putExtra("logURL", strLogURL);
				mainActivity.putExtra("pkgname", strPkgName);
				startActivity(mainActivity);
			}
		}
	}

	/**
	 * @brief TTS 초기화 후 디코딩된 텍스트 내용을 읽어주는 함수
	 */
	@Override
	public void onInit(int status) {
		try {
			// Waits one second on the callback thread before speaking; status is not checked
			// before speak.
			Thread.sleep(1000);
		}
		catch (Exception e) {
		}
		myTTS.speak(strData, TextToSpeech.QUEUE_FLUSH, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the engine; myTTS must not be used after this.
		myTTS.shutdown();
	}

	/**
	 * @brief 다른 액티비티로 전환되었을 때 TTS음성 스톱
	 */
	@Override
	public void onPause() {
		super.onPause();
		// The same check runs in onStop, so speech stops whichever callback comes first.
		if (myTTS.isSpeaking()) {
			myTTS.stop();
		}

	}

	/**
	 * @brief 다른 액티비티로 전환되었을 때 TTS음성 스톱
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (myTTS.isSpeaking()) {
			myTTS.stop();
		}
	}
}
