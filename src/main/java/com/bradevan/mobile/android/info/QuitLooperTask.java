package com.bradevan.mobile.android.info;

import java.util.TimerTask;

/**
 * Timer task that ends the looper DeviceInfo runs while waiting for location.
 */
final class QuitLooperTask extends TimerTask {
    final DeviceInfo deviceInfo;

    QuitLooperTask(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void run() {
        this.deviceInfo.quitLooper();
    }
}
