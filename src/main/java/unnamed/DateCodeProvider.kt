/*
 * Builds short codes from the current moment. Each of the three functions formats a new Date with
 * a SimpleDateFormat whose pattern is decoded at call time in Locale.KOREA, dispatching the format
 * call through ApiDispatcher. The formatted text is logged with a label, then passed through
 * ApiDispatcher's parseId call with a start and end integer that differ per function. That result
 * is logged with a shared suffix and returned. No state is kept between calls; each one reads the
 * clock afresh, so separate calls can see different times.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.TypeCastException

// Argument array sizes and slot indices below are computed from decoded constants.
object DateCodeProvider {

    /**
     * The range here is (0 or 1, 3 or 4). The start is 1 only when the decoded integer used for
     * the index check exceeds 1, and the end is 4 only when its own decoded integer exceeds 3.
     */
    fun getDateCode() : String {
        val sdf = SimpleDateFormat(StringDecoder.decodeIntIntBytes(-2065797924, 1407423339, byteArrayOf(), false), Locale.KOREA)
        val d = Date()
        val dateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(94), -562252067, -405537805, false)) > 0) 1 else 0)
        dateArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = d
        // The cast is nullable, and a null result is rejected only after logging, so the log call
        // can receive null in the value slot.
        val dateStr: String? = ApiDispatcher.call(sdf, ApiDispatcher.dateFormatId, dateArgs) as String?
        val label = StringDecoder.decodeIntIntIntBytesInt(-734323450, 1562185652, -1795037630, byteArrayOf(), 1487416822, false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(111), 1652665966, -1037531456, 76926556, false)) > 3) 3 else 2)
        logArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = dateStr
        logArgs[if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(94), -562252067, -405537805, false)) > 0) 1 else 0] = label
        ApiDispatcher.call(null, ApiDispatcher.logId, logArgs)

        val dateStart = if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0
        val dateEnd = if (Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-493875428, byteArrayOf(-43), 106652092, -77491939, -666253314, false)) > 3) 4 else 3
        // The result is discarded, but the call still throws NumberFormatException if the decoded
        // text is not an integer, before the null check below runs.
        Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false))

        // A null formatted string ends the call with a TypeCastException carrying a decoded
        // message, so the range call never receives null.
        if (dateStr == null)
            throw TypeCastException(StringDecoder.decodeIntIntBytes(673850380, 1043268451, byteArrayOf(), false))

        val rangeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(111), 1652665966, -1037531456, 76926556, false)) <= 3) 2 else 3)
        rangeArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = dateStart
        // The end bound goes to slot 1 directly, unlike the computed index used for the start.
        rangeArgs[1] = dateEnd
        val s = ApiDispatcher.call(dateStr, ApiDispatcher.parseId, rangeArgs) as String
        // This second log pairs the returned code with a suffix that all three functions share.
        ApiDispatcher.call(null, ApiDispatcher.logId, arrayOf<Any?>(s, StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1063172418, -1144169579, -1860657245, 1128517903, false)))
        return s

    }

    /**
     * Follows the same flow as getDateCode with a different label and range. The start is 3,
     * raised to 4 when the decoded integer exceeds 3, and the end is fixed at 6. For example, a
     * parsed 5 gives (4, 6) and a parsed 2 gives (3, 6).
     */
    fun getTimeCode() : String {
        val sdf = SimpleDateFormat(StringDecoder.decodeIntIntBytes(-2065797924, 1407423339, byteArrayOf(), false), Locale.KOREA)
        val d = Date()
        val dateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(94), -562252067, -405537805, false)) > 0) 1 else 0)
        dateArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = d
        val dateStr = ApiDispatcher.call(sdf, ApiDispatcher.dateFormatId, dateArgs) as String?
        val label = StringDecoder.decodeIntIntBytes(1374074041, 1496330242, byteArrayOf(), false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(111), 1652665966, -1037531456, 76926556, false)) > 1) 2 else 1)
        logArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = dateStr
        logArgs[if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(94), -562252067, -405537805, false)) > 0) 1 else 0] = label
        ApiDispatcher.call(null, ApiDispatcher.logId, logArgs)

        var timeStart = 3
        if (Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-493875428, byteArrayOf(-43), 106652092, -77491939, -666253314, false)) > 3) {
            timeStart = 4
        }
        Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false))

        if (dateStr == null)
            throw TypeCastException(StringDecoder.decodeIntIntBytes(673850380, 1043268451, byteArrayOf(), false))

        // The array has two slots when the decoded integer exceeds 1, else one; the start and end
        // slots are picked by separate parsed values.
        val rangeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(111), 1652665966, -1037531456, 76926556, false)) > 1) 2 else 1)
        rangeArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = timeStart
        rangeArgs[if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(94), -562252067, -405537805, false)) > 0) 1 else 0] = 6
        val s = ApiDispatcher.call(dateStr, ApiDispatcher.parseId, rangeArgs) as String
        ApiDispatcher.call(null, ApiDispatcher.logId, arrayOf<Any?>(s, StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1063172418, -1144169579, -1860657245, 1128517903, false)))
        return s
    }

    /**
     * The range is fixed at (6, 8); unlike the other two functions, neither bound is derived from
     * decoded values, though slot positions still are.
     */
    fun getWeekCode() : String {
        val sdf = SimpleDateFormat(StringDecoder.decodeIntIntBytes(-2065797924, 1407423339, byteArrayOf(), false), Locale.KOREA)
        val d = Date()
        val dateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(94), -562252067, -405537805, false)) > 0) 1 else 0)
        dateArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = d
        val dateStr = ApiDispatcher.call(sdf, ApiDispatcher.dateFormatId, dateArgs) as String?

        val label = StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1112123346, 1694702349, -466062605, 2056583428, false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(111), 1652665966, -1037531456, 76926556, false)) > 1) 2 else 1)
        logArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = dateStr
        logArgs[if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(94), -562252067, -405537805, false)) > 0) 1 else 0] = label
        ApiDispatcher.call(null, ApiDispatcher.logId, logArgs)

        Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false))

        if (dateStr == null)
            throw TypeCastException(StringDecoder.decodeIntIntBytes(673850380, 1043268451, byteArrayOf(), false))

        val rangeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(111), 1652665966, -1037531456, 76926556, false)) <= 3) 2 else 3)
        rangeArgs[if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1521523865, -2044161383, 1900242761, byteArrayOf(), 1310107200, false)) > 1) 1 else 0] = 6
        rangeArgs[if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(94), -562252067, -405537805, false)) > 0) 1 else 0] = 8
        val s = ApiDispatcher.call(dateStr, ApiDispatcher.parseId, rangeArgs) as String
        val suffix = StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1063172418, -1144169579, -1860657245, 1128517903, false)
        // The final log array writes literal slots 0 and 1, while its size still comes from a
        // parsed comparison.
        val resultArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(111), 1652665966, -1037531456, 76926556, false)) > 1) 2 else 1)
        resultArgs[0] = s
        resultArgs[1] = suffix
        ApiDispatcher.call(null, ApiDispatcher.logId, resultArgs)
        return s
    }


}
