/*
 * On every start command, posts a notification through ScanNotifier with code 1100 and then stops
 * itself, so each request produces a single notification. Binding is not supported.
 */
package com.WellaVik.mVaccine.b2b2c.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.ResourceKeys;
import com.WellaVik.mVaccine.b2b2c.activity.ResultLogActivity;
import com.WellaVik.mVaccine.b2b2c.util.ConfigInfo;
import com.WellaVik.mVaccine.b2b2c.util.ScanNotifier;

public final class DetectionResultSendService extends Service {
    private final String tag = DetectionResultSendService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be used through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ScanNotifier.notifyService(this, 1100);

        stopSelf();
        // START_NOT_STICKY means the system does not recreate this service after its process is
        // killed unless a new start request arrives.
        return START_NOT_STICKY;
    }

    /**
     * Builds an intent for ResultLogActivity with one decoded string extra and three boolean
     * extras, all false, and starts it from the service context.
     */
    private void openResultLog() {
        Intent resultLogIntent = new Intent(this, ResultLogActivity.class);
        resultLogIntent.putExtra(ResourceKeys.getKey(""), ConfigInfo.decodeString(""));
        resultLogIntent.putExtra(ResourceKeys.getKey(""), false);
        resultLogIntent.putExtra(ConfigInfo.decodeString(""), false);
        resultLogIntent.putExtra(ResourceKeys.getKey(""), false);
        startActivity(resultLogIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
