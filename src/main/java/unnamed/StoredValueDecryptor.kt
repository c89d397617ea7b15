/*
 * Encrypts a caller's string with a public key kept in shared preferences and returns the Base64
 * text of the ciphertext. decryptStoredValue logs the input, opens a preferences file named by a
 * table entry, and reads the stored key string. It returns a fixed table string instead when the
 * stored value equals the default. Otherwise parsePublicKey turns the stored text into a Key, and
 * a Cipher obtained through ApiCallDispatcher encrypts the UTF-8 bytes of the input. Every
 * platform call passes through a dispatcher with untyped argument arrays, and each result is cast
 * back to its expected type.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Base64
import com.galrira.SSLifeApp
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.text.Charsets

object StoredValueDecryptor {

    /**
     * Decodes the text as Base64, with flags chosen from a table value, wraps the bytes in an
     * X509EncodedKeySpec and asks KeyFactory for a public key. An unknown algorithm or a malformed
     * key spec is reported through ApiCallDispatcher instead of being thrown.
     */
    private fun parsePublicKey(key: String): Key? {
        var returnKey: Key? = null
        try {
            val keyFactory = KeyFactory.getInstance(StringTable.decode(byteArrayOf(), -290012584, -1690779219, false))
            returnKey = keyFactory.generatePublic(X509EncodedKeySpec(Base64.decode(key,
                    if (Integer.parseInt(StringTable.decode(byteArrayOf(), -1688668757, 1218907100, false)) > 1) 1 else 0))) as Key
        } catch (e: NoSuchAlgorithmException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.KEY_ERR1,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decode(byteArrayOf(), -1688668757, 1218907100, false)) <= 1) 0 else 1))
        } catch (e: InvalidKeySpecException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.KEY_ERR2,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decode(byteArrayOf(), -1688668757, 1218907100, false)) <= 1) 0 else 1))
        }

        // returnKey stays null unless generatePublic succeeded, so callers get null for either
        // caught exception.
        return returnKey
    }

    fun decryptStoredValue(access: String): String? {
        // argument slots and array sizes are picked at runtime from decoded table values
        val accessText = StringTable.decodeName(-1002015674, -988164260, byteArrayOf(), -1258431719, -2117083303, false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeText(-787805024, -1881695131, byteArrayOf(), false)) > 1) 2 else 1)
        logArgs[if (Integer.parseInt(StringTable.decode(byteArrayOf(), -1688668757, 1218907100, false)) > 1) 1 else 0] = access
        logArgs[if (Integer.parseInt(StringTable.decodeString(68984104, -716202034, 652632214, byteArrayOf(), false)) > 0) 1 else 0] = accessText
        ApiDispatcher.dispatch(null, ApiDispatcher.KEY_LOG, logArgs)
        val context = SSLifeApp.getAppContext()
        val preferencesName = StringTable.decode(byteArrayOf(), -1143750943, 571323730, false)
        val preferencesMode = if (Integer.parseInt(StringTable.decode(byteArrayOf(), -1688668757, 1218907100, false)) > 1) 1 else 0
        val preferencesArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeText(-787805024, -1881695131, byteArrayOf(), false)) > 1) 2 else 1)
        preferencesArgs[if (Integer.parseInt(StringTable.decode(byteArrayOf(), -1688668757, 1218907100, false)) > 1) 1 else 0] = preferencesName
        preferencesArgs[if (Integer.parseInt(StringTable.decodeString(68984104, -716202034, 652632214, byteArrayOf(), false)) > 0) 1 else 0] = preferencesMode
        // The dispatcher returns an untyped value, which is cast to SharedPreferences here. A
        // result of any other type would throw ClassCastException.
        var preferences = ApiDispatcher.dispatch(context, ApiDispatcher.KEY_GET_PREFERENCES, preferencesArgs) as SharedPreferences
        val preferencesText = StringTable.decodeEntry(1671910320, byteArrayOf(), -2076282579, 2051353100, false)
        val putArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeText(-787805024, -1881695131, byteArrayOf(), false)) <= 3) 2 else 3)
        putArgs[if (Integer.parseInt(StringTable.decode(byteArrayOf(), -1688668757, 1218907100, false)) > 1) 1 else 0] = preferences
        putArgs[if (Integer.parseInt(StringTable.decodeString(68984104, -716202034, 652632214, byteArrayOf(), false)) > 0) 1 else 0] = preferencesText
        ApiDispatcher.dispatch(null, ApiDispatcher.KEY_PUT, putArgs)
        var preferenceStore = PreferenceStore(preferences)
        // The same table entry serves as both the default value and the comparison value below. A
        // missing key therefore yields the default and triggers the early return.
        var jp = preferenceStore.getString(StringTable.decodeText(2013031862, 2124139116, byteArrayOf(), false),
                StringTable.decodeString(-389677008, -313934210, 14748823, byteArrayOf(), false))
        // The equality test runs through the dispatcher. When the stored key equals the default,
        // no encryption happens and that default string itself is returned.
        if (ApiDispatcher.dispatch(null, ApiDispatcher.KEY_EQUALS,
                        arrayOf<Any?>(jp, StringTable.decodeString(-389677008, -313934210, 14748823, byteArrayOf(), false))) as Boolean) {
            return StringTable.decodeString(-389677008, -313934210, 14748823, byteArrayOf(), false)
        }
        // The parsed key, or null if parsing failed, is passed directly to the cipher
        // initialisation in ENCRYPT_MODE.
        var pubKey = parsePublicKey(jp)

        var cipher = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.KEY_CIPHER_INSTANCE,
                arrayOf<Any?>(StringTable.decodeEntry(-423014124, byteArrayOf(), -254552205, 1837997223, false))) as Cipher?
        ApiCallDispatcher.dispatch(cipher, ApiCallDispatcher.KEY_CIPHER_INIT, arrayOf<Any?>(Cipher.ENCRYPT_MODE, pubKey))
        // The input is encoded as UTF-8 before encryption; for example, "ab" becomes two bytes,
        // while a non-ASCII character takes more than one byte.
        var bytes = ApiDispatcher.dispatch(access, ApiDispatcher.KEY_GET_BYTES, arrayOf<Any?>(Charsets.UTF_8)) as ByteArray?
        ApiDispatcher.dispatch(null, ApiDispatcher.KEY_PUT,
                arrayOf<Any?>(bytes, StringTable.decode(byteArrayOf(), -568270983, 1669542084, false)))
        // doFinal encrypts the whole byte array in a single call. The ciphertext is then
        // Base64-encoded with a flag value of 0.
        var b0 = ApiCallDispatcher.dispatch(cipher, ApiCallDispatcher.KEY_DOFINAL, arrayOf<Any?>(bytes)) as ByteArray?
        var encoded = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.BASE64_ENCODE, arrayOf<Any?>(b0, 0)) as ByteArray
        ApiDispatcher.dispatch(null, ApiDispatcher.KEY_PUT,
                arrayOf<Any?>(encoded, StringTable.decodeValue(byteArrayOf(), -1746265650, -605786571, 320080471, false)))
        // Base64 output consists only of ASCII characters, so decoding those bytes as UTF-8
        // reproduces them unchanged as the returned String.
        var result = String(encoded, Charsets.UTF_8)

        return result
    }


}
