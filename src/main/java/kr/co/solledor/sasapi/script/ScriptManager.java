/*
 * Fetches named scripts from a script server over a TCP socket and keeps them in an in-memory
 * cache that maps each script name to its contents and version. A single process-wide instance
 * must be created by initInstance before getInstance succeeds. The server string is split into a
 * host and a list of ports, which are tried in order. getScript and updateAllScripts both go
 * through updateScript. Each request is framed with a zero-padded decimal length prefix, and its
 * body is chosen by the static interface version: a gzipped fixed-width record for "01", or a
 * gzipped JSON object encrypted with AES keyed from a random salt for "02". Reply code "0000"
 * replaces the cache entry, "0001" leaves it as is, and any other code raises an exception.
 */
package kr.co.solledor.sasapi.script;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Set;

import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.common.SASEnvironment;
import kr.co.solledor.sasapi.common.SASException;
import kr.co.solledor.sasapi.crypt.customcipher.AESCipher;
import kr.co.solledor.sasapi.util.Bytes;
import kr.co.solledor.sasapi.util.GZip;
import kr.co.solledor.sasapi.util.StringByByte;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * <p>스크립트 매니저 클래스</p>
 */
public class ScriptManager {

    /**
     * <p>Private static instance</p>
     */
    private static ScriptManager instance;

    /**
     * <p>Interface Version</p>
     */
    private static String interfaceVersion = "02";

    /**
     * <p>디폴트 서버 주소 </p>
     */
    private static String defaultAddress = "127.0.0.1:1024:1025";

    /**
     * <p>Field Size</p>
     */
    private static int lengthFieldSize = 6;

    /**
     * <p>Field Size</p>
     */
    private static int minVersionLength = 2;

    /**
     * <p>Field Size</p>
     */
    private static int appNameWidth = 20;

    /**
     * <p>Field Size</p>
     */
    private static int deviceInfoWidth = 1;

    /**
     * <p>Field Size</p>
     */
    private static int scriptVersionWidth = 10;

    /**
     * <p>Field Size</p>
     */
    private static int resultCodeLength = 4;

    /**
     * <p>saltLength</p>
     */
    private static int saltLength = 20;

    /**
     * <p>Platform Key</p>
     */
    private static String keyPlatformName = "PlatformName";

    /**
     * <p>JSON Key</p>
     */
    private static String keyAppName = "AppName";

    /**
     * <p>JSON Key</p>
     */
    private static String keyScriptName = "ScriptName";

    /**
     * <p>JSON Key</p>
     */
    private static String keyScriptVersion = "ScriptVersion";

    /**
     * <p>JSON Key</p>
     */
    private static String keyResultCode = "ResultCode";

    /**
     * <p>JSON Key</p>
     */
    private static String keyScript = "Script";

    /**
     * <p>Server Url</p>
     */
    private String host = "";

    /**
     * <p>Port array</p>
     */
    private int[] ports = null;

    /**
     * <p>Application Name</p>
     */
    private String appName = "";

    /**
     * <p>Device Info</p>
     */
    private String deviceInfo = "";

    /**
     * <p>script Map</p>
     */
    @SuppressWarnings("rawtypes")
	private HashMap scripts = null;

    /**
     * <p>Class constructor for private</p>
     * @param appName 응용프로그램이름
     * @param deviceInfo 기기정보
     */
    @SuppressWarnings("rawtypes")
	private ScriptManager(String appName, String deviceInfo) {
        // The cache starts empty, so containsScript is false for every name until updateScript
        // stores a reply through putScript. Nothing in this class ever removes an entry.
        this.scripts = new HashMap();
        this.appName = appName;
        this.deviceInfo = deviceInfo;
    }

    /**
     * <p>writeFrame() method for sending message to server</p>
     * @param out			output stream
     * @param lengthSize	length size
     * @param buffer		write data
     * @throws IOException	Input or Output Exception
     */
    private static void writeFrame(OutputStream out, int lengthSize, byte[] buffer) throws IOException {

        // A zero or negative width skips the whole frame, payload included, so nothing is sent and
        // no error is raised.
        if (lengthSize<=0) {
            return; //ERROR
        }

        // The prefix is the payload's byte count as decimal text, left-padded with zeros to
        // lengthSize digits: width 6 and a 1234-byte payload give "001234". %0Nd pads but never
        // truncates, so a payload must stay below 10^lengthSize bytes for its count to fit the
        // fixed width that readFrame reads.
        out.write (String.format("%0"+Integer.toString(lengthSize)+"d", buffer.length).getBytes());
        out.write(buffer);
        // Flushing makes the whole frame leave before the caller blocks in readFrame waiting for
        // the reply.
        out.flush();
    }

