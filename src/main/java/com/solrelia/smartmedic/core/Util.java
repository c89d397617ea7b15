/*
 * Static helpers for downloading files over HTTP into the app's files directory, reading and
 * writing Java properties files, deriving license keys, resolving directories, cleaning up files
 * and starting the offline AV SDK. Both download methods record the response status and a
 * reformatted server date in the shared static fields, so getServerStatus and getServerDate report
 * whichever download last got that far. fetchLicenseProperties fetches remote properties and
 * stores two keys through writeProperties. loadLicenseKey and loadCloudLicenseKey read a
 * properties file under a given path, fall back to Constants values, and hex-decode and XOR the
 * result; initOfflineAvSdk passes loadLicenseKey's output to the SDK.
 */
package com.solrelia.smartmedic.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import com.bitdefender.antimalware.BDOfflineAVException;
import com.bitdefender.antimalware.BDOfflineAVSDK;
import com.dalleria.mvaccine.crypto.StringTable;
import com.dalleria.mvaccine.crypto.TlvReader;
import com.solrelia.smartmedic.CheckIntegrity;
import com.solrelia.smartmedic.CompressionUtil;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.VLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class Util {
	/**
	 * Key whose platform-default-encoded bytes both license loaders XOR over the decoded license
	 * bytes; nothing in this class reassigns it.
	 */
	private static String xorKey = "";
	/**
	 * Status code of the latest download as text, read through getServerStatus; being static, a
	 * later or concurrent download overwrites it.
	 */
	private static String statusCode;
	/**
	 * Server date reformatted from a response header; it is set before the body is read, so it can
	 * change even when that download later returns null.
	 */
	private static String serverDate;
	
	/**
	 * Downloads url+execUrl with Apache HttpClient (3 s connect, 7 s socket timeouts) into the
	 * files directory. The file is returned only when the bytes read equal Content-Length and the
	 * status is not 404: 2048 of 2048 bytes with status 200 returns the file, while status 404
	 * returns null and leaves the written file on disk. The caught exceptions also yield null.
	 */
	public static File downloadFileHttpClient(Context context, String url, String execUrl, String fileName){
		FileOutputStream fos = null;
		BufferedInputStream bis = null;
		String filePath = null;
		String dirPath = null;
		try {			
			dirPath = context.getFilesDir().getAbsolutePath()+"";
			if(Constants.debug) Log.d(TlvReader.get(""), StringTable.get("")+dirPath);
			File dir = new File(dirPath);
			dir.mkdirs();
			if(Constants.debug) Log.d(TlvReader.get(""), StringTable.get("")+dir.getAbsolutePath());
			

			// No separator is inserted, so the caller's fileName alone decides where the file
			// lands relative to the files directory.
			filePath = dirPath+fileName;
			File outputFile = new File(filePath);

			HttpClient client = new DefaultHttpClient();
			HttpParams params = client.getParams();
			HttpConnectionParams.setConnectionTimeout(params, 3000);
			HttpConnectionParams.setSoTimeout(params, 7000);

			HttpGet get = new HttpGet(url+execUrl);
	
			HttpResponse response = client.execute(get);
			if(Constants.debug) Log.d(TlvReader.get(""), StringTable.get("")+response);
			// If the header is absent, headers[0] throws ArrayIndexOutOfBoundsException, and an
			// unparseable value makes the Date(String) constructor throw IllegalArgumentException;
			// neither type is caught here, so both reach the caller.
			Header[] headers = response.getHeaders(TlvReader.get(""));

			SimpleDateFormat format = new SimpleDateFormat(StringTable.get(""));
			Date convertedDate = new Date(headers[0].getValue());
			setServerDate(format.format(convertedDate));
			
			HttpEntity entity = response.getEntity();
			if(Constants.debug) Log.d(TlvReader.get(""), StringTable.get("")+response.getStatusLine().getStatusCode());
			setStatusCode(Integer.toString(response.getStatusLine().getStatusCode()));

			// With no entity, nothing is written and the method returns the File object at the end
			// even though the file may not exist.
			if (entity != null) {
				byte[] buffer = new byte[1024];
				bis = new BufferedInputStream(entity.getContent());
				fos = new FileOutputStream(outputFile);
				int totalLen = 0;
				int len1 = 0;
				
				// read returns -1 at end of stream and never 0 for a 1024-byte buffer, so the loop
				// ends exactly at end of stream; each chunk is flushed as it is written.
				while((len1 = bis.read(buffer)) > 0)  {
	                fos.write(buffer, 0, len1);
	                fos.flush();
	                totalLen += len1;
	            } 
			
				fos.close();
				bis.close();
				
				if(Constants.debug) Log.d(TlvReader.get(""), StringTable.get("")+entity.getContentLength());
				if(Constants.debug) Log.d(TlvReader.get(""), StringTable.get("")+totalLen);
				// getContentLength is -1 when the length is unknown, so such responses never match
				// totalLen and return null.
				if(totalLen==entity.getContentLength() && response.getStatusLine().getStatusCode()!=404){
					try {
						fos.close();
						bis.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					return outputFile;
				}else{
					try {
						fos.close();
						bis.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					return null;
				}
			}
			return outputFile;
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} finally {
			try {
				if(fos != null){
					fos.close();
				}
				if(bis != null){
					bis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	

	/**
	 * Formats the current time with the caller's pattern in the default locale and time zone; an
	 * invalid pattern throws IllegalArgumentException.
	 */
	public static String formatDate(String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(new Date());
	}

	public static String getSiteId() {
		return Constants.site_id;
	}
	
	/**
	 * Same contract as downloadFileHttpClient through HttpURLConnection: returns the file only
	 * when the byte count equals the content length and the status is not 404. Every Exception is
	 * caught and printed and yields null.
	 */
	public static File downloadFileUrl(Context context, String url, String execUrl, String name){
		FileOutputStream fos = null;
		BufferedInputStream bis = null;
		URL siteUrl = null;
		HttpURLConnection conn = null;
		String filePath = null;
		String dirPath = null;
		try {
			dirPath = context.getFilesDir().getAbsolutePath()+"";
			File dir = new File(dirPath);
			dir.mkdirs();
			filePath = dirPath+name;

			siteUrl = new URL(url+execUrl);
			conn = (HttpURLConnection) siteUrl.openConnection();
			conn.setRequestMethod(StringTable.get(""));
			conn.setDoOutput(true);
			conn.setDoInput(true);			
			conn.setConnectTimeout(3000);
			
			// For HTTPS URLs containing a marker, a socket factory comes from an SSLContext for
			// one protocol name, falling back to a second when getInstance throws. init(null,
			// null, null) uses the default key managers, trust managers and random source.
			if(conn instanceof HttpsURLConnection) {
				if(url.contains(TlvReader.get(""))){
					SSLContext sc;
					try {
						sc = SSLContext.getInstance(StringTable.get(""));
					} catch (Exception e) {
						sc = SSLContext.getInstance(TlvReader.get(""));
					}
			        sc.init(null, null, null);
			        ((HttpsURLConnection)conn).setSSLSocketFactory(sc.getSocketFactory());
				}
		    }
			
			// getHeaderField connects and sends the request; a missing header gives null, which
			// the Date constructor rejects with an exception, so the catch below returns null.
			String dateField = conn.getHeaderField(StringTable.get(""));
			
			SimpleDateFormat format = new SimpleDateFormat(TlvReader.get(""));
			Date convertedDate = new Date(dateField);
			setServerDate(format.format(convertedDate));

			File outputFile = new File(filePath);
			
			// The output file is created or truncated before the body is read, so a failed read
			// leaves a partial file behind.
			fos = new FileOutputStream(outputFile);

			bis = new BufferedInputStream(conn.getInputStream());
			byte[] buffer = new byte[1024];
			int totalLen = 0;
			int len1 = 0;
			
			while((len1 = bis.read(buffer)) > 0)  {
                fos.write(buffer, 0, len1);
                fos.flush();
                totalLen += len1;
				// Progress is reported only when showProgress is on and the URL contains one of
				// two markers; the total passed is -1 when the server sent no length.
				if(Constants.showProgress){
					if(url.contains(StringTable.get(""))||url.contains(TlvReader.get(""))){
						SmartMedicUpdaterImpl.reportProgress("",totalLen, conn.getContentLength());
					}
				}
            } 
			if(Constants.debug) Log.d(StringTable.get(""), TlvReader.get("")+conn.getResponseCode());
			setStatusCode(Integer.toString(conn.getResponseCode()));
			
			fos.close();
			bis.close();
			
			// For error statuses getInputStream already throws, so those responses usually end in
			// the catch and return null before this check.
			if(totalLen==conn.getContentLength()&&conn.getResponseCode()!=404){
				try {
					fos.close();
					bis.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				return outputFile;
			}else{
				try {
					fos.close();
					bis.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(fos != null){
					fos.close();
				}
				if(bis != null){
					bis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Expects at least 12 characters holding a year, month, day, hour and minute in that order;
	 * everything from index 12 on is appended unchanged. The 24-hour hour becomes 12-hour form
	 * with one marker for hours above 11 and another otherwise: "00" gives 12, "12" gives 12 with
	 * the other marker, and "15" gives 3. Shorter input throws StringIndexOutOfBoundsException and
	 * non-digit hours throw NumberFormatException.
	 */
	public static String formatTimestamp(String timestamp) {
		StringBuffer buf = new StringBuffer();
		buf.append(timestamp.substring(0, 4)).append(TlvReader.get("")).append(timestamp.substring(4, 6)).append(StringTable.get("")).append(timestamp.substring(6, 8)).append(TlvReader.get(""));

		int hh = Integer.parseInt(timestamp.substring(8, 10));
		if(hh > 11) {
			buf.append(StringTable.get(""));
		} else { 
			buf.append(TlvReader.get(""));
		} 
		if(hh > 11) {
			hh = hh -12;
		}
		if(hh == 0) {
			hh = 12;
		}
		buf.append(hh).append(StringTable.get("")).append(timestamp.substring(10, 12)).append(TlvReader.get("")).append(timestamp.substring(12));
		
		return buf.toString();
	}

	/**
	 * Returns "" for null or empty input; other input needs at least 8 characters, and anything
	 * past index 8 is dropped.
	 */
	public static String formatCompactDate(String date) {
		if(date == null || "".equals(date)) {
			return "";
		} else {
			StringBuffer buf = new StringBuffer();
			buf.append(date.substring(0, 4)).append(TlvReader.get("")).append(date.substring(4, 6)).append(StringTable.get("")).append(date.substring(6, 8));
			
			return buf.toString();
		}
	}

	/**
	 * Resolves the host on a separate thread and waits testDNS_join_time ms, or without limit when
	 * that value is below 1. After a timeout the thread keeps running, but the address is read at
	 * once, so a late answer counts as unresolvable. The OutOfMemoryError catch covers
	 * Thread.start failing to create a native thread.
	 */
	public static boolean isHostResolvable(String host) {
		DNSResolver dnsResolver = null;
		Thread thread = null;

		try {
			dnsResolver = new DNSResolver(host);
									
			thread = new Thread(dnsResolver);
									
			thread.start();
						
			if(Constants.testDNS_join_time < 1)
				thread.join();
			else
				thread.join(Constants.testDNS_join_time);                       

			if(dnsResolver.getResolvedAddress() != null)
				return true;
		} catch (Exception e) {
		} catch (OutOfMemoryError e) {
		} 
		return false;     
	}

	/**
	 * Carries one lookup result between threads; the synchronized accessors make the worker's
	 * write visible to the waiting thread even when join timed out.
	 */
	public static final class DNSResolver implements Runnable {
		private String hostName;
	    private InetAddress resolvedAddress = null;
	    
	    public DNSResolver(String hostName) {
	    	this.hostName = hostName;
	    }
	
		@Override
		public void run() {
			 try {
		        setResolvedAddress(InetAddress.getByName(hostName));
		    } catch (UnknownHostException e){
		        e.printStackTrace();
		    }
		}
		
		public synchronized InetAddress getResolvedAddress() {
		    return resolvedAddress;
		}
		
		public synchronized void setResolvedAddress(InetAddress resolvedAddress){
			this.resolvedAddress = resolvedAddress;
		}
	}


	/**
	 * Removes every match of two regular expressions in turn, since replaceAll treats its first
	 * argument as a regex rather than literal text; a null value throws NullPointerException.
	 */
	public static String stripNoise(String value) {
		String result = value;
		result = result.replaceAll(TlvReader.get(""), "");
		result = result.replaceAll(StringTable.get("") ,"");

		return result;
	}

	/**
	 * Null until a download method has set it.
	 */
	public static String getServerDate() {
		return serverDate;
	}

	public static String getCurrentDate() {
		Date now = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat(TlvReader.get(""));
		return formatter.format(now);
	}
	
	public static String getServerStatus() {
		return statusCode;
	}

	public static String getLicenseKey() {
		return Constants.license_key;
	}
	
	public static byte[] getMasterKey() {
		return SmartMedicJni.getMasterKey();
	}
	
	/**
	 * True only when the value stored under flag equals a fixed string, ignoring case; a missing
	 * key gives false and a non-String value throws ClassCastException.
	 */
	public static boolean isFlagSet(Map properties, String flag) {
		String value = (String)properties.get(flag);
		if(value == null) {
			return false;
		}
		
		if(StringTable.get("").equalsIgnoreCase(value)) {
			return true;
		}
		
		return false;
	}
	
	public static boolean isFlagSet(Map properties) {
		return isFlagSet(properties, StringTable.get(""));
	}
	
	/**
	 * key and value are parallel arrays: the first index whose key equals name selects the value.
	 * With key {"a","b"}, value {"1","2"} and name "b", the result is "2"; no match gives "". A
	 * value array shorter than that index throws, and null keys throw NullPointerException.
	 */
	public static String lookupValue(String value[], String key[], String name) {
		int index = -1;
		for(int i=0; i<key.length; i++) {
			if(key[i].equals(name)) {
				index = i;
				break;
			}
		}
		
		if(index < 0) {
			return "";
		}
		
		return value[index];
	}
	
	public static void setStatusCode(String code) {
		statusCode = code;
	}
	
	public static void setServerDate(String date) {
		serverDate = date;
	}
	
	/**
	 * Stores the flag as the text "true" or "false" via String.valueOf.
	 */
	public static void putFlag(Map properties, boolean flag) {
		properties.put(StringTable.get(""), String.valueOf(flag));
	}

	/**
	 * Merges values into an existing properties file in the files directory, keeping keys that
	 * values does not mention. The file is rewritten once per entry, and the last write holds them
	 * all; an empty map writes nothing. Afterwards a file named from the site id is deleted.
	 * Non-String values throw ClassCastException, which is not caught.
	 */
	public static void saveMap(Context mContext, String propertyFileName, Map values) {
		String filePath = mContext.getFilesDir().getAbsolutePath()+"";
		File dir = new File(filePath);
		dir.mkdirs();		
		
				
		String key = null;
		filePath = mContext.getFilesDir().getAbsolutePath()+""+propertyFileName+StringTable.get("");
		
		File file = new File(filePath);

		Properties property = new Properties();
		FileOutputStream fos = null;
		FileInputStream fis = null;
		try {
			if (file.exists()) {
				fis = new FileInputStream(filePath);
				property.load(fis);
			}
			
			Object[] keyS = values.keySet().toArray();
			
			for(int i=0; i<values.size(); i++) {
				key = keyS[i].toString();
				String strVal = (String) values.get(keyS[i].toString());
				property.setProperty(key, strVal);
				// Each iteration opens a new stream that truncates the file and is closed in the
				// finally just below.
				fos = new FileOutputStream(filePath);
				try {
					property.store(fos, "");
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					CompressionUtil.closeQuietly(fos);
				}
			}
			
			File f = new File(mContext.getFilesDir().getAbsolutePath()+""+getSiteId()+TlvReader.get(""));
			if(f.exists()) {
				f.delete();
			}
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
	            if(fis != null) {
	                fis.close();
	            }
	            
	            if(fos != null) {
	                fos.close();
	            }
	        } catch(Exception e) {
	            
	        }
		} 
	}

	/**
	 * Reads the key from the properties file at filePath plus a suffix, using
	 * Constants.dual_license when the file or property is missing. The hex text becomes bytes
	 * through BigInteger, is XORed with xorKey and decoded with the platform charset, then
	 * trimmed. BigInteger.toByteArray drops leading zero bytes and adds a sign byte when the top
	 * bit is set: "0041" gives {0x41} and "ff" gives {0x00, 0xff}. Non-hex text throws
	 * NumberFormatException, which is not caught.
	 */
	public static String loadLicenseKey(String filePath){
	    File resolvePath = new File(filePath+TlvReader.get(""));
	    VLog.log(StringTable.get(""), TlvReader.get("")+resolvePath.exists());
	    
		Properties prop = new Properties();
		 
    	if(resolvePath.exists()==true) {

    		InputStream input = null;
    		String licenseKey = null;
    		
    		 try {

    			 input = new FileInputStream(filePath+TlvReader.get(""));
    			 // load a properties file
    			 prop.load(input);
    			 String sku = prop.getProperty(StringTable.get(""));
    			 VLog.log(TlvReader.get(""), StringTable.get("")+sku);

    			 if(sku == null){
    				 licenseKey = Constants.dual_license;
    			 }else{
    				 licenseKey = sku;
    			 }

    			 BigInteger bigInt = new BigInteger(licenseKey, 16);
    			 byte[] inputbuf = bigInt.toByteArray();
    			 byte[] keybuf = xorKey.getBytes();

    			 byte[] tempbuf = xorBytes(inputbuf, keybuf);
    			 String enStr = new String(tempbuf);
    			 
				 return enStr.trim();
    			 
 			} catch (FileNotFoundException e) {
 				e.printStackTrace();
 				return "";
			} catch (IOException e) {
				e.printStackTrace();
				return "";
			}
    	}
    	
    	BigInteger bigInt = new BigInteger(Constants.dual_license, 16);
		byte[] inputbuf = bigInt.toByteArray();
		byte[] keybuf = xorKey.getBytes();

		byte[] tempbuf = xorBytes(inputbuf, keybuf);
		String enStr = new String(tempbuf);

		return enStr.trim();
    	

	}
	
	/**
	 * Returns early when baseUrl contains a marker and a probe host cannot be resolved. Otherwise
	 * it loads remote properties, substitutes Constants defaults for each missing key and saves
	 * both through writeProperties. Since every exception is caught before writeProperties runs, a
	 * failed download leaves any existing file untouched.
	 */
	public static void fetchLicenseProperties(String filePath){

	    if(Constants.baseUrl.contains(TlvReader.get("")) && !isHostResolvable(StringTable.get("")))
	    {
	    	return;
	    }
		 
    	String startPath = Constants.baseUrl;
		Properties prop = new Properties();
		InputStream input = null;
		URL siteUrl = null;
		HttpURLConnection conn = null;
		
		try {
			siteUrl = new URL(startPath+TlvReader.get(""));
			conn = (HttpURLConnection) siteUrl.openConnection();
			conn.setRequestMethod(StringTable.get(""));
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setConnectTimeout(3000);

			if(conn instanceof HttpsURLConnection) {
				if((startPath+TlvReader.get("")).contains(TlvReader.get(""))){
					SSLContext sc;
					try {
						sc = SSLContext.getInstance(StringTable.get(""));
					} catch (Exception e) {
						sc = SSLContext.getInstance(TlvReader.get(""));
					}
					sc.init(null, null, null);
			        ((HttpsURLConnection)conn).setSSLSocketFactory(sc.getSocketFactory());
				}
		    }
			
		    input = new BufferedInputStream(conn.getInputStream());
		          
		    // load a properties file
		    prop.load(input);
		    String sku = prop.getProperty(StringTable.get(""));
			VLog.log(TlvReader.get(""), StringTable.get("")+sku);

			String dualSku = prop.getProperty(TlvReader.get(""));
			VLog.log(StringTable.get(""), TlvReader.get("")+dualSku);

			if(sku == null){
				sku = Constants.dual_license;
			}
			if(dualSku == null){
				dualSku = Constants.dual_cloud_license;
			}
										
			VLog.log(StringTable.get(""), TlvReader.get("")+sku);
			VLog.log(StringTable.get(""), TlvReader.get("")+dualSku);

		    writeProperties(filePath, sku, dualSku);
		    
		    input.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(input != null) {
				try {
					input.close();
				} catch (IOException ex) {
					if(Constants.debug) ex.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Checks candidate directories in order for a marker file: a path built from the package name,
	 * a form of the files directory, the native library directory, and a fixed default. The first
	 * candidate whose marker exists is returned. The default is returned even when its marker is
	 * missing. A null from getNativeLibraryDir concatenates as "null", so that candidate simply
	 * fails the check.
	 */
	public static String resolveDataDir(Context context)
	{
		String dexPath = StringTable.get("")+context.getPackageName()+TlvReader.get("");

		File resolvePath = new File(dexPath+StringTable.get(""));
		
		VLog.log(TlvReader.get(""), dexPath+StringTable.get("")+resolvePath.exists());

		if(!resolvePath.exists()) {
			String dataDir = context.getFilesDir().getAbsolutePath().replace(TlvReader.get(""),"");
			dexPath = dataDir + StringTable.get("");
			resolvePath = new File(dexPath+TlvReader.get(""));
			VLog.log(StringTable.get(""), dexPath+TlvReader.get("")+resolvePath.exists());
		}

		if(!resolvePath.exists()){
			// lib
			dexPath = getNativeLibraryDir(context);

			resolvePath = new File(dexPath+StringTable.get(""));
			VLog.log(TlvReader.get(""), dexPath+StringTable.get("")+resolvePath.exists());
		}
		
		if(!resolvePath.exists()){
			// default
			dexPath = TlvReader.get("");
			
			resolvePath = new File(dexPath+StringTable.get(""));
			VLog.log(TlvReader.get(""), dexPath+StringTable.get("")+resolvePath.exists());
		}
		
		VLog.log(TlvReader.get(""), StringTable.get("")+dexPath);
		return dexPath;
	}

	/**
	 * propertyFileName is used as a complete path, unlike saveMap and loadPropertiesFile, which
	 * prefix the files directory. A missing or unreadable file yields null for any key.
	 */
	public static String readProperty(Context mContext, String propertyFileName, String key) {		
		
		String filePath = mContext.getFilesDir().getAbsolutePath()+"";
		File dir = new File(filePath);
		dir.mkdirs();		
				
		File file = new File(propertyFileName);

		Properties property = new Properties();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(propertyFileName);
			property.load(fis);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
	        try {
	            if(fis != null) {
	                fis.close();
	            }
	        } catch(Exception e) {
	            
	        }
		}
		return property.getProperty(key);
	}
	
	/**
	 * Same flow and byte conversion as loadLicenseKey, with Constants.dual_cloud_license as the
	 * fallback.
	 */
	public static String loadCloudLicenseKey(String filePath){
    	File resolvePath = new File(filePath+TlvReader.get(""));
    	VLog.log(StringTable.get(""), TlvReader.get("")+resolvePath.exists());

    	Properties prop = new Properties();

    	if(resolvePath.exists()==true) {

    		InputStream input = null;
    		String licenseKey = null;

    		try {

    			input = new FileInputStream(filePath+TlvReader.get(""));
    			// load a properties file
    			prop.load(input);
    			String sku = prop.getProperty(StringTable.get(""));
    			VLog.log(TlvReader.get(""), StringTable.get("")+sku);

    			if(sku == null){
    				licenseKey = Constants.dual_cloud_license;
    			}else{
    				licenseKey = sku;
    			}

    			BigInteger bigInt = new BigInteger(licenseKey, 16);
    			byte[] inputbuf = bigInt.toByteArray();
    			byte[] keybuf = xorKey.getBytes();

    			byte[] tempbuf = xorBytes(inputbuf, keybuf);
    			String enStr = new String(tempbuf);

    			return enStr.trim();

    		} catch (FileNotFoundException e) {
    			e.printStackTrace();
    			return "";
    		} catch (IOException e) {
    			e.printStackTrace();
    			return "";
    		}
    	}

    	BigInteger bigInt = new BigInteger(Constants.dual_cloud_license, 16);
    	byte[] inputbuf = bigInt.toByteArray();
    	byte[] keybuf = xorKey.getBytes();

    	byte[] tempbuf = xorBytes(inputbuf, keybuf);
    	String enStr = new String(tempbuf);

    	return enStr.trim();

	}
	
	/**
	 * Returns the Properties object itself as the map; a missing or unreadable file gives an empty
	 * map rather than null.
	 */
	public static Map loadPropertiesFile(Context mContext, String propertyFileName) {
		String filePath = mContext.getFilesDir().getAbsolutePath()+"";
		File dir = new File(filePath);
		dir.mkdirs();		
				
		filePath = mContext.getFilesDir().getAbsolutePath()+""+propertyFileName+StringTable.get("");
		
		File file = new File(filePath);
					
		Properties property = new Properties();
		FileInputStream fis = null;
		try {
			if(file.exists()) {
				fis = new FileInputStream(filePath);
				property.load(fis);
			} else {
				VLog.log(TlvReader.get(""), filePath+StringTable.get(""));
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
	        try {
	            if(fis != null) {
	                fis.close();
	            }
	        } catch(Exception e) {
	            
	        }
		}

		return property;
	}
	

	/**
	 * Resolves the resource on the classpath relative to Util's package unless the name starts
	 * with "/"; an IOException while reading leaves the returned value null.
	 */
	public static String readResourceProperty(Context context, String propertyFileName, String key) {
		
		Properties property = new Properties();
		InputStream fis = null;
		try {
			property = new Properties();		
			fis = Util.class.getResourceAsStream(propertyFileName);
			property.load(fis);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(fis != null) {
				try {
	            	fis.close();
	            } catch(Exception e) {
	            
	            }
			}	        
		}
		return property.getProperty(key);
	}
	
	
	/**
	 * Creates filePath as a directory, then writes a properties file at filePath plus a suffix
	 * holding the two keys. Starting from an empty Properties replaces anything the file held
	 * before. The file is rewritten per key, and HashMap order does not matter because the final
	 * write contains both. A null key value makes setProperty throw, and the broad catch absorbs
	 * that.
	 */
	public static void writeProperties(String filePath, String accessKey, String cloudAccessKey) {		
		File dir = new File(filePath);
		dir.mkdirs();

		String key = null;
		filePath = filePath+TlvReader.get("");
		
		VLog.log(StringTable.get(""), TlvReader.get("")+filePath);
		Properties property = new Properties();
		FileOutputStream fos = null;
		try {
			Map<String, String> values = new HashMap<String, String>();
			values.put(StringTable.get(""), accessKey);
			values.put(TlvReader.get(""), cloudAccessKey);
			
			Object[] keyS = values.keySet().toArray();
			
			for(int i=0; i<values.size(); i++) {
				key = keyS[i].toString();
				String strVal = (String) values.get(keyS[i].toString());
				property.setProperty(key, strVal);
				fos = new FileOutputStream(filePath);
				try {
					property.store(fos, "");
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					CompressionUtil.closeQuietly(fos);
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
	        try {
	            if(fos != null) {
	                fos.close();
	            }
	        } catch(Exception e) {
	            
	        }
		}
		File f = new File(filePath);		
		VLog.log(StringTable.get(""), TlvReader.get("")+f.exists());		
	}
	
	
	/**
	 * Output has src's length and XOR is its own inverse, so running the result through again with
	 * the same key restores src. With a 3-byte key, the key indexes used are 0, 1, 2, 1, 2, 1, 2
	 * and so on.
	 */
	public static byte[] xorBytes(byte[] src, byte[] key) {
		int srcLen = src.length;
		int keyLen = key.length;
		byte[] dstBytes = new byte[srcLen];

		int k = 0;
		for (int i = 0; i < srcLen; i++) {
			dstBytes[i] = (byte) (src[i] ^ key[k]);
			// after the last key byte the index wraps back to 1, not 0
			if(k >= keyLen-1)
				k = 0;
			k++;
		}

		return dstBytes;
	}
	
	/**
	 * Creates an instance before the static init call, which receives the license key loaded from
	 * path plus a suffix. SDK and native loading errors propagate, as do NumberFormatExceptions
	 * from loadLicenseKey.
	 */
	public static BDOfflineAVSDK initOfflineAvSdk(Context context, String path, String subPath) throws UnsatisfiedLinkError, BDOfflineAVException {
		
		BDOfflineAVSDK avsdk = new BDOfflineAVSDK();
		BDOfflineAVSDK.init(context,
				path,
				subPath,
				Util.loadLicenseKey(path+TlvReader.get("")));

		return avsdk;
	}
	
	/**
	 * A null stream is ignored, and a failing close is printed rather than thrown.
	 */
	public static void closeQuietly(FileOutputStream stream) {		
		if(stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void closeQuietly(FileInputStream stream) {
		if(stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}		
		}
	}
	
	/**
	 * ApplicationInfo.nativeLibraryDir exists from API level 9; lower levels get null, and a null
	 * field becomes the text "null" through the concatenation.
	 */
	public static String getNativeLibraryDir(Context context)
	{ 
		if(android.os.Build.VERSION.SDK_INT >= 9)
		{
			String applicationDataPath = context.getApplicationContext().getApplicationInfo().nativeLibraryDir;

			return applicationDataPath + "";
		}

		return null;
	}
	
	/**
	 * Appends source to the end of destination; if either file cannot be opened, the method
	 * silently does nothing.
	 */
	public static void appendFile(final File source, final File destination) {
        FileInputStream is = null;
        FileOutputStream os = null;
        try {
            is = new FileInputStream(source);
            try {
                os = new FileOutputStream(destination, true);
            } catch (IOException e) {
            }
        } catch (IOException e) {
        }
        try {
            if (is != null && os != null) {
                copyStream(is, os);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CompressionUtil.closeQuietly(is);
            CompressionUtil.closeQuietly(os);
        }
    }
	
	/**
	 * Uses a 40 KiB buffer and closes both streams itself, so callers must not reuse them
	 * afterwards.
	 */
	private static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[10 * 4096];
	    for (;;) {
	        int len = input.read(buffer);
	        if (len == -1) {
	            break;
	        }
	        output.write(buffer, 0, len);
	    }

	    // 반드시 flush 시킨다
	    output.flush();
	    // inputStream, outputStream은 닫는다
	    output.close();
	    input.close();
	}
	
	/**
	 * Only a first install is checked; other calls return true at once. After a failed check, the
	 * method makes a file owner-writable if needed, re-runs SmartMedic setup and reload, and
	 * checks again. An exception during that retry leaves the result false.
	 */
	public static boolean verifyIntegrity(Context mContext, boolean isFirstInstall) {
		if(!isFirstInstall) {
			return true;
		}
		
		boolean result = false;
		try {
			result = CheckIntegrity.check(mContext, isFirstInstall);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		VLog.log(StringTable.get(""), TlvReader.get("")+result);
		
		if(!result) {
			VLog.log(StringTable.get(""), TlvReader.get(""));
			try {
				String filesDir = mContext.getFilesDir().getAbsolutePath()+"";
				File dexFile = new File(filesDir+StringTable.get(""));
				if(dexFile.exists() && !dexFile.canWrite()) {
					dexFile.setWritable(true, true);
				}
				
				SmartMedic.setup(mContext, TlvReader.get(""));
				SmartMedic.reload(mContext);
				result = CheckIntegrity.check(mContext, isFirstInstall);
			} catch (Exception e) {
				
			}
			
			VLog.log(StringTable.get(""), TlvReader.get("")+result);
		}
		
		return result;
	}
	
	/**
	 * Deletes only plain files; if subdirectories remain, the final delete fails because
	 * File.delete cannot remove a non-empty directory. A null from listFiles throws inside the try
	 * and is swallowed.
	 */
	public static void cleanupDirectory(String path) {
		File dir = new File(path);
		if (!dir.exists())
			return;
		
		try {
			for(File file:dir.listFiles()) {
				if(!file.isDirectory())
					file.delete();
			}
		} catch(Exception e) {
			
		}
		
		dir.delete();
	}
	
	/**
	 * Ensures the files directory exists, deletes six fixed names if present, then deletes each
	 * plain file whose name contains a marker.
	 */
	public static void cleanupFiles(Context context) {
		File filePath = new File(context.getFilesDir().getAbsolutePath());
		if (!filePath.exists())
			filePath.mkdirs();
		
		String[] names = {StringTable.get(""), TlvReader.get(""), StringTable.get(""), TlvReader.get(""), StringTable.get(""), TlvReader.get("")};
		for(String name:names) {
			File file = new File(context.getFilesDir().getAbsolutePath()+File.separator+name);
			if(file.exists()) {
				VLog.log(StringTable.get(""), TlvReader.get("")+name);
				file.delete();
			}
		}
		
		for(File file:filePath.listFiles()) {
			if(!file.isDirectory() && file.getName().contains(StringTable.get(""))) {
				VLog.log(TlvReader.get(""), StringTable.get("")+file.getName());
				file.delete();
			}
		}
	}
	
	/**
	 * An installed SmartMedic decides the result regardless of CPU. Otherwise the primary ABI from
	 * Build.CPU_ABI is matched against two markers in order, and the first match wins before a
	 * default.
	 */
	public static String getCpuArchitecture(Context context) {
		if(SmartMedic.isInstalled(context)) {
			return TlvReader.get("");
		}
		
		if(Build.CPU_ABI.contains(StringTable.get(""))) {
			return TlvReader.get("");
		} else if(Build.CPU_ABI.contains(StringTable.get(""))) {
			return TlvReader.get("");
		}
		
		return StringTable.get("");
	}
	
	public static byte[] readFileBytes(File aFile) throws IOException {
		// java.nio.file.Files is available on Android only from API level 26.
		return java.nio.file.Files.readAllBytes(aFile.toPath());
	}

	/**
	 * Lines are joined without separators, so "a\nb" becomes "ab"; bytes are decoded with the
	 * platform default charset.
	 */
	public static String readFileText(File aFile) throws Exception {
		FileInputStream fInput = new FileInputStream(aFile);
		BufferedReader reader = new BufferedReader(new InputStreamReader(fInput));

		StringBuilder sb = new StringBuilder();
		String line;
		while ((line = reader.readLine()) != null)
			sb.append(line);

		reader.close();

		return sb.toString();
	}
	
	public static void setSecureFlag(Activity activity) {
		// FLAG_SECURE makes the window's content excluded from screenshots and from display on
		// non-secure screens.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
	}
}
