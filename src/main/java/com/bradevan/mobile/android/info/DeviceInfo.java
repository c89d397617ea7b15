package com.bradevan.mobile.android.info;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.bradevan.mobile.android.CollectionInfoManager;
import com.bradevan.mobile.android.protocol.PacketBuilder;
import com.bradevan.mobile.android.util.ByteUtil;
import com.bradevan.mobile.android.util.CommonUtil;
import com.bradevan.mobile.android.util.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Holds device and environment values gathered by collectInfo and written by encodeTo as tagged
 * fields. Most getters return "" for null and cap the byte length so each value fits its packet
 * field.
 */
public final class DeviceInfo {
    private static final String TAG = "I3G-PIM";
    private String imei;
    private Looper looper;
    public int formatVersion = 3;
    String traceKey;
    String phoneNumber;
    String osVersion;
    String osLanguage;
    String deviceModel;
    String simSerialNumber;
    private String subscriberId;
    String i3gVersion = "1.0";
    String gpsLocation;
    String countryCode;
    int certificateCount;
    String deviceKey;
    String callState;

    /**
     * Static forwarder to quitLooper for callers holding only the instance.
     */
    private static void quitLooperOf(DeviceInfo deviceInfo) {
        deviceInfo.quitLooper();
    }

    /**
     * Dashes are removed before the 16-byte cap, so "010-1234-5678" becomes "01012345678" (11
     * bytes) and is kept whole.
     */
    private String getPhoneNumber() {
        if (this.phoneNumber == null) {
            return "";
        } else {
            String number = this.phoneNumber.replace("-", "");
            if (number.getBytes().length > 16) {
                number = CommonUtil.truncate(number, 16);
            }

            return number;
        }
    }

    private void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getImei() {
        if (this.imei == null) {
            return "";
        } else {
            return this.imei;
        }
    }

