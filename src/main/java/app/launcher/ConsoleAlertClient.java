package app.launcher;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pririra.util.PririraLog;

/** Logs the web-voice page's console and answers its alerts. */
public class ConsoleAlertClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        PririraLog.d("WebVoice", message.message());
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        PririraLog.d("WebVoice", message);
        result.confirm();
        return true;
    }
}
