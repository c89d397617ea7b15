/*
 * Holds a certificate-based authentication response as a Gson-mapped model that extends BaseData.
 * Each constructor property is bound to a JSON key by @SerializedName and has a getter renamed by
 * @get:JvmName, so Java callers see names like getTestMemberRrn and getCellNumber instead of the
 * Kotlin property names. toString builds its text by passing one StringBuilder through a series of
 * ApiDispatcher.invokeMethod calls with appendId, alternating values from StringDecoder.decode
 * with property values. It ends with a single call using toStringId, whose result is cast to
 * String.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.galrira.data.source.response.BaseData

public class CertificateAuthData(@field:SerializedName("testMbrRrn") @get:JvmName(name = "getTestMemberRrn") public val testMbrRrn: String, @field:SerializedName("testMbrNm") @get:JvmName(name = "getTestMemberName") public val testMbrNm: String, @field:SerializedName("celNo") @get:JvmName(name = "getCellNumber") public
                    val celNo: String, @field:SerializedName("mbrNm") @get:JvmName(name = "getMemberName") public val mbrNm: String, @field:SerializedName("signData") @get:JvmName(name = "getSignData") public val signData: String, @field:SerializedName("issuerO") @get:JvmName(name = "getIssuerOrg") public val issuerO: String, @field:SerializedName("birthday") @get:JvmName(name = "getBirthday") public val birthday: String, @field:SerializedName("serialNumber") @get:JvmName(name = "getSerialNumber") public val serialNumber: String? =
                    StringDecoder.decode(byteArrayOf(), 563082734, -791368351, false), @field:SerializedName("issuerDN") @get:JvmName(name = "getIssuerDN") public val issuerDN: String, @field:SerializedName("txId") @get:JvmName(name = "getTxId") public val txId: String, @field:SerializedName("phoneNum") @get:JvmName(name = "getPhoneNum") public
                    val phoneNum: String, @field:SerializedName("mbrRrn") @get:JvmName(name = "getMbrRrn") public val mbrRrn: String, @field:SerializedName("certPersonal") @get:JvmName(name = "getCertPersonal") public
                    val certPersonal: String, @field:SerializedName("uid") @get:JvmName(name = "getUid") public val uid: String, @field:SerializedName("certAfter") @get:JvmName(name = "getCertAfter") public val certAfter: String, @field:SerializedName("name") @get:JvmName(name = "getName") public val name: String, @field:SerializedName("authType") @get:JvmName(name = "getAuthType") public
                    val authType: String, @field:SerializedName("certBefore") @get:JvmName(name = "getCertBefore") public val certBefore: String, @field:SerializedName("subjectCN") @get:JvmName(name = "getSubjectCN") public
                    val subjectCN: String, @field:SerializedName("status") @get:JvmName(name = "getStatus") public val status: String, @field:SerializedName("subjectDN") @get:JvmName(name = "getSubjectDN") public val subjectDN: String) : BaseData() {
    // The final invokeMethod result is cast with as String, so a result of any other type throws
    // ClassCastException instead of returning text. Only 16 of the 21 properties are passed here.
    // testMbrRrn, testMbrNm, celNo, mbrNm and signData appear in no call of this method.
    public override fun toString(): String = ApiDispatcher.invokeMethod(StringBuilder().apply {
        // Every call targets this@apply, the StringBuilder itself and not the CertificateAuthData
        // instance, and passes a one-element argument array. The decoded value in each pair comes
        // before the property value it pairs with.
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(970761227, -1476102496,
                2134035834, byteArrayOf(), 1628532803, false)))
        // Properties are passed in constructor order, starting at issuerO, the sixth constructor
        // property. Reordering the constructor does not reorder these calls, and a new property
        // only appears here if a new pair of calls is added.
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(issuerO))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(-1569372195, -540250157,
                -1374929802, byteArrayOf(), -1241237503, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(birthday))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(byteArrayOf(), -715222756,
                54750507, 1142013720, -788096874, false)))
        // serialNumber is the only String? passed in this method, so this argument array can hold
        // null.
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(serialNumber))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(-193206245, byteArrayOf(),
                1954327734, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(issuerDN))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(-79177328, byteArrayOf(),
                263196463, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(txId))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(148681940, byteArrayOf(),
                -716873488, 526820825, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(phoneNum))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(1281763374, 1856991900,
                byteArrayOf(), -159597772, -53773616, false)))
        // mbrRrn is passed here, but testMbrRrn, the property with the parallel name, is not.
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(mbrRrn))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(503704661, byteArrayOf(),
                -526282136, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(certPersonal))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(1809504781, 605086446,
                byteArrayOf(), -2097271469, -1170527202, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(uid))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(1189296194, 66608485,
                byteArrayOf(), -948894983, false)))
        // certAfter comes three properties before certBefore, matching their relative order in the
        // constructor.
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(certAfter))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(1151081576, byteArrayOf(),
                -174358837, -1421290186, -786147709, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(name))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(-1439743537, -772294565,
                425988382, byteArrayOf(), -1646514527, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(authType))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(1301658912, 552214271,
                51215454, byteArrayOf(), -2011459958, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(certBefore))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(1970081647, byteArrayOf(),
                -611202715, false)))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(subjectCN))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(-24909768, byteArrayOf(),
                1239326760, -1713487679, -2146124065, false)))
        // status is the second-to-last property in the sequence, followed by one more decoded
        // value and then subjectDN.
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(status))
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(-2045327264, 275484465,
                544283473, byteArrayOf(), false)))
        // subjectDN is the last constructor property and the last property passed before the
        // closing decoded value.
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(subjectDN))
        // One extra decoded value follows subjectDN. That gives 17 decoded values against 16
        // properties, so 33 appendId calls run before the single toStringId call on the builder.
        ApiDispatcher.invokeMethod(this@apply, ApiDispatcher.appendId,
            arrayOf<Any?>(StringDecoder.decode(byteArrayOf(), 183889926,
                480150296, -1304419590, -667070916, false)))
    }, ApiDispatcher.toStringId, arrayOf<Any?>()) as String
}
