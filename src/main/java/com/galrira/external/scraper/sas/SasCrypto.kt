/*
 * Supplies the inner encrypt and decrypt steps of the inherited crypto base class, both using the
 * instance key and a shared 16-byte IV. Each step fills an argument array, whose size and slot
 * positions come from decoded runtime values, and passes it to a dispatched cipher call.
 * Decryption then reads the bytes as text, requires juminPrefix at the start, and runs the
 * remainder through AesCipher.
 */
package com.galrira.external.scraper.sas

import java.nio.charset.Charset

import kr.co.solledor.sasapi.crypt.AbstractCrypto

import unnamed.AesCipher
import unnamed.ApiDispatcher
import unnamed.CallDispatcher
import unnamed.StringDecoder

class SasCrypto(private val key: ByteArray, private val length: Int) : AbstractCrypto() {

    companion object {
        /**
         * Shared by every instance and placed in the IV slot for both directions, so encryption
         * and decryption agree on it.
         */
        @JvmField
        val _iv: ByteArray = byteArrayOf(
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0
        )
    }

    /**
     * Decoded once per instance. innerDecrypt accepts only text that begins with it and strips
     * exactly its length.
     */
    val juminPrefix: String = StringDecoder.decode(byteArrayOf(), -1050126846, -1775887130, false)

    init {
        setPrefix(StringDecoder.decode(1249311894, 653695799, byteArrayOf(), false))
    }

    override fun innerDecrypt(encrypted: ByteArray): ByteArray? {
        // The same decoded test also chooses the key's slot below, so the offset value and the key
        // placement stay in step.
        val offset = if (StringDecoder.decode(-696909682, 1454049110, byteArrayOf(), -705110163, false).toInt() > 1) 1 else 0
        // Size and argument positions are resolved from encoded values at runtime
        val cipherArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-201996355, byteArrayOf(-116), 230289201, false).toInt() <= 6) 5 else 6
        )
        cipherArgs[if (StringDecoder.decode(-696909682, 1454049110, byteArrayOf(), -705110163, false).toInt() > 1) 1 else 0] = key
        cipherArgs[if (StringDecoder.decode(byteArrayOf(), -1001531872, -951103328, false).toInt() > 0) 1 else 0] = _iv
        cipherArgs[if (StringDecoder.decode(-417147729, byteArrayOf(-72), 265757380, -1893012489, 1066199921, false).toInt() > 3) 3 else 2] =
            encrypted
        cipherArgs[if (StringDecoder.decode(-556710694, -2128465965, -1266204, byteArrayOf(), false).toInt() > 2) 3 else 2] = offset
        cipherArgs[if (StringDecoder.decode(1710983098, 924810955, byteArrayOf(34), -1611925338, -1180837801, false).toInt() > 3) 4 else 3] =
            encrypted.size
        // The cast means that a null or non-byte-array result throws here instead of leading to a
        // null return.
        val cipherResult = CallDispatcher.call(
            null,
            CallDispatcher.decryptId,
            cipherArgs
        ) as ByteArray
        val charset = ApiDispatcher.call(
            null,
            ApiDispatcher.charsetForNameId,
            arrayOf(StringDecoder.decode(-1363736303, 467220491, byteArrayOf(), 1726714720, false))
        ) as Charset
        val ssn = String(cipherResult, charset)
        // Text that does not start with juminPrefix makes the method return null rather than
        // throw.
        if (ApiDispatcher.call(null, ApiDispatcher.startsWithId, arrayOf(ssn, juminPrefix, false, 2, null)) as Boolean) {
            val y = ApiDispatcher.call(juminPrefix, ApiDispatcher.lengthId, arrayOf()) as Int
            // Everything after the prefix goes to AesCipher.decrypt with 13. For example, with a
            // 4-character prefix, the text from index 4 onward is passed.
            return AesCipher.decrypt(ApiDispatcher.call(ssn, ApiDispatcher.substringId, arrayOf(y)) as String, 13)
        }
        return null
    }

    override fun innerEncrypt(plain: ByteArray): ByteArray {
        // Computed as in innerDecrypt, but the slot tests below for the offset and size differ
        // from decryption's, so the two arrays need not be laid out alike.
        val offset = if (StringDecoder.decode(-696909682, 1454049110, byteArrayOf(), -705110163, false).toInt() > 1) 1 else 0
        // Size and argument positions are resolved from encoded values at runtime
        val cipherArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-201996355, byteArrayOf(-116), 230289201, false).toInt() <= 6) 5 else 6
        )
        cipherArgs[if (StringDecoder.decode(-696909682, 1454049110, byteArrayOf(), -705110163, false).toInt() > 1) 1 else 0] = key
        cipherArgs[if (StringDecoder.decode(byteArrayOf(), -1001531872, -951103328, false).toInt() > 0) 1 else 0] = _iv
        cipherArgs[if (StringDecoder.decode(-417147729, byteArrayOf(-72), 265757380, -1893012489, 1066199921, false).toInt() > 3) 3 else 2] =
            plain
        cipherArgs[if (StringDecoder.decode(-556710694, -2128465965, -1266204, byteArrayOf(), false).toInt() > 4) 4 else 3] = offset
        cipherArgs[if (StringDecoder.decode(1710983098, 924810955, byteArrayOf(34), -1611925338, -1180837801, false).toInt() <= 5) 4 else 5] =
            plain.size
        // The result is returned unchanged, with no prefix handling on this side.
        val cipherResult = CallDispatcher.call(
            null,
            CallDispatcher.encryptId,
            cipherArgs
        ) as ByteArray
        return cipherResult
    }
}
