/*
 * Generic envelope pairing a nullable payload with "code" and "message".
 */
package com.galrira.data.source.response

import com.google.gson.annotations.SerializedName

import unnamed.STLaon

open class BaseResponse<T> {
    /**
     * Gson learns T only from a full parameterized type; without it the payload becomes a map.
     */
    @SerializedName("response")
    var response: T? = null

    @SerializedName("code")
    val code: String = STLaon.STLapi(-193834844, ByteArray(0), -341030633, 1916303796, 46301021, false)

    @SerializedName("message")
    val message: String = STLaon.STLapi(-193834844, ByteArray(0), -341030633, 1916303796, 46301021, false)
}
