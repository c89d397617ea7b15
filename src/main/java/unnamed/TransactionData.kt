/*
 * Holds one transaction record that Gson maps from JSON, binding each of its nine String
 * properties to a key through @SerializedName, such as TR to trCode. It extends BaseData and
 * overrides toString to build one string that sets each property value, in declaration order,
 * between pieces of text returned by STLaon calls.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.galrira.data.source.response.BaseData

/**
 * Every property is declared as a non-null String, but Gson sets fields by reflection, so a key
 * missing from the JSON can still leave a property null at runtime.
 */
class TransactionData(
    @SerializedName("TR")
    val trCode: String,

    /**
     * 고객사 코드
     */
    @SerializedName("DATA_KEY_SITE_CODE")
    val siteCode: String,

    /**
     * 트랜젝션 Trace번호
     */
    @SerializedName("DATA_KEY_TRACE_NO")
    val traceNo: String,

    /**
     * 요청 API/서비스 코드
     */
    @SerializedName("DATA_KEY_SVC_CODE")
    val svcCode: String,

    @SerializedName("DATA_KEY_NONREPUDIATION_TOKEN")
    val nonrepudiationToken: String,

    @SerializedName("DATA_KEY_VERSION")
    val version: String,

    @SerializedName("DATA_KEY_NIDCT_CHALLENGE")
    val nidctChallenge: String,

    @SerializedName("DATA_KEY_FIDO")
    val fido: String,

    @SerializedName("DATA_KEY_RET_CODE")
    val retCode: String

) : BaseData() {

    /**
     * buildString gathers the appends in one StringBuilder and returns its text. There is one
     * STLaon result before the first value, one between each pair of values and one after the
     * last, so retCode is followed by a closing piece.
     */
    override fun toString() = buildString {
        append(STLaon.STLapl(-1943840945, -1218969159, 1868949819, 1272205889, byteArrayOf(), false))
            .append(trCode)
            .append(STLaon.STLapg(1035366205, -917663800, -638352468, byteArrayOf(), false))
            .append(siteCode)
            .append(STLaon.STLapa(byteArrayOf(), 1985706769, 1906727083, false))
            .append(traceNo)
            .append(STLaon.STLapk(-436061956, -2136332742, -1750477496, byteArrayOf(), 2018608527, false))
            .append(svcCode)
            .append(STLaon.STLapf(1107201061, 1885268333, byteArrayOf(), -1207746011, false))
            .append(nonrepudiationToken)
            .append(STLaon.STLapc(216289720, -2066484983, byteArrayOf(), false))
            .append(version)
            .append(STLaon.STLapd(byteArrayOf(), 1135510449, -710263897, 460667375, false))
            .append(nidctChallenge)
            .append(STLaon.STLaph(byteArrayOf(), -1560503936, 1466455559, 1470813657, -923471887, false))
            .append(fido)
            .append(STLaon.STLapd(byteArrayOf(), 1804108064, -655161170, -241354349, false))
            .append(retCode)
            .append(STLaon.STLapi(1183479686, byteArrayOf(), -1438722297, -646094639, -1051313935, false))
    }

}
