/*
 * Certification login result that adds "number", "gender", "lstLoinDtm" and "age" to the code,
 * message and description inherited from BaseData, all read from one flat JSON object.
 */
package com.galrira.data.source.response

import com.google.gson.annotations.SerializedName

import unnamed.STLaon

open class CertLoginData : BaseData() {
    @SerializedName("number")
    val number: String = STLaon.STLapk(-1940183441, 1595027676, -1467614625, ByteArray(0), -1581492179, false)

    @SerializedName("gender")
    val gender: String = STLaon.STLapk(-1940183441, 1595027676, -1467614625, ByteArray(0), -1581492179, false)

    @SerializedName("lstLoinDtm")
    val lstLoinDtm: String = STLaon.STLapk(-1940183441, 1595027676, -1467614625, ByteArray(0), -1581492179, false)

    /**
     * age is kept as a String, so numeric comparison needs parsing first.
     */
    @SerializedName("age")
    val age: String = STLaon.STLapk(-1940183441, 1595027676, -1467614625, ByteArray(0), -1581492179, false)
}
