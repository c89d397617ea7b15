/*
 * Provides text helpers for showing a message, hex-encoded digests, regex checks, normalized
 * containment and parsing an integer after a replacement. Every library operation goes through
 * ApiDispatcher.dispatch with a receiver, an operation constant and an argument array. Each result
 * is cast back with `as`, so a different return type throws ClassCastException. Array sizes and
 * slot indices come from decoded strings passed to Integer.parseInt, so a non-numeric decode
 * throws NumberFormatException when the call runs. hash and hashAlternate share digestHex, which
 * finishes through toHexString.
 */
package unnamed

import java.security.MessageDigest
import kotlin.text.Charsets

// Library calls are routed through ApiDispatcher by method id; argument slots are filled via Sec2-decoded indices.

fun showMessage(message: String, shouldShow: Boolean = Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) > 0) {
    // Kotlin evaluates the default for shouldShow on every call that omits it, by decoding,
    // parsing and testing > 0. An explicit argument skips that work.
    ToastUtil.showToast(message, shouldShow)
}

/**
 * hash and hashAlternate differ only in the decoded algorithm name handed to digestHex, so both
 * return toHexString of the digest bytes.
 */
fun hash(message: String): String {
    return digestHex(message, Sec2.decodeKey(255655264, 215550001, 1172486722, byteArrayOf(), -1640810486, false))
}

fun hashAlternate(message: String): String {
    return digestHex(message, Sec2.decodeValue(1439673952, byteArrayOf(), 1964568376, 1731589071, false))
}

/**
 * Both Regex objects are built before any matching, so a bad second pattern throws
 * PatternSyntaxException even when the first would match. The || then short-circuits, and the
 * second dispatch runs only when the first returns false.
 */
fun matchesEitherPattern(message: String): Boolean {
    val pattern = Sec2.decodeConstant(byteArrayOf(), 1154371972, -1402809444, -1801374298, false)
    val regex = Regex(pattern)
    val secondRegex = Regex(Sec2.decodeLabel(124752522, -1138645513, 234212014, byteArrayOf(), false))
    // The array size and the slot written inside also are both derived from decoded numbers, so
    // they must agree: the slot must be below the size or the write throws
    // ArrayIndexOutOfBoundsException.
    return ApiDispatcher.dispatch(
        regex,
        ApiDispatcher.REGEX_MATCH,
        arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) > 0) 1 else 0)
            .also { args ->
                args[if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1] = message
            }) as Boolean ||
            ApiDispatcher.dispatch(
                secondRegex,
                ApiDispatcher.REGEX_MATCH,
                arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) <= 0) 0 else 1)
                    .also { args ->
                        args[0] = message
                    }
            ) as Boolean
}

/**
 * This has the same single-dispatch shape as the first half of matchesEitherPattern, and it
 * compiles a new Regex on every call.
 */
fun matchesFirstPattern(message: String): Boolean {
    val pattern = Sec2.decodeValue(1208114892, byteArrayOf(), 1048742396, -52688761, false)
    return ApiDispatcher.dispatch(
        Regex(pattern),
        ApiDispatcher.REGEX_MATCH,
        arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) > 0) 1 else 0)
            .also { args ->
                args[if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1] = message
            }) as Boolean
}

/**
 * Only the decoded pattern source differs from matchesFirstPattern.
 */
fun matchesSecondPattern(message: String): Boolean {
    val pattern = Sec2.decodeConstant(byteArrayOf(), -1638300798, -1521841939, 160026591, false)
    return ApiDispatcher.dispatch(
        Regex(pattern),
        ApiDispatcher.REGEX_MATCH,
        arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) > 0) 1 else 0)
            .also { args ->
                args[if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1] = message
            }) as Boolean
}

/**
 * Only the decoded pattern source differs from matchesFirstPattern.
 */
fun matchesThirdPattern(message: String): Boolean {
    val pattern = Sec2.decodeName(byteArrayOf(), 1497138296, 1706538045, 1978508365, 41854031, false)
    return ApiDispatcher.dispatch(
        Regex(pattern),
        ApiDispatcher.REGEX_MATCH,
        arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) > 0) 1 else 0)
            .also { args ->
                args[if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1] = message
            }) as Boolean
}

/**
 * Both inputs pass through the same STRING_NORMALIZE operation before STRING_CONTAINS runs, so the
 * check compares normalized forms, not the raw strings.
 */
fun containsValue(message: String, value: String): Boolean {
    val normalizedMessage = ApiDispatcher.dispatch(
        message,
        ApiDispatcher.STRING_NORMALIZE,
        arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1)
    ) as String
    // The value side uses a fixed empty argument array, while the message side sizes its array
    // from a decoded number.
    val normalizedValue = ApiDispatcher.dispatch(
        value,
        ApiDispatcher.STRING_NORMALIZE,
        arrayOfNulls<Any?>(0)
    ) as String
    return ApiDispatcher.dispatch(
        normalizedMessage,
        ApiDispatcher.STRING_CONTAINS,
        arrayOf<Any?>(normalizedValue)
    ) as Boolean
}

/**
 * A null receiver is dispatched with six argument slots to STRING_REPLACE, and the resulting
 * string is then converted by STRING_TO_INT.
 */
