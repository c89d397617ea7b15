package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.webvoice.WVLayout;

/** Stops the web-voice view when its broadcast arrives. */
public class WebVoiceReceiver extends BroadcastReceiver {
    private final WVLayout layout;

    public WebVoiceReceiver(WVLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WebVoiceStatusListener callback = WVLayout.callbackOf(layout);
        if (callback != null) callback.onStop();
    }
}
