package com.bradevan.mobile.android.info;

import android.location.Location;
import android.location.LocationListener;

/**
 * Keeps the latest location on the DeviceInfo while it waits for one.
 */
final class LocationCallback implements LocationListener {
    private final DeviceInfo deviceInfo;

    LocationCallback(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onLocationChanged(Location location) {
        deviceInfo.gpsLocation = String.valueOf(location.getLatitude()) + "_" + String.valueOf(location.getLongitude());
    }
}
