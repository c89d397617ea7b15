package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cs.android.SlifeCustomer.R;
import com.galrira.SSLifeApp;
import com.galrira.constant.UserAuthType;
import com.galrira.view.gallery.models.Image;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The preferences, login state, date rules and photo grid of package unnamed that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStateTest {
    private Application app;

    @Before
    public void attach() {
        app = RuntimeEnvironment.getApplication();
        ApplicationHolder.INSTANCE.attachApplication(app);
        SSLifeApp.Companion.setAppContext(app);
    }

    /** The holder is found when a process touches one of its names (AppPreference, UserSettings, ...) first. */
    @Test
    public void holderIsFoundWhicheverNameIsTouchedFirst() throws Exception {
        List<URL> path = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) path.add(new File(entry).toURI().toURL());
        try (URLClassLoader fresh = new URLClassLoader(path.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
            Object holder = Class.forName("unnamed.StringKeys$Prefs", true, fresh).getField("INSTANCE").get(null);
            assertSame(holder, Class.forName("unnamed.StringKeys", true, fresh).getMethod("getPREFS").invoke(null));
        }
    }

    /** Typed preferences outlive the holder's reads: texts, flags, counters, the banner list, the first-run mark. */
    @Test
    public void preferencesRoundTrip() {
        PreferenceHelper.INSTANCE.clearAll();
        StringKeys.Prefs prefs = StringKeys.getPREFS();
        StringKeys.Companion.saveLastAuthType(UserAuthType.FIDO.getCode());
        prefs.setAuthEnabled(true);
        prefs.setCount(5L);
        prefs.setPushAgreeYn("Y");
        assertEquals("FIDO", prefs.getLastLoginType());
        assertTrue(StringKeys.Companion.isFidoEnabled());
        assertEquals("Y", StringKeys.Companion.getStatusText());
        prefs.reset();
        assertEquals(0L, prefs.getCount());

        assertTrue(prefs.getItemList().isEmpty());
        prefs.setCloseBannerList(Arrays.asList(new Banner("Notice", "Open", "/event", "Y", null, null, null, "2")));
        List<Banner> banners = StringKeys.getPREFS().getItemList();
        assertEquals(1, banners.size());
        assertEquals("/event", banners.get(0).getLink());
        assertEquals("Open", banners.get(0).getButtonText());

        assertTrue(prefs.isFirstRun());
        assertFalse(prefs.isFirstRun());
    }

    /** The stored-value store turns each typed value back into its type (the key store is off: values pass as text). */
    @Test
    public void preferenceStoreKeepsTypes() {
        PreferenceStore store = PreferenceStore.FACTORY.create(app.getSharedPreferences("store", Context.MODE_PRIVATE));
        store.putBoolean("on", true);
        store.putInt("n", 42);
        store.putLong("t", 1L << 40);
        store.putString("s", "text");
        assertTrue(store.getBoolean("on", false));
        assertEquals(42, store.getInt("n", 0));
        assertEquals(1L << 40, store.getLong("t", 0L));
        assertEquals("text", store.getString("s", ""));
        assertTrue(store.contains("n"));
        assertFalse(store.contains("missing"));
    }

    /** A login is pending until it succeeds; then the session is logged in and its type is kept as the last one. */
    @Test
    public void loginState() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LoginManager login = LoginManager.getInstance();
        login.startLogin(UserAuthType.SIMPLE, activity);
        assertSame(UserAuthType.SIMPLE, login.getPendingAuthType());
        assertTrue(login.getLoginInProgress());

        login.processLogin(UserAuthType.SIMPLE, activity);
        assertTrue(login.isLoggedIn());
        assertFalse(login.getLoginInProgress());
        assertSame(UserAuthType.NONE, login.getPendingAuthType());
        assertSame(UserAuthType.SIMPLE, login.getCurrentAuthType());
        assertEquals("SIMPLE", StringKeys.Companion.loadLastAuthType());
        assertEquals("Y", SessionState.Companion.getState());
    }

    /** Date fields are zero-padded, weekdays and star signs follow the calendar, leap years the Gregorian rule. */
    @Test
    public void dateRules() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, 7, 8, 9);
        long t = c.getTimeInMillis();
        assertEquals("2024-03-05", DateUtilsKt.formatYearMonthDay(t, "-"));
        assertEquals("07:08:09", DateUtilsKt.formatHourMinuteSecond(t, ":"));
        assertEquals("二", DateUtilsKt.formatWeekday(t));
        assertEquals("65", DateUtilsKt.formatDayOfYear(t));
        assertEquals("双鱼座", DateUtilsKt.formatConstellation(t));
        c.set(2023, Calendar.DECEMBER, 25);
        assertEquals("摩羯座", DateUtilsKt.formatConstellation(c.getTimeInMillis()));
        c.set(2024, Calendar.JANUARY, 10);
        assertEquals("摩羯座", DateUtilsKt.formatConstellation(c.getTimeInMillis()));
        assertTrue(DateUtilsKt.isLeapYear(2000));
        assertTrue(DateUtilsKt.isLeapYear(2024));
        assertFalse(DateUtilsKt.isLeapYear(1900));
        assertFalse(DateUtilsKt.isLeapYear(2023));
    }

    /** The photo grid sizes each cell to the chosen width and marks the selected photos. */
    @Test
    public void imageGridBindsSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Image> images = new ArrayList<>(Arrays.asList(
                new Image(1, "a.jpg", "/sdcard/a.jpg", true), new Image(2, "b.jpg", "/sdcard/b.jpg", false)));
        ImageSelectAdapter adapter = new ImageSelectAdapter(activity, images);
        adapter.setCurrentPosition(120);
        FrameLayout parent = new FrameLayout(activity);
        View selected = adapter.getView(0, null, parent);
        ImageView photo = selected.findViewById(R.id.ivImageSelect);
        assertEquals(120, photo.getLayoutParams().width);
        assertTrue(photo.getContentDescription().toString().contains("a.jpg"));
        ImageView check = selected.findViewById(R.id.imgCheck);
        Object selectedMark = check.getDrawable().getConstantState();
        View other = adapter.getView(1, null, parent);
        assertFalse(selectedMark.equals(((ImageView) other.findViewById(R.id.imgCheck)).getDrawable().getConstantState()));
        assertSame(other, adapter.getView(1, other, parent));
    }
}
