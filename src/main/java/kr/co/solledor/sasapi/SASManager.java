package kr.co.solledor.sasapi;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.net.Proxy;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kr.co.solledor.sasapi.cert.CertImplements;
import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.common.SASEnvironment;
import kr.co.solledor.sasapi.common.SASException;
import kr.co.solledor.sasapi.crypt.AbstractCrypto;
import kr.co.solledor.sasapi.engine.ScriptRunner;
import kr.co.solledor.sasapi.http.HttpManager;
import kr.co.solledor.sasapi.script.ConnectionFailedException;
import kr.co.solledor.sasapi.script.ScriptManager;
import kr.co.solledor.sasapi.script.ScriptNotFoundException;
import kr.co.solledor.sasapi.util.MultiLang;
import kr.co.solledor.sasapi.util.StringUtil;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;

/**
 * <p>SAS 엔진 진입점. run(index, json)은 요청 {"Module", "Class", "Job", "Input"}의 Module 스크립트를
 * 스크립트 서버(ScriptManager)에서 받아 Rhino로 실행하고 (Class 객체의 Job 함수를 Input으로 호출),
 * 그 결과를 Output으로 담아 등록된 SASRunCompletedListener에 돌려준다.</p>
 * <p>스크립트에는 httpManager(HttpManager), certManager(CertImplements)와 setObject로 준 객체가
 * 그 이름으로 보인다. 실행은 인스턴스마다 한 작업 스레드에서 차례로 하므로 쿠키와 인증서 상태가
 * 다음 run으로 이어지고, release가 이를 비운다.</p>
 */
public class SASManager {

    private static SASManager instance;
    private static Context context;
    private static boolean cryptoMode = false;
    private static Proxy proxy = null;

    private final ArrayList<SASRunCompletedListener> listeners = new ArrayList<SASRunCompletedListener>();
    private final HashMap<String, Object> objects = new HashMap<String, Object>();
    private HttpManager httpManager = new HttpManager();
    private CertImplements certManager = new CertImplements();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SASManager");
            t.setDaemon(true);
            return t;
        }
    });

    private SASManager() {
    }

    public static synchronized void initInstance() throws SASException {
        if (instance == null) {
            ScriptManager.initInstance();
            instance = new SASManager();
        }
    }

    public static synchronized SASManager getInstance() throws SASException {
        if (instance == null) {
            throw new SASException("", "SASManager is not initialized.");
        }
        return instance;
    }

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        SASEnvironment.setString("_SAS_CONFIG_PLATFORM", "_SAS_CONFIG_PLATFORM_ANDROID");
        SASEnvironment.setString("_SAS_CONFIG_APPNAME", context.getPackageName());
        // NPKI folders: shared storage, then the app's own files
        SASEnvironment.setString("_SAS_CONFIG_LOCATION_OF_CERTIFICATE",
                Environment.getExternalStorageDirectory().getPath() + "/NPKI/;" + context.getFilesDir().getPath() + "/NPKI/");
    }

    public static void setDebugMode(boolean debug) {
        Logger.setDebug(debug);
    }

    public static void setCryptoMode(boolean crypto) {
        cryptoMode = crypto;
    }

    public static boolean getCryptoMode() {
        return cryptoMode;
    }

    /**
     * V8 is not bundled: scripts always run on Rhino, whatever is set here.
     */
    public static void setV8Mode(boolean v8) {
        Logger.log("setV8Mode(" + v8 + ") : Rhino");
    }

    public static Proxy getProxy() {
        return proxy;
    }

    /**
     * @return the device CA store (system and user CAs), or null for the platform default
     */
    public static KeyStore getTrustedCertificateAuthority() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null, null);
            return keyStore;
        } catch (Exception e) {
            Logger.log("getTrustedCertificateAuthority : " + e.getMessage());
            return null;
        }
    }

    /**
     * @return the AbstractCrypto given to setObject, if any
     */
    public static AbstractCrypto getCrypto() {
        SASManager manager = instance;
        if (manager == null) return null;
        synchronized (manager.objects) {
            for (Object object : manager.objects.values()) {
                if (object instanceof AbstractCrypto) return (AbstractCrypto) object;
            }
        }
        return null;
    }

    public void release() {
        synchronized (listeners) {
            listeners.clear();
        }
        synchronized (objects) {
            objects.clear();
        }
        httpManager = new HttpManager();
        certManager = new CertImplements();
    }

    public void addSASRunCompletedListener(SASRunCompletedListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void setObject(Object object, String name) {
        synchronized (objects) {
            objects.put(name, object);
        }
    }

    public void run(final int index, String inputJson) throws SASException {
        if (context == null) {
            throw new SASException("80000002", MultiLang.getErrorMessage("80000002"));
        }
        final JSONObject request;
        try {
            request = (JSONObject) new JSONParser().parse(inputJson);
        } catch (Exception e) {
            throw new SASException("80000001", MultiLang.getErrorMessage("80000001"));
        }
        worker.execute(new Runnable() {
            public void run() {
                complete(index, request, execute(request));
            }
        });
    }

    private JSONObject execute(JSONObject request) {
        String module = String.valueOf(request.get("Module"));
        String job = (String) request.get("Job");
        try {
            if (StringUtil.isNull(job)) {
                throw new SASException("80001001", MultiLang.getErrorMessage("80001001"));
            }
            String script = ScriptManager.getInstance().getScript(module);
            HashMap<String, Object> globals;
            synchronized (objects) {
                globals = new HashMap<String, Object>(objects);
            }
            globals.put("httpManager", httpManager);
            globals.put("certManager", certManager);
            Object input = request.get("Input");
            String output = ScriptRunner.run(script, module, globals, String.valueOf(request.get("Class")), job,
                    input == null ? "{}" : JSONValue.toJSONString(input));
            return (JSONObject) new JSONParser().parse(output);
        } catch (ScriptNotFoundException e) {
            return error("8000F103");
        } catch (ConnectionFailedException e) {
            return error("80001000");
        } catch (SASException e) {
            Logger.err("SASManager run : " + e.getMessage());
            return error(e.getErrorCode().length() > 0 ? e.getErrorCode() : "8000F104");
        } catch (Exception e) {
            e.printStackTrace();
            return error("8000F104");
        }
    }

    @SuppressWarnings("unchecked")
    private static JSONObject error(String code) {
        JSONObject output = new JSONObject();
        output.put("ErrorCode", code);
        output.put("ErrorMessage", MultiLang.getErrorMessage(code));
        return output;
    }

    @SuppressWarnings("unchecked")
    private void complete(final int index, JSONObject request, JSONObject output) {
        JSONObject result = new JSONObject();
        result.put("Module", request.get("Module"));
        result.put("Class", request.get("Class"));
        result.put("Job", request.get("Job"));
        result.put("Output", output);
        final String outJson = result.toJSONString();
        Logger.log("SASManager run[" + index + "] : " + outJson);

        final ArrayList<SASRunCompletedListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<SASRunCompletedListener>(listeners);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                for (SASRunCompletedListener listener : targets) {
                    listener.onSASRunCompleted(index, outJson);
                }
            }
        });
    }
}
