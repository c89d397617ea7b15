package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/** Runs the ticks of a CountdownTimer on the main thread until it expires or is cancelled. */
public class TimerHandler extends Handler {
    private final CountdownTimer timer;

    public TimerHandler(CountdownTimer timer) {
        super(Looper.getMainLooper());
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        synchronized (timer) {
            if (CountdownTimer.isCancelledFor(timer)) return;
            long left = CountdownTimer.getExpiryTime(timer) - SystemClock.elapsedRealtime();
            if (left <= 0) {
                timer.onFinish();
                return;
            }
            timer.onTick(left);
            sendMessageDelayed(obtainMessage(msg.what), Math.min(left, CountdownTimer.getTickMillis(timer)));
        }
    }
}
