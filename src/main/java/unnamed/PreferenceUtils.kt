/*
 * Reads and writes typed values in the app's default shared preferences, fetched anew on each call
 * from the application that ApplicationHolder returns. Each writer opens an editor, changes one
 * key (or removes one, or clears all) and calls apply, so the new value is visible in memory at
 * once while the disk write runs in the background. Readers return the given default when the key
 * is absent.
 */
@file:JvmName("PreferenceUtils")

package unnamed

import android.content.SharedPreferences
import android.preference.PreferenceManager

fun putPreferenceInt(key: String, value: Int){
    PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .edit()
        .putInt(key, value)
        .apply()
}

/**
 * Reading a key that was stored with another type, such as a Long, throws ClassCastException
 * instead of converting it, so each key should keep one type.
 */
fun getPreferenceInt(key: String, defaultValue: Int = 0): Int {
    return PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .getInt(
            key,
            defaultValue
        )
}

private fun getPreferences(): SharedPreferences {
    return PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
}

fun putPreferenceLong(key: String, value: Long) {
    PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .edit()
        .putLong(key, value)
        .apply()
}

/**
 * The default of 0 is widened to a Long; an Int stored under the same key is not read as a Long
 * but throws ClassCastException.
 */
fun getPreferenceLong(key: String, defaultValue: Long = 0): Long {
    return PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .getLong(
            key,
            defaultValue
        )
}

fun putPreferenceFloat(key: String, value: Float) {
    PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .edit()
        .putFloat(key, value)
        .apply()
}

fun getPreferenceFloat(key: String, defaultValue: Float = 0f): Float {
    return PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .getFloat(
            key,
            defaultValue
        )
}

fun putPreferenceBoolean(key: String, value: Boolean) {
    PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .edit()
        .putBoolean(key, value)
        .apply()
}

fun getPreferenceBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .getBoolean(
            key,
            defaultValue
        )
}

fun putPreferenceString(key: String, value: String) {
    PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .edit()
        .putString(key, value)
        .apply()
}

/**
 * When the caller omits the default, it is computed by StringDecoder.decode on every call.
 */
fun getPreferenceString(
    key: String,
    default: String = StringDecoder.decode(
        byteArrayOf(),
        382032569,
        -277195614,
        -1266058819,
        false
    )
): String {
    // The !! holds for a missing key because the non-null default comes back; a key holding a
    // non-string value throws ClassCastException.
    return PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    ).getString(key, default)!!
}

fun removePreference(key: String) {
    PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .edit()
        .remove(key)
        .apply()
}

/**
 * Removes every key in the default preferences file, including any not written through these
 * functions.
 */
fun clearPreferences() {
    PreferenceManager.getDefaultSharedPreferences(
        ApplicationHolder.getApplication()
    )
        .edit()
        .clear()
        .apply()
}
