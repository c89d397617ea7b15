package app.launcher;

public class TimeoutCountdown extends CountdownTimer {
    public final OverlayPanel task;

    public TimeoutCountdown(OverlayPanel task, long totalTimeInMs, long timerIntervalInMs) {
        super(totalTimeInMs, timerIntervalInMs);

        this.task = task;
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public void onFinish() {
        this.task.hide();
    }

    @Override
    public void onTick(long remaining) {
        // 틱마다 처리할 작업 없음
    }
}
