/*
 * Wraps SharedPreferences so that each typed value is written as an encrypted string and decrypted
 * when read. All typed getters go through one private reader, and all typed putters go through one
 * private writer. The reader picks its conversion from the runtime type of the caller's default,
 * so a key must be read with a default of the same type it was written with.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

class PreferenceStore(sharedPref: SharedPreferences) {
    private val prefs = sharedPref

    private fun <T : Any> getValue(key: String, default: T): T {
        val rawValue = prefs.getString(key, STLaon.STLapa(byteArrayOf(), -1536757239, 1642910889, false))
        // A null or empty stored string returns the caller's default without calling the cipher.
        return if (rawValue.isNullOrEmpty()) default else {
            // Values are stored encrypted as strings and converted back to the default's type
            val decrypted = KeyStoreCipher.decrypt(rawValue)

            // For example, a default of 0 with decrypted text "42" gives Int 42, while non-numeric
            // text throws NumberFormatException.
            when (default) {
                is Boolean -> java.lang.Boolean.parseBoolean(decrypted) as T
                is Int -> Integer.valueOf(decrypted.toInt()) as T
                is Long -> decrypted.toLong() as T
                is String -> {
                    decrypted as T
                }
                else -> {
                    // This branch is reached only for defaults other than Boolean, Int, Long and
                    // String, which the four public getters never pass.
                    throw IllegalArgumentException(STLaon.STLapd(byteArrayOf(), -1281539164, 2079438053, 1842041757, false))
                }
            }
        }
    }

    private fun putValue(key: String, value: Any?) {
        try {
            // If encryption throws inside this block, nothing is applied, so the previous stored
            // value remains.
            prefs.edit {
                if (value == null) {
                    remove(key)
                } else {
                    val rawValue = KeyStoreCipher.encrypt(value.toString())
                    putString(key, rawValue)
                }
            }
        } catch (e: Throwable) {
            // Write failures are printed and swallowed, so callers are never told that a put
            // failed.
            e.printStackTrace()
        }
    }

    /**
     * Checks only whether the raw key exists, so a present but empty value still makes the getters
     * return the default.
     */
    operator fun contains(key: String): Boolean = prefs.contains(key)

    fun getString(key: String, default: String) = getValue(key, default)
    fun getBoolean(key: String, default: Boolean) = getValue(key, default)
    fun getInt(key: String, default: Int) = getValue(key, default)
    fun getLong(key: String, default: Long) = getValue(key, default)

    fun putString(key: String, value: String) = putValue(key, value)
    fun putBoolean(key: String, value: Boolean) = putValue(key, value)
    fun putInt(key: String, value: Int) = putValue(key, value)
    fun putLong(key: String, value: Long) = putValue(key, value)

    companion object FACTORY {
        fun create(preferences: SharedPreferences) : PreferenceStore {
            return PreferenceStore(preferences)
        }
    }
}
