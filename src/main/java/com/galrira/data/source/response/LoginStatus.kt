/*
 * Login status model read from "mbrNm", "custId", "lstLoinDtm", "loginLevel" and "loginStatus";
 * unlike CertLoginData it does not extend BaseData, so it has no code or message.
 */
package com.galrira.data.source.response

import com.google.gson.annotations.SerializedName

import unnamed.STLaon

/**
 * Gson builds it through the no-arg constructor, so omitted keys keep their STLaon defaults.
 */
open class LoginStatus {
    @SerializedName("mbrNm")
    val mbrNm: String = STLaon.STLapl(-99010355, 1044770985, -1971219812, -87457243, ByteArray(0), false)

    @SerializedName("custId")
    val custId: String = STLaon.STLapl(-99010355, 1044770985, -1971219812, -87457243, ByteArray(0), false)

    @SerializedName("lstLoinDtm")
    val lstLoinDtm: String = STLaon.STLapl(-99010355, 1044770985, -1971219812, -87457243, ByteArray(0), false)

    @SerializedName("loginLevel")
    val loginLevel: String = STLaon.STLapl(-99010355, 1044770985, -1971219812, -87457243, ByteArray(0), false)

    @SerializedName("loginStatus")
    val loginStatus: String = STLaon.STLapl(-99010355, 1044770985, -1971219812, -87457243, ByteArray(0), false)

}
