/*
 * Turns epoch-millisecond timestamps into date strings. formatDate applies a SimpleDateFormat
 * pattern, while every field formatter goes through formatField, which loads the time into a fresh
 * Calendar in the default time zone and pads month, day, hour, minute and second to two digits.
 * The composite formatters join three such fields with a separator. The zodiac field reuses
 * formatMonth and formatDay to look up a sign name.
 */
@file:Suppress("SpellCheckingInspection")

package unnamed

import com.galrira.extension.DateExpr

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun formatDate(time: Long, pattern: String = STLaon.STLaph(byteArrayOf(), -1837660978, -1700326133, -499664418, -1227657579, false)): String {
    return SimpleDateFormat(pattern, Locale.CHINA).format(time)
}

fun formatYear(time: Long): String = formatField(time, DateExpr.YEAR)

fun formatMonth(time: Long): String = formatField(time, DateExpr.MONTH)

fun formatDay(time: Long): String = formatField(time, DateExpr.DAY)

fun formatWeekday(time: Long): String = formatField(time, DateExpr.WEEK)

fun formatHour(time: Long): String = formatField(time, DateExpr.HOUR)

fun formatMinute(time: Long): String = formatField(time, DateExpr.MINUTE)

fun formatSecond(time: Long): String = formatField(time, DateExpr.SECOND)

fun formatDayOfYear(time: Long): String = formatField(time, DateExpr.DAY_YEAR)

fun formatWeekOfYear(time: Long): String = formatField(time, DateExpr.WEEK_YEAR)

fun formatConstellation(time: Long): String = formatField(time, DateExpr.CONSTELLATION)

fun formatYearMonthDay(time: Long, separator: String = STLaon.STLaph(byteArrayOf(), 994090653, -2136947643, 1979389043, 575285275, false)) =
    formatYear(time) + separator + formatMonth(time) + separator + formatDay(time)

fun formatHourMinuteSecond(time: Long, separator: String = STLaon.STLapk(2011718716, -639988973, -2121986599, byteArrayOf(74), 1375884963, false)) =
    formatHour(time) + separator + formatMinute(time) + separator + formatSecond(time)

/**
 * && binds tighter than ||, so 1900 fails both halves (it divides by 100 but not by 400), while
 * 2000 passes through the 400 rule.
 */
fun isLeapYear(year: Int) = year % 4 == 0 && year % 100 != 0 || year % 400 == 0

private fun formatField(time: Long, field: DateExpr): String {
    val calendar = Calendar.getInstance().apply { this.time = Date(time) }
    return when(field) {
        DateExpr.YEAR -> calendar[Calendar.YEAR].toString()
        // Calendar months count from 0, so January's 0 becomes "01".
        DateExpr.MONTH -> (calendar[Calendar.MONTH] + 1).toString().padding()
        DateExpr.DAY -> calendar[Calendar.DAY_OF_MONTH].toString().padding()
        DateExpr.WEEK -> {
            val weeks = arrayOf("", "天", "一", "二", "三", "四", "五", "六")
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is an unused
            // placeholder.
            weeks[calendar[Calendar.DAY_OF_WEEK]]
        }
        DateExpr.HOUR -> calendar[Calendar.HOUR_OF_DAY].toString().padding()
        DateExpr.MINUTE -> calendar[Calendar.MINUTE].toString().padding()
        DateExpr.SECOND -> calendar[Calendar.SECOND].toString().padding()
        DateExpr.DAY_YEAR -> calendar[Calendar.DAY_OF_YEAR].toString()
        DateExpr.WEEK_YEAR -> calendar[Calendar.WEEK_OF_YEAR].toString()
        // The padded strings parse back cleanly, since "03".toInt() is 3.
        DateExpr.CONSTELLATION -> getConstellation(formatMonth(time).toInt(), formatDay(time).toInt())
    }
}

private fun getConstellation(month: Int, day: Int): String {
    val last: IntArray = intArrayOf(19, 18, 20, 19, 20, 21, 22, 22, 22, 22, 21, 21)
    val constellations: Array<Array<String>> = arrayOf(
        arrayOf("摩羯座", "水瓶座"),
        arrayOf("水瓶座", "双鱼座"),
        arrayOf("双鱼座", "白羊座"),
        arrayOf("白羊座", "金牛座"),
        arrayOf("金牛座", "双子座"),
        arrayOf("双子座", "巨蟹座"),
        arrayOf("巨蟹座", "狮子座"),
        arrayOf("狮子座", "处女座"),
        arrayOf("处女座", "天秤座"),
        arrayOf("天秤座", "天蝎座"),
        arrayOf("天蝎座", "射手座"),
        arrayOf("射手座", "摩羯座")
    )
    // Each entry of last is the final day of that month that still falls in the first sign. For
    // month 1, day 19 picks index 0 and day 20 picks index 1. A month outside 1 to 12 makes the
    // lookup throw.
    return constellations[month-1][if (day > last[month-1]) 1 else 0]
}

/**
 * Only single-character strings get a leading zero, so "7" becomes "07" and "12" is left
 * unchanged.
 */
private fun String.padding(): String = if (this.length == 1) "0$this" else this
