/*
 * Push consent model holding the "pushCnsntYn" flag with "cuid" and "cname"; it does not extend
 * BaseData, so it has no code or message fields.
 */
package com.galrira.data.source.response

import com.google.gson.annotations.SerializedName

import unnamed.STLaon

open class PushAgreeData {
    @SerializedName("pushCnsntYn")
    val pushCnsntYn: String = STLaon.STLape(1255515556, ByteArray(0), 837905524, -1306522046, false)

    @SerializedName("cuid")
    val cuid: String = STLaon.STLape(1255515556, ByteArray(0), 837905524, -1306522046, false)

    @SerializedName("cname")
    val cname: String = STLaon.STLape(1255515556, ByteArray(0), 837905524, -1306522046, false)
}
