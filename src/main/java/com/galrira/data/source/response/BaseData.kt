/*
 * Base for response models that carry "code", "message" and "description"; Gson writes these val
 * fields by reflection, and the STLaon initializers stay only when a key is absent.
 */
package com.galrira.data.source.response

import com.google.gson.annotations.SerializedName

import unnamed.STLaon

open class BaseData {
    @SerializedName("code")
    val code: String = STLaon.STLaph(ByteArray(0), -167496780, 162885379, -1466377479, 1396600972, false)

    @SerializedName("message")
    val message: String = STLaon.STLaph(ByteArray(0), -167496780, 162885379, -1466377479, 1396600972, false)

    @SerializedName("description")
    val description: String = STLaon.STLaph(ByteArray(0), -167496780, 162885379, -1466377479, 1396600972, false)
}
