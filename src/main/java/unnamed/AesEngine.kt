package unnamed

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * One-block AES (ECB, no padding) for [AesCipher].
 */
object AesEngine {
    /** Writes [key] into [roundKeys] as big-endian words (the block calls take the key itself). */
    fun setKey(roundKeys: IntArray, key: ByteArray) {
        for (i in 0 until minOf(roundKeys.size, key.size / 4)) {
            roundKeys[i] = ((key[4 * i].toInt() and 0xff) shl 24) or ((key[4 * i + 1].toInt() and 0xff) shl 16) or
                ((key[4 * i + 2].toInt() and 0xff) shl 8) or (key[4 * i + 3].toInt() and 0xff)
        }
    }

    fun encryptBlock(key: ByteArray, data: ByteArray, offset: Int, length: Int): ByteArray = run(Cipher.ENCRYPT_MODE, key, data, offset, length)

    fun decryptBlock(key: ByteArray, data: ByteArray, offset: Int, length: Int): ByteArray = run(Cipher.DECRYPT_MODE, key, data, offset, length)

    private fun run(mode: Int, key: ByteArray, data: ByteArray, offset: Int, length: Int): ByteArray =
        Cipher.getInstance("AES/ECB/NoPadding").apply { init(mode, SecretKeySpec(key, "AES")) }.doFinal(data, offset, length)
}
