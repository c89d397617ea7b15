/*
 * Holds one license recognition result as an immutable value, and Gson maps its fields to and from
 * the JSON keys named in each @SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as raw strings with no parsing, and data-class equality compares all fourteen
 * fields; renaming a property keeps its JSON key, because the annotation fixes it.
 */
data class LicenseRecord(
    @SerializedName("recogType") val recogType: String,    // 인식구분
    @SerializedName("name") val name: String,               // 이름
    @SerializedName("rrn") val rrn: String,        // 주민등록번호
    @SerializedName("date") val date: String,
    @SerializedName("issueOffice") val issueOffice: String, // 발급기관
    @SerializedName("licenseNumber") val licenseNumber: String, // 면허번호
    @SerializedName("dateStart") val dateStart: String, // 면허시작일
    @SerializedName("dateEnd") val dateEnd: String,   // 면허종료일
    @SerializedName("licenseType") val licenseType: String, // 면허 종류
    @SerializedName("securitySerial") val securitySerial: String,
    @SerializedName("scanImage") val scanImage: String,
    @SerializedName("extractScore") val extractScore: Int,
    @SerializedName("photoInfoSize") val photoInfoSize: Int,
    @SerializedName("potoSpchrSc") val potoSpchrSc: String
)
