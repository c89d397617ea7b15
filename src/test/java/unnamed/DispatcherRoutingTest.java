package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.inzisoft.mobile.data.MIDReaderProfile;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Op names reach the case that performs their call, through the entry names and dispatchers the app calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatcherRoutingTest {

    @Test
    public void intentOpsAsTheRouterAndReceiverCallThem() throws Throwable {
        Intent intent = new Intent();
        ApiDispatcher.invoke(intent, ApiDispatcher.addFlags, new Object[]{Intent.FLAG_ACTIVITY_CLEAR_TOP});
        ApiDispatcher.invoke(intent, ApiDispatcher.putStringExtra, new Object[]{"url", "page"});
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Bundle extras = (Bundle) ApiCallDispatcher.invoke(intent, ApiCallDispatcher.GET_EXTRAS, new Object[0]);
        assertEquals("page", extras.getString("url"));
    }

    @Test
    public void opsNamedOnOneDispatcherReachTheCaseAnotherHolds() throws Throwable {
        // LIST_GET's case is in ApiCallDispatcher's block, ARE_EQUAL's in ApiDispatcher's, PROFILE_INSTANCE's in CallDispatcher2's
        assertEquals("b", CallDispatcher2.call(Arrays.asList("a", "b"), CallDispatcher2.LIST_GET, new Object[]{1}));
        assertEquals(Boolean.TRUE, CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, new Object[]{"x", new String("x")}));
        assertSame(MIDReaderProfile.getInstance(), CodeDispatcher.invoke(null, CodeDispatcher.PROFILE_INSTANCE, new Object[0]));
    }

    @Test
    public void networkUtilsParameterCheckChecksTheContext() throws Throwable {
        // NetworkUtils opens with this check of its context parameter (a null check, not a system-service call)
        ApiDispatcher.invoke(null, ApiDispatcher.getSystemContextId, new Object[]{RuntimeEnvironment.getApplication(), "context"});
        try {
            ApiDispatcher.invoke(null, ApiDispatcher.getSystemContextId, new Object[]{null, "context"});
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void notifyPostsTheNotification() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        CallDispatcher.invoke(manager, CallDispatcher.NOTIFY, new Object[]{7, notification});
        assertNotNull(shadowOf(manager).getNotification(7));
    }
}
