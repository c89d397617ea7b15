package com.pririra.launcher.webvoice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;

import com.pririra.util.PririraLog;

import app.launcher.ConfigHolder;
import app.launcher.ConsoleAlertClient;
import app.launcher.ServiceStopper;
import app.launcher.WebViewController;

/**
 * Web voice: shows the web page of a call service (WVLayout) over other apps and carries out what the page's
 * script asks (JSCallFun, through WebViewController's handler).
 */
public class WVService extends Service implements Handler.Callback {
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private WVLayout layout;
    private WindowManager.LayoutParams params;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WebViewController.setHandler(this, handler);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (layout == null) {
            try {
                layout = new WVLayout(this, new ConsoleAlertClient(), intent, handler);
                int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
                params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, type, 0, PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.BOTTOM;
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).addView(layout, params);
            } catch (RuntimeException e) {
                PririraLog.printStackTrace(e);
                new ServiceStopper(this).onComplete();
            }
        }
        return START_NOT_STICKY;
    }

    private void setSecure(boolean secure) {
        if (layout == null || params == null) return;
        if (secure) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_SECURE;
        }
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(layout, params);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (layout == null) return false;
        switch (msg.what) {
            case 4: // show the page
                layout.setWVBackupServiceData((ConfigHolder) msg.obj);
                layout.loadRequest((ConfigHolder) msg.obj);
                layout.setRootVisible(true);
                return true;
            case 5: // hide: the service ends
                new ServiceStopper(this).onComplete();
                return true;
            case 1004: // screen capture allowed
                setSecure(false);
                return true;
            case 1005: // screen capture blocked
                setSecure(true);
                return true;
            case 1006:
                layout.setHeightPercent(((ConfigHolder) msg.obj).getConfig().getHeightPercent());
                return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        WebViewController.setHandler(null, null);
        if (layout != null) {
            if (layout.isAttachedToWindow()) ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(layout);
            layout.release();
            layout = null;
        }
        super.onDestroy();
    }
}
