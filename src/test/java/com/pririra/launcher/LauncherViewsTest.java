package com.pririra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cs.android.SlifeCustomer.R;
import com.pririra.launcher.jsg.JSCallFun;
import com.pririra.launcher.view.LauncherView;
import com.pririra.launcher.visualars.VARSBottomLayout;
import com.pririra.launcher.visualars.VARSTopLayout;
import com.pririra.launcher.webvoice.WVLayout;
import com.pririra.launcher.webvoice.WVRestoreLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.launcher.ConfigHolder;
import app.launcher.ConsoleAlertClient;
import app.launcher.SessionConfig;
import app.launcher.WebViewController;

/** The launcher's views inflate and bind, and the page script reaches the web-voice handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LauncherViewsTest {
    private Application app;
    private final List<Message> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message copy = new Message();
            copy.copyFrom(msg);
            messages.add(copy);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The views look their resources up by names that are hidden data; this context answers the lookups with
     * the given resources in the order the view asks for them, and the window service for its service name.
     */
    private Context resolving(Integer... ids) {
        final ArrayDeque<Integer> queue = new ArrayDeque<>(Arrays.asList(ids));
        Resources r = app.getResources();
        final Resources res = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                return queue.isEmpty() ? 0 : queue.poll();
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return res;
            }

            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                return service != null ? service : super.getSystemService(Context.WINDOW_SERVICE);
            }
        };
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callOverlayBarsInflateAndReportTheirButton() {
        VARSTopLayout top = new VARSTopLayout(resolving(R.layout.pririra_vars_top, R.id.pririra_vars_image,
                R.id.pririra_vars_seekbar, R.id.pririra_vars_button, R.drawable.pririra_vars_show));
        top.setHandler(handler);
        SeekBar seekBar = top.findViewById(R.id.pririra_vars_seekbar);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        top.setProgress(0.5f);
        assertEquals(50, seekBar.getProgress());
        top.findViewById(R.id.pririra_vars_button).performClick();
        idle();
        assertEquals(VARSTopLayout.MSG_HIDE, messages.get(0).what);

        VARSBottomLayout bottom = new VARSBottomLayout(resolving(R.array.pririra_vars_texts,
                R.string.pririra_vars_text_color, R.layout.pririra_vars_bottom, R.id.pririra_vars_container,
                R.id.pririra_vars_text));
        TextView text = bottom.findViewById(R.id.pririra_vars_text);
        assertEquals(app.getResources().getStringArray(R.array.pririra_vars_texts)[0], text.getText().toString());
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
    }

    @Test
    public void webVoiceViewsInflateAndPostTheirEvents() {
        WVRestoreLayout restore = new WVRestoreLayout(resolving(R.layout.pririra_wv_restore, R.id.pririra_wv_retry,
                R.layout.pririra_wv_message, R.id.pririra_wv_message_text, R.id.pririra_wv_close), handler);
        restore.findViewById(R.id.pririra_wv_retry).performClick();
        idle();
        assertEquals(1002, messages.get(0).what);
        ConfigHolder error = new ConfigHolder();
        error.setConfig(new SessionConfig("no connection", false));
        restore.showErrorMessage(error);
        assertEquals("no connection", ((TextView) restore.findViewById(R.id.pririra_wv_message_text)).getText().toString());

        WVLayout layout = new WVLayout(resolving(R.layout.pririra_wv_layout, R.id.pririra_wv_video,
                R.id.pririra_wv_message_search, R.id.pririra_wv_message, R.id.pririra_wv_webview),
                new ConsoleAlertClient(), null, handler);
        layout.release();
    }

    @Test
    public void pageScriptCallsReachTheWebVoiceHandler() {
        WebViewController.setHandler(app, handler);
        JSCallFun bridge = new JSCallFun(app);
        bridge.showView("https://page.example/voice");
        bridge.adjustViewSize("60");
        bridge.executeApplication("", null, null, "true");
        bridge.hideView();
        idle();
        assertEquals(3, messages.size());
        assertEquals(4, messages.get(0).what);
        assertEquals("https://page.example/voice", ((ConfigHolder) messages.get(0).obj).getConfig().getUrl());
        assertEquals("60", ((ConfigHolder) messages.get(1).obj).getConfig().getHeightPercent());
        assertEquals(5, messages.get(2).what);
        WebViewController.setHandler(null, null);
    }

    @Test
    public void launcherViewShowsAndFinishesWhenStopped() {
        ActivityController<LauncherView> controller = Robolectric.buildActivity(LauncherView.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        controller.pause().stop();
        assertTrue(controller.get().isFinishing());
    }
}
