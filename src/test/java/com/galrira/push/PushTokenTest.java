package com.galrira.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galrira.SSLifeApp;
import com.galrira.receiver.UracleReceiver;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.StringKeys;

/**
 * A refreshed push token is kept in the app's preferences for the push registration (the visual-ARS SDK is
 * left alone while its agreement is not given); a push-library message goes on to UracleReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTokenTest {

    @Test
    public void newTokenIsKept() {
        SSLifeApp.Companion.setAppContext(RuntimeEnvironment.getApplication());
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onNewToken("token-1");
        assertEquals("token-1", StringKeys.getPREFS().getTokenText());
        service.onNewToken("token-2");
        assertEquals("token-2", StringKeys.getPREFS().getTokenText());
    }

    @Test
    public void pushLibraryMessageGoesToTheUracleReceiversBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        SSLifeApp.Companion.setAppContext(app);
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(UracleReceiver.Companion.action(app)));

        Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(new Bundle()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertTrue(received.get(0).hasExtra(UracleReceiver.Companion.getPayloadKey()));
    }
}
