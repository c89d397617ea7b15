package com.bradevan.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.bradevan.mobile.android.info.DeviceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Device-info collection through I3GServiceProc, device values from Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class I3GServiceProcTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Map<Integer, String> collect() {
        DeviceResult result = new I3GServiceProc().i3GGetEXData(context, "", 0, 0, "", 0, "", "", "", "");
        byte[] packet = Base64.decode(result.getResultStr(), Base64.NO_WRAP);
        Map<Integer, String> fields = new HashMap<>();
        for (int i = 0; i < packet.length; ) {
            int tag = packet[i] & 0xff;
            int length = ((packet[i + 1] & 0xff) << 8) | (packet[i + 2] & 0xff);
            fields.put(tag, new String(packet, i + 3, length, StandardCharsets.UTF_8));
            i += 3 + length;
        }
        return fields;
    }

    @Test
    public void collectsTelephonyLocationAndDeviceValues() {
        shadowOf((Application) context).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_FINE_LOCATION");
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        shadowOf(tm).setLine1Number("010-1234-5678");
        shadowOf(tm).setDeviceId("356938035643809");
        shadowOf(tm).setSimSerialNumber("8982051234567890123456");
        shadowOf(tm).setSubscriberId("450051234567890");
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(37.5);
        location.setLongitude(127.25);
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(location);

        Map<Integer, String> fields = collect();
        assertEquals("01012345678", fields.get(2));
        assertEquals("356938035643809", fields.get(3));
        assertEquals("89820512345678901234", fields.get(5));
        assertEquals("450051234567890", fields.get(4));
        assertEquals("37.5_127.25", fields.get(80));
        assertEquals("busy", fields.get(105));
        assertFalse(fields.get(93).isEmpty());
        assertEquals(fields.get(93), collect().get(93));
    }

    @Test
    public void withoutPhonePermissionTheImeiIsTheAndroidId() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        shadowOf(context.getSystemService(TelephonyManager.class)).setLine1Number("01012345678");

        Map<Integer, String> fields = collect();
        assertEquals("a1b2c3d4", fields.get(3));
        assertFalse(fields.containsKey(2));
        assertFalse(fields.containsKey(105));
        assertTrue(fields.get(6).startsWith("Android"));
    }
}
