/*
 * Holds sixteen string values read from JSON through Gson's @SerializedName keys, as a subclass of
 * BaseData. Apart from construction, its only behaviour is toString, which joins a label from
 * TextDecoder with each property's value in declaration order. No state is shared and no call
 * order is required.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.galrira.data.source.response.BaseData

/**
 * Gson fills each property from the JSON key in its annotation rather than from the property name,
 * so several names differ from their keys (issuer from issuerO, phoneNumber from phoneNum,
 * subjectCn from subjectCN). Renaming a property leaves parsing unchanged, but editing an
 * annotation string changes which key fills it. serialNumber is the only nullable property and the
 * only one with a default. Because that default sits mid-list, Kotlin callers must use named
 * arguments for the later parameters in order to leave it out. The default is then computed by a
 * fresh TextDecoder call each time.
 */
class CertificateResponse(
    @SerializedName("issuerO") val issuer: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("serialNumber") val serialNumber: String? = TextDecoder.decodeBytesThenTwoInts(
        byteArrayOf(), 287208379, 1816402187, false
    ),
    @SerializedName("issuerDN") val issuerDn: String,
    @SerializedName("txId") val txId: String,
    @SerializedName("phoneNum") val phoneNumber: String,
    @SerializedName("mbrRrn") val mbrRrn: String,
    @SerializedName("certPersonal") val certPersonal: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("certAfter") val certAfter: String,
    @SerializedName("name") val name: String,
    @SerializedName("authType") val authType: String,
    @SerializedName("certBefore") val certBefore: String,
    @SerializedName("subjectCN") val subjectCn: String,
    @SerializedName("status") val status: String,
    @SerializedName("subjectDN") val subjectDn: String
) : BaseData() {
    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // The text alternates a decoded label with one property value, sixteen times in
        // declaration order from issuer through subjectDn, then ends with a seventeenth label that
        // has no value after it. Each TextDecoder variant takes its ints and byte array in a
        // different order, so a label's arguments must be kept exactly as they stand. A null
        // serialNumber is appended as the four characters "null". The surrounding "${...}"
        // template returns the builder's string unchanged. Because every field is written out, the
        // result includes values such as phoneNumber, birthday and mbrRrn.
        return "${
            buildString {
                append(
                    TextDecoder.decodeBytesThenTwoInts(
                        byteArrayOf(), -2109250081, 1139194434, false
                    )
                ).append(issuer)
                append(
                    TextDecoder.decodeFourIntsThenBytes(
                        -516551732, 1890038914, -1588679227, 1573892526, byteArrayOf(), false
                    )
                ).append(birthday)
                append(
                    TextDecoder.decodeTwoIntsThenBytes(-390017067, -1409608771, byteArrayOf(), false)
                ).append(serialNumber)
                append(
                    TextDecoder.decodeIntBytesThreeInts(
                        1605386459, byteArrayOf(), 870390179, 474212246, 973518110, false
                    )
                ).append(issuerDn)
                append(
                    TextDecoder.decodeThreeIntsBytesInt(
                        -1931184632, 1128858432, -324224113, byteArrayOf(), -77162298, false
                    )
                ).append(txId)
                append(
                    TextDecoder.decodeFourIntsThenBytes(
                        866147473, -2007077695, 1965601273, -568337359, byteArrayOf(), false
                    )
                ).append(phoneNumber)
                append(
                    TextDecoder.decodeThreeIntsBytesInt(
                        -1716761623, 548293999, 912621875, byteArrayOf(), 306686496, false
                    )
                ).append(mbrRrn)
                append(
                    TextDecoder.decodeThreeIntsThenBytes(
                        -10247777, 2039891311, -929283571, byteArrayOf(), false
                    )
                ).append(certPersonal)
                append(
                    TextDecoder.decodeThreeIntsThenBytes(
                        606832125, 1174473343, 172058252, byteArrayOf(), false
                    )
                ).append(uid)
                append(
                    TextDecoder.decodeIntBytesThreeInts(
                        2107776639, byteArrayOf(), 1079016982, -1221925872, 1016095959, false
                    )
                ).append(certAfter)
                append(
                    TextDecoder.decodeThreeIntsThenBytes(
                        158660728, 1707202952, -1342757484, byteArrayOf(), false
                    )
                ).append(name)
                append(
                    TextDecoder.decodeFourIntsThenBytes(
                        -2069279189, -246826488, -1936702841, -1367135045, byteArrayOf(), false
                    )
                ).append(authType)
                append(
                    TextDecoder.decodeBytesThenThreeInts(
                        byteArrayOf(), -295615321, -296901087, 1318537318, false
                    )
                ).append(certBefore)
                append(
                    TextDecoder.decodeTwoIntsBytesTwoInts(
                        -624912726, -1376040880, byteArrayOf(), 1930486796, 1603168039, false
                    )
                ).append(subjectCn)
                append(
                    TextDecoder.decodeBytesThenTwoInts(
                        byteArrayOf(), 1680376084, 2147255924, false
                    )
                ).append(status)
                append(
                    TextDecoder.decodeIntBytesTwoInts(
                        -27041455, byteArrayOf(), 767258705, 2127088263, false
                    )
                ).append(subjectDn)
                append(
                    TextDecoder.decodeTwoIntsBytesTwoInts(
                        -2127327725, -776827161, byteArrayOf(), 813243593, -1845166254, false
                    )
                )
            }
        }"
    }
}
