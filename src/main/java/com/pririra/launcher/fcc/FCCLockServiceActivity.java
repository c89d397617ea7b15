package com.pririra.launcher.fcc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pririra.launcher.webvoice.WVService;

import app.launcher.AccessTag;
import app.launcher.LockReceiver;

/**
 * Shown over the lock screen when a web-voice push arrives while the device is locked; it finishes once the
 * device is unlocked (LockReceiver) and, for its matched action, starts the web-voice service.
 */
public class FCCLockServiceActivity extends Activity {
    private LockReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        setContentView(new LinearLayout(this));
        receiver = new LockReceiver(this, new AccessTag());
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    public static void onMatchedAction(FCCLockServiceActivity activity) {
        Intent start = new Intent(activity, WVService.class);
        if (activity.getIntent().getExtras() != null) start.putExtras(activity.getIntent().getExtras());
        activity.startService(start);
    }

    public static void beforeFinish(FCCLockServiceActivity activity) {
        if (activity.receiver != null) {
            activity.unregisterReceiver(activity.receiver);
            activity.receiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        beforeFinish(this);
        super.onDestroy();
    }
}
