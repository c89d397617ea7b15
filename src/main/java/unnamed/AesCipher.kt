/*
 * Encrypts a string block by block under one fixed key and reverses the process from an encoded
 * string. encrypt turns the text into bytes with UTF-8 or a named charset and zero-pads them to a
 * multiple of 16 through padToBlock. It then replaces each 16-byte block in place with the output
 * of AesEngine.encryptBlock. decrypt turns its input string into bytes with the decodeBytesId
 * dispatcher call, runs AesEngine.decryptBlock on each block and keeps only originalLength bytes,
 * so the caller must supply the length from before padding. Checks, copies, decoding and charset
 * lookups go through ApiDispatcher.invoke with argument arrays whose slots are picked from
 * StringDecoder.decode results.
 */
package unnamed

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object AesCipher {

    /**
     * Key shared by encrypt and decrypt, which both pass this array to AesEngine for every block,
     * so both directions depend on it staying unchanged. As a JvmField it is a plain public static
     * field whose contents any caller can overwrite.
     */
    @JvmField
    val keyBytes: ByteArray = StringDecoder.decode(610271737, -1777232223, byteArrayOf(), 54871973, 1851105092, false)
        .toByteArray(Charsets.UTF_8)

    // Zero-pads the data up to the next multiple of blockSize; aligned data is returned as is.
    private fun padToBlock(data: ByteArray, blockSize: Int): ByteArray {
        // Example with blockSize 16: 20 bytes give 16 - 4 = 12, so the result is 32 bytes, while
        // 32 bytes give 16, which is the aligned case.
        val padLength = blockSize - data.size % blockSize
        // padLength is never 0 here because the remainder is below blockSize, so only the value
        // blockSize skips padding. Empty input also takes that path and comes back empty.
        if (padLength != 0 && padLength != blockSize) {
            val padded = ByteArray(data.size + padLength)
            val srcPos = if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0
            val destPos = if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0
            val length = data.size
            // The size of this array and each slot index below come from comparing
            // StringDecoder.decode results with fixed thresholds, so the argument layout holds
            // only while those results stay on the expected side.
            val copyArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-70600432, -1518784982, byteArrayOf(), 1930098080, 318428165, false).toInt() > 4) 5 else 4)
            copyArgs[if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0] = data
            copyArgs[if (StringDecoder.decode(byteArrayOf(-90), -138861888, 574487967, -949064654, 207101116, false).toInt() > 0) 1 else 0] = srcPos
            copyArgs[if (StringDecoder.decode(byteArrayOf(), -1799337797, -1876039161, 1207116790, false).toInt() > 1) 2 else 1] = padded
            copyArgs[if (StringDecoder.decode(1111692633, byteArrayOf(94), 1154210654, 464593034, 235763764, false).toInt() > 2) 3 else 2] = destPos
            copyArgs[if (StringDecoder.decode(-450377312, -858804789, -296088230, byteArrayOf(8), false).toInt() <= 5) 4 else 5] = length
            // The call named by arraycopyId gets the filled array with a null receiver. The loop
            // after it writes zeros from data.size onward, the tail that follows the original
            // bytes.
            ApiDispatcher.invoke(null, ApiDispatcher.arraycopyId, copyArgs)
            val start = if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0
            val end = padLength - (if (StringDecoder.decode(byteArrayOf(-90), -138861888, 574487967, -949064654, 207101116, false).toInt() <= 0) 0 else 1)
            // Indexes run from data.size + start up to before data.size + end, and they stay
            // inside padded because end does not exceed padLength.
            for (index in start until end) {
                padded[data.size + index] = 0
            }
            return padded
        }
        return data
    }

    /**
     * Returns raw encrypted bytes whose length is the encoded input rounded up to 16. For example,
     * 20 UTF-8 bytes give 32, and 16 bytes give exactly 16 with no extra block. A null charsetName
     * selects UTF-8. Any other name is resolved through the charsetForNameId call.
     */
    @Throws(UnsupportedEncodingException::class)
    fun encrypt(input: String, charsetName: String?): ByteArray {
        val inputName = StringDecoder.decode(byteArrayOf(), -1468254036, -1613608732, 368228047, false)
        val argCount = StringDecoder.decode(byteArrayOf(), -1799337797, -1876039161, 1207116790, false).toInt()
        val checkArgs = arrayOfNulls<Any>(if (argCount > 3) 3 else 2)
        checkArgs[if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0] = input
        checkArgs[if (StringDecoder.decode(byteArrayOf(-90), -138861888, 574487967, -949064654, 207101116, false).toInt() > 0) 1 else 0] = inputName
        // The checkParameterId call runs on input and a decoded label before any encoding happens.
        ApiDispatcher.invoke(null, ApiDispatcher.checkParameterId, checkArgs)

        // Both branches end in padToBlock(bytes, 16), so data holds a whole number of 16-byte
        // blocks when the loop starts.
        val data = if (charsetName == null) {
            val charset = Charsets.UTF_8
            StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt()
            val getBytesArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-90), -138861888, 574487967, -949064654, 207101116, false).toInt() > 0) 1 else 0)
            getBytesArgs[if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0] = charset
            val bytes = ApiDispatcher.invoke(input, ApiDispatcher.getBytesId, getBytesArgs) as ByteArray
            val bytesName = StringDecoder.decode(-99405828, byteArrayOf(), 1237781807, -1717777643, false)
            val valueArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -1799337797, -1876039161, 1207116790, false).toInt() <= 3) 2 else 3)
            valueArgs[if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0] = bytes
            valueArgs[if (StringDecoder.decode(byteArrayOf(-90), -138861888, 574487967, -949064654, 207101116, false).toInt() > 0) 1 else 0] = bytesName
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, valueArgs)
            padToBlock(bytes, 16)
        } else {
            StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt()
            // The result is cast to Charset, so a dispatcher result of any other type fails here
            // with ClassCastException.
            val charset = ApiDispatcher.invoke(null, ApiDispatcher.charsetForNameId, arrayOf<Any?>(charsetName)) as Charset
            val charsetLabel = StringDecoder.decode(-1906855414, 1646944711, byteArrayOf(), -1161133708, false)
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, arrayOf<Any?>(charset, charsetLabel))
            val bytes = ApiDispatcher.invoke(input, ApiDispatcher.getBytesId, arrayOf<Any?>(charset)) as ByteArray
            val bytesName = StringDecoder.decode(-99405828, byteArrayOf(), 1237781807, -1717777643, false)
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, arrayOf<Any?>(bytes, bytesName))
            padToBlock(bytes, 16)
        }

        val roundKeys = IntArray(32)
        AesEngine.setKey(roundKeys, keyBytes)
        val blockSize = 16

        // Each block of the padded data is encrypted on its own and written back in its place.
        val blockCount = data.size / blockSize
        // blockCount is data.size / 16 with no remainder because padding has already run.
        for (i in 0 until blockCount) {
            val block = data.copyOfRange(i * blockSize, (i + 1) * blockSize)
            val blockName = StringDecoder.decode(1165805040, 299854939, 1375620673, 458845453, byteArrayOf(), false)
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, arrayOf<Any?>(block, blockName))
            val encryptedBlock = AesEngine.encryptBlock(keyBytes, block, 0, block.size)
            val encryptedName = StringDecoder.decode(byteArrayOf(), 750542149, 911294307, -1069173537, false)
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, arrayOf<Any?>(encryptedBlock, encryptedName))
            // Overwrites the block's own 16 bytes in data, so data becomes the ciphertext as the
            // loop advances. When padToBlock returned its input unchanged, this is the array the
            // encoding step produced.
            encryptedBlock.copyInto(data, i * blockSize)
            val dataName = StringDecoder.decode(1165805040, 299854939, 1375620673, 458845453, byteArrayOf(), false)
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, arrayOf<Any?>(data, dataName))
        }
        return data
    }

    /**
     * Returns exactly originalLength bytes. Each block is decrypted and copied only up to that
     * length, which drops the zero padding added by encrypt. For example, originalLength 20 with
     * 32 ciphertext bytes copies 16 bytes from block 0 and 4 from block 1. Output positions the
     * ciphertext does not reach stay zero.
     */
    fun decrypt(encryptedBase64: String, originalLength: Int): ByteArray {
        val inputName = StringDecoder.decode(byteArrayOf(), 1401350362, 1013194002, -965797075, false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -1799337797, -1876039161, 1207116790, false).toInt() > 3) 3 else 2)
        checkArgs[if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0] = encryptedBase64
        checkArgs[if (StringDecoder.decode(byteArrayOf(-90), -138861888, 574487967, -949064654, 207101116, false).toInt() > 0) 1 else 0] = inputName
        ApiDispatcher.invoke(null, ApiDispatcher.checkParameterId, checkArgs)
        val flags = if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0
        val decodeArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -1799337797, -1876039161, 1207116790, false).toInt() <= 3) 2 else 3)
        decodeArgs[if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0] = encryptedBase64
        decodeArgs[if (StringDecoder.decode(byteArrayOf(-90), -138861888, 574487967, -949064654, 207101116, false).toInt() > 0) 1 else 0] = flags
        // The length of the decoded result sets blockCount. Any trailing bytes after the last full
        // 16 are dropped by the integer division below.
        val ciphertext = ApiDispatcher.invoke(null, ApiDispatcher.decodeBytesId, decodeArgs) as ByteArray
        val decrypted = ByteArray(originalLength)
        val roundKeys = IntArray(32)
        AesEngine.setKey(roundKeys, keyBytes)

        val blockSize = 16
        val blockCount = ciphertext.size / blockSize
        val firstBlock = if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0
        for (i in firstBlock until blockCount) {
            val ciphertextName = StringDecoder.decode(-852590077, 1564168930, 191909050, -440782570, byteArrayOf(), false)
            val valueArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -1799337797, -1876039161, 1207116790, false).toInt() > 1) 2 else 1)
            valueArgs[if (StringDecoder.decode(byteArrayOf(-2), -434047601, 793399747, -1313716912, -1849530090, false).toInt() > 1) 1 else 0] = ciphertext
            valueArgs[1] = ciphertextName
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, valueArgs)
            val block = ciphertext.copyOfRange(i * blockSize, (i + 1) * blockSize)
            val blockName = StringDecoder.decode(1165805040, 299854939, 1375620673, 458845453, byteArrayOf(), false)
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, arrayOf<Any?>(block, blockName))
            val decryptedBlock = AesEngine.decryptBlock(keyBytes, block, 0, block.size)
            val decryptedName = StringDecoder.decode(-821959424, -1829088687, -1961111224, byteArrayOf(), 539027900, false)
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, arrayOf<Any?>(decryptedBlock, decryptedName))
            // The copy length is originalLength - i * 16 clamped to 0..16. That gives a full block
            // while enough length remains and the remainder on the last needed block, for example
            // 20 - 16 = 4.
            decryptedBlock.copyInto(decrypted, i * blockSize, 0, (originalLength - i * blockSize).coerceIn(0, blockSize))
            val outputName = StringDecoder.decode(1165805040, 299854939, 1375620673, 458845453, byteArrayOf(), false)
            ApiDispatcher.invoke(null, ApiDispatcher.checkValueId, arrayOf<Any?>(decrypted, outputName))
        }
        return decrypted
    }
}
