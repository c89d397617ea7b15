package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** After a status check (what = 200): watch the listed call on the main thread. */
public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 200) CallController.watchListedCall();
    }
}
