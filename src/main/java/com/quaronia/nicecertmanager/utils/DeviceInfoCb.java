package com.quaronia.nicecertmanager.utils;

/**
 * Told by NiceUsimManager once the carrier's answer is in; the JSON is then read with getDeviceInfo().
 */
public interface DeviceInfoCb {
    void deviceInfo(boolean deviceInfoJson);
}