    /**
     * A non-empty IMEI is kept as given. A null or empty one, on API 18 and above, falls back to
     * the cached I3G_WDATA_IMEI value and then to the two stored auth entries. The outcome is
     * cached, or "x" when nothing was found. Below API 18 nothing is loaded or saved and the given
     * value stays.
     */
    public final void setImei(Context context, String imei) {
        this.imei = imei;
        String stored;
        if (imei == null || imei.getBytes().length == 0) {
            if (Build.VERSION.SDK_INT >= 18) {
                this.imei = DeviceStore.load("I3G_WDATA_IMEI", context);
                // "x" is stored once no IMEI could be found
                if (this.imei.equals("x")) {
                    this.imei = "";
                    return;
                }

                String authCode;
                // The 41 entry is tried first. The 31 entry is read only when the 41 one yields
                // nothing.
                if (this.imei == null || this.imei.getBytes().length == 0) {
                    authCode = DeviceStore.load("I3G_AUTH_CODE_41", context);
                    // An auth entry is used only when its code is exactly two characters with "I"
                    // second, e.g. "xI".
                    if (authCode.length() == 2 && authCode.substring(1).equals("I")) {
                        stored = DeviceStore.load("I3G_AUTH_41", context);
                        this.imei = parseAuthCode(stored);
                    }
                }

                if (this.imei == null || this.imei.getBytes().length == 0) {
                    authCode = DeviceStore.load("I3G_AUTH_CODE_31", context);
                    if (authCode.length() == 2 && authCode.substring(1).equals("I")) {
                        stored = DeviceStore.load("I3G_AUTH_31", context);
                        this.imei = parseAuthCode(stored);
                    }
                }

                if (this.imei != null && this.imei.getBytes().length > 0) {
                    DeviceStore.save("I3G_WDATA_IMEI", this.imei, context);
                } else {
                    // Saving "x" marks the search as finished. Later calls with no IMEI return ""
                    // at the "x" check without reading the auth entries again.
                    DeviceStore.save("I3G_WDATA_IMEI", "x", context);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 18) {
            // A real IMEI overwrites the cache, which also replaces an earlier "x".
            DeviceStore.save("I3G_WDATA_IMEI", imei, context);
        }

    }

    // Takes the part before the first ':' of the third '['-separated section
    private static String parseAuthCode(String value) {
        // Null or empty input gives "". For example, "[a[b:c]" splits into "", "a" and "b:c]", and
        // the result is "b".
        if (value != null && value.getBytes().length != 0) {
            String[] sections = value.trim().split("\\[");
            // Input with fewer than three sections, such as "[a", gives "".
            if (sections.length < 3) {
                return "";
            } else {
                String[] parts = sections[2].trim().trim().split("\\:");
                return parts.length <= 0 ? "" : parts[0].trim();
            }
        } else {
            return "";
        }
    }

    private String getSimSerialNumber() {
        if (this.simSerialNumber == null) {
            return "";
        } else {
            return this.simSerialNumber.getBytes().length > 20 ? CommonUtil.truncate(this.simSerialNumber, 20) : this.simSerialNumber;
        }
    }

    private void setSimSerialNumber(String simSerialNumber) {
        this.simSerialNumber = simSerialNumber;
    }

    private String getOsVersion() {
        if (this.osVersion == null) {
            return "";
        } else {
            return this.osVersion.getBytes().length > 16 ? CommonUtil.truncate(this.osVersion, 16) : this.osVersion;
        }
    }

    /**
     * Keeps the leading run of digits and dots, then at most three characters. For example,
     * "8.1.0" becomes "Android8.1", "12" becomes "Android12" and "4.4W" becomes "Android4.4". A
     * release with no leading digit gives just "Android".
     */
    private void setOsVersion(String release) {
        char[] chars = release.toCharArray();
        String version = "";

        // keep the leading digits and dots of the release string
        for (int i = 0; i < release.length() && (chars[i] >= '0' && chars[i] <= '9' || chars[i] == '.'); ++i) {
            version = version + String.valueOf(chars[i]);
        }

        if (version.length() >= 3) {
            this.osVersion = "Android" + version.substring(0, 3);
        } else {
            this.osVersion = "Android" + version;
        }

    }

    private String getOsLanguage() {
        if (this.osLanguage == null) {
            return "";
        } else {
            return this.osLanguage.getBytes().length > 3 ? CommonUtil.truncate(this.osLanguage, 3) : this.osLanguage;
        }
    }

    /**
     * Caps the language code at 3 bytes. Two-letter codes such as "en" pass unchanged.
     */
    public static String getLocaleLanguage() {
        String language = Locale.getDefault().getLanguage();
        return language.getBytes().length > 3 ? CommonUtil.truncate(language, 3) : language;
    }

    private void setOsLanguage(String osLanguage) {
        this.osLanguage = osLanguage;
    }

    private String getI3gVersion() {
        if (this.i3gVersion == null) {
            return "";
        } else {
            return 8 < this.i3gVersion.getBytes().length ? CommonUtil.truncate(this.i3gVersion, 8) : this.i3gVersion;
        }
    }

    private void setI3gVersion(String i3gVersion) {
        this.i3gVersion = i3gVersion;
    }

    private void setTraceKey(String traceKey) {
        this.traceKey = traceKey;
    }

    public final String getTraceKey() {
        if (this.traceKey == null) {
            return "";
        } else {
            return 23 < this.traceKey.getBytes().length ? CommonUtil.truncate(this.traceKey, 23) : this.traceKey;
        }
    }

    public final void setSubscriberId(String subscriberId) {
        if (subscriberId != null && 26 < subscriberId.length()) {
            this.subscriberId.substring(0, 26);
        }

        this.subscriberId = subscriberId;
    }

    private String getSubscriberId() {
        if (this.subscriberId == null) {
            return "";
        } else {
            if (26 < this.subscriberId.getBytes().length) {
                this.subscriberId.substring(0, 26);
            }

            return this.subscriberId;
        }
    }

    private void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    private String getDeviceModel() {
        if (this.deviceModel == null) {
            return "";
        } else {
            if (8 < this.deviceModel.getBytes().length) {
                this.deviceModel.substring(0, 8);
            }

            return this.deviceModel;
        }
    }

    private String getGpsLocation() {
        return this.gpsLocation == null ? "" : this.gpsLocation;
    }

    private void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private String getCountryCode() {
        return this.countryCode == null ? "" : this.countryCode;
    }

    private int getCertificateCount() {
        return this.certificateCount;
    }

    private void setCertificateCount(int certificateCount) {
        this.certificateCount = certificateCount;
    }

    /**
     * Counts ".der" files under /mnt/sdcard/NPKI that findFiles accepts. Any exception leaves the
     * count at 0.
     */
    public final int countCertificateFiles() {
        int count = 0;
        try {
            count = this.findFiles(new File("/mnt/sdcard/NPKI"), ".der").size();
            new StringBuilder().append(count);
        } catch (Exception e) {
            new StringBuilder().append(e.getLocalizedMessage());
        }
        return count;
    }

    private void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    private String getDeviceKey() {
        return this.deviceKey == null ? "" : this.deviceKey;
    }

    // Recursively collects files ending in the suffix whose path contains "cn"
    private ArrayList<String> findFiles(File dir, String suffix) {
        ArrayList<String> result = new ArrayList<>();
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();

            for (int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory()) {
                    result.addAll(this.findFiles(files[i], suffix));
                } else {
                    String path = files[i].getAbsolutePath();
                    if (path.toLowerCase().indexOf("cn") >= 0 && files[i].getName().endsWith(suffix)) {
                        result.add(path);
                    }
                }
            }
        }

        return result;
    }

