package unnamed

import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's typed preferences, kept through [PreferenceHelper]. The original key names are hidden, so each value is
 * stored under its property name. [PREFS] / [Prefs] is the single holder; the other names the code uses for it
 * (Prefs, PrefsManager, AppPreferences, AppPrefs, AppPreference, SharedPreferenceHelper) point here.
 */
open class StringKeys {

    private class Pref<T : Any>(private val default: T) : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = PreferenceHelper.getValue(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = PreferenceHelper.putValue(property.name, value)
    }

    private fun text(key: String) = PreferenceHelper.getValue(key, "")
    private fun putText(key: String, value: String) = PreferenceHelper.putValue(key, value)

    var textOne: String by Pref("")
    var textFour: String by Pref("")

    /** The last login type: a [com.galrira.constant.UserAuthType] code. */
    @set:JvmName("putTextSeven")
    var textSeven: String by Pref("")
    var textEight: String by Pref("")
    var textNine: String by Pref("")
    var textTen: String by Pref("")

    @set:JvmName("putTextSeventeen")
    var textSeventeen: String by Pref("")

    @get:JvmName("readTextEighteen")
    @set:JvmName("putTextEighteen")
    var textEighteen: String by Pref("")

    @set:JvmName("putTextTwentyThree")
    var textTwentyThree: String by Pref("")
    var textTwentySeven: String by Pref("")
    var loginNoticeFlag: String by Pref("")
    var kakaoLoginKey: String by Pref("")
    var flagFour: Boolean by Pref(false)
    var flagFive: Boolean by Pref(false)
    var pushStatusHandled: Boolean by Pref(false)
    var count: Long by Pref(0L)

    fun setTextSeven(value: String) { textSeven = value }
    fun setTextSeventeen(value: String) { textSeventeen = value }
    fun getTextEighteen(): String = textEighteen
    fun setTextEighteen(value: String) { textEighteen = value }
    fun setTextTwentyThree(value: String) { textTwentyThree = value }
    fun setTextFourteen(value: String) = putText("textFourteen", value)
    fun setTextFifteen(value: String) = putText("textFifteen", value)
    fun getTextSixteen(): String = text("textSixteen")
    fun setTextSixteen(value: String) = putText("textSixteen", value)
    fun getTextNineteen(): String = text("textNineteen")
    fun setTextTwenty(value: String) { loginNoticeFlag = value }
    fun setTextTwentyTwo(value: String) = putText("textTwentyTwo", value)
    fun getTextTwentyFour(): String = text("textTwentyFour")
    fun setTextTwentyFour(value: String) = putText("textTwentyFour", value)
    fun setTextTwentySix(value: String) = putText("textTwentySix", value)

    fun getAccessToken(): String = text("accessToken")
    fun getTokenText(): String = text("pushToken")
    fun setPushToken(token: String) = putText("pushToken", token)
    fun saveToken(token: String) = setPushToken(token)
    fun saveAutoLoginPin(pin: String) = putText("autoLoginPin", pin)
    fun saveAutoLoginPinApp(pin: String) = putText("autoLoginPinApp", pin)
    /** FIDO registration: [flagFour]. */
    fun setAuthEnabled(enabled: Boolean) { flagFour = enabled }
    fun enableFidoAuth(enabled: Boolean) { flagFour = enabled }
    fun setAuthMethod(code: String) { textSeven = code }
    fun setFlagTwo(flag: Boolean) = PreferenceHelper.putValue("flagTwo", flag)

    /** The visual-ARS (Pririra) agreement, which the launcher and the push service check. */
    fun saveSmartArsAgree(agree: Boolean) = PreferenceHelper.putValue("smartArsAgree", agree)
    fun isEnabled(): Boolean = PreferenceHelper.getValue("smartArsAgree", false)
    fun isPririraEnabled(): Boolean = isEnabled()

    /** The close-screen banners chosen at start-up. */
    val itemList: List<Banner>
        get() = text("closeBannerList").let { if (it.isEmpty()) emptyList() else Gson().fromJson(it, BannerInfoListTypeToken().type) }
    fun setCloseBannerList(list: List<Banner>) = putText("closeBannerList", Gson().toJson(list))

    fun getLastLoginType(): String = textSeven
    fun setLoginFlag(value: String) = putText("loginFlag", value)
    fun getSimpleLoginYn(): String = text("simpleLoginYn")
    fun getServerPhase(): String = text("serverPhase")
    fun setServerPhase(value: String) = putText("serverPhase", value)
    fun getPushAgreeYn(): String = text("pushAgreeYn")
    fun setPushAgreeYn(value: String) = putText("pushAgreeYn", value)
    fun getNoticeShownYn(): String = text("noticeShownYn")
    fun setNoticeShownYn(value: String) = putText("noticeShownYn", value)
    fun getAgrAccessYn(): String = text("agrAccessYn")
    fun setAgrAccessYn(value: String) = putText("agrAccessYn", value)
    fun isOverlayAsked(): Boolean = PreferenceHelper.getValue("overlayAsked", false)
    fun setOverlayAsked(asked: Boolean) = PreferenceHelper.putValue("overlayAsked", asked)

    /** True until the first start has been recorded. */
    fun isFirstRun(): Boolean = PreferenceHelper.getValue("firstRun", true).also { if (it) PreferenceHelper.putValue("firstRun", false) }

    /** Clears the counter that the app resets on each start. */
    fun reset() { count = 0L }

    object Prefs : StringKeys()

    companion object {
        // read on each use: a holder touched before StringKeys initialises StringKeys first, while Prefs is not set yet
        @JvmStatic
        val PREFS: Prefs get() = Prefs

        fun saveLastAuthType(type: String) { Prefs.textSeven = type }
        fun loadLastAuthType(): String = Prefs.textSeven
        fun getStatusText(): String = Prefs.getPushAgreeYn()
        fun getLoginInfo(): String = "textSeven"
        fun isFidoEnabled(): Boolean = Prefs.flagFour
        fun getKakaoLoginKey(): String = Prefs.kakaoLoginKey
    }
}

typealias Prefs = StringKeys.Prefs
typealias PrefsManager = StringKeys
typealias AppPreferences = StringKeys
typealias AppPrefs = StringKeys.Prefs
typealias AppPreference = StringKeys.Prefs
typealias SharedPreferenceHelper = StringKeys.Prefs
typealias UserSettings = StringKeys.Prefs
typealias LocalStore = PreferenceStore
