/*
 * Wraps one lazily opened SharedPreferences file in a singleton with typed reads and writes,
 * removal, clearing and key checks. Each write opens an editor and queues it with apply, and
 * getValue picks the typed getter from its default's runtime type.
 */
package unnamed

import android.content.SharedPreferences
import com.galrira.SSLifeApp

object PreferenceHelper {

    private fun getPrefs(): SharedPreferences = prefs.value

    /**
     * Built once, on first use, from the app context, so SSLifeApp must already supply a context;
     * later calls reuse this instance.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        SSLifeApp.getAppContext()
            .getSharedPreferences(STLaon.STLapj(-683135299, 258415378, byteArrayOf(), 1406732317, 558208810, false), run {
                // The mode comes from an encoded value: 1 if it is above 1, else 0
                if (Integer.parseInt(STLaon.STLapb(-1564488439, byteArrayOf(0x5b), -693582709, false)) > 1) 1 else 0
            })
    }


    /**
     * The runtime type picks the editor method, so 5 stores an Int and 5L a Long; apply updates
     * memory at once and writes to disk in the background.
     */
    fun putValue(key: String, value: Any) {
        getPrefs().edit().apply {
            when (value) {

                is Long -> putLong(key, value as Long)

                is String -> putString(key, value)

                is Int -> putInt(key, value as Int)

                is Boolean -> putBoolean(key, value as Boolean)

                is Float -> putFloat(key, value as Float)

                // Unsupported types are stored as a fixed string
                else -> putString(key, STLaon.STLape(-343160069, byteArrayOf(), 344754479, -1897019247, false))
            }
            apply()
        }

    }


    /**
     * A default whose type differs from the stored value's, such as getValue("k", 0) on a saved
     * Long, makes SharedPreferences throw ClassCastException.
     */
    fun <T> getValue(key: String, default: T): T {

        val availability = getPrefs()
        @Suppress("IMPLICIT_CAST_TO_ANY","UNCHECKED_CAST")
        return when(default) {

            is Long -> availability.getLong(key, default as Long) as T

            is String -> availability.getString(key, default as String).toString() as T

            is Int -> availability.getInt(key, default as Int) as T

            is Boolean -> availability.getBoolean(key, default as Boolean) as T

            is Float -> availability.getFloat(key, default as Float) as T

            else -> {

            }
        } as T

    }


    fun removeValue(key: String) {
        getPrefs().edit().remove(key).apply()
    }


    fun clearAll() {
        getPrefs().edit().clear().apply()
    }


    /**
     * True whatever type the key was stored under.
     */
    fun contains(key: String): Boolean {
        return getPrefs().contains(key)
    }


}