    private void setCallState(String callState) {
        this.callState = callState;
    }

    private String getCallState() {
        return this.callState == null ? "" : this.callState;
    }

    /**
     * The telephony part runs only when telManager is non-null. With neither READ_PHONE_STATE nor
     * READ_PHONE_NUMBERS, the IMEI comes from FallbackDeviceId and no other telephony value is
     * read.
     */
    public final void collectInfo(Context con, TelephonyManager telManager) {
        String callStateStr;
        if (telManager != null) {
            if (!PermissionUtil.hasPermission(con, "android.permission.READ_PHONE_STATE") && !PermissionUtil.hasPermission(con, "android.permission.READ_PHONE_NUMBERS")) {
                Log.i(TAG, "READ_PHONE_STATE Permission denied");
                setImei(con, FallbackDeviceId.get(con));
            } else if (ActivityCompat.checkSelfPermission(con, "android.permission.READ_SMS") != 0 && ActivityCompat.checkSelfPermission(con, "android.permission.READ_PHONE_NUMBERS") != 0 && ActivityCompat.checkSelfPermission(con, "android.permission.READ_PHONE_STATE") != 0) {
                // Returning here also skips the call state, OS, language, model, device key,
                // certificate count and location steps below.
                return;
            } else {
                // Each read catches SecurityException on its own, so one denied value becomes ""
                // without stopping the others.
                try {
                    this.phoneNumber = telManager.getLine1Number();
                } catch (SecurityException e) {
                    this.phoneNumber = "";
                }

                try {
                    this.setImei(con, telManager.getDeviceId());
                } catch (SecurityException e) {
                    this.setImei(con, "");
                }

                try {
                    this.simSerialNumber = telManager.getSimSerialNumber();
                } catch (SecurityException e) {
                    this.simSerialNumber = "";
                }

                try {
                    this.setSubscriberId(telManager.getSubscriberId());
                } catch (SecurityException e) {
                    this.setSubscriberId("");
                }

                Log.i(TAG, "setInfo 1 end");
            }

            if (PermissionUtil.hasPermission(con, "android.permission.READ_PHONE_STATE")) {
                if (ActivityCompat.checkSelfPermission(con, "android.permission.READ_PHONE_STATE") != 0) {
                    Log.i(TAG, "need READ_PHONE_STATE permission2");
                    callStateStr = "";
                } else {
                    int state;
                    // API 31 and above read the state per subscription. 0, 1 and 2 are the idle,
                    // ringing and off-hook constants, and any other value maps to "".
                    if (Build.VERSION.SDK_INT >= 31) {
                        state = telManager.getCallStateForSubscription();
                    } else {
                        state = telManager.getCallState();
                    }

                    String stateName;
                    if (state == 0) {
                        stateName = "idle";
                    } else if (state == 1) {
                        stateName = "ringing";
                    } else if (state == 2) {
                        stateName = "busy";
                    } else {
                        stateName = "";
                    }

                    callStateStr = stateName;
                }
            } else {
                Log.i(TAG, "need READ_PHONE_STATE permission");
                callStateStr = "";
            }

            // With a null telManager, callState keeps whatever value it had before.
            this.callState = callStateStr;
        }

        String osVer = "";
        this.deviceKey = DeviceStore.getDeviceKey(con);
        String os = Build.VERSION.RELEASE;
        char[] chr = os.toCharArray();

        // Same trimming as setOsVersion, e.g. "13" gives "Android13".
        for (int i = 0; i < os.length() && (chr[i] >= '0' && chr[i] <= '9' || chr[i] == '.'); ++i) {
            osVer = osVer + String.valueOf(chr[i]);
        }

        if (osVer.length() >= 3) {
            this.osVersion = "Android" + osVer.substring(0, 3);
        } else {
            this.osVersion = "Android" + osVer;
        }

        this.osLanguage = getLocaleLanguage();
        this.deviceModel = Build.MODEL;
        this.i3gVersion = CommonUtil.getLibraryVersion(con);
        this.certificateCount = this.countCertificateFiles();
        Log.i(TAG, "setInfo 2 end");

        // The if has no braces, so only the following try depends on the "GPSLocation" permission.
        if (CollectionInfoManager.getInstance().isAllowed("GPSLocation"))
            try {
                LocationManager locationManager = (LocationManager) con.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    String bestProvider = locationManager.getBestProvider(new Criteria(), false);
                    LocationCallback listener = new LocationCallback(this);
                    Location location = null;
                    if (PermissionUtil.hasPermission(con, "android.permission.ACCESS_FINE_LOCATION")) {
                        // Registering updates on a thread without a Looper throws a
                        // RuntimeException, which sends control to the branch below that creates
                        // one. Last-known locations are tried from the best provider, then GPS,
                        // then network.
                        try {
                            locationManager.requestLocationUpdates(bestProvider, 100L, 0.0F, listener);
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100L, 0.0F, listener);
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100L, 0.0F, listener);
                            location = locationManager.getLastKnownLocation(bestProvider);
                            if (location == null) {
                                location = locationManager.getLastKnownLocation(bestProvider);
                            }

                            if (location == null) {
                                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }

                            if (location == null) {
                                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            }
                        } catch (RuntimeException e) {
                            // no looper on this thread: run one for about a second to receive updates
                            Looper.prepare();
                            this.setLooper(Looper.myLooper());
                            locationManager.requestLocationUpdates(bestProvider, 100L, 0.0F, listener);
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100L, 0.0F, listener);
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100L, 0.0F, listener);
                            location = locationManager.getLastKnownLocation(bestProvider);
                            if (location == null) {
                                location = locationManager.getLastKnownLocation(bestProvider);
                            }

