/*
 * Holds the six string fields of a transaction header, which Gson fills from the JSON keys named
 * in each SerializedName, and gives them a text form. The class extends BaseData, and its toString
 * joins the fields in declaration order.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.galrira.data.source.response.BaseData

/**
 * Each field is a read-only val, so a header keeps the values it was built or filled with.
 */
class TransactionHeader(
    // 트랜젝션 코드
    @SerializedName("TR")
    val transactionCode: String,
    // Trace No
    @SerializedName("DATA_KEY_TRACE_NO")
    val traceNo: String,
    // 전문 Version
    @SerializedName("DATA_KEY_VERSION")
    val version: String,
    @SerializedName("DATA_KEY_FIDO")
    val fido: String,
    // 리턴코드
    @SerializedName("DATA_KEY_RET_CODE")
    val retCode: String,
    @SerializedName("")
    val extra: String
) : BaseData() {
    override fun toString(): String {
        // Appends a piece from an STLaon call before each field and one after extra, so seven
        // pieces surround the six values.
        return StringBuilder()
            .append(STLaon.STLapk(1301025172, 815220030, -293873372, byteArrayOf(), -2147143352, false))
            .append(transactionCode)
            .append(STLaon.STLapc(-1243367502, 1227412422, byteArrayOf(), false))
            .append(traceNo)
            .append(STLaon.STLapc(-509067037, -451533202, byteArrayOf(), false))
            .append(version)
            .append(STLaon.STLapg(-1218930437, 1274399750, -702674505, byteArrayOf(), false))
            .append(fido)
            .append(STLaon.STLapa(byteArrayOf(), 374343443, 2096605850, false))
            .append(retCode)
            .append(STLaon.STLapb(1276974247, byteArrayOf(), 1067789964, false))
            .append(extra)
            .append(STLaon.STLaph(byteArrayOf(), 1343559472, -252444149, 2115644191, -1364496588, false))
            .toString()
    }
}
