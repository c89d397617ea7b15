package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;

import com.pririra.launcher.view.LauncherView;
import com.pririra.launcher.visualars.VARSBottomLayout;
import com.pririra.launcher.visualars.VARSTopLayout;
import com.pririra.util.PririraLog;

/**
 * The visual-ARS overlay of a call: the top bar (VARSTopLayout) and the bottom text (VARSBottomLayout) over the
 * call screen. It hides itself when its countdown ends or its top bar asks to.
 */
public class CallSession implements OverlayPanel, Handler.Callback {
    static final long SHOW_TIMEOUT_MS = 60000L;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private VARSTopLayout top;
    private VARSBottomLayout bottom;
    private TimeoutCountdown countdown;

    public CallSession(Context context) {
        this.context = context;
    }

    private WindowManager.LayoutParams params(int gravity) {
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams p = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        p.gravity = gravity;
        return p;
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (top != null) return;
                try {
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    top = new VARSTopLayout(context);
                    top.setHandler(handler);
                    bottom = new VARSBottomLayout(context);
                    wm.addView(top, params(Gravity.TOP));
                    wm.addView(bottom, params(Gravity.BOTTOM));
                    context.startActivity(new Intent(context, LauncherView.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(LauncherView.vibrateExtraKey, true));
                    countdown = new TimeoutCountdown(CallSession.this, SHOW_TIMEOUT_MS, 1000L);
                    countdown.start();
                } catch (RuntimeException e) {
                    PririraLog.printStackTrace(e);
                    release();
                }
            }
        });
    }

    @Override
    public void hide() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                release();
            }
        });
    }

    public void dismiss() {
        hide();
    }

    private void release() {
        if (countdown != null) countdown.cancel();
        countdown = null;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (top != null && top.isAttachedToWindow()) wm.removeView(top);
        if (bottom != null && bottom.isAttachedToWindow()) wm.removeView(bottom);
        if (top != null) top.release();
        if (bottom != null) bottom.release();
        top = null;
        bottom = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case VARSTopLayout.MSG_HIDE:
                release();
                return true;
            case VARSTopLayout.MSG_PROGRESS:
                if (bottom != null) bottom.next();
                return true;
            case VARSTopLayout.MSG_SHOW:
                if (bottom != null) bottom.reset();
                return true;
        }
        return false;
    }
}