                            if (location == null) {
                                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }

                            if (location == null) {
                                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            }

                            // Looper.loop() blocks this thread until QuitLooperTask calls
                            // quitLooper about 1000 ms later. Updates to listener are delivered
                            // during that window. The location used afterwards is still the
                            // last-known one read before the loop.
                            Timer timer = new Timer();
                            timer.schedule(new QuitLooperTask(this), 1000L);
                            Looper.loop();
                            timer.cancel();
                            this.quitLooper();
                            // Clearing the looper means a late quitLooper call finds nothing to
                            // quit.
                            this.setLooper(null);
                            locationManager.removeUpdates(listener);
                        }
                    }

                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        new StringBuilder("Latitude: ").append(latitude).append(", Longitude:").append(longitude);
                        // Stored as "latitude_longitude", e.g. 37.5665 and 126.978 give
                        // "37.5665_126.978".
                        this.gpsLocation = String.valueOf(latitude) + "_" + String.valueOf(longitude);
                        Geocoder gc = new Geocoder(con, Locale.getDefault());
                        List<Address> addr = null;

                        try {
                            // A geocoder failure is only printed, and countryCode keeps its
                            // previous value. Only the first address is used.
                            addr = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (addr != null && addr.size() > 0) {
                            Address address = addr.get(0);
                            this.countryCode = address.getCountryCode();
                        }
                    } else {
                        Log.w("DeviceInfo", "Location Object is null.");
                    }
                } else {
                    Log.w("DeviceInfo", "locationManager Object is null.");
                }
            } catch (IllegalArgumentException e) {
                Log.e("DeviceInfo", "init- GPS error", e.fillInStackTrace());
            } catch (SecurityException e) {
                Log.e("DeviceInfo", "init- GPS error", e.fillInStackTrace());
            } catch (Exception e) {
                Log.e("DeviceInfo", "init- GPS error", e.fillInStackTrace());
            }

    }

    /**
     * Runs the same location step as collectInfo on its own.
     */
    private void locateDevice(Context context) {
        if (CollectionInfoManager.getInstance().isAllowed("GPSLocation")) {
            try {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    String bestProvider = locationManager.getBestProvider(new Criteria(), false);
                    LocationCallback listener = new LocationCallback(this);
                    Location location = null;
                    if (PermissionUtil.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                        try {
                            locationManager.requestLocationUpdates(bestProvider, 100L, 0.0F, listener);
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100L, 0.0F, listener);
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100L, 0.0F, listener);
                            location = locationManager.getLastKnownLocation(bestProvider);
                            if (location == null) {
                                location = locationManager.getLastKnownLocation(bestProvider);
                            }

                            if (location == null) {
                                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }

                            if (location == null) {
                                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            }
                        } catch (RuntimeException e) {
                            // no looper on this thread: run one for about a second to receive updates
                            Looper.prepare();
                            this.setLooper(Looper.myLooper());
                            locationManager.requestLocationUpdates(bestProvider, 100L, 0.0F, listener);
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100L, 0.0F, listener);
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100L, 0.0F, listener);
                            location = locationManager.getLastKnownLocation(bestProvider);
                            if (location == null) {
                                location = locationManager.getLastKnownLocation(bestProvider);
                            }

                            if (location == null) {
                                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }

                            if (location == null) {
                                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            }

                            Timer timer = new Timer();
                            timer.schedule(new QuitLooperTask(this), 1000L);
                            Looper.loop();
                            timer.cancel();
                            this.quitLooper();
                            this.setLooper(null);
                            locationManager.removeUpdates(listener);
                        }
                    }

                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        new StringBuilder("Latitude: ").append(latitude).append(", Longitude:").append(longitude);
                        this.gpsLocation = String.valueOf(latitude) + "_" + String.valueOf(longitude);
                        Geocoder gc = new Geocoder(context, Locale.getDefault());
                        List<Address> addr = null;

                        try {
                            addr = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (addr != null && addr.size() > 0) {
                            Address address = addr.get(0);
                            this.countryCode = address.getCountryCode();
                        }
                    } else {
                        Log.w("DeviceInfo", "Location Object is null.");
                    }
                } else {
                    Log.w("DeviceInfo", "locationManager Object is null.");
                }
            } catch (IllegalArgumentException e) {
                Log.e("DeviceInfo", "init- GPS error", e.fillInStackTrace());
            } catch (SecurityException e) {
                Log.e("DeviceInfo", "init- GPS error", e.fillInStackTrace());
            } catch (Exception e) {
                Log.e("DeviceInfo", "init- GPS error", e.fillInStackTrace());
            }

        }
    }

    /**
     * Synchronized because quitLooper runs on the Timer thread while setLooper runs on the
     * collecting thread.
     */
    final synchronized void setLooper(Looper looper) {
        this.looper = looper;
    }

    final synchronized void quitLooper() {
        if (this.looper != null) {
            this.looper.quit();
        }

    }

    /**
     * Each field is written as a tag byte followed by its value, in the order 1, 2, 3, 5, 4, 6, 7,
     * 80, 81, 83, 92, 93, 94, 96, 105. Empty values are skipped, except tags 1 and 83, which are
     * always written. An exception stops encoding, and the returned length covers only what was
     * written so far.
     */
    public final int encodeTo(Context context, PacketBuilder packet) {
        try {
            String traceKey = this.getTraceKey();
            byte[] traceKeyBytes = ByteUtil.encode(ByteUtil.fromString(traceKey));
            packet.putByte((byte) 1);
            // The trace key is capped at 23 bytes, so its length fits the short.
            packet.putBytes(traceKeyBytes, (short) traceKeyBytes.length);
            String value = this.getPhoneNumber();
            byte[] versionBytes;
            if (value.length() > 0) {
                packet.putByte((byte) 2);
                packet.putString(value);
            }

            if (CollectionInfoManager.getInstance().isAllowed("IMEI")) {
                value = this.getImei();
            } else {
                value = "";
            }

            if (value.length() > 0) {
                packet.putByte((byte) 3);
                packet.putString(value);
            }

            value = this.getSimSerialNumber();
            if (value.length() > 0) {
                packet.putByte((byte) 5);
                packet.putString(value);
            }

            value = this.getSubscriberId();
            if (value.length() > 0) {
                packet.putByte((byte) 4);
                packet.putString(value);
            }

            this.getOsVersion();
            String field;
            // This field comes from the API level or the raw release string, not from the trimmed
            // osVersion. The "Android" prefix keeps it non-empty, so tag 6 is always written.
            if (CollectionInfoManager.getInstance().isAllowed("OSVersionSDKLevel")) {
                field = "Android" + Build.VERSION.SDK;
            } else {
                field = "Android" + Build.VERSION.RELEASE;
            }


            if (field.length() > 0) {
                packet.putByte((byte) 6);
                packet.putString(field);
            }

            if (this.osLanguage == null) {
                field = "";
            } else if (this.osLanguage.getBytes().length > 3) {
                field = CommonUtil.truncate(this.osLanguage, 3);
            } else {
                field = this.osLanguage;
            }

            if (field.length() > 0) {
                packet.putByte((byte) 7);
                packet.putString(field);
            }

            if (CollectionInfoManager.getInstance().isAllowed("GPSLocation")) {
                field = this.getGpsLocation();
            } else {
                // With location not allowed, a single space is sent, so tag 80 is still present
                // but blank. Tag 96 below works the same way.
                field = " ";
            }

            if (field.length() > 0) {
                packet.putByte((byte) 80);
                packet.putString(field);
            }

            field = this.getDeviceModel();
            if (field.length() > 0) {
                packet.putByte((byte) 81);
                packet.putString(field);
            }

            if (this.i3gVersion == null) {
                field = "";
            } else if (8 < this.i3gVersion.getBytes().length) {
                field = CommonUtil.truncate(this.i3gVersion, 8);
            } else {
                field = this.i3gVersion;
            }

            versionBytes = CommonUtil.toBytes(field);
            packet.putByte((byte) 83);
            // The version is passed with a fixed length of 8, whatever its own byte count.
            packet.putBytes(versionBytes, (short) 8);

            int certCount = this.certificateCount;
            if (certCount > 0) {
                packet.putByte((byte) 92);
                // Only the low 8 bits of the count are sent, so 300 certificates go out as 44.
                packet.putByte((byte) (certCount & 255));
            }

            if (this.deviceKey == null) {
                field = "";
            } else {
                field = this.deviceKey;
            }

            if (field.length() > 0) {
                packet.putByte((byte) 93);
                packet.putString(field);
            }

            String widevineId = "WidevineId==================================";
            // Below API 18 the fixed placeholder string is sent instead of a stored ID.
            if (Build.VERSION.SDK_INT >= 18) {
                widevineId = DeviceStore.getWidevineId(context);
            }

            if (widevineId.length() > 0) {
                packet.putByte((byte) 94);
                packet.putString(widevineId);
            }

            if (CollectionInfoManager.getInstance().isAllowed("GPSLocation")) {
                if (this.countryCode == null) {
                    field = "";
                } else {
                    field = this.countryCode;
                }
            } else {
                field = " ";
            }

            if (field.length() > 0) {
                packet.putByte((byte) 96);
                packet.putString(field);
            }

            if (this.callState == null) {
                field = "";
            } else {
                field = this.callState;
            }

            if (field.length() > 0) {
                packet.putByte((byte) 105);
                packet.putString(field);
            }
        } catch (Exception e) {
            Log.e("ProtocolManager", "Data set error:" + e.getMessage(), e.fillInStackTrace());
        }

        return packet.getLength();
    }

    /**
     * The language comes from the current locale, not the stored osLanguage. Format errors are
     * logged and give "".
     */
    private String toDebugString() {
        String text = "";

        try {
            text = String.format("TraceKey: %s\nPhoneNumber: %s\nIMEI SerialNum: %s\nUSIM SerialNum: %s\nIMSI SerialNum: %s\nOs: %s\nOsLanguage: %s\nI3G Version: %s\nDevice Model: %s\nGPS Location: %s\n", this.getTraceKey(), this.getPhoneNumber(), this.getImei(), this.getSimSerialNumber(), this.getSubscriberId(), this.getOsVersion(), getLocaleLanguage(), this.getI3gVersion(), this.getDeviceModel(), this.getGpsLocation());
        } catch (Exception e) {
            Log.e("DeviceInfo", "string format error", e.fillInStackTrace());
        }

        return text;
    }

    private void setGpsLocation(double latitude, double longitude) {
        new StringBuilder("Latitude: ").append(latitude).append(", Longitude:").append(longitude);
        this.gpsLocation = String.valueOf(latitude) + "_" + String.valueOf(longitude);
    }

    private String getWrappedImei() {
        return wrapImei(this.getImei());
    }

    /**
     * Builds five "[...::];" sections with the IMEI in the first, e.g. "123" gives
     * "[123::];[::];[::];[::];[::];".
     */
    public static String wrapImei(String imei) {
        String wrapped = "[" + imei + "::];";
        wrapped = wrapped + "[::];";
        wrapped = wrapped + "[::];";
        wrapped = wrapped + "[::];";
        wrapped = wrapped + "[::];";
        return wrapped;
    }
}
