/*
 * Converts a result-status enum to and from its name string, and a Date to and from epoch
 * milliseconds.
 */
package com.evvatec.android.sdk.base.repository

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

class FakeFinderConverter {
    fun fromIntegrityResult(result: FakeAppResultStatus): String {
        return result.name
    }

    fun toIntegrityResult(value: String): FakeAppResultStatus {
        // valueOf throws IllegalArgumentException if the string matches no constant name exactly.
        return FakeAppResultStatus.valueOf(value)
    }

    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    fun dateToTimestamp(date: Date): Long {
        return date.time
    }
}
