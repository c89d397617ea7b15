package com.galrira.extension

/**
 * The date fields that the date formatting helpers can extract.
 */
enum class DateExpr {
    YEAR, MONTH, DAY, WEEK, HOUR, MINUTE, SECOND, DAY_YEAR, WEEK_YEAR, CONSTELLATION
}