    /**
     * <p>putScript() method for putting down a script to local cache</p>
     * @param scriptName		스크립트 이름
     * @param scriptContents	스크립트 컨텐츠
     * @param scriptVersion		스크립트 버전
     */
    @SuppressWarnings("unchecked")
	private void putScript(String scriptName, String scriptContents, String scriptVersion) {

        // Storing under an existing name replaces the earlier entry, so a newer version overwrites
        // the cached contents.
        CachedScript cacheScript = new CachedScript(scriptContents, scriptVersion) ;
        this.scripts.put(scriptName, cacheScript);
    }


    /**
     * <p>readFrame() method for receive messages from server</p>
     * @param is						inputstream
     * @param lengthSize				lengthSize
     * @return							return array bytes
     * @throws IOException				Input or Output Exception
     * @throws SocketTimeoutException	Socket timeout Exception
     * @throws SASException				SAS exception
     */
    private static byte[] readFrame(InputStream is, int lengthSize) throws IOException, SocketTimeoutException, SASException {

        // Reads the fixed-width ASCII length header first, then exactly that many payload bytes. A
        // null from readFully, which means an I/O error, is passed on as null.
        byte[] length = readFully(is, lengthSize);
        if (length==null) {
            return null; //ERROR
        }

        int size;
        try{
            // parseInt accepts leading zeros, so "001234" yields 1234. A header containing spaces
            // or letters lands in the catch and becomes a SASException that quotes the raw header.
            size = Integer.parseInt(new String(length));
        }
        catch (NumberFormatException e){
            throw new SASException("recv error : LengthField ["+new String(length)+"]");
        }

        // A count of zero returns an empty array at once, because readFully's loop never runs.
        return readFully(is, size);
    }

    /**
     * <p>readFully() method for readfully frame</p>
     * @param is						inputstream
     * @param size						size
     * @return							return byte array
     * @throws IOException				Input or Output Exception
     * @throws SocketTimeoutException	Socket timeout Exception
     * @throws SASException				SAS Exception
     */
    private static byte[] readFully(InputStream is, int size) throws IOException, SocketTimeoutException, SASException {

        // The buffer is sized exactly. The loop keeps reading because a single read may return
        // fewer bytes than requested.
        byte[] buffer = new byte[size];
        int have = 0;
        int n;

        try {
            while (have < size) {
                n = is.read(buffer, have, size - have);
                // -1 means the stream closed before size bytes arrived. The loop stops, and the
                // shortfall check below turns this into a SASException.
                if (n == -1) {
                    break;
                }
                have += n;
            }
            if (have<size) {
                throw new SASException("recv error : Size");
            }
            return buffer;
        } catch (IOException e) {
            // Any IOException, including the SocketTimeoutException that follows updateScript's
            // 10-second read timeout, is printed and reported to the caller as null rather than
            // rethrown.
            e.printStackTrace();
            return null; //ERROR
        }
    }

    /**
     * <p>method for getting the instance of ScriptManager</p>
     * @return ScriptManager 인스턴스
     * @throws SASException SAS Exception
     */
    public static synchronized ScriptManager getInstance() throws SASException {
        // getInstance never creates the instance, so initInstance must have run first.
        if (ScriptManager.instance==null) {
            throw new SASException("", "ScriptManager is not initialized.");
        }
        return ScriptManager.instance;
    }

    /**
     * <p>method for initialization ScriptManager instance</p>
     * @throws SASException SAS Exception
     */
    public static synchronized void initInstance() throws SASException {
        initInstance(ScriptManager.defaultAddress, "", "");
    }

