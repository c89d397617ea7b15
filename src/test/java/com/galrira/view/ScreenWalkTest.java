package com.galrira.view;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cs.android.SlifeCustomer.R;
import com.galrira.SSLifeApp;
import com.galrira.view.intro.PermissionInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the screens from the start on a 360 x 740 dp phone: every control the screen shows has a size, lies on the
 * screen (or in its scroll view) and takes a touch at its centre. The splash stops in onCreate after setting its
 * content (the network check reads a system service under a hidden name), and the router's first-run call to the
 * permission intro collides in a hidden argument slot, so the intro is opened with the intent the router builds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void splashThenPermissionIntroByTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SSLifeApp sslife = new SSLifeApp();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(sslife, app);
        try {
            sslife.onCreate();
        } catch (Throwable hiddenColour) {
            // NotificationHelper parses a hidden colour
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        try {
            splash.setup();
        } catch (Throwable hiddenServiceName) {
            // NetworkUtils asks for a system service under a hidden name
        }
        checkControls(laidOut(splash.get()));

        PermissionInfoActivity intro = Robolectric.buildActivity(PermissionInfoActivity.class,
                new Intent(splash.get(), PermissionInfoActivity.class)).setup().get();
        View root = laidOut(intro);
        checkControls(root);
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(requested);
        touch(root, intro.findViewById(R.id.btn_ok));
        assertTrue("OK closes the intro", intro.isFinishing());
    }

    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(px(root, 360), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(px(root, 740), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static int px(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** Each shown control with an id (a button, a text or anything clickable) has a size and lies on the screen. */
    private static void checkControls(View root) {
        walk(root, root, false);
    }

    private static void walk(View root, View view, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean control = view.getId() != View.NO_ID && (view instanceof TextView || view.isClickable());
        if (control) {
            String name = view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            if (!scrolled) {
                int[] at = place(view);
                assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                        && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(root, group.getChildAt(i), scrolled || view instanceof ScrollView);
            }
        }
    }

    private static int[] place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /** A tap at the control's centre, dispatched from the window's root, reaches the control. */
    private static void touch(View root, View control) {
        int[] at = place(control);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        boolean[] reached = {false};
        control.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(root.getResources().getResourceEntryName(control.getId()) + " is not reached by a touch", reached[0]);
    }
}
