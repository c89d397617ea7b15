/*
 * Login envelope; Gson parses the untyped "response" into plain maps, lists, strings, doubles or
 * booleans.
 */
package com.galrira.data.source.response

import com.google.gson.annotations.SerializedName

class BaseLoginResponse(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
    @SerializedName("response") val response: Any
)
