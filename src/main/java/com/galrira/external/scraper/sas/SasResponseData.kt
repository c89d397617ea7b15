/*
 * Response body that Gson maps from the keys CapaYN, ErrorCode and ErrorMessage into three mutable
 * strings, each set from the constructor.
 */
package com.galrira.external.scraper.sas

import com.google.gson.annotations.SerializedName

class SasResponseData(
    capaYN: String,
    errorCode: String,
    errorMessage: String
) {
    @SerializedName("CapaYN")
    var capaYN: String = capaYN

    @SerializedName("ErrorCode")
    var errorCode: String = errorCode

    @SerializedName("ErrorMessage")
    var errorMessage: String = errorMessage
}
