/*
 * Drives a biometric (FIDO) login screen whose panels are rebuilt on every resume:
 * checkFidoAvailable hides all panels, then shows the not-supported panel or the install panel, or
 * hands off to initLayoutAndStartFido. initLayoutAndStartFido picks the login, sign or
 * re-registration setup from stored preference flags. Button taps and an optional delayed
 * auto-start call requestFido, which checks the FIDO app through fidoHubManager and starts it with
 * a callback whose success path leads to startFidoProcess and the presenter. The presenter answers
 * through the DialogContract.View2 methods, which hide the loading indicator and then finish, log
 * in or switch panels. Most view, intent and string operations go through ApiDispatcher.dispatch
 * with an operation code and an argument array. fidoHubManager must be set in onCreate before
 * onResume runs the checks.
 */
package com.galrira.view.login

import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.cs.android.SlifeCustomer.R
import com.lordara.fidohub.sdk.FidoHubCallback
import com.lordara.fidohub.sdk.FidoHubManager
import com.galrira.SSLifeApp
import com.galrira.constant.FidoAuthType
import com.galrira.constant.UserAuthType
import com.galrira.view.BaseActivity

import kotlinx.android.synthetic.main.slife_activity_finger_print_login.*

import org.json.JSONObject

import unnamed.ApiDispatcher
import unnamed.DeviceHelper
import unnamed.DialogContract
import unnamed.DialogHelper
import unnamed.FingerPrintLoginPresenter
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.LookupStrings
import unnamed.NavigationRouter
import unnamed.ResourceHelper
import unnamed.StringKeys
import unnamed.ToastUtil

/**
 * 생체인증(FIDO) 로그인 화면
 *
 * FIDO 앱 설치 여부와 생체인증 사용 가능 여부에 따라 안내 화면을 구성하고,
 * 로그인(LOGIN) 또는 전자서명(SIGN) 인증을 요청한다.
 *
 * @see FingerPrintLoginPresenter
 * @see DialogContract.View2
 */
class FingerPrintLoginActivity : BaseActivity(), DialogContract.View2 {

    /**
     * Created in initializePresenter, attached to this view in onCreate and detached in onDestroy.
     * startFidoProcess sends the FIDO credentials through it, and its replies come back through
     * the View2 overrides below.
     */
    private lateinit var fingerPrintLoginPresenter: FingerPrintLoginPresenter
    /**
     * Assigned only in initFidoModule from LoginManager. Because it is lateinit,
     * checkFidoAvailable, requestFido and startFidoProcess would throw
     * UninitializedPropertyAccessException if they ran before onCreate set it.
     */
    lateinit var fidoHubManager: FidoHubManager
    private var isCreate: Boolean = false
    /**
     * Refreshed from the intent on each check. A non-empty value hides the other-login link. In
     * the SIGN path it goes to the presenter and later to SSLifeApp.setJsCallback, with a
     * looked-up string used in its place when it is null.
     */
    private var signData: String? = null
    /**
     * Null until checkFidoAvailable parses the intent's type extra. The click listeners and the
     * auto-start runnable overwrite it with LOGIN or SIGN before calling requestFido, so a later
     * resume keeps the last chosen type unless the intent supplies a new one.
     */
    private var authType: FidoAuthType? = null
    /**
     * Starts true so the delayed auto-login can fire on the first pass through the
     * registered-LOGIN branch. That branch reassigns it from a parsed lookup before posting, and
     * the result decides whether later resumes can auto-start again.
     */
    private var autoStart: Boolean = true

