package com.galrira.push;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galrira.SSLifeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.StringKeys;

/**
 * A22: a refreshed push token is kept in the app's preferences for the push registration (the visual-ARS SDK is
 * left alone while its agreement is not given).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTokenTest {

    @Test
    public void newTokenIsKept() {
        SSLifeApp.Companion.setAppContext(RuntimeEnvironment.getApplication());
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onNewToken("token-1");
        assertEquals("token-1", StringKeys.PREFS.getTokenText());
        service.onNewToken("token-2");
        assertEquals("token-2", StringKeys.PREFS.getTokenText());
    }
}
