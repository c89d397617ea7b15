package com.pririra.launcher;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.fcc.FCCLockServiceActivity;
import com.pririra.launcher.webvoice.WVService;

import app.launcher.ActionStarter;
import app.launcher.CallController;
import app.launcher.IntentPayload;
import app.launcher.LaunchTask;
import app.launcher.LauncherAction;
import app.launcher.LauncherController;
import app.launcher.NetworkProfile;
import app.launcher.RequestType;
import app.launcher.SessionRunnable;
import app.launcher.BaseStringUtil;

/**
 * The app's entry to the launcher SDK: starts the device check and registration (LaunchTask) against the
 * launcher server, and the services a push message asks for (web voice, payment).
 * decodeString is a stand-in for hidden-string data that did not come with the code: it decodes nothing and
 * answers "0".
 */
public class LauncherLinker {
    private final Context context;
    private final LauncherListener listener;

    public LauncherLinker(Context context) {
        this(context, null);
    }

    public LauncherLinker(Context context, LauncherListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        CallController.setContext(this.context);
    }

    public static String decodeString(Object... key) {
        return "0";
    }

    private void start(LauncherAction action) {
        LaunchTask task = new LaunchTask(context, listener);
        // LaunchTask builds its request urls on this value
        task.setAppVersion(LauncherController.getServerUrl());
        task.setLastLaunchAction(action);
        task.start();
    }

    /** Keeps the service token and the server, then checks this device's registration. */
    public void initPririraSDK(String token, String server) {
        LauncherController.setSessionId(token);
        LauncherController.setServerUrl(BaseStringUtil.isBlank(server) ? PririraConstants.PRIRIRA_PRODUCTION_SERVER : server);
        start(LauncherAction.APP_START);
    }

    /** Once the user agreed to the service, registers the app under its name (FULL_CHECK registers when needed). */
    public void setServiceAgreement(String appName, String token, boolean agreed) {
        if (!agreed) return;
        if (LauncherController.getServerUrl() == null) LauncherController.setServerUrl(PririraConstants.PRIRIRA_PRODUCTION_SERVER);
        LauncherController.setSessionId(token);
        LauncherController.setPendingUrl(appName);
        start(LauncherAction.FULL_CHECK);
    }

    public boolean isCloudMessageForFCC(Intent intent) {
        return new IntentPayload(intent).parseIntent() != RequestType.NONE;
    }

    /** Web voice: the service, or first the lock-screen activity while the device is locked. Payment: the request. */
    public void runPririraService(Intent intent) {
        RequestType type = new IntentPayload(intent).parseIntent();
        if (type == RequestType.WEB_VOICE) {
            KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            Class<?> target = keyguard != null && keyguard.isKeyguardLocked() ? FCCLockServiceActivity.class : WVService.class;
            Intent start = new Intent(context, target).putExtras(intent);
            if (target == WVService.class) {
                context.startService(start);
            } else {
                context.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else if (type == RequestType.PAYMENT) {
            new Thread(new SessionRunnable(new ActionStarter(context, intent, NetworkProfile.DEFAULT,
                    LauncherController.getSessionId()))).start();
        }
    }
}
