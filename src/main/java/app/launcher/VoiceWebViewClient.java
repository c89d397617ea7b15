package app.launcher;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririra.launcher.webvoice.WVLayout;

/** Tells the web-voice view when its page has loaded (onStart) or failed (onStop). */
public class VoiceWebViewClient extends WebViewClient {
    private final WVLayout layout;

    public VoiceWebViewClient(WVLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebVoiceStatusListener callback = WVLayout.callbackOf(layout);
        if (callback != null) callback.onStart();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WebVoiceStatusListener callback = WVLayout.callbackOf(layout);
        if (request.isForMainFrame() && callback != null) callback.onStop();
    }
}
