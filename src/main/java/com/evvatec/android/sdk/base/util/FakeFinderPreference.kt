/*
 * Stores FakeFinder settings and identifiers in one private SharedPreferences file. Writes go
 * through apply(), so they return before the data reaches disk. The install id and the device id
 * are each created on first request and saved, so later calls return the same string. The boolean
 * settings default to false for user agreement and true for notification, external use and first
 * sync.
 */
package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import java.util.UUID

/*
 * Preference helper class for FakeFinder
 */
object FakeFinderPreference {
    /**
     * Must be assigned before any getter or setter runs, because sharedPref reads it on first
     * access.
     */
    lateinit var context: Context

    /**
     * Opened lazily, so this object can be referenced before context is set.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    private val prefName = "FakeAppServicePref"

    private val prefFakeFinderInstallId = "fake_finder_install_id"
    /**
     * Key strings are persisted, and changing any of them loses values already stored under the
     * old key.
     */
    private val prefLastUpdateTime = "last_updat_time"

    private fun saveStringPref(key: String, value: String) {
        sharedPref.edit().putString(key, value).apply()
    }

    private fun getStringPref(key: String, def: String? = null): String? {
        return sharedPref.getString(key, def)
    }

    fun setLastUpdateTime(time: Long) {
        sharedPref.edit().putLong(prefLastUpdateTime, time).apply()
    }

    /*
     * Last update time, -1 if never saved.
     */
    fun getLastUpdateTime(): Long {
        return sharedPref.getLong(prefLastUpdateTime, -1L)
    }

    /*
     * Get fake finder install id, generating and saving a new one if absent.
     */
    fun getFakeFinderInstallId(): String {
        // A random UUID is created and saved only when none is stored yet.
        return getStringPref(prefFakeFinderInstallId) ?: UUID.randomUUID().toString().also {
            saveStringPref(prefFakeFinderInstallId, it)
        }
    }

    private val prefIsUserAgree = "property_is_user_agree"

    fun setUserAgree(isAgree: Boolean) {
        sharedPref.edit().putBoolean(prefIsUserAgree, isAgree).apply()
    }

    fun isUserAgree(): Boolean {
        return sharedPref.getBoolean(prefIsUserAgree, false)
    }

    private val prefIsReceiveNotification = "property_is_receive_notification"

    fun isReceiveNotification(): Boolean {
        return sharedPref.getBoolean(prefIsReceiveNotification, true)
    }

    fun setReceiveNotification(receiveNotification: Boolean) {
        sharedPref.edit().putBoolean(prefIsReceiveNotification, receiveNotification).apply()
    }

    private val prefIsExternalEnabled = "property_is_external_enabled"

    fun setExternalEnabled(isEnable: Boolean) {
        sharedPref.edit().putBoolean(prefIsExternalEnabled, isEnable).apply()
    }

    fun isExternalEnabled(): Boolean {
        return sharedPref.getBoolean(prefIsExternalEnabled, true)
    }

    private val prefIsFirstSync = "property_is_first_sync"

    fun isFirstSync(): Boolean {
        return sharedPref.getBoolean(prefIsFirstSync, true)
    }

    /**
     * After this call isFirstSync returns false permanently, since no method sets it back to true.
     */
    fun firstSynced() {
        sharedPref.edit().putBoolean(prefIsFirstSync, false).apply()
    }

    private val prefUniqueDeviceId = "property_device_id"

    fun getUniqueDeviceId():String {
        return getStringPref(prefUniqueDeviceId)?:
        with(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        ) {
            // For this fixed ANDROID_ID value a random UUID is used instead
            if("9774d56d682e549c".equals(this)) {
                UUID.randomUUID()
            } else {
                // A name-based UUID is deterministic, so the same ANDROID_ID always yields the
                // same device id.
                UUID.nameUUIDFromBytes(this.toByteArray(Charsets.UTF_8))
            }.toString().also {
                // Saving means later calls return the stored id without reading ANDROID_ID again.
                saveStringPref(prefUniqueDeviceId, it)
            }
        }
    }
}
