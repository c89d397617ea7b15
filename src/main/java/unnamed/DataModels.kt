package unnamed

import com.galrira.data.source.response.BaseData
import com.google.gson.annotations.SerializedName

/*
 * Response bodies of the app server (Gson). The server's field names are not in the code; each field is named
 * after the property the app reads.
 */

/** Start-up data: notices with the version and update information, and the auto-login public key and deal token. */
open class AppInitData : BaseData() {
    @SerializedName("notices")
    val notices: List<NoticeModel>? = null

    @get:JvmName("dealTokenValue")
    @SerializedName("dealToken")
    val dealToken: String? = null

    @SerializedName("publicKey")
    val publicKey: String? = null

    fun getDealToken(): String? = dealToken

    open class Notice {
        @SerializedName("contentItem01")
        val contentItem01: String = ""
        @SerializedName("contentItem10")
        val contentItem10: String = ""
        @SerializedName("contentItem11")
        val contentItem11: String = ""
        @SerializedName("contentItem12")
        val contentItem12: String = ""
        @SerializedName("latestAndroidVer")
        val latestAndroidVer: String = ""
        @SerializedName("message")
        val message: String = ""
    }

    class NoticeModel : Notice()
}

typealias CommonData = AppInitData
typealias PublicKeyData = AppInitData

/** FIDO registration info, registration and de-registration results, handed on to the FIDO hub as JSON. */
open class FidoData : BaseData()

typealias FidoRegData = FidoData
typealias FidoRegInfo = FidoData

/** The KakaoPay confirm state that the login polls. */
open class KakaoData : BaseData() {
    @SerializedName("status")
    val status: String? = null
    @SerializedName("serialNumber")
    val serialNumber: String? = null
}

typealias KakaoConfirmData = KakaoData
typealias KakaoAuthData = KakaoData

/** The identity a KakaoPay certificate confirms. */
open class IdentityCertData : BaseData() {
    @SerializedName("name")
    val name: String? = null
    @SerializedName("birthday")
    val birthday: String? = null
    @SerializedName("phone")
    val phone: String? = null
    @SerializedName("cellNumber")
    val cellNumber: String? = null
    @SerializedName("email")
    val email: String? = null
}

/** A member of the customer's group. */
open class MemberInfo : BaseData()

typealias MemberData = MemberInfo
typealias Member = MemberInfo

/** The last certificate signature. */
class SignedCert
