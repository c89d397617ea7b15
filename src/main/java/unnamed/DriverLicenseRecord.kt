/*
 * Holds one driver license recognition result as an immutable value, whose fields are read from
 * and written to JSON by Gson under the key named in each SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover all fifteen constructor properties; all are non-nullable,
 * thirteen of them String and two Int, and each JSON key matches its property name.
 */
data class DriverLicenseRecord(
    @SerializedName("recogType")
    val recogType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rrn")
    val rrn: String,
    @SerializedName("date")
    val date: String,                    // 날짜
    @SerializedName("address")
    val address: String,
    @SerializedName("issueOffice")
    val issueOffice: String,             // 발행기관
    @SerializedName("licenseNumber")
    val licenseNumber: String,           // 면허번호
    @SerializedName("dateStart")
    val dateStart: String,               // 유효기간 시작
    @SerializedName("dateEnd")
    val dateEnd: String,                 // 유효기간 종료
    @SerializedName("licenseType")
    val licenseType: String,             // 종별
    @SerializedName("securitySerial")
    val securitySerial: String,          // 보안진위 일련번호
    @SerializedName("scanImage")
    val scanImage: String,               // 스캔이미지
    @SerializedName("extractScore")
    val extractScore: Int,               // 추출확률
    @SerializedName("photoInfoSize")
    val photoInfoSize: Int,
    @SerializedName("potoSpchrSc")
    val potoSpchrSc: String,
)
