/*
 * Holds "expireYn" and "expireYmd" as plain Strings; Gson ignores other keys, and omitted ones
 * keep the STLaon default.
 */
package com.galrira.data.source.response

import com.google.gson.annotations.SerializedName

import unnamed.STLaon

open class SmartArsData {
    @SerializedName("expireYn")
    val expireYn: String = STLaon.STLapd(ByteArray(0), 351828779, 308738918, 1040782707, false)

    @SerializedName("expireYmd")
    val expireYmd: String = STLaon.STLapd(ByteArray(0), 351828779, 308738918, 1040782707, false)
}
