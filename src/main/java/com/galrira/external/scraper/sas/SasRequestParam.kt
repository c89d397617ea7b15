/*
 * Request body of four mutable strings, each set from the constructor, which Gson serialises under
 * the keys TYPE, NAME, SSN and BLN.
 */
package com.galrira.external.scraper.sas

import com.google.gson.annotations.SerializedName

class SasRequestParam(
    type: String,
    name: String,
    ssn: String,
    bln: String
) {
    @SerializedName("TYPE")
    var type: String = type

    @SerializedName("NAME")
    var name: String = name

    @SerializedName("SSN")
    var ssn: String = ssn

    @SerializedName("BLN")
    var bln: String = bln
}