    /**
     * <p>Initializes the ScriptManager instance.</p>
     * @param serverInfo SAS Script Manager 서버 정보
     * @param appName 앱 이름
     * @param deviceInfo 기기정보
     * @throws SASException SAS Exception
     */
    public static synchronized void initInstance(String serverInfo, String appName, String deviceInfo) throws SASException {
        // Only the first call has an effect. While an instance exists, later calls with other
        // server details are ignored without error.
        if (ScriptManager.instance==null) {
            ScriptManager.instance = new ScriptManager(appName, deviceInfo);

            // split host address and port number
            String[] args = serverInfo.split("\\:");
            // Splitting on ':' turns "host:1024:1025" into three parts, the host followed by two
            // ports. Fewer than two parts means no port was given.
            if (args.length<2) {
                throw new SASException("", "Invalid Address Exception");
            }
            ScriptManager.instance.host = args[0];
            ScriptManager.instance.ports = new int[args.length-1];
            for (int i=0; i<ScriptManager.instance.ports.length; i++) {
                // A non-numeric port throws an unchecked NumberFormatException out of this method.
                ScriptManager.instance.ports[i] = Integer.parseInt(args[i+1]);
            }
        }
    }

    /**
     * <p>Sets the interface version</p>
     * @param version 엔진과 서버간 interface 버전
     * @return 설정에 성공하면 true
     */
    public static boolean setInterfaceVersion(String version) {
        // The version is static and shared by every caller. Only its length is checked, which
        // guarantees the two characters that getMajorVersion and getMinorVersion read.
        if (version==null)
            return false;

        if (version.length()<ScriptManager.minVersionLength)
            return false;

        ScriptManager.interfaceVersion = version;
        return true;
    }

