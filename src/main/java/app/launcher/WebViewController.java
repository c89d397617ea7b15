package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.pririra.util.PririraLog;

/**
 * What the web-voice page's script (JSCallFun) can ask of the app: the handler of the running WVService,
 * starting another app or the browser, and the state of the view. Results go back to the service as a message.
 */
public class WebViewController {
    /** Message to the service carrying a result (String) for the page. */
    public static final int MSG_RESULT = StatusConstants.CODE_201;

    private static volatile Handler handler;
    private static volatile Context context;
    private static volatile ConfigHolder serviceData;

    public static void setHandler(Context serviceContext, Handler serviceHandler) {
        context = serviceContext;
        handler = serviceHandler;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void checkWebViewStatus() {
        sendResult(Boolean.toString(handler != null));
    }

    public static void checkWebViewVisible() {
        sendResult(Boolean.toString(serviceData != null));
    }

    public static void sendResult(String result) {
        Handler h = handler;
        if (h != null) h.sendMessage(h.obtainMessage(MSG_RESULT, result));
    }

    /** Starts the app; ldStr is handed over as its data, searchStr as a search query. */
    public static boolean launchApplication(String packageName, String ldStr, String searchStr) {
        Context c = context;
        if (c == null) return false;
        Intent intent = c.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return false;
        if (!BaseStringUtil.isBlank(ldStr)) intent.setData(Uri.parse(ldStr));
        if (!BaseStringUtil.isBlank(searchStr)) intent.putExtra("query", searchStr);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            c.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            PririraLog.printStackTrace(e);
            return false;
        }
    }

    /** The web-voice view closes once another app has been started. */
    public static void onAppLaunched() {
        Handler h = handler;
        if (h != null) h.sendEmptyMessage(5);
    }

    public static void launchBrowser(String url, boolean close) {
        Context c = context;
        if (c == null) return;
        try {
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            PririraLog.printStackTrace(e);
            return;
        }
        if (close) onAppLaunched();
    }

    public static void applyServiceData(ConfigHolder data) {
        serviceData = data;
    }
}
