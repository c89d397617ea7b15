package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** After an intent check (what = 100): watch the listed call on the main thread. */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) CallController.watchListedCall();
    }
}