fun parseValue(message: String): Int {
    val oldValue = Sec2.decodeText(2095876605, byteArrayOf(118), -1418210007, false)
    val newValue = Sec2.decodeString(byteArrayOf(), -1834483399, 1569985575, false)
    val ignoreCase = Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) > 1
    // The mask is 4 when the decoded number exceeds 3, otherwise 3.
    val mask = if (Integer.parseInt(Sec2.decodeToken(-1898804817, -1211325646, -447332635, 1160058147, byteArrayOf(), false)) > 3) 4 else 3
    val replaced = ApiDispatcher.dispatch(
        null,
        ApiDispatcher.STRING_REPLACE,
        arrayOfNulls<Any?>(6).also { args ->
            args[if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1] = message
            args[if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) <= 0) 0 else 1] = oldValue
            args[if (Integer.parseInt(Sec2.decodeToken(123954904, -1745544476, -1997753850, -1927861851, byteArrayOf(), false)) > 3) 3 else 2] = newValue
            args[if (Integer.parseInt(Sec2.decodeLiteral(-937219672, 1336370170, byteArrayOf(), false)) <= 2) 2 else 3] = ignoreCase
            args[if (Integer.parseInt(Sec2.decodeToken(-1898804817, -1211325646, -447332635, 1160058147, byteArrayOf(), false)) > 5) 5 else 4] = mask
            // This runs after the mask write, so the mask survives only if its index was 4. If it
            // went to 5, it is replaced by null here.
            args[5] = null
        }) as String
    return ApiDispatcher.dispatch(
        null,
        ApiDispatcher.STRING_TO_INT,
        arrayOf<Any?>(replaced)
    ) as Int
}

/**
 * Three dispatches run in order: obtain a MessageDigest for the algorithm, encode the message as
 * UTF-8 bytes, then digest those bytes. Each step needs the previous step's result.
 */
private fun digestHex(message: String, algorithm: String): String {
    val digestInstance = ApiDispatcher.dispatch(
        null,
        ApiDispatcher.DIGEST_GET_INSTANCE,
        arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) <= 0) 0 else 1)
            .also { args ->
                args[if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1] = algorithm
            }) as MessageDigest
    val bytes = ApiDispatcher.dispatch(
        message,
        ApiDispatcher.STRING_GET_BYTES,
        arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) <= 0) 0 else 1)
            .also { args ->
                args[if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1] = Charsets.UTF_8
            }) as ByteArray
    // Slot 0 is written directly here rather than through a computed index, so this array must
    // have length at least 1.
    val digestResult = ApiDispatcher.dispatch(
        digestInstance,
        ApiDispatcher.DIGEST_BYTES,
        arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) <= 0) 0 else 1)
            .also { args ->
                args[0] = bytes
            }
    ) as ByteArray
    return toHexString(digestResult)
}

fun toHexString(bytes: ByteArray): String {
    // The output starts from a decoded string, so an empty input array returns that string
    // unchanged.
    var result = Sec2.decodeString(byteArrayOf(), -1834483399, 1569985575, false)
    // When the decoded number is above 1, start is 1 and the first digest byte is left out of the
    // output.
    val start = if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1
    val end = bytes.size
    for (i in start until end) {
        val byteValue = bytes[i]
        // Masking with 0xFF turns the signed byte into 0–255. For example, byte -16 becomes 240
        // and byte 10 stays 10.
        val positive = byteValue.toInt() and 0xFF
        val hex = ApiDispatcher.dispatch(
            null,
            ApiDispatcher.INT_TO_HEX,
            arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeText(867436096, byteArrayOf(10), 2036488504, false)) <= 0) 0 else 1)
                .also { args ->
                    args[if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1] = positive
                }
        ) as String
        // Single-character values get a padding prefix
        if ((ApiDispatcher.dispatch(
                hex,
                ApiDispatcher.STRING_LENGTH,
                arrayOfNulls<Any?>(if (Integer.parseInt(Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)) <= 1) 0 else 1)
            ) as Int) == 1
        ) {
            // The placeholder is appended to result before the current hex text, so it lands
            // directly in front of that one-character value.
            val builder = ApiDispatcher.dispatch(
                StringBuilder(),
                ApiDispatcher.BUILDER_APPEND,
                arrayOf<Any?>(result)
            ) as StringBuilder
            val placeholder = Sec2.decodeString(byteArrayOf(), 1014557625, 1872227815, false)
            result = ApiDispatcher.dispatch(
                (ApiDispatcher.dispatch(
                    builder,
                    ApiDispatcher.BUILDER_APPEND,
                    arrayOf<Any?>(placeholder)
                ) as StringBuilder),
                ApiDispatcher.BUILDER_TO_STRING,
                arrayOfNulls<Any?>(0)
            ) as String
        }
        // Each iteration copies the whole result into a fresh StringBuilder and then appends hex,
        // so the work grows with the output length.
        result = ApiDispatcher.dispatch(
            (ApiDispatcher.dispatch(
                (ApiDispatcher.dispatch(
                    StringBuilder(),
                    ApiDispatcher.BUILDER_APPEND,
                    arrayOf<Any?>(result)
                ) as StringBuilder),
                ApiDispatcher.BUILDER_APPEND,
                arrayOf<Any?>(hex)
            ) as StringBuilder),
            ApiDispatcher.BUILDER_TO_STRING,
            arrayOfNulls<Any?>(0)
        ) as String
    }
    return result
}
