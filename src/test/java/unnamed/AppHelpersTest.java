package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.galrira.network.cookie.PersistentCookieStore;
import com.galrira.util.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The helpers of package unnamed that the start, permission, browser and server jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppHelpersTest {

    @Before
    public void attachApplication() {
        ApplicationHolder.INSTANCE.attachApplication(RuntimeEnvironment.getApplication());
    }

    /** A permission is asked for only while missing, and a request counts as granted only when all were. */
    @Test
    public void permissionsAreRequestedUntilGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper helper = PermissionHelper.INSTANCE;

        assertFalse(helper.checkCameraPermission(activity));
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(helper.checkCameraPermission(activity));

        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};
        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        assertTrue(helper.onRequestPermissionsResult(activity, PermissionHelper.REQUEST_CODE, asked, new int[]{granted, granted}));
        assertFalse(helper.onRequestPermissionsResult(activity, PermissionHelper.REQUEST_CODE, asked, new int[]{granted, denied}));
        assertFalse(helper.onRequestPermissionsResult(activity, PermissionHelper.REQUEST_CODE, asked, new int[0]));
        assertFalse(helper.onRequestPermissionsResult(activity, PermissionHelper.REQUEST_CODE + 1, asked, new int[]{granted, granted}));
    }

    /** Server cookies outlive the store object, a newer cookie replaces the older, an expired one removes it. */
    @Test
    public void cookiesPersistAndExpire() {
        HttpUrl url = HttpUrl.get("http://127.0.0.1/app/");
        PersistentCookieStore store = new PersistentCookieStore();
        store.removeAll();
        store.add(url, Cookie.parse(url, "JSESSIONID=one; Path=/"));
        store.add(url, Cookie.parse(url, "JSESSIONID=two; Path=/"));
        store.add(url, Cookie.parse(url, "lang=ko; Path=/"));

        List<Cookie> reloaded = new PersistentCookieStore().getCookies();
        assertEquals(2, reloaded.size());
        for (Cookie cookie : reloaded) {
            assertEquals(cookie.name().equals("JSESSIONID") ? "two" : "ko", cookie.value());
        }

        PersistentCookieStore again = new PersistentCookieStore();
        again.add(url, Cookie.parse(url, "lang=ko; Path=/; Max-Age=0"));
        assertEquals(1, new PersistentCookieStore().getCookies().size());
        assertFalse(again.remove(url, Cookie.parse(url, "lang=ko; Path=/")));
        assertTrue(again.remove(url, Cookie.parse(url, "JSESSIONID=x; Path=/")));
        assertTrue(new PersistentCookieStore().getCookies().isEmpty());
    }

    /** The days left to a certificate's expiry, whatever separators the date carries. */
    @Test
    public void daysToExpiry() {
        Calendar in10 = Calendar.getInstance();
        in10.add(Calendar.DAY_OF_MONTH, 10);
        Calendar ago3 = Calendar.getInstance();
        ago3.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals(10, DeviceHelper.INSTANCE.getDateToInt(new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(in10.getTime())));
        assertEquals(-3, DeviceHelper.INSTANCE.getDateToInt(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(ago3.getTime())));
    }

    /** A sign's last day still gives that sign; the day after gives the next one. */
    @Test
    public void constellationTurnsAfterItsLastDay() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.JANUARY, 19);
        assertEquals("摩羯座", DateUtilsKt.formatConstellation(day.getTimeInMillis()));
        day.set(2026, Calendar.APRIL, 20);
        assertEquals("金牛座", DateUtilsKt.formatConstellation(day.getTimeInMillis()));
    }

    /** Logs are written only for the levels the application enabled. */
    @Test
    public void logsFollowTheEnabledLevels() {
        ShadowLog.clear();
        LogLevelManager.Companion.disable(LogLevel.DEBUG);
        LogHelper.logDebug(this, "hidden");
        assertTrue(ShadowLog.getLogsForTag("AppHelpersTest").isEmpty());

        LogLevelManager.Companion.enable(LogLevel.ALL);
        LogHelper.logDebug(this, "shown");
        LogHelper.logError(this, new IllegalStateException("failed"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppHelpersTest");
        assertEquals(2, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("shown", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        LogLevelManager.Companion.disable(LogLevel.DEBUG);
        LogLevelManager.Companion.disable(LogLevel.ERROR);
    }

    /** The link the app was opened with is kept for the start screen; an intent without one keeps the last. */
    @Test
    public void openingLinkIsKeptForTheStartScreen() {
        GlobalState.INSTANCE.setCurrentToken("");
        ConfigStrings.INSTANCE.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/event?id=7")));
        ConfigStrings.INSTANCE.handleIntent(new Intent(Intent.ACTION_MAIN));
        assertEquals("http://127.0.0.1/event?id=7", GlobalState.INSTANCE.getCurrentToken());
    }
}