    /**
     * <p>Returns true if and only if the Script Manager contains key.</p>
     * @param scriptName 스크립트명
     * @return 모든 스크립트가 캐시에 있으면 true
     */
    public boolean containsScript(String scriptName) {
        // An empty name counts as not cached. Otherwise every '+'-separated part must be a cache
        // key.
        if (scriptName.length()<=0)
            return false;

        // For "a+b", true is returned only when both "a" and "b" are cached.
        String[] names = scriptName.split("\\+");
        for (int i=0; i<names.length; i++) {
            if (this.scripts.containsKey(names[i]) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>저장된 Application 이름을 return</p>
     * @return Application 이름
     */
    public String getAppName() {
        return this.appName;
    }

    /**
     * <p>저장된 DeviceInfo 이름을 return</p>
     * @return DeviceInfo 이름
     */
    public String getDeviceInfo() {
        return this.deviceInfo;
    }

    /**
     * <p>인터페이스 버전 구하기</p>
     * @return 인터페이스 버전 2자리
     */
    public String getInterfaceVersion() {
        return ScriptManager.interfaceVersion;
    }

    /**
     * <p>인터페이스 버전 구하기 (메이저)</p>
     * @return 인터페이스 버전(major) 1자리
     */
    public String getMajorVersion() {
        // For "02" this returns "0".
        return ScriptManager.interfaceVersion.substring(0, 1);
    }

    /**
     * <p>인터페이스 버전 구하기 (마이너)</p>
     * @return 인터페이스 버전(minor) 1자리
     */
    public String getMinorVersion() {
        // For "02" this returns "2".
        return ScriptManager.interfaceVersion.substring(1, 2);
    }

    /**
     * <p>로컬캐시에 있는 스크립트를 스크립트 매니저에 연결하기 위해 사용</p>
     * @param scriptName			스크립트 명
     * @return 캐쉬된 스크립트 컨텐츠
     * @throws ScriptNotFoundException 스크립트를 찾을 수 없는 오류
     * @throws SASException SAS Exception
     */
    public String getScript(String scriptName) throws ScriptNotFoundException, SASException {
        // POST always contacts the server, even for names that are already cached.
        return getScript(scriptName, "POST");
    }


    /**
     * <p>로컬캐시에 있는 스크립트를 스크립트 매니저에 연결하기 위해 사용</p>
     * @param scriptName			스크립트 명
     * @param method				스크립트 획득 방식
     * @return 캐쉬된 스크립트 컨텐츠
     * @throws ConnectionFailedException 커넥션 오류
     * @throws ScriptNotFoundException 스크립트를 찾을 수 없는 오류
     * @throws SASException SAS Exception
     */
    public String getScript(String scriptName, String method) throws ScriptNotFoundException, ConnectionFailedException, SASException {
        String allScripts = "";
        // The names are split before scriptName may be narrowed for GET, so the result always
        // covers every requested name.
        String[] names = scriptName.split("\\+");

        // For "a+b+c" with only "b" cached, the request becomes "a+c". When every name is cached,
        // scriptName ends up empty and no network call is made.
        if ("GET".equals(method)) { // 캐쉬에 없는 이름만 리스트를 만든다.
            String emptyScripts = "";
            for (int i=0; i<names.length; i++) {
                if (containsScript(names[i]) == false) {
                    if (emptyScripts.length()==0) {
                        emptyScripts = names[i];
                    }
                    else {
                        emptyScripts += "+";
                        emptyScripts += names[i];
                    }
                }
            }
            scriptName = emptyScripts;
        }
        else if (!"POST".equals(method)) {
            // Any method other than GET or POST is rejected before any connection is attempted.
            throw new SASException("", "Invalid mode");
        }

        if (scriptName.length()>0) {
            updateScript(scriptName);     // 서버로부터 스크립트를 가져온다.
        }

        for (int i=0; i<names.length; i++) {
            // Contents are joined with no separator, in request order. A name that is still not
            // cached contributes an empty string.
            allScripts += getScriptContents(names[i]);
        }

        return allScripts;
    }

    /**
     * <p>로컬캐시의 스크립트 내용을 가져오기 위해 사용</p>
     * @param scriptName			스크립트 명
     * @return 스크립트내용
     */
    public String getScriptContents(String scriptName) {
        // An uncached name yields an empty string rather than null.
        if (containsScript(scriptName) == false) {
            return "";
        }
        return ((CachedScript) this.scripts.get(scriptName)).getContents();
    }

    /**
     * <p>로컬캐시되어 있는 스크립트 버전을 가져오기 위해 사용</p>
     * @param scriptName			스크립트 명
     * @return 스크립트 버전
     */
    public String getScriptVersion(String scriptName) {
        if (containsScript(scriptName) == false) {
            // This ten-character default has the same width as scriptVersionWidth. It is sent to
            // the server as the version of a script that is not cached.
            return "0000000000";
        }
        return ((CachedScript) this.scripts.get(scriptName)).getVersion();
    }

    /**
     * <p>서버로 모든 스크립트 업데이트를 요청할 때 사용</p>
     * @throws ConnectionFailedException 커넥션 오류
     * @throws ScriptNotFoundException 스크립트를 찾을 수 없는 오류
     * @throws SASException SAS Exception
     */
    @SuppressWarnings("unchecked")
    public void updateAllScripts() throws ScriptNotFoundException, ConnectionFailedException, SASException {
        String allScripts = "";

        // 캐쉬된 스크립트 모두를 업데이트 대상으로
        for (String name : (Set<String>) this.scripts.keySet()) {
            if (allScripts.length()==0) {
                allScripts = name;
            }
            else {
                allScripts += "+";
                allScripts += name;
            }
        }

        if (allScripts.length()>0) {
            updateScript(allScripts);     // 서버로부터 스크립트를 가져온다.
        }
    }

    /**
     * <p>서버로 스크립트 업데이트를 요청할 때 사용</p>
     * @param scriptName			스크립트명
     * @return true 성공시
     * @throws ConnectionFailedException 커넥션 오류
     * @throws ScriptNotFoundException 스크립트를 찾을 수 없는 오류
     * @throws SASException SAS Exception
     */
    public boolean updateScript(String scriptName) throws ScriptNotFoundException, ConnectionFailedException, SASException {
        // false is returned only for a null or empty name. Every other path either returns true or
        // throws.
        if (scriptName==null || scriptName.length()<=0) {
            return false;
        }

        // Under "02", a multi-name request becomes one connection per name through recursion. The
        // first name that fails throws, and the names after it are not fetched. Under "01", the
        // joined name stays whole and is looped over inside one connection.
        if ("02".equals(getInterfaceVersion()) && scriptName.indexOf('+') >= 0) {
            String[] names = scriptName.split("\\+");
            for (int i=0; i<names.length; i++) {
                updateScript(names[i]);
            }
            return true;
        }

        try {
            Socket s = null;
            // Ports are tried in order with a 10-second connect timeout. A refused connection is
            // skipped silently, other failures are logged, and the first successful connect ends
            // the loop.
            for (int index=0; index<this.ports.length; index++) {
                try {
                    s = new Socket();
                    s.connect(new InetSocketAddress(this.host, this.ports[index]), 10000);
                    break;
                } catch (ConnectException e) {
                    s = null;
                } catch (Exception e) {
                	Logger.err(e.getMessage());
                    e.printStackTrace();
                    s = null;
                }
            }

            // This check also covers an empty ports array, where the loop never runs.
            if (s==null || !s.isConnected()) {
            	Logger.err("s == null");
                throw new ConnectionFailedException("", "Cannot connect SAS Script Server.");
            }

            if (s!=null && s.isConnected()==true) {
                // Reads that block longer than 10 seconds throw SocketTimeoutException, which
                // readFully turns into null.
                s.setSoTimeout(10000);

                OutputStream os = null;
                InputStream is = null;

                try {
                    // open the socket streams
                    os = s.getOutputStream();
                    is = s.getInputStream();

                    if ("01".equals(getInterfaceVersion())) { // ScriptManager 1단계
                        byte[] versionBytes, requestBody;
                        byte[] data;

                        String[] names = scriptName.split("\\+");
                        for (int i=0; i<names.length; i++) {
                            // The two version characters form an uncompressed header that comes
                            // before the gzipped body.
                            versionBytes = (StringByByte.makeString(getMajorVersion(), 1)+ StringByByte.makeString(getMinorVersion(), 1)).getBytes();
                            // The body is the app name, device info and cached version, each
                            // passed to makeString with its width (20, 1 and 10), followed by the
                            // script name, all gzipped together.
                            requestBody = GZip.zip((StringByByte.makeString(getAppName(), ScriptManager.appNameWidth) +
                                    StringByByte.makeString(getDeviceInfo(), ScriptManager.deviceInfoWidth) +
                                    StringByByte.makeString(getScriptVersion(names[i]), ScriptManager.scriptVersionWidth) +
                                    names[i]).getBytes());

                            data = new byte[versionBytes.length+requestBody.length];
                            System.arraycopy(versionBytes, 0, data, 0, versionBytes.length);
                            System.arraycopy(requestBody, 0, data, versionBytes.length, requestBody.length);
                            writeFrame(os, ScriptManager.lengthFieldSize, data);

                            // Expected reply: two version bytes, then gzip of a four-character
                            // result code, a ten-character version and the script text.
                            byte[] buffer = readFrame(is, ScriptManager.lengthFieldSize);

                            if (buffer.length<ScriptManager.minVersionLength) {
                                throw new SASException("", "updateScript error : Invalid message ["+new String(buffer)+"]");
                            }

                            String resultVersion = new String(buffer, 0, ScriptManager.minVersionLength);
                            // Decompression starts after the two version bytes.
                            byte[] responseBody = GZip.unzip(buffer, ScriptManager.minVersionLength, (buffer.length-ScriptManager.minVersionLength));
                            String scriptVersion = null;
                            String resultScripts= null;

                            if (responseBody.length<ScriptManager.resultCodeLength) {
                                throw new SASException("", "updateScript error : Invalid message ["+new String(responseBody)+"]");
                            }

                            String resultCode = new String(responseBody, 0, ScriptManager.resultCodeLength);
                            if (resultCode.equals("9999") == true) {
                                // "9999" ends the loop. Names already stored earlier in this loop
                                // stay cached.
                                throw new ScriptNotFoundException("", "Script is not exist. ["+scriptName+"]");
                            }
                            else if (resultCode.equals("0000")) {
                                // With a body of "0000", a ten-character version and then the
                                // text, the version is characters 4 to 13 and the script starts at
                                // character 14.
                                scriptVersion = new String(responseBody, ScriptManager.resultCodeLength, ScriptManager.scriptVersionWidth);
                                resultScripts = new String(responseBody, (ScriptManager.resultCodeLength+ScriptManager.scriptVersionWidth), responseBody.length-(ScriptManager.resultCodeLength+ScriptManager.scriptVersionWidth));

                                if (resultScripts.length()==0) {
                                    throw new ScriptNotFoundException("", "Script is empty. ["+scriptName+"]");
                                }

                                // The reply is cached under the individual name, not under the
                                // joined request.
                                putScript(names[i], resultScripts, scriptVersion);
                            }
                            else if (resultCode.equals("0001")) { // not changed
                            }
                            else {
                                throw new SASException("", "updateScript error : error code ["+resultCode+"]");
                            }
                        }
                    }
                    else {
                        if ("02".equals(getInterfaceVersion()))
                        {
                        	// Platform and app name come from SASEnvironment configuration, not
                        	// from the appName field. The cached version, or the ten-zero default,
                        	// tells the server what the client already holds.
                        	JSONObject obj = new JSONObject(); 
                        	obj.put(ScriptManager.keyPlatformName, SASEnvironment.getString("_SAS_CONFIG_PLATFORM"));
                        	obj.put(ScriptManager.keyAppName, SASEnvironment.getString("_SAS_CONFIG_APPNAME"));
                        	obj.put(ScriptManager.keyScriptName, scriptName); 
                        	obj.put(ScriptManager.keyScriptVersion, getScriptVersion(scriptName)); 

                        	String version = "02";
                            byte[] buffer4;
                            // A new 20-byte salt is made for each request. It travels unencrypted
                            // in the frame so the key can be derived from it.
                            byte[] salt = new byte[ScriptManager.saltLength];
                            new SecureRandom().nextBytes(salt);

                            buffer4 = GZip.zip(obj.toJSONString().getBytes());

                            byte[] encBuffer= null;

                            // AES key and IV are derived from the SHA-256 digest of the salt
                            MessageDigest md = MessageDigest.getInstance("SHA-256");
                            md.update(salt);
                            byte[] digest = md.digest();
                            byte[] key = new byte[16];

                            // The AES key is the first 16 bytes of SHA-256(salt).
                            System.arraycopy(digest, 0, key, 0, 16);

                            // The IV is the first 16 characters of the key's hex text, which means
                            // the hex form of the key's first 8 bytes, taken as character bytes.
                            // If the key begins with 0x3A 0x0F, the IV begins with the four hex
                            // characters of those two bytes.
                            byte[] iv = Bytes.bytesToHexString(key).substring(0, 16).getBytes();

                            AESCipher aesCipher = new AESCipher("CBC/PKCS5Padding");
                            aesCipher.setKey(key);
                            aesCipher.setIV(iv);

                            encBuffer = aesCipher.encrypt(buffer4);

                            // Frame layout: the two-byte version "02", then the 20 salt bytes,
                            // then the ciphertext.
                            byte[] data = new byte[version.getBytes().length+salt.length+encBuffer.length];

                            System.arraycopy(version.getBytes(), 0, data, 0, version.getBytes().length);
                            System.arraycopy(salt, 0, data, version.getBytes().length, salt.length);
                            System.arraycopy(encBuffer, 0, data, version.getBytes().length+salt.length, encBuffer.length);

                            byte[] dec = decryptPayload(encBuffer, salt);
                            
                            writeFrame(os, ScriptManager.lengthFieldSize, data);
                            byte[] buffer = readFrame(is, ScriptManager.lengthFieldSize);

                            if (buffer==null) {
                                throw new SASException("", "updateScript error : null");
                            }

                            // The reply must be longer than 22 bytes, the version plus salt, so
                            // that at least one ciphertext byte remains.
                            if (buffer.length<=ScriptManager.minVersionLength+ScriptManager.saltLength) {
                                throw new SASException("", "updateScript error : Invalid message ["+Bytes.bytesToHexString(buffer)+"]");
                            }
                            
                            String decData= null;
                            // The reply's own 20 salt bytes are skipped. Decryption below uses the
                            // salt generated for this request.
                            int buffer2Length= buffer.length-(ScriptManager.minVersionLength + ScriptManager.saltLength);
                            byte[] buffer2 = new byte[buffer2Length];
                            System.arraycopy(buffer, ScriptManager.minVersionLength + ScriptManager.saltLength, buffer2, 0, buffer2Length);
                            
                            try {
                            	dec= decryptPayload(buffer2, salt);
                            	decData= new String(GZip.unzip(dec));
                            }
                            catch (Exception e2) {
                            	 e2.printStackTrace();
                            	// Any failure to decrypt or decompress becomes a SASException that
                            	// quotes the whole reply in hex.
                            	throw new SASException("", "updateScript error : Invalid message ["+Bytes.bytesToHexString(buffer)+"]");
                            }
                            
                            JSONParser jsonParser= new JSONParser();
                            JSONObject jsonRecvObj= null;
                            try {
                            	 jsonRecvObj= (JSONObject)jsonParser.parse(decData);
                            }
                            catch (Exception e2) {
                            	// jsonRecvObj stays null and is rejected below
                            }
                            	
                            String scriptVersion = null;
                            String resultScripts= null;

                            if (jsonRecvObj==null) {
                                throw new SASException("", "updateScript error : Invalid message ["+decData+"]");
                            }

                            // A reply without ResultCode gives null here. The NullPointerException
                            // from equals reaches the outer catch-all and is rethrown wrapped in a
                            // SASException.
                            String resultCode = (String)jsonRecvObj.get(ScriptManager.keyResultCode);
                            if (resultCode.equals("9999") == true) {
                                throw new ScriptNotFoundException("", "Script is not exist. ["+scriptName+"]");
                            }
                            else if (resultCode.equals("0000")) {
                            	scriptVersion= (String)jsonRecvObj.get(ScriptManager.keyScriptVersion);
                                resultScripts = (String)jsonRecvObj.get(ScriptManager.keyScript);

                                if (resultScripts.length()==0) {
                                    throw new ScriptNotFoundException("", "Script is empty. ["+scriptName+"]");
                                }
                                // Under "02" the name holds no '+', because of the recursion
                                // above, so it is cached under a single name.
                                putScript(scriptName, resultScripts, scriptVersion);
                            }
                            else if (resultCode.equals("0001")) { // not changed
                            }
                            else {
                                throw new SASException("", "updateScript error : error code ["+resultCode+"]");
                            }
                        }
                    } 
                }
                catch (ScriptNotFoundException e ) {
                	// The specific exception types are rethrown unchanged, so callers can tell a
                	// missing script from a failed connection.
                	e.printStackTrace();
                    throw e;
                }
                catch (ConnectionFailedException e ) {
                	e.printStackTrace();
                    throw e;
                }
                catch (SASException e ) {
                	e.printStackTrace();
                    throw e;
                }
                catch (IOException e ) {
                	Logger.err(e.getMessage());
                    e.printStackTrace();
                    // A raw IOException is converted into a SASException that carries the same
                    // message.
                    throw new SASException("", e.getMessage());
                }
                finally {
                	// Streams and socket are closed on every path, and any error while closing is
                	// ignored.
                	if (os != null) {
                		try { os.close(); } catch(Exception e){ }
                	}            	
                	if (is != null) {
                		try { is.close(); } catch(Exception e){ }
                	}            	
                	if (s != null) {
                		try { s.close(); } catch(Exception e){ }
                	}
                }
            }
        }
        catch (ScriptNotFoundException e) {
            // Only ScriptNotFoundException and ConnectionFailedException pass through unchanged.
            // Anything else, including NoSuchAlgorithmException from MessageDigest and other
            // exceptions rethrown by the inner block, is wrapped in a new SASException.
            e.printStackTrace();
            throw e;
        }
        catch (ConnectionFailedException e) {
            e.printStackTrace();
            throw e;
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new SASException(e);
        }

        // Reached only after a reply with code "0000" or "0001" for every name handled.
        return true;
    }

    /**
     * decryptPayload
     * @param input 복화화할 문자열
     * @param saltBuffer salt 문자열
     * @return 복호화 결과 문자열
     * @throws Exception
     */
    private static byte[] decryptPayload(byte input[], byte saltBuffer[]) throws Exception {
        byte dec[];
        // Derives the key and IV exactly as the request encryption in updateScript does, so the
        // same salt gives the same key and IV, and decrypt reverses that encryption.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(saltBuffer);
        byte digest[] = md.digest();
        byte iv[];
        byte key[] = new byte[16];
        System.arraycopy(digest, 0, key, 0, 16);
        iv = Bytes.bytesToHexString(key).substring(0, 16).getBytes();
        AESCipher aesCipher;

        aesCipher = new AESCipher("CBC/PKCS5Padding");
        aesCipher.setKey(key);
        aesCipher.setIV(iv);
        dec = aesCipher.decrypt(input);

        return dec;
    }

}
