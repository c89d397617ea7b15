package com.quaronia.nicecertmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.lguplus.usimlib.TsmClient;
import com.lguplus.usimlib.TsmUtil;
import com.skt.usp.ucp.api.UCPTelephony;
import com.skt.usp.ucp.auth.UCPAuth;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Carrier USIM info through NiceUsimManager; the carrier libraries answer through the test. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NiceUsimManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int told;

    @Before
    public void sim() {
        shadowOf((Application) context).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS");
        shadowOf(context.getSystemService(TelephonyManager.class)).setLine1Number("01012345678");
    }

    private NiceUsimManager start(String operator) {
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperator(operator);
        return new NiceUsimManager(context, ok -> told++, "stid", "ktKey", "lguKey");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void sktUsimValuesReachTheJson() throws Exception {
        PackageInfo seio = new PackageInfo();
        seio.packageName = "com.skp.seio";
        seio.versionCode = 14;
        shadowOf(context.getPackageManager()).installPackage(seio);
        NiceUsimManager manager = start("45005");
        UCPTelephony telephony = UCPTelephony.getInstance(context);
        telephony.imei = "356938035643809";
        telephony.subscriberId = "450051234567890";
        telephony.simSerialNumber = "89820512345678901234";
        UCPAuth auth = UCPAuth.getInstance(context);
        auth.hasUcp = true;
        idle(1000);
        assertEquals(0, told);

        auth.connection.onServiceConnected("ucp");
        idle(500);
        assertEquals(1, told);
        JSONObject json = new JSONObject(manager.getDeviceInfo());
        assertEquals("00", json.getString("result"));
        assertEquals("356938035643809", json.getString("resultDetail"));
        assertEquals("8982051234567890123", json.getString("resultExtra"));
        assertEquals("450051234567890", json.getString("imsi"));
        assertEquals("SKT", json.getString("trname"));
        assertEquals("01012345678", json.getString("telNo"));
    }

    @Test
    public void carrierCodesWithoutUsimValues() throws Exception {
        // SKT without the SEIO agent: download needed
        assertEquals("15", resultOf(start("45005")));

        // SKT disconnected with -84
        PackageInfo seio = new PackageInfo();
        seio.packageName = "com.skp.seio";
        seio.versionCode = 20;
        shadowOf(context.getPackageManager()).installPackage(seio);
        NiceUsimManager skt = start("45011");
        UCPAuth.getInstance(context).connection.onServiceDisconnected("ucp", -84);
        assertEquals("11", resultOf(skt));

        // KT agent version 7004: download needed, values not read
        UsimLib.version = 7004;
        NiceUsimManager kt = start("45008");
        UsimLib.connection.onServiceConnected();
        JSONObject json = new JSONObject(kt.getDeviceInfo());
        assertEquals("15", json.getString("result"));
        assertEquals("", json.getString("resultDetail"));

        // another carrier's SIM
        assertEquals("01", resultOf(start("45001")));
    }

    @Test
    public void lguWaitsForTheIccidAndTimesOutWithoutAnAnswer() throws Exception {
        NiceUsimManager manager = start("45006");
        TsmClient.agentState = 2000;
        TsmUtil.listener.onVersionCheck(new JSONObject("{\"resultCode\":1001}"));
        TsmClient.last.connectListener.onServiceConnected();
        idle(1000);
        assertEquals(0, told);
        TsmClient.last.commonApiListener.onRequestImei("356938035643809");
        TsmClient.last.commonApiListener.onRequestSimSerialNumber("8982061234567890123456");
        idle(500);
        assertEquals(1, told);
        JSONObject json = new JSONObject(manager.getDeviceInfo());
        assertEquals("00", json.getString("result"));
        assertEquals("8982061234567890123", json.getString("resultExtra"));
        assertNull(TsmClient.last);

        // no version answer at all: "01" after the timeout
        NiceUsimManager silent = start("45006");
        idle(9000);
        assertEquals(1, told);
        idle(2000);
        assertEquals(2, told);
        assertTrue(silent.getDeviceInfo().contains("\"result\":\"01\""));
    }

    private String resultOf(NiceUsimManager manager) throws Exception {
        idle(500);
        return new JSONObject(manager.getDeviceInfo()).getString("result");
    }
}
