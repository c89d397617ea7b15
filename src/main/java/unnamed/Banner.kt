package unnamed

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("recogType") val title: String?,
    @SerializedName("btnName") val btnName: String?,
    @SerializedName("btnLink") val btnLink: String?,
    @SerializedName("useYn") val useYn: String?,
    @SerializedName("startDt") val startDt: String?,
    @SerializedName("endDt") val endDt: String?,
    @SerializedName("imgUrl") val imgUrl: String?,
    @SerializedName("sno") val sno: String?
) {
    /** The banners' order: their serial number. */
    val bltnDtlStdilSno: String? get() = sno
    val sortOrder: String? get() = sno

    /** The same fields under the names the close-screen pager reads. */
    val link: String? get() = btnLink
    val text: String? get() = title
    val buttonText: String? get() = btnName
    val imageUrl: String? get() = imgUrl
}
