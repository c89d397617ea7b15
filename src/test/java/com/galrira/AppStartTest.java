package com.galrira;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * SSLifeApp.onCreate registers the app with the process lifecycle before it reads the device data. The rest of
 * onCreate stops where NotificationHelper's initialiser parses a hidden colour, so the start runs on a plain
 * Application and the app object is attached to its context here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStartTest {

    @Test
    public void onCreateObservesTheProcessLifecycle() throws Exception {
        SSLifeApp app = new SSLifeApp();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication());

        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int before = lifecycle.getObserverCount();
        try {
            app.onCreate();
        } catch (Throwable hiddenValueStop) {
            // NotificationHelper's initialiser: Color.parseColor of a decoded placeholder
        }
        assertEquals(before + 1, lifecycle.getObserverCount());
        assertEquals(RuntimeEnvironment.getApplication(), SSLifeApp.Companion.getAppContext());
    }
}
