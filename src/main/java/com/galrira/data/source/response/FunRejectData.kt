/*
 * Data class holding a rejected function's code, name, reason and alert message; each defaults to
 * the same STLaon call, and equals and copy work over all four.
 */
package com.galrira.data.source.response

import unnamed.STLaon

data class FunRejectData(
    val funcCode: String = STLaon.STLapi(136133954, ByteArray(0), -116212809, 877268469, -1972190091, false),
    val funcCodeName: String = STLaon.STLapi(136133954, ByteArray(0), -116212809, 877268469, -1972190091, false),
    val rejectReason: String = STLaon.STLapi(136133954, ByteArray(0), -116212809, 877268469, -1972190091, false),
    val alertMessage: String = STLaon.STLapi(136133954, ByteArray(0), -116212809, 877268469, -1972190091, false),
)
