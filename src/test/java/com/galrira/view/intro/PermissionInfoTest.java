package com.galrira.view.intro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cs.android.SlifeCustomer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The permission intro starts (an AppCompatActivity under the manifest's AppCompat theme) as the start
 * screen's router opens it, and its OK button closes it only once every permission the manifest asks for is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionInfoTest {

    @Test
    public void okClosesOnlyWithAllPermissionsGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PermissionInfoActivity activity = Robolectric.buildActivity(PermissionInfoActivity.class,
                new Intent(app, PermissionInfoActivity.class)).setup().get();

        activity.findViewById(R.id.btn_ok).performClick();
        assertFalse(activity.isFinishing());

        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(requested);
        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
    }
}
