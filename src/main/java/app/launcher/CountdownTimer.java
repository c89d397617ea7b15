package app.launcher;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 카운트 다운을 처리한다.
 */
public abstract class CountdownTimer {

    /**
     * 타이머가 업데이트 되는 시간 간격
     */
    private final long timerInterval;
    /**
     * 타이머가 종료되기까지의 시간
     */
    private final long duration;

    /**
     * 종료 처리를 할 시간
     */
    private long endTime;

    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 타이머가 취소되었는지 여부
     */
    private boolean cancelled = false;

    /**
     * 타이머 메시지 핸들러
     */
    private Handler timerHandler;

    private static final int MSG_TICK = 1;

    public CountdownTimer(long totalTimeInMs, long timerIntervalInMs) {
        this.duration = totalTimeInMs;
        this.timerInterval = timerIntervalInMs;
        this.timerHandler = new TimerHandler(this);
    }

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    /**
     * Callback fired at the time interval given.
     *
     * @param remaining The number of ms until the timer is up.
     */
    public abstract void onTick(long remaining);

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        timerHandler.removeMessages(MSG_TICK);
        cancelled = true;
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountdownTimer start() {
        if (duration <= 0) {
            onFinish();
            return this;
        }

        // 제한 시간 설정
        endTime = SystemClock.elapsedRealtime() + duration;

        Message msg = timerHandler.obtainMessage(MSG_TICK);
        timerHandler.sendMessage(msg);

        cancelled = false;
        return this;
    }

    public int getMode() {
        return mode;
    }


    public static long getTickMillis(CountdownTimer countdownTimer) {
        return countdownTimer.timerInterval;
    }

    public static long getExpiryTime(CountdownTimer countdownTimer) {
        return countdownTimer.endTime;
    }

    public static boolean isCancelledFor(CountdownTimer countdownTimer) {
        return countdownTimer.cancelled;
    }


    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * XOR 역연산을 수행한다.
     */
    public static String unscramble(String input) {
        char[] chars = new char[input.length()];
        for (int i = input.length() - 1; i >= 0; i--) {
            chars[i] = (char)(input.charAt(i) ^ 0x3e);
            i--;
            if (i < 0) break;
            chars[i] = (char)(input.charAt(i) ^ 0x2f);
        }
        return new String(chars);
    }
}
