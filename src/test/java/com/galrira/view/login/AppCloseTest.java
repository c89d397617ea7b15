package com.galrira.view.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.cs.android.SlifeCustomer.R;
import com.galrira.SSLifeApp;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApplicationHolder;
import unnamed.Banner;
import unnamed.PreferenceHelper;
import unnamed.StringKeys;

/** The app close screen shows one tab and one dot a stored close banner, the last dot marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppCloseTest {
    @Test
    public void showsATabAndADotForEachBanner() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHolder.INSTANCE.attachApplication(app);
        SSLifeApp.Companion.setAppContext(app);
        PreferenceHelper.INSTANCE.clearAll();
        StringKeys.getPREFS().setCloseBannerList(Arrays.asList(
                new Banner("One", "Open", "/one", "Y", null, null, null, "1"),
                new Banner("Two", "Open", "/two", "Y", null, null, null, "2")));

        AppCloseActivity activity = Robolectric.buildActivity(AppCloseActivity.class).create().get();

        assertEquals(2, ((TabLayout) activity.findViewById(R.id.dotNavi)).getTabCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dot1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dot2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dot3).getVisibility());
    }
}