    /** FIDO 생체인증 사용 가능 여부를 확인하고 화면을 구성한다 */
    private fun checkFidoAvailable() {
        // Runs from onResume, so it must be idempotent. It first forces every status panel to GONE
        // and then derives the whole screen again from the intent extras, device support and
        // stored flags.
        LogHelper.logDebug(
            this,
            LookupStrings.decodeThreeKeysBytesKey(-1242627881, -1706799357, 1219491908, byteArrayOf(), -1603035124, false)
        )
        val imgNot = cl_not
        // The argument array's length and the slot that receives 8 (View.GONE) are both computed
        // from integers parsed out of LookupStrings. Integer.parseInt throws NumberFormatException
        // whenever a lookup does not hold a decimal number, and this applies to every such
        // expression in the class.
        val notArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        notArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = 8
        ApiDispatcher.dispatch(imgNot, ApiDispatcher.SET_VISIBILITY, notArgs)
        // cl_empty is hidden with the same lookup-sized argument array as cl_not just above.
        val imgEmptyConnect = cl_empty
        val emptyArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        emptyArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = 8
        ApiDispatcher.dispatch(imgEmptyConnect, ApiDispatcher.SET_VISIBILITY, emptyArgs)
        // The four remaining panels are hidden with a plain GONE argument. Once all six are off,
        // each branch below only has to turn on the one panel it wants.
        ApiDispatcher.dispatch(cl_limit, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(8))
        ApiDispatcher.dispatch(cl_login, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(8))
        ApiDispatcher.dispatch(cl_re_reg, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(8))
        ApiDispatcher.dispatch(cl_fido_install, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(8))
        // Reads a boolean extra whose key comes from a lookup, with false as the default, so a
        // missing extra behaves like false. When it is true, the other-login link is hidden before
        // any other decision is made.
        val isLoginRequest = ApiDispatcher.dispatch(
            intent, ApiDispatcher.GET_BOOLEAN_EXTRA,
            arrayOf<Any?>(
                LookupStrings.decodeFourKeysBytes(820355497, -10219971, 1589808017, 124649627, byteArrayOf(), false),
                false
            )
        ) as Boolean
        if (isLoginRequest) {
            ApiDispatcher.dispatch(layoutOtherLogin, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(8))
        }
        // Both conditions must hold: LoginManager reports FIDO as available, and DeviceHelper
        // reports biometric support for this context. If either fails, the else branch shows
        // cl_not with PIN-registration labels and no FIDO call is made.
        if (LoginManager.instance.isFidoAvailable() && DeviceHelper.helper.isBiometricSupported(this)) {
            // An authType of INSTALL, which can only come from an earlier pass reading the intent,
            // skips the installed check and drops straight to the install panel code after this
            // block.
            if (authType != FidoAuthType.INSTALL) {
                // Asks the hub manager whether the FIDO app is installed. A false answer also
                // falls through to the install panel.
                if (ApiDispatcher.dispatch(fidoHubManager, ApiDispatcher.IS_FIDO_INSTALLED, arrayOf<Any?>()) as Boolean) {
                    // Reads the same boolean extra key as the check above. When it is true, the
                    // activity finishes here before any layout is built or FIDO is started, and
                    // the return keeps the rest of the method from touching views of a finishing
                    // activity.
                    val isLoginForSign = ApiDispatcher.dispatch(
                        intent, ApiDispatcher.GET_BOOLEAN_EXTRA,
                        arrayOf<Any?>(
                            LookupStrings.decodeFourKeysBytes(820355497, -10219971, 1589808017, 124649627, byteArrayOf(), false),
                            false
                        )
                    ) as Boolean
                    if (isLoginForSign) {
                        finish()
                        return
                    }
                    ApiDispatcher.dispatch(cl_fido_install, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(8))
                    // signData is read again on each resume. A null value or one of length 0 shows
                    // the other-login link, and any other text hides it. For example, an empty
                    // string gives length 0, so the link becomes VISIBLE (0).
                    signData = ApiDispatcher.dispatch(
                        intent, ApiDispatcher.GET_STRING_EXTRA,
                        arrayOf<Any?>(LookupStrings.decodeTwoKeysBytes(-357839216, -859866073, byteArrayOf(), false))
                    ) as String?
                    val sequence: CharSequence? = signData
                    if (!(sequence == null ||
                                (ApiDispatcher.dispatch(sequence, ApiDispatcher.CHAR_SEQUENCE_LENGTH, arrayOf<Any?>()) as Int) == 0)
                    ) {
                        ApiDispatcher.dispatch(layoutOtherLogin, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(8))
                    } else {
                        ApiDispatcher.dispatch(layoutOtherLogin, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(0))
                    }
                    // The type extra is mapped through FidoAuthType.fromCode. A missing extra
                    // keeps the previous authType. An unknown code stores null and still reaches
                    // initLayoutAndStartFido, where it counts as neither LOGIN nor SIGN.
                    val authTypeName = ApiDispatcher.dispatch(
                        intent, ApiDispatcher.GET_STRING_EXTRA,
                        arrayOf<Any?>(
                            LookupStrings.decodeKeyBytesThreeKeys(-403780938, byteArrayOf(), 22257397, -1979881078, -350787145, false)
                        )
                    ) as String?
                    if (authTypeName != null) {
                        val type = FidoAuthType.fromCode(authTypeName)
                        authType = type
                        if (type != null) {
                            when (type) {
                                // REG and DEREG return without building any layout, so every panel
                                // stays hidden from the reset above.
                                FidoAuthType.DEREG, FidoAuthType.REG -> return
                                // SIGN needs PREFS.flagFour. Without it, a toast is shown and the
                                // method returns, which leaves the panels hidden. LOGIN and the
                                // other types go on to initLayoutAndStartFido.
                                FidoAuthType.SIGN -> if (!StringKeys.PREFS.flagFour) {
                                    ToastUtil.showToastDefault(
                                        LookupStrings.decodeFourKeysBytes(-335064927, 1752222563, -554404026, -1545792967, byteArrayOf(), false),
                                        false, 2, null
                                    )
                                    return
                                }

                                else -> {}
                            }
                        }
                    }
                    // The return is needed so that the install-panel code below does not run as
                    // well and overwrite the layout just built.
                    initLayoutAndStartFido()
                    return
                }
            }
            // Reached when the FIDO app is absent or authType is INSTALL. It shows the install
            // panel and fills the two label views inside btnPinUseReg with looked-up text.
            ApiDispatcher.dispatch(cl_fido_install, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(0))
            val tvPinUseReg = ApiDispatcher.dispatch(
                btnPinUseReg, ApiDispatcher.FIND_VIEW_BY_ID, arrayOf<Any?>(R.id.useReg1)
            ) as TextView
            val pinUseRegText: CharSequence = LookupStrings.decodeKeyBytesKey(-1435174762, byteArrayOf(), -854753865, false)
            ApiDispatcher.dispatch(tvPinUseReg, ApiDispatcher.SET_TEXT, arrayOf<Any?>(pinUseRegText))
            val tvPinUseRegMobile = ApiDispatcher.dispatch(
                btnPinUseReg, ApiDispatcher.FIND_VIEW_BY_ID, arrayOf<Any?>(R.id.useReg2)
            ) as TextView
            val pinUseRegMobileText: CharSequence =
                LookupStrings.decodeTwoKeysBytesTwoKeys(-1819782749, 1881658743, byteArrayOf(), 1388785454, -905552269, false)
            ApiDispatcher.dispatch(tvPinUseRegMobile, ApiDispatcher.SET_TEXT, arrayOf<Any?>(pinUseRegMobileText))
            // Colors the app name inside the description. The start is the first indexOf match
            // (searching from 0, case-sensitive), and the end is that start plus the name's
            // length. For example, a name of length 4 found at index 5 gives the span [5, 9). The
            // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            val bioAppName = getString(R.string.slife_fido_bio_app)
            val fidoBioDescription = getString(R.string.slife_fido_text_01)
            val descriptionText: CharSequence = fidoBioDescription
            val loginGuide = SpannableStringBuilder(descriptionText)
            val color = ApiDispatcher.dispatch(
                null, ApiDispatcher.PARSE_COLOR,
                arrayOf<Any?>(LookupStrings.decodeKeyBytesKey(1812057003, byteArrayOf(), -331372149, false))
            ) as Int
            val colorSpan = ForegroundColorSpan(color)
            val startIdx = ApiDispatcher.dispatch(
                null, ApiDispatcher.INDEX_OF, arrayOf<Any?>(descriptionText, bioAppName, 0, false, 6, null)
            ) as Int
            val endIdx = (ApiDispatcher.dispatch(
                null, ApiDispatcher.INDEX_OF, arrayOf<Any?>(descriptionText, bioAppName, 0, false, 6, null)
            ) as Int) + (ApiDispatcher.dispatch(bioAppName, ApiDispatcher.STRING_LENGTH, arrayOf<Any?>()) as Int)
            ApiDispatcher.dispatch(loginGuide, ApiDispatcher.SET_SPAN, arrayOf<Any?>(colorSpan, startIdx, endIdx, 33))
            // Builds a debug line of the first and last index of the app name, joined by a
            // looked-up separator. It is only logged and does not affect the span.
            val indexLog = StringBuilder()
            val firstIdx = ApiDispatcher.dispatch(
                null, ApiDispatcher.INDEX_OF, arrayOf<Any?>(descriptionText, bioAppName, 0, false, 6, null)
            ) as Int
            val indexLog1 = ApiDispatcher.dispatch(indexLog, ApiDispatcher.APPEND_INT, arrayOf<Any?>(firstIdx)) as StringBuilder
            val indexLog2 = ApiDispatcher.dispatch(
                indexLog1, ApiDispatcher.APPEND_STRING,
                arrayOf<Any?>(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -965339293, -1984414181, -1355703178, false))
            ) as StringBuilder
            val lastIdx = ApiDispatcher.dispatch(
                null, ApiDispatcher.LAST_INDEX_OF, arrayOf<Any?>(descriptionText, bioAppName, 0, false, 6, null)
            ) as Int
            LogHelper.logDebug(
                this,
                ApiDispatcher.dispatch(
                    ApiDispatcher.dispatch(indexLog2, ApiDispatcher.APPEND_INT, arrayOf<Any?>(lastIdx)) as StringBuilder,
                    ApiDispatcher.BUILDER_TO_STRING, arrayOf<Any?>()
                ) as String
            )
            // The styled builder is shown in tv02, so the colored span is visible on screen.
            val guideText: CharSequence = loginGuide
            ApiDispatcher.dispatch(tv02, ApiDispatcher.SET_TEXT, arrayOf<Any?>(guideText))
            // The install button's handler calls NavigationRouter.openSettingsApp. The listener is
            // replaced on every resume, so only one handler is ever attached.
            val installListener = View.OnClickListener {
                NavigationRouter.openSettingsApp(this@FingerPrintLoginActivity)
            }
            ApiDispatcher.dispatch(btnFidoInstall, ApiDispatcher.BUTTON_SET_ON_CLICK_LISTENER, arrayOf<Any?>(installListener))
        } else {
            // Not-supported path: cl_not is shown and the two labels inside btnPinUseRegNofinger
            // are set from lookups. Their click handler is attached once in onCreate.
            ApiDispatcher.dispatch(cl_not, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(0))
            val tvPinUseReg = ApiDispatcher.dispatch(
                btnPinUseRegNofinger, ApiDispatcher.FIND_VIEW_BY_ID, arrayOf<Any?>(R.id.useReg1)
            ) as TextView
            val pinUseRegText: CharSequence =
                LookupStrings.decodeTwoKeysBytesTwoKeys(1800280487, -1306879611, byteArrayOf(), 1665912661, -1011316389, false)
            ApiDispatcher.dispatch(tvPinUseReg, ApiDispatcher.SET_TEXT, arrayOf<Any?>(pinUseRegText))
            val tvPinUseRegMobile = ApiDispatcher.dispatch(
                btnPinUseRegNofinger, ApiDispatcher.FIND_VIEW_BY_ID, arrayOf<Any?>(R.id.useReg2)
            ) as TextView
            val pinUseRegMobileText: CharSequence =
                LookupStrings.decodeThreeKeysBytes(998264282, 1233061033, -1139902275, byteArrayOf(), false)
            ApiDispatcher.dispatch(tvPinUseRegMobile, ApiDispatcher.SET_TEXT, arrayOf<Any?>(pinUseRegMobileText))
        }
    }

    /** FIDO 모듈 초기화 */
    private fun initFidoModule() {
        // Must run before the first onResume, because checkFidoAvailable dereferences
        // fidoHubManager. onCreate calls it right after attaching the presenter.
        fidoHubManager = LoginManager.instance.getFidoHubManager()
    }

    /** 인증 유형과 등록 상태에 따라 레이아웃을 구성하고 FIDO 인증을 시작한다 */
    private fun initLayoutAndStartFido() {
        LogHelper.logDebug(
            this,
            LookupStrings.decodeBytesThreeKeys(byteArrayOf(), 1619222432, 1728399502, -1537650315, false)
        )
        // flagFour is captured once for the first test, and the later tests read PREFS.flagFour
        // again. The chain picks, in order: registered with LOGIN, registered with SIGN,
        // registered with any other or null type, flagFive set, and finally neither flag.
        val isRegistered = StringKeys.PREFS.flagFour
        if (isRegistered && authType == FidoAuthType.LOGIN) {
            val layoutFido = cl_login
            // The visibility value written into the array is itself a parsed lookup result (0 or
            // 1), and the array is sized and indexed by lookups in the same way as elsewhere.
            val visibility =
                if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0
            val visibilityArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
            )
            visibilityArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = visibility
            ApiDispatcher.dispatch(layoutFido, ApiDispatcher.SET_VISIBILITY, visibilityArgs)
            // The click sets authType before calling requestFido, so a later resume still treats
            // the screen as a LOGIN screen. The callback itself uses the argument passed to
            // requestFido.
            val loginListener = View.OnClickListener {
                authType = FidoAuthType.LOGIN
                requestFido(FidoAuthType.LOGIN)
            }
            val listenerArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
            )
            listenerArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = loginListener
            ApiDispatcher.dispatch(btnFidoLogin, ApiDispatcher.BUTTON_SET_ON_CLICK_LISTENER, listenerArgs)
            // Auto-login only runs while autoStart is true, and autoStart is reassigned
            // immediately so that repeat resumes do not keep re-firing unless the lookup allows
            // it. The request only goes ahead when PREFS.textSeventeen equals a looked-up string.
            if (autoStart) {
                autoStart =
                    Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1
                val savedValue = StringKeys.PREFS.textSeventeen
                val expected = LookupStrings.decodeKeyBytesTwoKeys(-483106899, byteArrayOf(), -125130115, -1401219981, false)
                val equalsArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
                )
                // Only slot 0 is filled here, so the equals call compares savedValue against
                // expected.
                equalsArgs[0] = expected
                if (ApiDispatcher.dispatch(savedValue, ApiDispatcher.STRING_EQUALS, equalsArgs) as Boolean) {
                    showLoading()
                    // Handler() binds to the calling thread's Looper, which is the main thread
                    // here. The runnable runs about 200 ms later, hides the loading indicator
                    // shown just before, sets authType and requests LOGIN.
                    val handler = Handler()
                    val runnable = Runnable {
                        hideLoading()
                        authType = FidoAuthType.LOGIN
                        requestFido(FidoAuthType.LOGIN)
                    }
                    ApiDispatcher.dispatch(handler, ApiDispatcher.POST_DELAYED, arrayOf<Any?>(runnable, 200L)) as Boolean
                }
            }
        } else if (StringKeys.PREFS.flagFour && authType == FidoAuthType.SIGN) {
            // In the SIGN branch only btnFidoLogin's listener is replaced. cl_login stays as
            // checkFidoAvailable left it, which is GONE.
            val signListener = View.OnClickListener {
                authType = FidoAuthType.SIGN
                requestFido(FidoAuthType.SIGN)
            }
            ApiDispatcher.dispatch(btnFidoLogin, ApiDispatcher.BUTTON_SET_ON_CLICK_LISTENER, arrayOf<Any?>(signListener))
        } else if (StringKeys.PREFS.flagFour) {
            // Registered, but the type is neither LOGIN nor SIGN (null included): cl_login is
            // shown and its button performs a LOGIN request.
            ApiDispatcher.dispatch(cl_login, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(0))
            val loginListener = View.OnClickListener {
                authType = FidoAuthType.LOGIN
                requestFido(FidoAuthType.LOGIN)
            }
            ApiDispatcher.dispatch(btnFidoLogin, ApiDispatcher.BUTTON_SET_ON_CLICK_LISTENER, arrayOf<Any?>(loginListener))
        } else if (StringKeys.PREFS.flagFive) {
            // flagFive is set by onSuccess2, so after a re-registration result this branch shows
            // cl_re_reg. It is only reached when flagFour is false.
            ApiDispatcher.dispatch(cl_re_reg, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(0))
        } else {
            // Neither flag is set. The current caller from SSLifeApp is logged, then compared with
            // a looked-up value.
            val builder = StringBuilder()
            val builder1 = ApiDispatcher.dispatch(
                builder, ApiDispatcher.APPEND_STRING,
                arrayOf<Any?>(LookupStrings.decodeBytesFourKeys(byteArrayOf(), 540144865, 1323402852, -9810069, -799794364, false))
            ) as StringBuilder
            val caller = SSLifeApp.getCaller()
            LogHelper.logDebug(
                this,
                ApiDispatcher.dispatch(
                    ApiDispatcher.dispatch(builder1, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(caller)) as StringBuilder,
                    ApiDispatcher.BUILDER_TO_STRING, arrayOf<Any?>()
                ) as String
            )
            val currentCaller = SSLifeApp.getCaller()
            val expectedCaller = LookupStrings.decodeTwoKeysBytesKey(-1413570159, 150251788, ByteArray(0), 1999106455, false)
            // On a mismatch, FingerPrintLoginInitFidoRunnable is posted after 200 ms and the
            // activity finishes. finish does not remove the posted runnable, so it still runs. On
            // a match, NavigationRouter.openBrowserPlain is called instead.
            if (!(ApiDispatcher.dispatch(null, ApiDispatcher.ARE_EQUAL, arrayOf<Any?>(currentCaller, expectedCaller)) as Boolean)) {
                val handler = Handler()
                val runnable = FingerPrintLoginInitFidoRunnable
                ApiDispatcher.dispatch(handler, ApiDispatcher.POST_DELAYED, arrayOf<Any?>(runnable, 200L)) as Boolean
                finish()
            } else {
                NavigationRouter.openBrowserPlain(this)
            }
        }
        // Every branch ends here. tvReg's text is read back as a plain String, which drops any
        // earlier spans, and is then restyled through DeviceHelper.toStyledText. This keeps
        // repeated resumes from stacking styles.
        val tvRegTarget = tvReg
        val helper = DeviceHelper.helper
        val tvRegSource = tvReg
        val regText = ApiDispatcher.dispatch(
            ApiDispatcher.dispatch(tvRegSource, ApiDispatcher.GET_TEXT, arrayOf<Any?>()) as CharSequence,
            ApiDispatcher.TEXT_TO_STRING, arrayOf<Any?>()
        ) as String
        val styledRegText: CharSequence = helper.toStyledText(regText)
        ApiDispatcher.dispatch(tvRegTarget, ApiDispatcher.SET_TEXT, arrayOf<Any?>(styledRegText))
        // The equality result is XORed with a lookup-derived boolean, so the lookup decides
        // whether a match or a mismatch leads to setJsCallback plus finish. For example, if that
        // lookup parses above 0, a matching caller gives true xor true = false and takes the
        // browser branch.
        val regListener = View.OnClickListener {
            val currentCaller = SSLifeApp.getCaller()
            val expectedCaller =
                LookupStrings.decodeTwoKeysBytesTwoKeys(-9701110, -1556101026, ByteArray(0), -791744716, -1231890106, false)
            // The array holds 2 or 3 slots depending on a lookup, and the positions of
            // currentCaller and expectedCaller are also chosen by lookups.
            val equalsArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -1146572033, -1363210151, -423244970, false)) <= 3) 2 else 3
            )
            equalsArgs[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), 107065711, -954364987, 1015164675, 1415758497, false)) > 1) 1 else 0] = currentCaller
            equalsArgs[if (Integer.parseInt(LookupStrings.decodeTwoKeysBytesTwoKeys(-839973560, -729161434, byteArrayOf(), 710063487, -1609802949, false)) > 0) 1 else 0] = expectedCaller
            if ((ApiDispatcher.dispatch(null, ApiDispatcher.ARE_EQUAL, equalsArgs) as Boolean) xor
                (Integer.parseInt(LookupStrings.decodeTwoKeysBytesTwoKeys(-839973560, -729161434, byteArrayOf(), 710063487, -1609802949, false)) > 0)
            ) {
                // setJsCallback receives a looked-up string before the activity finishes, so the
                // caller gets that value instead of signData.
                SSLifeApp.setJsCallback(LookupStrings.decodeKeyBytesKey(2112010783, byteArrayOf(), -1081347382, false))
                finish()
            } else {
                // Otherwise NavigationRouter.openBrowserWithTimeout opens from this activity,
                // which stays open.
                NavigationRouter.openBrowserWithTimeout(this@FingerPrintLoginActivity)
            }
        }
        ApiDispatcher.dispatch(tvReg, ApiDispatcher.TEXT_VIEW_SET_ON_CLICK_LISTENER, arrayOf<Any?>(regListener))
        // The re-registration button uses the same XOR pattern with its own lookups. One outcome
        // posts FingerPrintLoginInitFidoNestedRunnable after 200 ms and finishes; the other opens
        // the browser with NavigationRouter.openBrowserPlain.
        val reRegListener = View.OnClickListener {
            val currentCaller = SSLifeApp.getCaller()
            val expectedCaller = LookupStrings.decodeKeyBytesKey(-2068817561, ByteArray(0), 68401381, false)
            val sizeValue = Integer.parseInt(
                LookupStrings.decodeTwoKeysBytesTwoKeys(128106932, -1581249004, byteArrayOf(), -2086581410, -1543359092, false)
            )
            val equalsArgs = arrayOfNulls<Any>(if (sizeValue > 1) 2 else 1)
            equalsArgs[if (Integer.parseInt(LookupStrings.decodeTwoKeysBytesKey(118271366, -1617606672, byteArrayOf(), -1520934459, false)) > 1) 1 else 0] = currentCaller
            equalsArgs[if (Integer.parseInt(LookupStrings.decodeBytesTwoKeys(byteArrayOf(), 2113347475, 915696727, false)) > 0) 1 else 0] = expectedCaller
            if ((ApiDispatcher.dispatch(null, ApiDispatcher.ARE_EQUAL, equalsArgs) as Boolean) xor
                (Integer.parseInt(LookupStrings.decodeBytesTwoKeys(byteArrayOf(), 2113347475, 915696727, false)) > 0)
            ) {
                val handler = Handler()
                val runnable = FingerPrintLoginInitFidoNestedRunnable
                // postArgs is sized from the same lookup that sized equalsArgs, and the runnable
                // and the 200 ms delay go into lookup-chosen slots.
                val postArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(LookupStrings.decodeTwoKeysBytesTwoKeys(128106932, -1581249004, byteArrayOf(), -2086581410, -1543359092, false)) <= 1) 1 else 2
                )
                postArgs[if (Integer.parseInt(LookupStrings.decodeTwoKeysBytesKey(118271366, -1617606672, byteArrayOf(), -1520934459, false)) > 1) 1 else 0] = runnable
                postArgs[if (Integer.parseInt(LookupStrings.decodeBytesTwoKeys(byteArrayOf(), 2113347475, 915696727, false)) > 0) 1 else 0] = 200L
                ApiDispatcher.dispatch(handler, ApiDispatcher.POST_DELAYED, postArgs) as Boolean
                finish()
            } else {
                NavigationRouter.openBrowserPlain(this@FingerPrintLoginActivity)
            }
        }
        // The listener is set again on each call, which replaces the previous one, so repeated
        // resumes leave a single handler on btnFidoReReg.
        ApiDispatcher.dispatch(btnFidoReReg, ApiDispatcher.BUTTON_SET_ON_CLICK_LISTENER, arrayOf<Any?>(reRegListener))
    }

    /**
     * FIDO 인증 요청 실행
     *
     * FIDO 앱이 설치되어 있으면 FidoHubManager를 시작하고, 성공 시
     * 전달받은 [FidoAuthType]에 따라 인증 처리를 이어간다.
     * 설치되어 있지 않으면 설치 안내를 표시한다.
     *
     * @param fidoAuthType 수행할 FIDO 인증 타입
     */
    private fun requestFido(fidoAuthType: FidoAuthType?) {
        // NavigationRouter.openAppSettings is called on every request, before the installed check
        // and before any FIDO work starts.
        LogHelper.logDebug(
            this,
            LookupStrings.decodeFourKeysBytes(679205119, 1875885367, 1578139736, -520974465, byteArrayOf(), false)
        )
        NavigationRouter.openAppSettings(this)
        // The installed check is done again at request time, because the app may have been removed
        // since checkFidoAvailable ran. The argument array holds 0 or 1 slots depending on a
        // lookup.
        val isFidoInstalled = ApiDispatcher.dispatch(
            fidoHubManager, ApiDispatcher.IS_FIDO_INSTALLED,
            arrayOfNulls<Any>(
                if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0
            )
        ) as Boolean
        // Logs a looked-up prefix followed by the installed flag.
        val builder = StringBuilder()
        val prefixArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        prefixArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] =
            LookupStrings.decodeTwoKeysBytes(261205115, -1459873150, byteArrayOf(), false)
        val builder1 = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND_STRING, prefixArgs) as StringBuilder
        val valueArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        valueArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = isFidoInstalled
        LogHelper.logDebug(
            this,
            ApiDispatcher.dispatch(
                ApiDispatcher.dispatch(builder1, ApiDispatcher.APPEND_BOOLEAN, valueArgs) as StringBuilder,
                ApiDispatcher.BUILDER_TO_STRING,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0
                )
            ) as String
        )
        // When the app is installed, the hub is started with the code 401, a looked-up service
        // parameter and the callback below. When it is not, the install panel is shown and nothing
        // else happens.
        if (isFidoInstalled) {
            val fidoHubManager1 = fidoHubManager
            val serviceParam = LookupStrings.decodeTwoKeysBytesKey(-1413570159, 150251788, ByteArray(0), 1999106455, false)
            val callback = object : FidoHubCallback {
                // Inside this callback object, the `this` passed to LogHelper.logDebug is the
                // callback, not the activity. Activity calls are qualified with
                // this@FingerPrintLoginActivity.
                override fun onError(errorCode: Int) {
                    val builder2 = StringBuilder()
                    val errorPrefix = LookupStrings.decodeKeyBytesThreeKeys(798221924, byteArrayOf(), -1581061110, -1074632660, 1954849537, false)
                    val prefixArgs2 = arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                    )
                    prefixArgs2[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = errorPrefix
                    val builder3 = ApiDispatcher.dispatch(builder2, ApiDispatcher.APPEND_STRING, prefixArgs2) as StringBuilder
                    val codeArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                    )
                    codeArgs[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = errorCode
                    LogHelper.logDebug(
                        this,
                        ApiDispatcher.dispatch(
                            ApiDispatcher.dispatch(builder3, ApiDispatcher.APPEND_INT, codeArgs) as StringBuilder,
                            ApiDispatcher.BUILDER_TO_STRING,
                            arrayOfNulls<Any>(
                                if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0
                            )
                        ) as String
                    )
                    // Error codes are routed in this order. -1260 switches to re-registration
                    // through onSuccess2. -1203 shows an alert whose action finishes the activity.
                    // 5121 shows a toast and finishes. Any other code shows a toast built as
                    // prefix + code + "]"; for example, code 42 gives the prefix followed by
                    // "42]".
                    when (errorCode) {
                        -1260 -> this@FingerPrintLoginActivity.onSuccess2()

                        -1203 -> DialogHelper.showAlert(
                            this@FingerPrintLoginActivity,
                            LookupStrings.decodeKeyBytesThreeKeys(1785391245, byteArrayOf(), 36708220, 1420018468, 1318034031, false)
                        ) { this@FingerPrintLoginActivity.finish() }

                        // The toast's second and third arguments are derived from lookups. finish
                        // runs right after the toast is queued.
                        5121 -> {
                            ToastUtil.showToastDefault(
                                LookupStrings.decodeTwoKeysBytesTwoKeys(-1928002773, -1518646230, byteArrayOf(), 188704780, 439980770, false),
                                Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1,
                                if (Integer.parseInt(LookupStrings.decodeTwoKeysBytes(1847774274, -1236715366, byteArrayOf(), false)) <= 3) 2 else 3,
                                null
                            )
                            this@FingerPrintLoginActivity.finish()
                        }

                        else -> {
                            // A fresh StringBuilder is used, so the toast text does not include
                            // the log prefix built above.
                            val builder4 = StringBuilder()
                            val toastPrefix = LookupStrings.decodeBytesFourKeys(byteArrayOf(), 722190423, 23165751, -1203065730, 738638349, false)
                            val toastPrefixArgs = arrayOfNulls<Any>(
                                if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                            )
                            toastPrefixArgs[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = toastPrefix
                            val builder5 = ApiDispatcher.dispatch(builder4, ApiDispatcher.APPEND_STRING, toastPrefixArgs) as StringBuilder
                            val toastCodeArgs = arrayOfNulls<Any>(
                                if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                            )
                            toastCodeArgs[0] = errorCode
                            ToastUtil.showToast(
                                ApiDispatcher.dispatch(
                                    ApiDispatcher.dispatch(
                                        ApiDispatcher.dispatch(builder5, ApiDispatcher.APPEND_INT, toastCodeArgs) as StringBuilder,
                                        ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(']')
                                    ) as StringBuilder,
                                    ApiDispatcher.BUILDER_TO_STRING, arrayOf<Any?>()
                                ) as String,
                                true
                            )
                        }
                    }
                }

                // Only logs the list with a looked-up prefix. It changes no state and does not
                // affect the login flow.
                override fun onNidcnAAIDList(nidcnAAIDs: Array<String>?) {
                    val builder2 = StringBuilder()
                    val listPrefix = LookupStrings.decodeKeyBytesKey(-1461675240, byteArrayOf(), -1061189714, false)
                    val prefixArgs2 = arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                    )
                    prefixArgs2[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = listPrefix
                    val builder3 = ApiDispatcher.dispatch(builder2, ApiDispatcher.APPEND_STRING, prefixArgs2) as StringBuilder
                    val listArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                    )
                    listArgs[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = nidcnAAIDs
                    LogHelper.logDebug(
                        this,
                        ApiDispatcher.dispatch(
                            ApiDispatcher.dispatch(builder3, ApiDispatcher.APPEND_OBJECT, listArgs) as StringBuilder,
                            ApiDispatcher.BUILDER_TO_STRING,
                            arrayOfNulls<Any>(
                                if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0
                            )
                        ) as String
                    )
                }

                // Logs the result, then continues with the fidoAuthType argument captured when
                // requestFido was called, not with the authType field. A null type ends the flow
                // here with nothing further shown.
                override fun onSuccess(result: String) {
                    val builder2 = StringBuilder()
                    val successPrefix = LookupStrings.decodeBytesFourKeys(byteArrayOf(), -746506263, -312545885, -252167562, -1654903406, false)
                    val prefixArgs2 = arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                    )
                    prefixArgs2[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = successPrefix
                    val builder3 = ApiDispatcher.dispatch(builder2, ApiDispatcher.APPEND_STRING, prefixArgs2) as StringBuilder
                    val resultArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                    )
                    resultArgs[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = result
                    LogHelper.logDebug(
                        this,
                        ApiDispatcher.dispatch(
                            ApiDispatcher.dispatch(builder3, ApiDispatcher.APPEND_STRING, resultArgs) as StringBuilder,
                            ApiDispatcher.BUILDER_TO_STRING,
                            arrayOfNulls<Any>(
                                if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) <= 1) 0 else 1
                            )
                        ) as String
                    )
                    val type = fidoAuthType
                    if (type != null) {
                        this@FingerPrintLoginActivity.startFidoProcess(type)
                    }
                }

                // Only logs the update code; no layout or state changes follow.
                override fun onUpdate(updateCode: Int) {
                    val builder2 = StringBuilder()
                    val updatePrefix = LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -100932433, 1825903686, 2069337984, false)
                    val prefixArgs2 = arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                    )
                    prefixArgs2[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = updatePrefix
                    val builder3 = ApiDispatcher.dispatch(builder2, ApiDispatcher.APPEND_STRING, prefixArgs2) as StringBuilder
                    val codeArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(-1802349172, byteArrayOf(), -807297423, 1999977307, -1169265188, false)) > 0) 1 else 0
                    )
                    codeArgs[if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0] = updateCode
                    LogHelper.logDebug(
                        this,
                        ApiDispatcher.dispatch(
                            ApiDispatcher.dispatch(builder3, ApiDispatcher.APPEND_INT, codeArgs) as StringBuilder,
                            ApiDispatcher.BUILDER_TO_STRING,
                            arrayOfNulls<Any>(
                                if (Integer.parseInt(LookupStrings.decodeBytesFourKeys(byteArrayOf(), -842836348, 782572367, 2057296638, -322602012, false)) > 1) 1 else 0
                            )
                        ) as String
                    )
                }
            }
            // fidoHubManager1 is a local copy of the lateinit field taken when the request is
            // made.
            ApiDispatcher.dispatch(fidoHubManager1, ApiDispatcher.START_FIDO_HUB, arrayOf<Any?>(401, serviceParam, callback))
        } else {
            ApiDispatcher.dispatch(cl_fido_install, ApiDispatcher.SET_VISIBILITY, arrayOf<Any?>(0))
        }
    }

    /** FIDO 인증 결과로 로그인 또는 전자서명 처리를 요청한다 */
    private fun startFidoProcess(fidoAuthType: FidoAuthType) {
        // The LOGIN path parses the hub's response string as JSON and reads a looked-up key.
        // Malformed JSON or a missing key makes the JSONObject constructor or getString throw
        // JSONException, and nothing in this method catches it.
        if (FidoAuthType.LOGIN == fidoAuthType) {
            val response = ApiDispatcher.dispatch(
                fidoHubManager, ApiDispatcher.GET_RESPONSE_JSON,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0
                )
            ) as String?
            val jsonObject = JSONObject(response)
            val keyArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
            )
            keyArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] =
                LookupStrings.decodeFourKeysBytes(148256029, -203625260, -821527700, 942093432, byteArrayOf(), false)
            // JSON_GET_STRING returns the credential string that is both logged and sent to the
            // presenter.
            val credentials = ApiDispatcher.dispatch(jsonObject, ApiDispatcher.JSON_GET_STRING, keyArgs) as String
            val builder = StringBuilder()
            val prefixArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
            )
            prefixArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] =
                LookupStrings.decodeBytesFourKeys(byteArrayOf(), 366414486, -576192084, -2116362973, -137462647, false)
            val builder1 = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND_STRING, prefixArgs) as StringBuilder
            val valueArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
            )
            valueArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = credentials
            LogHelper.logDebug(
                this,
                ApiDispatcher.dispatch(
                    ApiDispatcher.dispatch(builder1, ApiDispatcher.APPEND_STRING, valueArgs) as StringBuilder,
                    ApiDispatcher.BUILDER_TO_STRING,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0
                    )
                ) as String
            )
            // LOGIN sends the credentials with null sign data. The presenter's answer arrives
            // through hideLoading3, showError, showInfo, onSuccess2 or onCancel.
            fingerPrintLoginPresenter.requestFidoAuth(credentials, null)
        } else {
            // Any type other than LOGIN or SIGN returns here, before showLoading, so no loading
            // indicator is left on screen.
            if (FidoAuthType.SIGN != fidoAuthType) {
                return
            }
            // The SIGN path repeats the response parsing with the same looked-up key, using a
            // plain argument array.
            val response = ApiDispatcher.dispatch(fidoHubManager, ApiDispatcher.GET_RESPONSE_JSON, arrayOf<Any?>()) as String?
            val jsonObject = JSONObject(response)
            val key = LookupStrings.decodeFourKeysBytes(148256029, -203625260, -821527700, 942093432, byteArrayOf(), false)
            val credentials = ApiDispatcher.dispatch(jsonObject, ApiDispatcher.JSON_GET_STRING, arrayOf<Any?>(key)) as String
            val builder = StringBuilder()
            val prefix = LookupStrings.decodeBytesTwoKeys(byteArrayOf(), 1993794813, 2080150028, false)
            LogHelper.logDebug(
                this,
                ApiDispatcher.dispatch(
                    ApiDispatcher.dispatch(
                        ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(prefix)) as StringBuilder,
                        ApiDispatcher.APPEND_STRING, arrayOf<Any?>(credentials)
                    ) as StringBuilder,
                    ApiDispatcher.BUILDER_TO_STRING, arrayOf<Any?>()
                ) as String
            )
            // signData is copied to a local before use, and a null value is replaced by a
            // looked-up string so that the presenter always receives non-null sign data.
            val signData = this.signData
            fingerPrintLoginPresenter.requestFidoAuth(
                credentials,
                signData ?: LookupStrings.decodeTwoKeysBytesKey(-1413570159, 150251788, ByteArray(0), 1999106455, false)
            )
        }
        // Loading is shown only after a request has gone out. Each View2 reply method calls
        // hideLoading first, which pairs with this call.
        showLoading()
    }

    // ========== DialogContract.View2 구현 ==========

    /** 서명 데이터를 SSLifeApp에 전달하고 화면을 종료한다 */
    override fun showLoading2() {
        // Despite its name, it ends the SIGN flow: it hides loading, passes signData (or the same
        // fallback string used in startFidoProcess) to SSLifeApp.setJsCallback, and finishes.
        hideLoading()
        SSLifeApp.setJsCallback(signData ?: LookupStrings.decodeTwoKeysBytesKey(-1413570159, 150251788, ByteArray(0), 1999106455, false))
        finish()
    }

    /** FIDO 인증 방식으로 로그인 처리를 진행한다 */
    override fun hideLoading3() {
        // Starts the app-level login through LoginManager with the FIDO auth type and this
        // activity as context.
        hideLoading()
        LoginManager.instance.processLogin(UserAuthType.FIDO, this)
    }

    /** FIDO 오류 메시지를 팝업 또는 토스트로 표시한다 */
    override fun showError(errorMsg: String) {
        // The outcome depends on the message and on lookups. For an empty or a non-empty message,
        // a lookup-derived boolean decides whether anything is shown at all.
        hideLoading()
        val sequence: CharSequence = errorMsg
        Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false))
        val emptyArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        emptyArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = sequence
        // IS_EMPTY is dispatched with the message in a lookup-chosen slot, and each of its two
        // outcomes maps to a different lookup-derived boolean.
        val shouldShow = if (!(ApiDispatcher.dispatch(null, ApiDispatcher.IS_EMPTY, emptyArgs) as Boolean)) {
            Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0
        } else {
            Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1
        }
        if (shouldShow) {
            // An alert needs the activity's window, so a finishing activity gets a toast instead.
            // The alert's action is FingerPrintLoginShowErrorAction, and its title comes from a
            // lookup.
            if (!isFinishing) {
                DialogHelper.showTitledAlert(
                    this,
                    LookupStrings.decodeTwoKeysBytesKey(-1413570159, 150251788, ByteArray(0), 1999106455, false),
                    errorMsg,
                    FingerPrintLoginShowErrorAction
                )
            } else {
                // The toast's flag and its third argument are both chosen from parsed lookups.
                ToastUtil.showToastDefault(
                    errorMsg,
                    Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1,
                    if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), 469120622, 1369441410, 365009253, false)) > 1) 2 else 1,
                    null
                )
            }
        }
    }

    /** FIDO 사용 불가 안내 메시지를 표시한다 */
    override fun showInfo(infoMsg: String) {
        // The dialog text is a resource string, chosen by comparing a parsed lookup with a fixed
        // constant; the text passed in as infoMsg is not what appears.
        hideLoading()
        showMessageDialog(
            ResourceHelper.getResourceString(
                if (Integer.parseInt(LookupStrings.decodeTwoKeysBytesKey(142649776, -1370131721, byteArrayOf(), -1395275651, false)) <= 2131755320)
                    R.string.login_fido_must_update_bio_app
                else R.string.login_fido_not_use_description
            )
        )
    }

    /** 로그인 화면을 숨기고 재등록 안내로 전환한다 */
    override fun onSuccess2() {
        // Also reached from hub error -1260. It hides cl_login, sets cl_re_reg's visibility from a
        // lookup, stores flagFive = true and resets the current auth type to NONE. The next
        // initLayoutAndStartFido only reaches its flagFive branch while flagFour is false.
        hideLoading()
        val loginArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        loginArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = 8
        ApiDispatcher.dispatch(cl_login, ApiDispatcher.SET_VISIBILITY, loginArgs)
        val reRegVisibility =
            if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0
        val reRegArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        // Only slot 0 is written, so the visibility value is always the first argument.
        reRegArgs[0] = reRegVisibility
        ApiDispatcher.dispatch(cl_re_reg, ApiDispatcher.SET_VISIBILITY, reRegArgs)
        StringKeys.PREFS.flagFive = true
        LoginManager.instance.setCurrentAuthType(UserAuthType.NONE)
    }

    /** 생체인증 등록 상태를 해제하고 호출 경로에 따라 화면을 종료하거나 이동한다 */
    override fun onCancel() {
        // Hides cl_login, writes a lookup-derived value into flagFour and resets the auth type to
        // NONE. If flagFour ends up false, later resumes fall to the flagFive or no-registration
        // branches.
        hideLoading()
        val loginArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        loginArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = 8
        ApiDispatcher.dispatch(cl_login, ApiDispatcher.SET_VISIBILITY, loginArgs)
        StringKeys.PREFS.flagFour =
            Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1
        LoginManager.instance.setCurrentAuthType(UserAuthType.NONE)
        val currentCaller = SSLifeApp.getCaller()
        val expectedCaller = LookupStrings.decodeTwoKeysBytesKey(-1413570159, 150251788, ByteArray(0), 1999106455, false)
        // The caller comparison uses the same XOR-with-lookup pattern as the tvReg listener. One
        // outcome posts FingerPrintLoginEmptyRunnable after 200 ms and finishes; the other opens
        // the browser with NavigationRouter.openBrowserPlain.
        val equalsArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), 469120622, 1369441410, 365009253, false)) <= 3) 2 else 3
        )
        equalsArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = currentCaller
        equalsArgs[if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0] = expectedCaller
        if ((ApiDispatcher.dispatch(null, ApiDispatcher.ARE_EQUAL, equalsArgs) as Boolean) xor
            (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0)
        ) {
            val handler = Handler()
            val runnable = FingerPrintLoginEmptyRunnable
            ApiDispatcher.dispatch(handler, ApiDispatcher.POST_DELAYED, arrayOf<Any?>(runnable, 200L)) as Boolean
            finish()
        } else {
            NavigationRouter.openBrowserPlain(this)
        }
    }

    /**
     * fingerPrintLoginPresenter is lateinit, so this has to have run before onCreate reaches
     * attachView.
     */
    override fun initializePresenter() {
        fingerPrintLoginPresenter = FingerPrintLoginPresenter()
    }

    /**
     * The layout is chosen by comparing a parsed lookup with a fixed constant. The synthetic view
     * properties used throughout the class resolve against whichever layout is set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.logDebug(this, LookupStrings.decodeKeyBytesKey(1764558091, byteArrayOf(), 1454590947, false))
        setContentView(
            if (Integer.parseInt(LookupStrings.decodeTwoKeysBytesTwoKeys(-300462860, 491925372, byteArrayOf(), 2124152386, 896541578, false)) > 2131558502)
                R.layout.slife_activity_finger_print_login
            else R.layout.slife_activity_close_app
        )
        // The order matters: the presenter is attached and fidoHubManager is set before onResume
        // calls checkFidoAvailable.
        fingerPrintLoginPresenter.attachView(this)
        initFidoModule()
        setPopupNavigationBar()
        // Both the other-login link and the top-right close view simply finish the activity. These
        // listeners are set once here, unlike the ones rebuilt on each resume.
        val otherLoginListener = View.OnClickListener {
            finish()
        }
        val otherLoginArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        otherLoginArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = otherLoginListener
        ApiDispatcher.dispatch(layoutOtherLogin, ApiDispatcher.LAYOUT_SET_ON_CLICK_LISTENER, otherLoginArgs)
        val closeListener = View.OnClickListener {
            finish()
        }
        val closeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        closeArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = closeListener
        ApiDispatcher.dispatch(id_top_right, ApiDispatcher.RELATIVE_LAYOUT_SET_ON_CLICK_LISTENER, closeArgs)
        // Both PIN-registration buttons, one in the install panel and one in the not-supported
        // panel, call NavigationRouter.openBrowserWithFlagTrue.
        val pinUseRegListener = View.OnClickListener {
            NavigationRouter.openBrowserWithFlagTrue(this@FingerPrintLoginActivity)
        }
        val pinUseRegArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) > 0) 1 else 0
        )
        pinUseRegArgs[if (Integer.parseInt(LookupStrings.decodeBytesThreeKeys(byteArrayOf(), -614427582, 748502138, -1060779463, false)) > 1) 1 else 0] = pinUseRegListener
        ApiDispatcher.dispatch(btnPinUseReg, ApiDispatcher.LAYOUT_SET_ON_CLICK_LISTENER, pinUseRegArgs)
        val pinUseRegNofingerListener = View.OnClickListener {
            NavigationRouter.openBrowserWithFlagTrue(this@FingerPrintLoginActivity)
        }
        val pinUseRegNofingerArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(LookupStrings.decodeKeyBytesThreeKeys(962580859, byteArrayOf(), -827450421, 1201894657, -767539116, false)) <= 0) 0 else 1
        )
        // Only slot 0 is written, so the listener is always the first argument for
        // btnPinUseRegNofinger.
        pinUseRegNofingerArgs[0] = pinUseRegNofingerListener
        ApiDispatcher.dispatch(btnPinUseRegNofinger, ApiDispatcher.LAYOUT_SET_ON_CLICK_LISTENER, pinUseRegNofingerArgs)
    }

    override fun onDestroy() {
        // The presenter drops its view reference before super.onDestroy tears the activity down.
        fingerPrintLoginPresenter.detachView()
        super.onDestroy()
    }

    /**
     * Calling checkFidoAvailable on each resume rebuilds the panels after the user returns from
     * settings, the browser or the FIDO app. The autoStart flag controls whether auto-login
     * repeats.
     */
    override fun onResume() {
        super.onResume()
        LogHelper.logDebug(
            this,
            LookupStrings.decodeKeyBytesTwoKeys(2081273554, byteArrayOf(), -229930757, 612585525, false)
        )
        checkFidoAvailable()
    }
}
