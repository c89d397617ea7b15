package com.bradevan.mobile.android.info;

import java.util.TimerTask;

/**
 * Timer task that ends the looper DeviceInfo2 runs while waiting for location.
 */
final class QuitLooperTask extends TimerTask {
    final DeviceInfo2 deviceInfo;

    QuitLooperTask(DeviceInfo2 deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void run() {
        this.deviceInfo.quitLooper();
    }
}
