package kr.co.solledor.sasapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kr.co.solledor.sasapi.common.SASException;
import kr.co.solledor.sasapi.crypt.AbstractCrypto;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Script download and run, engine half: SASManager.run → ScriptManager (loopback script server) → Rhino → listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SASManagerTest {

    /** script name → {version, contents}; the server answers in ScriptManager's interface 02 framing */
    static final Map<String, String[]> scripts = new HashMap<>();
    static final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
    static ServerSocket scriptServer;
    static Thread acceptor;
    static HttpServer web;

    @BeforeClass
    public static void servers() throws Exception {
        for (int port : new int[] { 1024, 1025 }) { // ScriptManager's default address
            try {
                openScriptServer(port);
                break;
            } catch (Exception ignored) { }
        }
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", ex -> {
            byte[] body = ("got " + new String(ex.getRequestBody().readAllBytes())).getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        web.start();
    }

    static void openScriptServer(int port) throws Exception {
        scriptServer = new ServerSocket();
        scriptServer.setReuseAddress(true);
        scriptServer.bind(new InetSocketAddress("127.0.0.1", port));
        ServerSocket server = scriptServer;
        acceptor = new Thread(() -> {
            while (true) {
                try (Socket s = server.accept()) { serve(s); } catch (Exception e) { return; }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        scriptServer.close();
        web.stop(0);
    }

    static void serve(Socket s) throws Exception {
        DataInputStream in = new DataInputStream(s.getInputStream());
        byte[] len = new byte[6];
        in.readFully(len);
        byte[] frame = new byte[Integer.parseInt(new String(len))];
        in.readFully(frame);
        byte[] salt = java.util.Arrays.copyOfRange(frame, 2, 22);
        JSONObject req = (JSONObject) JSONValue.parse(new String(gunzip(aes(Cipher.DECRYPT_MODE, salt, java.util.Arrays.copyOfRange(frame, 22, frame.length)))));
        requests.add(req.toJSONString());
        JSONObject reply = new JSONObject();
        String[] script = scripts.get(req.get("ScriptName"));
        if (script == null) reply.put("ResultCode", "9999");
        else if (script[0].equals(req.get("ScriptVersion"))) reply.put("ResultCode", "0001");
        else { reply.put("ResultCode", "0000"); reply.put("ScriptVersion", script[0]); reply.put("Script", script[1]); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("02".getBytes());
        out.write(salt);
        out.write(aes(Cipher.ENCRYPT_MODE, salt, gzip(reply.toJSONString().getBytes())));
        OutputStream os = s.getOutputStream();
        os.write(String.format("%06d", out.size()).getBytes());
        os.write(out.toByteArray());
        os.flush();
    }

    static byte[] aes(int mode, byte[] salt, byte[] data) throws Exception {
        byte[] key = java.util.Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(salt), 16);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) hex.append(String.format("%02X", b));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(hex.substring(0, 16).getBytes()));
        return c.doFinal(data);
    }

    static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) { gz.write(data); }
        return out.toByteArray();
    }

    static byte[] gunzip(byte[] data) throws Exception {
        return new GZIPInputStream(new ByteArrayInputStream(data)).readAllBytes();
    }

    final LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();

    SASManager manager() throws Exception {
        SASManager.initInstance();
        SASManager.setContext(RuntimeEnvironment.getApplication());
        SASManager manager = SASManager.getInstance();
        manager.release();
        manager.addSASRunCompletedListener((index, outJson) -> results.add(index + " " + outJson));
        return manager;
    }

    /** the Output of the next result, after the listener ran on the main thread */
    JSONObject output(int index) throws Exception {
        for (int i = 0; i < 400 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String result = results.poll();
        if (result == null) fail("no result");
        assertEquals(String.valueOf(index), result.substring(0, result.indexOf(' ')));
        return (JSONObject) ((JSONObject) JSONValue.parse(result.substring(result.indexOf(' ') + 1))).get("Output");
    }

    static String request(String module, String job, String input) {
        return "{\"Module\":\"" + module + "\",\"Class\":\"Nhis\",\"Job\":" + job + ",\"Input\":" + input + "}";
    }

    @Test
    public void downloadsScriptAndRunsJobWithHttpAndObjects() throws Exception {
        scripts.put("NHIS", new String[] { "0000000002",
                "var Nhis = { login: function(input) {"
                + " if (!httpManager.post(input.url + '/login', 'id=' + input.id)) return {ErrorCode: 'X'};"
                + " return {ErrorCode: '00000000', ErrorMessage: '', Result: {page: httpManager.getResult(), ssn: crypto.dec(input.ssn)}}; } };" });
        SASManager manager = manager();
        AbstractCrypto crypto = new AbstractCrypto() { // the app's crypto object, as SasHelper gives SasCrypto
            protected byte[] innerEncrypt(byte[] plain) { return new StringBuilder(new String(plain)).reverse().toString().getBytes(); }
            protected byte[] innerDecrypt(byte[] enc) { return innerEncrypt(enc); }
        };
        crypto.setPrefix("e:");
        manager.setObject(crypto, "crypto");
        String url = "http://127.0.0.1:" + web.getAddress().getPort();
        manager.run(0, request("NHIS", "\"login\"", "{\"url\":\"" + url + "\",\"id\":\"kim\",\"ssn\":\"" + crypto.enc("9001011234567") + "\"}"));
        JSONObject out = output(0);
        assertEquals("00000000", out.get("ErrorCode"));
        assertEquals("got id=kim", ((JSONObject) out.get("Result")).get("page"));
        assertEquals("9001011234567", ((JSONObject) out.get("Result")).get("ssn"));

        // second run: the cached version goes to the server, "not changed" keeps the cached script
        requests.clear();
        manager.run(1, request("NHIS", "\"login\"", "{\"url\":\"" + url + "\",\"id\":\"lee\"}"));
        assertEquals("got id=lee", ((JSONObject) output(1).get("Result")).get("page"));
        assertEquals("0000000002", ((JSONObject) JSONValue.parse(requests.poll())).get("ScriptVersion"));

        // a module of two scripts joined by '+': each is fetched and they run together
        scripts.put("LIB", new String[] { "1", "function greet(n) { return {ErrorCode: '00000000', Result: 'hi ' + n}; }" });
        scripts.put("HELLO", new String[] { "1", "var Nhis = { hello: function(input) { return greet(input.n); } };" });
        manager.run(2, request("LIB+HELLO", "\"hello\"", "{\"n\":\"kim\"}"));
        assertEquals("hi kim", output(2).get("Result"));
    }

    @Test
    public void reportsErrorCodes() throws Exception {
        scripts.put("BAD", new String[] { "1", "var Nhis = { fail: function() { throw 'boom'; }, x: 1 };" });
        SASManager manager = manager();
        manager.run(0, request("NONE", "\"fail\"", "{}"));
        assertEquals("8000F103", output(0).get("ErrorCode")); // not on the server
        manager.run(0, request("BAD", "\"fail\"", "{}"));
        assertEquals("8000F104", output(0).get("ErrorCode")); // script throws
        manager.run(0, request("BAD", "\"x\"", "{}"));
        assertEquals("80001002", output(0).get("ErrorCode")); // not a job
        manager.run(0, request("BAD", "null", "{}"));
        assertEquals("80001001", output(0).get("ErrorCode")); // no job
        try {
            manager.run(0, "{Module");
            fail();
        } catch (SASException e) {
            assertEquals("80000001", e.getErrorCode());
        }
        int port = scriptServer.getLocalPort();
        scriptServer.close();
        acceptor.join(5000); // the port is released once accept returns
        try {
            manager.run(0, request("BAD", "\"fail\"", "{}"));
            assertEquals("80001000", output(0).get("ErrorCode")); // script server down
        } finally {
            openScriptServer(port);
        }
    }
}
