/*
 * Holds a parsed response made of a count, a list of notice entries, and the strings publicKey and
 * dealToken, with each JSON key bound to its property through @SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.galrira.data.source.response.BaseData

/**
 * The defaults for count and notices apply only when Kotlin code calls this constructor, and
 * publicKey and dealToken have no defaults, so such a caller must supply both.
 */
class NoticeListResponse(
    @SerializedName("count") val  count: Int? = 0,
    @SerializedName("list") val notices: List<Notice>? = listOf(),
    @SerializedName("publicKey") val publicKey: String,
    @SerializedName("dealToken") val dealToken: String
) : BaseData() {

    /**
     * Notice is an inner class, so each instance belongs to an enclosing NoticeListResponse; only
     * the content item keys listed here are mapped, and 07 and 08 are not read.
     */
    inner class Notice(
        @SerializedName("bltnInqrFgr") val inquiryFlag: String,
        @SerializedName("cntsBltnYn") val contentsPublishedYn: String,
        @SerializedName("deltYn") val deletedYn: String,
        @SerializedName("bltnTitlCntnt") val title: String,
        @SerializedName("bltnItmCntnt01") val contentItem01: String,
        @SerializedName("bltnItmCntnt02") val contentItem02: String,
        @SerializedName("bltnItmCntnt03") val contentItem03: String,
        @SerializedName("bltnItmCntnt04") val contentItem04: String,
        @SerializedName("bltnItmCntnt05") val contentItem05: String,
        @SerializedName("bltnItmCntnt06") val contentItem06: String,
        @SerializedName("bltnItmCntnt09") val contentItem09: String,
        @SerializedName("bltnItmCntnt10") val contentItem10: String,
        @SerializedName("bltnItmCntnt11") val contentItem11: String,
        @SerializedName("bltnItmCntnt12") val contentItem12: String,
        @SerializedName("bltnItmCntnt13") val contentItem13: String,
        @SerializedName("bltnItmCntnt14") val contentItem14: String,
    )
}
