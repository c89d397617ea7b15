/*
 * Turns named calls from the web page in the in-app browser into native actions. Each handler
 * takes the page's JSONObject and reads optional fields, usually with a decoded fallback. It then
 * starts an activity, shows a dialog, writes preferences or delegates to browserView, and most
 * return a decoded status string or a computed value such as JSON, a version or a token. Handlers
 * reach the host screen through the lateinit browserView, so it must be assigned before the first
 * call. Later handlers route string building, checks, SharedPreferences and coroutine launches
 * through ApiDispatcher or CallDispatcher2 by call id, with array sizes and slots chosen from
 * decoded numbers.
 */
package com.galrira.view.browser.jsinterface

import android.app.Activity
import android.content.Intent
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.view.browser.BrowserActivity
import com.galrira.view.browser.HideChatbotIconRunnable
import com.galrira.view.login.LoginMainActivity
import org.json.JSONObject
import unnamed.BrowserContract
import unnamed.Dialogs
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.NavigationRouter
import unnamed.StringKeys
import unnamed.StringTable
import unnamed.ApiDispatcher
import unnamed.SdkLauncher
import unnamed.StringDecoder
import com.galrira.view.camera.PaperCameraActivity
import com.galrira.view.certificate.CertificateImportActivity
import com.galrira.view.certificate.CertificateListActivity
import unnamed.PermissionChecker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrira.data.source.response.FunRejectData
import com.galrira.view.chatbot.ChatbotActivity
import com.galrira.view.gallery.AlbumSelectActivity
import com.galrira.view.ocrid.OcrIdCameraActivity
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialog
import com.evvatec.android.sdk.ui.base.remote_app.RemoteAppReportDialog
import java.lang.reflect.Type
import org.json.JSONArray
import unnamed.AccessChecks
import unnamed.Prefs
import android.content.Context
import android.net.Uri
import unnamed.TransKeypadDialog
import unnamed.VoiceService
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import unnamed.AppInfo
import unnamed.DeviceHelper
import unnamed.EncodedStrings
import unnamed.PreferenceStore
import unnamed.AppPrefs
import unnamed.SessionState
import unnamed.ToastUtil
import unnamed.DeviceInfoHelper
import unnamed.SecurityInfoHelper
import com.galrira.external.scraper.sas.SasUtilities
import unnamed.PreferenceHelper
import androidx.core.app.ShareCompat
import unnamed.HybridUtil
import unnamed.StringCipher
import unnamed.showToast
import unnamed.showToastMessage
import unnamed.CallDispatcher2
import unnamed.PermissionHelper

class JSApiProcessor {
    /**
     * Host screen contract that supplies the activity, the context and the view actions. As a
     * lateinit property it must be assigned before any handler or the activity getter runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var browserView: BrowserContract.View

    @JvmField
    val TAG: String = StringTable.decodeString(-798603914, 159024196, -2142324018, byteArrayOf(), -2140890424, false)

    private val activity: BrowserActivity
        @JvmName("activity") get() = browserView.activity

    /**
     * Public accessor returning the same object as the private activity property; the later
     * handlers call this rather than the property.
     */
    fun getActivity(): BrowserActivity = activity

    /**
     * Launches clazz with an explicit Intent that carries no extras, for handlers that pass
     * nothing to the target screen.
     */
    private fun startActivity(clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        activity.startActivity(intent)
    }

    /**
     * Same as startActivity, but the host activity receives the result under requestCode; each
     * caller picks its own code.
     */
    private fun startActivityForResult(clazz: Class<*>, requestCode: Int) {
        val intent = Intent(activity, clazz)
        activity.startActivityForResult(intent, requestCode)
    }

    //<editor-fold desc="Handler Method">

    @SuppressWarnings("unused")
    fun DeRegFido(jsParameters: JSONObject): String {
        // Ignores its parameters: it logs, asks the browser view to deregister, and returns the
        // status string that most handlers share.
        LogHelper.logDebug(this, StringTable.decodeString(-1479954583, byteArrayOf(), -1587194299, 1183611587, false))
        browserView.deregisterFido()
        return StringTable.decodeString(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * Opens LoginMainActivity with no extras, whatever the page sends.
     */
    @SuppressWarnings("unused")
    fun Login(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringTable.decodeString(785925697, byteArrayOf(), 1411005430, 1320318158, -1463032988, false))
        startActivity(LoginMainActivity::class.java)
        return StringTable.decodeString(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    /**
     * Maps the page's login type to a UserAuthType, makes it LoginManager's current type and
     * stores its code in StringKeys.Prefs.textSeven. Two decoded aliases select SIMPLE, and two
     * select CERT. An unrecognised value returns at once from the else branch, so it never reaches
     * the notice step below.
     */
    @SuppressWarnings("unused")
    fun LoginComplete(jsParameters: JSONObject): String {
        // Unit when the parameter is missing
        val type = try {
            // The try expression yields a String on success and Unit from the catch, so type is
            // typed Any and the when below compares it by equals. A missing key therefore matches
            // no decoded string and ends in the else branch.
            jsParameters.getString(StringTable.decodeString(byteArrayOf(), 527731575, -456671097, 1209375471, 1256043808, false))
        } catch (ex: Exception) {
        }
        // When the key was missing this logs the text of Unit, since type then holds Unit rather
        // than a string.
        LogHelper.logDebug(this, StringBuilder().append(StringTable.decodeString(-440435477, -1702235205, -523067056, byteArrayOf(), false)).append(type)
            .toString())
        // Both are declared without a value and assigned inside the branches. The else branch
        // returns before either could be read, which keeps definite assignment valid. prefs is
        // only assigned and used in the non-simple branches.
        val authType: UserAuthType
        val prefs: StringKeys.Prefs
        when (type) {
            // The SIMPLE branch alone calls LoginManager.login with the activity and then
            // refreshes the app. It never asks for permission and stores the code directly on
            // StringKeys.Prefs.
            StringTable.decodeString(-1585514234, -255301000, byteArrayOf(), false), StringTable.decodeString(byteArrayOf(), 182650437, 362268081, -1545765189, false) -> {
                authType = UserAuthType.SIMPLE

                LoginManager.instance.setCurrentAuthType(authType)
                LoginManager.instance.login(authType, browserView.activity as Activity)
                StringKeys.Prefs.textSeven = authType.code
                SSLifeApp.refresh()
            }
            // Records KAKAO as the current type but does not call login here. The permission
            // request and the textSeven write follow the same shape as the FIDO, CERT and GROUP
            // branches.
            StringTable.decodeString(byteArrayOf(), -1536747207, 1122833962, 1883419429, false) -> {
                authType = UserAuthType.KAKAO

                LoginManager.instance.setCurrentAuthType(authType)
                try {
                    // Asks the browser view for permission only when textTwentyThree equals the
                    // decoded flag. Any exception from the read or the request is logged and
                    // swallowed, so the auth code below is still stored.
                    if (StringKeys.Prefs.textTwentyThree == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false)) {
                        browserView.requestPermission()
                    }
                } catch (ex: Exception) {
                    LogHelper.logDebug(this, StringTable.decodeString(1409044015, -547039173, byteArrayOf(), false))
                }
                // A local alias of the StringKeys.Prefs object, so writing through it is the same
                // write the SIMPLE branch makes directly.
                prefs = StringKeys.Prefs
                prefs.textSeven = authType.code
            }
            // FIDO follows the same steps as the KAKAO branch: set the current type, request
            // permission when the flag matches, then store the code.
            StringTable.decodeString(68654854, byteArrayOf(), -391042066, -1127241061, false) -> {
                authType = UserAuthType.FIDO

                LoginManager.instance.setCurrentAuthType(authType)
                try {
                    if (StringKeys.Prefs.textTwentyThree == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false)) {
                        browserView.requestPermission()
                    }
                } catch (ex: Exception) {
                    LogHelper.logDebug(this, StringTable.decodeString(1261114108, 1820867248, byteArrayOf(), false))
                }
                prefs = StringKeys.Prefs
                prefs.textSeven = authType.code
            }
            // Two decoded aliases select CERT; the steps are the same as in the KAKAO branch.
            StringTable.decodeString(798304170, byteArrayOf(), -1254935580, false), StringTable.decodeString(byteArrayOf(), -690378268, -1826307498, 1603245913, false) -> {
                authType = UserAuthType.CERT

                LoginManager.instance.setCurrentAuthType(authType)
                try {
                    if (StringKeys.Prefs.textTwentyThree == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false)) {
                        browserView.requestPermission()
                    }
                } catch (ex: Exception) {
                    LogHelper.logDebug(this, StringTable.decodeString(426764775, -1203589109, byteArrayOf(), -1118209604, false))
                }
                prefs = StringKeys.Prefs
                prefs.textSeven = authType.code
            }
            // GROUP follows the same steps as the KAKAO branch with its own logged message on
            // failure.
            StringTable.decodeString(-1350491914, 2122080066, 409171511, byteArrayOf(), 1100771191, false) -> {
                authType = UserAuthType.GROUP

                LoginManager.instance.setCurrentAuthType(authType)
                try {
                    if (StringKeys.Prefs.textTwentyThree == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false)) {
                        browserView.requestPermission()
                    }
                } catch (ex: Exception) {
                    LogHelper.logDebug(this, StringTable.decodeString(236131083, byteArrayOf(), -416890113, false))
                }
                prefs = StringKeys.Prefs
                prefs.textSeven = authType.code
            }
            else -> return StringTable.decodeString(-689965361, 1697440658, byteArrayOf(), 444127413, false)
        }

        // Only non-simple logins may show the notice dialog
        when (type) {
            // Lists exactly the decoded strings of the non-SIMPLE branches. This when has no else,
            // so any other value that got this far simply falls through to the return.
            StringTable.decodeString(byteArrayOf(), -1536747207, 1122833962, 1883419429, false),
            StringTable.decodeString(68654854, byteArrayOf(), -391042066, -1127241061, false),
            StringTable.decodeString(798304170, byteArrayOf(), -1254935580, false),
            StringTable.decodeString(byteArrayOf(), -690378268, -1826307498, 1603245913, false),
            StringTable.decodeString(-1350491914, 2122080066, 409171511, byteArrayOf(), 1100771191, false) -> {
                // Both conditions must hold: the stored notice flag equals the same decoded flag
                // used for textTwentyThree, and NavigationRouter.shouldShowNotice() returns true.
                // LoginCompleteAction is handed to the dialog as its action.
                if (StringKeys.Prefs.loginNoticeFlag == StringTable.decodeString(byteArrayOf(-85), -1892428835, -15687371, false) && NavigationRouter.shouldShowNotice()) {
                    Dialogs.showMessage(browserView.context, StringTable.decodeString(-2003075419, -914125024, byteArrayOf(), -2104398376, false), LoginCompleteAction)
                }
            }
        }

        // Returned both after a notice and when none is shown. It is also the string the else
        // branch returns early.
        return StringTable.decodeString(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    //</editor-fold>

    fun LogoutComplete(jsParameters: JSONObject): String {
        // Ignores its parameters and hands the logout to LoginManager with LogoutCompleteAction as
        // the follow-up. The status string is returned as soon as logoutThen returns.
        LogHelper.logDebug(
            this,
            StringDecoder.decode(-1202564366, -1881935561, -2082644770, -1381799524, byteArrayOf(), false)
        )
        LoginManager.logoutThen(LogoutCompleteAction)

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    /**
     * The only effect beyond logging is browserView.openCamera(); the parameters are not read.
     */
    fun RegFido(jsParameters: JSONObject): String {
        LogHelper.logDebug(
            this, StringDecoder.decode(-1479954583, byteArrayOf(), -1587194299, 1183611587, false)
        )
        browserView.openCamera()
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * 카카오 인증 연동
     */
    fun RegKakaoAuth(jsParameters: JSONObject): String {
        // Fetches two strings from jsParameters through ApiDispatcher's ID_GET_STRING, then reads
        // title and linkUrl with a decoded fallback. It then chooses between the detailed and the
        // short dialog of the browser view.
        LogHelper.logDebug(
            this, StringDecoder.decode(424400110, byteArrayOf(), 608148432, 1334933684, 352007583, false)
        )

        // [Interface 파라미터 처리부]
        val shared = StringDecoder.decode(-1548172293, byteArrayOf(), 685844030, 882636443, -1288300317, false)
        // The result is cast with as String, so a null result from the dispatcher fails at this
        // step before any dialog is shown.
        val ktsShared = ApiDispatcher.invoke(jsParameters, ApiDispatcher.ID_GET_STRING, arrayOf<Any?>(shared)) as String

        val domain = StringDecoder.decode(byteArrayOf(), -64133101, -1727830673, false)
        val ktsdomain = ApiDispatcher.invoke(jsParameters, ApiDispatcher.ID_GET_STRING, arrayOf<Any?>(domain)) as String

        // occurError records a failed read so the fallback is assigned after the try. A missing
        // title and a missing linkUrl both get the same decoded fallback.
        var title = ""
        var occurError = false
        try {
            title = jsParameters.getString(StringDecoder.decode(byteArrayOf(), 1717575235, 1988080180, 786405658, false))
        } catch (e: java.lang.Exception) {
            occurError = true
        }
        if (occurError) title = StringDecoder.decode(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)

        var linkUrl = ""
        // Reset so the linkUrl read reports its own failure rather than inheriting the title's.
        occurError = false
        try {
            linkUrl = jsParameters.getString(
                StringDecoder.decode(byteArrayOf(), -1542452636, -108735237, -2063507644, -2030841304, false)
            )
        } catch (e: java.lang.Exception) {
            occurError = true
        }
        if (occurError) linkUrl = StringDecoder.decode(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)

        // linkUrl 값이 있을 때만 linkUrl까지 함께 전달
        if ((ApiDispatcher.invoke(
                linkUrl,
                ApiDispatcher.ID_IS_NOT_EMPTY,
                arrayOf<Any?>()
            ) as Int?)!! > 0
        ) {
            // Chosen when ID_IS_NOT_EMPTY returns an Int above zero for linkUrl; the !! on that
            // result throws if the dispatcher returns null. Otherwise the three-argument
            // showDialog is used without the link.
            browserView.showDialogDetailed(ktsShared, ktsdomain, title, linkUrl)
        } else {
            browserView.showDialog(ktsShared, ktsdomain, title)
        }
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    fun RequestNiceScraping(jsParameters: JSONObject): String {
        // Logs the call and returns the shared status string; the parameters are not read.
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -1856718013, -805279864, false))
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    fun RequestSasScraping(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 1284768559, 1417386883, -1590926038, false))
        // Hands the activity and the whole parameter object to SdkLauncher.startWithSdkInit and
        // returns the status string right after that call returns.
        SdkLauncher.startWithSdkInit(getActivity(), jsParameters)
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    //공인 인증서 서명 요청
    fun RequestSignCert(jsParameters: JSONObject): String {
        // Reads sendData and requestMode and opens CertificateListActivity only if the permission
        // check passes; otherwise it just returns the status. requestMode picks one of four paths:
        // the first decoded mode, the second mode with supplied data (returns early), the second
        // mode with the fallback (router), or any other mode (the general launch).
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -227312081, -1782801685, 737102765, false))
        val sendData: String = try {
            // Each missing key falls back to the same decoded constant, so the string comparisons
            // below always get a non-null value.
            jsParameters.getString(StringDecoder.decode(1641202535, 1635477816, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }
        val requestMode: String = try {
            jsParameters.getString(StringDecoder.decode(-1762677421, -223163731, 48236897, byteArrayOf(), 629881264, false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }
        // 사용되지 않는 배열
        arrayOf(StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false))

        // 앱 권한 체크
        if (PermissionChecker.instance.checkPermission(getActivity(), StringDecoder.decode(-1527694624, 356905047, byteArrayOf(), 1609768841, false))) {
            // The flag is set from whether a decoded number exceeds 1 before any mode is examined.
            // The general branch later overwrites it with true.
            SSLifeApp.setFlag(StringDecoder.decode(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1)

            // First mode: passes sendData under the data key. The second extra carries the same
            // decoded string that was just checked as a permission.
            if (requestMode == StringDecoder.decode(byteArrayOf(), 621013747, -523243770, -831587948, 1817545019, false)) {
                val intent = Intent(getActivity(), CertificateListActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false), sendData)
                intent.putExtra(
                    StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                    StringDecoder.decode(-1527694624, 356905047, byteArrayOf(), 1609768841, false)
                )
                getActivity().startActivity(intent)

            } else {
                // Second mode with supplied data, told apart from a missing value by comparing
                // sendData against the fallback constant. It also sets the boolean extra to true,
                // then returns early so the routing below is skipped.
                if (requestMode == StringDecoder.decode(97921087, 1682557662, byteArrayOf(), false)
                    && sendData != StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)) {
                    val intent = Intent(getActivity(), CertificateListActivity::class.java)
                    intent.putExtra(StringDecoder.decode(-475357635, -632898562, 704298805, byteArrayOf(), false), true)
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false), sendData)
                    intent.putExtra(
                        StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                        StringDecoder.decode(-1527694624, 356905047, byteArrayOf(), 1609768841, false)
                    )
                    getActivity().startActivity(intent)
                    return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
                }
                // Reached for the second mode only when sendData equals the fallback, because the
                // supplied-data case has already returned.
                if (requestMode == StringDecoder.decode(97921087, 1682557662, byteArrayOf(), false)) {
                    NavigationRouter.startCertificateWithArg(getActivity(), sendData)
                } else {
                    // 일반적인 경우
                    SSLifeApp.setFlag(true)

                    // General path: the flag is forced true, and the list opens with the same two
                    // extras as the first mode.
                    val intent = Intent(getActivity(), CertificateListActivity::class.java)

                    intent.putExtra(StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false), sendData)
                    intent.putExtra(
                        StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                        StringDecoder.decode(-1527694624, 356905047, byteArrayOf(), 1609768841, false)
                    )
                    // The boolean extra is added only for a logged-in user whose pending auth type
                    // is CERT; otherwise the list opens without it. For example, a logged-in FIDO
                    // user gets no boolean extra.
                    if (LoginManager.isLoggedIn() && LoginManager.getPendingAuthType() == UserAuthType.CERT) {
                        intent.putExtra(StringDecoder.decode(-475357635, -632898562, 704298805, byteArrayOf(), false), true)
                    }
                    getActivity().startActivity(intent)
                }
            }
        }
        // Also returned when the permission check fails, in which case nothing is launched.
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    //간편 로그인 요청
    fun RequestSignFido(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(927815663, 2018990120, -1744410904, byteArrayOf(), false))
        // Unlike most readers here, getString is not wrapped in try, so a missing key throws
        // JSONException out of the handler before the router is called.
        val sendData: String = jsParameters.getString(StringDecoder.decode(1641202535, 1635477816, byteArrayOf(), false))
        NavigationRouter.startFingerPrintLoginWithArg(getActivity(), sendData)

        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    //카메라 요청 처리
    fun ShowCamera(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(1262373004, byteArrayOf(), -5725615, false))
        // Without camera permission nothing is started and the status is still returned.
        if (PermissionChecker.instance.checkCameraPermission(getActivity())) {
            // Uses request code 8801, the same code that ShowGallery passes for
            // AlbumSelectActivity.
            startActivityForResult(
                PaperCameraActivity::class.java, 8801
            )
        }
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    //증명서 Export API
    fun ShowCertificateExport(jsParameters: JSONObject): String {
        // Opens the certificate list only when the permission check passes. The data extra always
        // gets the fallback constant, and the second extra repeats the string that was checked as
        // a permission.
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -1181789758, -538230662, false))
        // 앱 권한 체크
        if (PermissionChecker.instance.checkPermission(getActivity(), StringDecoder.decode(181821571, -1608644599, byteArrayOf(), 1828377109, false))) {

            // Uses the same data and second extra keys as RequestSignCert, so the list screen sees
            // the same key names with different values.
            val intent = Intent(getActivity(), CertificateListActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false),
                StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
            )

            intent.putExtra(
                StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                StringDecoder.decode(181821571, -1608644599, byteArrayOf(), 1828377109, false)
            )
            getActivity().startActivity(intent)
        }

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    //증명서 Import API
    fun ShowCertificateImport(jsParameters: JSONObject): String {
        // Ignores its parameters and starts CertificateImportActivity with no extras.
        LogHelper.logDebug(this, StringDecoder.decode(-1321369193, byteArrayOf(), -781696437, -1178686158, false))

        startActivity(CertificateImportActivity::class.java)

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    /**
     * Opens the certificate manager.
     */
    fun ShowCertificateManager(jsParameters: JSONObject) : String {
        // The StringTable decoders here receive the same argument sets that ShowCertificateExport
        // passes to StringDecoder for the two extra keys and the fallback. Nothing is launched
        // unless AccessChecks grants the checked permission.
        LogHelper.logDebug(this, StringTable.decodeThreeKeysBytesKey(551402014, -1459387224, 1478915504,
            byteArrayOf(), -496339878, false))
        // The decoded permission name checked here is also passed as the value of the second extra
        // below.
        if (AccessChecks.instance.hasPermission(activity, StringTable.decodeKeyBytesThreeKeys(1651600847,
                byteArrayOf(), -254939862, 968133342, 596125551, false))) {
            val myIntent = Intent(activity, CertificateListActivity::class.java)
            myIntent.putExtra(StringTable.decodeBytesThenThreeKeys(byteArrayOf(), 1658362176, 357058339, 1416572460, false),
                StringTable.decodeTwoKeysBytesTwoKeys(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false))
            myIntent.putExtra(StringTable.decodeThreeKeysBytes(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                StringTable.decodeKeyBytesThreeKeys(1651600847, byteArrayOf(), -254939862, 968133342, 596125551, false))
            activity.startActivity(myIntent)
        }
        return StringTable.decodeTwoKeysBytesKey(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    /**
     * Opens a chatbot activity.
     */
    fun ShowChatbot(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringTable.decodeTwoKeysBytes(-2135942574, -1116618031, byteArrayOf(), false))
        startActivity(ChatbotActivity::class.java)
        return StringTable.decodeTwoKeysBytesKey(330584223, 956579211, byteArrayOf(), 951069830, false)
    }


    /**
     * Opens the album selection activity for a result, if the activity is ready and the
     * permission is granted.
     *
     * @param jsParameters Parameters passed in from the web API caller.
     */
    fun ShowGallery(jsParameters: JSONObject) : String {
        LogHelper.logDebug(this, StringTable.decodeBytesThenFourKeys(byteArrayOf(), -1960941670, -618841098,
            716644169, 1622027724, false))

        // check readiness and permission before opening the album
        if (AccessChecks.instance.isReady(activity)) {
            // Checked only after isReady passes; if either check fails, the status string is
            // returned and no activity starts.
            if (
                AccessChecks.instance.hasPermission(activity, StringTable.decodeTwoKeysBytesTwoKeys(591807050,
                    -1740100804, byteArrayOf(), -659983028, 840611285, false))
            )
            {
                // Same request code as ShowCamera, so results from the album and the paper camera
                // arrive under one code.
                startActivityForResult(AlbumSelectActivity::class.java, 8801)
            }
        }

        return StringTable.decodeTwoKeysBytesKey(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * Opens an activity for reading data from ID cards via OCR, if the activity is ready.
     *
     * @param jsParameters Parameters passed in from the web API caller.
     */
    fun ShowIDReader(jsParameters: JSONObject) : String {
        LogHelper.logDebug(this, StringTable.decodeTwoKeysBytesTwoKeys(2131133808, -1527531723, byteArrayOf(),
            631672675, 914349634, false))
        // Unlike ShowGallery, only readiness gates this launch; there is no permission check.
        if (AccessChecks.instance.isReady(activity)) { startActivity(OcrIdCameraActivity::class.java) }
        return StringTable.decodeTwoKeysBytesKey(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * Opens the login page.
     *
     * @param jsParameters Parameters passed in from the web API caller.
     */
    fun ShowLoginMain(jsParameters: JSONObject) : String {

        // 로그인 페이지 URL
        var loginPageUrl: String = ""
        // loginPageUrl falls back to its own decoded default when the key is missing, whereas
        // finishUrl below falls back to the shared constant.
        try {
            loginPageUrl = jsParameters.getString(StringTable.decodeBytesThenFourKeys(byteArrayOf(), -619210646,
                -576945185, -1583681116, -1284447293, false))
        }
        catch(e: Exception) {
            loginPageUrl = StringTable.decodeBytesThenFourKeys(byteArrayOf(), 1763863768, 1720286635, 478550308,
                -1822841805, false)
        }

        var finishUrl: String = ""
        try {
            // Read with the same argument set that LoginComplete uses for its type. Its values are
            // matched below against the same argument sets LoginComplete uses for one of its CERT
            // aliases and for KAKAO.
            finishUrl = jsParameters.getString(StringTable.decodeBytesThenFourKeys(byteArrayOf(), 527731575,
                -456671097, 1209375471, 1256043808, false))
        }
        catch(e: Exception) {
            finishUrl = StringTable.decodeTwoKeysBytesTwoKeys(591807050, -1740100804, byteArrayOf(), -659983028,
                840611285, false)
        }

        // 기능거부목록
        var functionRejectList: JSONArray? = null
        // A missing or non-array value leaves functionRejectList null. The swallowed exception
        // sends it to the else branch, which stores an empty list.
        try {
            functionRejectList = jsParameters.getJSONArray(StringTable.decodeBytesThenFourKeys(byteArrayOf(),
                -1231292079, 1522045007, 2121036407, 1885088343, false))
        }
        catch(e: Exception) {
        }


        if (functionRejectList != null) {

            // Every path through this if/else calls setFuncRejectList, so each call replaces the
            // app-wide reject list. Parsed data, a parse failure and a missing array each leave
            // exactly one list in place.
            try {

                // JsonArray -> List<FunRejectData> 변환 시도
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic List<FunRejectData> type at
                // runtime, so Gson builds FunRejectData elements rather than generic maps.
                val turnsType: Type = object : TypeToken<List<FunRejectData?>?>() {}.type
                val rejectList = gson.fromJson<List<FunRejectData>>(functionRejectList.toString(), turnsType)
                SSLifeApp.setFuncRejectList(rejectList)

            } catch (e : Exception) {
                SSLifeApp.setFuncRejectList(arrayListOf<FunRejectData>())
            }
        }
        else {
            SSLifeApp.setFuncRejectList(arrayListOf<FunRejectData>())
        }


        LogHelper.logDebug(this, StringTable.decodeTwoKeysBytesTwoKeys(2053119838, 180417013, byteArrayOf(),
            1902792361, 254025660, false) + loginPageUrl)
        LogHelper.logDebug(this, StringTable.decodeKeyBytesThreeKeys(1318763190, byteArrayOf(), -480554356,
            -1587585683, 1193921736, false) + finishUrl)

        SSLifeApp.setCurrentUrl(loginPageUrl)
        browserView.refresh()

        // A non-empty finishUrl means a login was requested: the flag is set and the login screen
        // opens through startLoginMainWithFlag. A finishUrl matching neither case leaves textSeven
        // unchanged.
        if (finishUrl.length > 0) {
            SSLifeApp.setLoginFlag(true) // 로그인 요청한 경우에만 true가 됨
            when(finishUrl) {
                // Preselects the auth type for the login screen by storing its code in
                // Prefs.textSeven before the screen is started.
                StringTable.decodeKeyBytesKey(798304170, byteArrayOf(), -1254935580, false) -> {
                    Prefs.textSeven = UserAuthType.CERT.code
                    // 인증서 로그인 화면
                }
                StringTable.decodeBytesThenThreeKeys(byteArrayOf(), -1536747207, 1122833962, 1883419429, false) -> {
                    Prefs.textSeven = UserAuthType.KAKAO.code
                    // 카카오 로그인 화면
                }
            }
            NavigationRouter.startLoginMainWithFlag(browserView.context)
        }
        else {
            // 싱글 로그인
            val activity = browserView.activity
            // Scans every fragment rather than stopping at the first match, and logs each one.
            // staValue ends true if any fragment is a DangerReportDialog or RemoteAppReportDialog.
            val fragments = activity.supportFragmentManager.getFragments()
            var staValue = false
            for (item in fragments) {
                if (item is DangerReportDialog || item is RemoteAppReportDialog) {
                    staValue = true
                }
                LogHelper.logDebug(this, StringTable.decodeBytesThenTwoKeys(byteArrayOf(), 1684435939, 979444234,
                    false) + item)
            }

            // DangerReportDialog(Activity), RemoteAppReportDialog(Activity)가 있으면 즉, 원격접속 관련 팝업이 떠 있으면
            // 함수 진행을 종료한다.
            if (!staValue) {
                NavigationRouter.startLoginMain(browserView.context)
            }
        }

        return StringTable.decodeTwoKeysBytesKey(330584223, 956579211, byteArrayOf(), 951069830, false)

    }

    // 보안키패드 호출(native 호출)
    fun ShowTransKeypad(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -410572629, 1513898650, 392100749, -319911617, false))
        // getString is not guarded here, so a missing key throws out of the handler before the
        // dialog is built. The raw keypad parameter is then written to the debug log.
        val keypadParam = jsParameters.getString(StringDecoder.decode(byteArrayOf(), -1225118415, 1075793748, -773541103, false))
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 56817392, -1473991595, -390114406, false) + keypadParam)
        TransKeypadDialog(getActivity() as Context, keypadParam).show()
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    // 음성서비스 호출(native 호출)
    fun ShowVoiceService(jsParameters: JSONObject): String {
        // Ignores its parameters and launches VoiceService with the activity, returning the status
        // string right after.
        LogHelper.logDebug(this, StringDecoder.decode(-1685991808, -912415688, byteArrayOf(), 2135143805, false))
        // 음성인식
        VoiceService.launch(getActivity() as Activity)

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    // FIDO 인증 요청(native 호출)
    fun authFido(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(1079391306, byteArrayOf(), -1169046440, false))
        // Reads the same argument set that RequestSignCert and RequestSignFido use for sendData. A
        // missing key sends the fallback constant to requestFidoAuth.
        val fidoParam = try {
            jsParameters.getString(StringDecoder.decode(1641202535, 1635477816, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }
        browserView.requestFidoAuth(fidoParam)
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    // call 인터페이스(native 호출)
    fun callDial(jsParameters: JSONObject): String {
        try {
            // The prefix and the Intent action are decoded strings. The parameter is appended to
            // the prefix as is, with no escaping, before Uri.parse.
            val param = jsParameters.getString(StringDecoder.decode(-1433383788, -1494003580, 1605856792, 1217789612, byteArrayOf(), false))
            val uri = Uri.parse(StringDecoder.decode(646328401, byteArrayOf(), 288970159, false) + param)
            val intent = Intent(StringDecoder.decode(1782657023, byteArrayOf(), -970691595, -2010933585, false), uri)
            // Started from the application context rather than the browser activity. Any exception
            // while reading, parsing or starting is swallowed, and the same status string is
            // returned either way.
            SSLifeApp.getContext().startActivity(intent)
        } catch (e: Exception) {
        }
        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    // FIDO 체크 요청(native 호출)
    fun checkFido(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(1090448942, 1171427234, 1627032600, byteArrayOf(), 2087135608, false))
        // The only action is stopping the browser's loading; the parameters are not read.
        browserView.stopLoading()
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    // 마지막 로그인 인증 내부 데이터 삭제 Native
    fun deleteLastLogin(jsParameters: JSONObject): String {
        // A missing type falls back to the shared constant, which matches no case below and yields
        // false, so nothing is cleared.
        val authType = try {
            jsParameters.getString(StringDecoder.decode(1410234631, -117177538, 612990470, 212298323, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }
        val lastAuthKey = StringKeys.loadLastAuthType()

        LogHelper.logDebug(this, StringDecoder.decode(564190288, 1940195124, byteArrayOf(), 755744934, -1838824394, false))
        // 요청한 인증 유형이 마지막 로그인 인증 유형과 같을 때만 삭제
        val isAuthCodeOk = when (authType) {
            // Each case compares the stored last auth type with one UserAuthType code. For
            // example, a CERT request while KAKAO's code is stored gives false and leaves the
            // stored type in place.
            StringDecoder.decode(798304170, byteArrayOf(), -1254935580, false) -> lastAuthKey == UserAuthType.CERT.code
            StringDecoder.decode(byteArrayOf(), -1536747207, 1122833962, 1883419429, false) -> lastAuthKey == UserAuthType.KAKAO.code
            StringDecoder.decode(-1585514234, -255301000, byteArrayOf(), false) -> lastAuthKey == UserAuthType.SIMPLE.code
            StringDecoder.decode(byteArrayOf(), 1907526927, -1457703352, false) -> lastAuthKey == UserAuthType.FIDO.code
            else -> false
        }
        if (isAuthCodeOk) {
            // Clearing saves the decoded fallback value through saveLastAuthType; the key is
            // overwritten, not removed.
            StringKeys.saveLastAuthType(StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false))
        }

        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    // Library and platform calls go through ApiDispatcher by call id; array sizes and
    // argument slots are chosen from decoded values.
    fun downloadTest(jsParameters: JSONObject): String {
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, byteArrayOf(), -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        val secondIndex = 1
        // checkArgs has two slots when the decoded number exceeds 1, else one. jsParameters goes
        // to slot 1 when a second decoded number exceeds 1, else 0, and paramName to slot 1 when a
        // third exceeds 0. Each chosen slot must fall inside the array, and if both writes pick
        // the same slot, paramName replaces jsParameters.
        val checkArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 1) 2 else 1
        )
        checkArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = jsParameters
        checkArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = paramName
        // CHECK_NOT_NULL_PARAMETER is dispatched with no receiver before anything else reads
        // jsParameters.
        ApiDispatcher.dispatch(null, checkParam, checkArgs)
        // A missing url shows a toast and falls back to the shared constant. The toast's second
        // argument is true only when a decoded number exceeds 0, and navigation below still runs
        // with the fallback.
        val url = try {
            jsParameters.getString(EncodedStrings.decodeThreeIntsBytes(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (e: Exception) {
            ToastUtil.showToast(
                EncodedStrings.decodeFourIntsBytes(-2144789727, 1495595943, -895218605, -1060932568, byteArrayOf(), false),
                EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0
            )
            EncodedStrings.decodeTwoIntsBytesTwoInts(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        val router = NavigationRouter.Companion
        val activity: Context = getActivity()
        val urlName = EncodedStrings.decodeThreeIntsBytes(-1130732589, 715860030, 715905295, byteArrayOf(), false)
        val checkValue = ApiDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE
        val valueArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 1) 2 else 1
        )
        valueArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = url
        // The <= 0 test that picks 0, else secondIndex (1), makes the same choice as the > 0 test
        // used for paramName above, written the other way round.
        valueArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() <= 0) 0 else secondIndex] = urlName
        ApiDispatcher.dispatch(null, checkValue, valueArgs)
        // Passes the activity and the URL to NavigationRouter's navigateToBrowserWithUrl after the
        // value check.
        router.navigateToBrowserWithUrl(activity, url)

        return EncodedStrings.decodeTwoIntsBytesInt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    /**
     * 파일 다운로드
     */
    fun fileDownload(jsParameters: JSONObject): String {
        // Reads url and fileNm with fallbacks, then accepts url only if one of up to three
        // IS_VALID_CALL checks passes: against viewInfo, against a decoded event string, and
        // against a token from BUILD_TOKEN. If all three fail, a toast is shown and the handler
        // returns before downloading. On success DeviceHelper.helper downloads url into the host
        // activity under fileNm.
        val emptyKey = byteArrayOf()
        // Stays false and is passed to the second and third checks, whereas the first check
        // computes its own flag from a decoded number.
        val ignoreCase = false
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, emptyKey, -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        val sizeSelector = EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt()
        val defaultMask = 2
        // Same slot scheme as in downloadTest: one or two slots from sizeSelector, with each
        // value's slot picked by a separate decoded test.
        val checkArgs = arrayOfNulls<Any>(if (sizeSelector > 1) 2 else 1)
        checkArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = jsParameters
        checkArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = paramName
        ApiDispatcher.dispatch(null, checkParam, checkArgs)
        val url = try {
            jsParameters.getString(EncodedStrings.decodeThreeIntsBytes(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (e: Exception) {
            EncodedStrings.decodeTwoIntsBytesTwoInts(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }
        val fileNm = try {
            jsParameters.getString(EncodedStrings.decodeThreeIntsBytes(75426031, -2105587591, -381357220, byteArrayOf(), false))
        } catch (e: Exception) {
            EncodedStrings.decodeTwoIntsBytesTwoInts(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }
        val urlName = EncodedStrings.decodeThreeIntsBytes(-1130732589, 715860030, 715905295, byteArrayOf(), false)
        val checkValue = ApiDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE
        val valueArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 1) 2 else 1
        )
        valueArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = url
        valueArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = urlName
        ApiDispatcher.dispatch(null, checkValue, valueArgs)
        val viewInfo = EncodedStrings.decodeTwoIntsBytesInt(-863940942, -1513315283, byteArrayOf(), -573324427, false)
        // matchIgnoreCase is true when a decoded number exceeds 1. matchMask is 3 when the size
        // selector exceeds 3, else 2; the later checks use defaultMask, which is always 2.
        val matchIgnoreCase = EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1
        val matchMask = if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 3) 3 else 2
        val matchCall = ApiDispatcher.IS_VALID_CALL
        // Six slots when a decoded number exceeds 6, else five. Slots 1 to 4 are written after
        // url, so url only survives if its test picks slot 0.
        val matchArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeIntBytesInt(-945226925, byteArrayOf(), -2003300472, false).toInt() > 6) 6 else 5
        )
        matchArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = url
        matchArgs[1] = viewInfo
        matchArgs[2] = matchIgnoreCase
        matchArgs[3] = matchMask
        matchArgs[4] = null
        // The checks run in order and stop at the first success, so a passing first check skips
        // the event string and the token entirely.
        if (!(ApiDispatcher.dispatch(null, matchCall, matchArgs) as Boolean)) {
            val event = EncodedStrings.decodeIntBytesTwoInts(764227674, byteArrayOf(), 1722406952, -859676533, false)
            if (!(ApiDispatcher.dispatch(null, ApiDispatcher.IS_VALID_CALL, arrayOf<Any?>(url, event, ignoreCase, defaultMask, null)) as Boolean)) {
                val viewInfo2 = EncodedStrings.decodeTwoIntsBytesInt(-863940942, -1513315283, byteArrayOf(), -573324427, false)
                val userInfo = EncodedStrings.decodeIntBytesInt(844488763, byteArrayOf(), 1524494885, false)
                val simpleAuth = EncodedStrings.decodeIntBytesTwoInts(1920858159, byteArrayOf(), -1671628538, 771673233, false)
                // BUILD_TOKEN receives three decoded strings, the false ignoreCase flag, the
                // number 4 and null. Its String result then becomes the second argument of the
                // last IS_VALID_CALL.
                val token = ApiDispatcher.dispatch(null, ApiDispatcher.BUILD_TOKEN, arrayOf<Any?>(viewInfo2, userInfo, simpleAuth, ignoreCase, 4, null)) as String
                if (!(ApiDispatcher.dispatch(null, ApiDispatcher.IS_VALID_CALL, arrayOf<Any?>(url, token, ignoreCase, defaultMask, null)) as Boolean)) {
                    // Only reached when all three checks have failed. The early return skips the
                    // fileNm check and the download.
                    ToastUtil.showToast(EncodedStrings.decodeTwoIntsBytes(-1772282099, -989840836, byteArrayOf(), false), true)
                    return EncodedStrings.decodeTwoIntsBytesInt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
                }
            }
        }
        val helper = DeviceHelper.helper
        val activityRef = browserView
        if (activityRef == null) {
            val errorMsg = EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1465397453, -1944574741, -1712852269, -620110994, false)
            ApiDispatcher.dispatch(null, ApiDispatcher.REPORT_ERROR, arrayOf<Any?>(errorMsg))
        }
        // The download runs against the host activity of browserView. fileNm passes through
        // CHECK_NOT_NULL_EXPRESSION_VALUE with its decoded name immediately before it is used.
        val window = activityRef!!.activity as Activity
        val fileNmName = EncodedStrings.decodeThreeIntsBytes(75426031, -2105587591, -381357220, byteArrayOf(), false)
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(fileNm, fileNmName))
        helper.download(url, window, fileNm)

        return EncodedStrings.decodeTwoIntsBytesInt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    /**
     * Returns the string from AppInfo.AppInfoHelper.getVersion for two decoded arguments. It also
     * logs it with a decoded prefix, built by dispatching APPEND and TO_STRING on a fresh
     * StringBuilder.
     */
    fun getAppVersion(jsParameters: JSONObject): String {
        val emptyKey = byteArrayOf()
        val zero = 0
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, emptyKey, -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        // Two slots when the decoded selector is at most 3, else three. Only two slots are
        // written, so a third slot stays null.
        val checkArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() <= 3) 2 else 3
        )
        checkArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = jsParameters
        checkArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = paramName
        ApiDispatcher.dispatch(null, checkParam, checkArgs)
        LogHelper.logDebug(this, EncodedStrings.decodeThreeIntsBytes(-1910057004, 844573916, -379738712, byteArrayOf(), false))
        val appVersion = AppInfo.AppInfoHelper.getVersion(
            EncodedStrings.decodeTwoIntsBytesInt(1331321451, 1502586476, byteArrayOf(), -339602005, false),
            EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)
        )
        val builder = StringBuilder()
        val prefix = EncodedStrings.decodeBytesTwoInts(byteArrayOf(), 1946762259, 1315726431, false)
        val appendCall = ApiDispatcher.APPEND
        // prefixArgs and versionArgs get one slot when a decoded number exceeds 0, else none, and
        // the value's slot is 1 when another number exceeds 1, else 0. The value's slot has to fit
        // the size, so these two decoded numbers must agree.
        val prefixArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0
        )
        prefixArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = prefix
        // Each APPEND dispatch is cast back to StringBuilder and fed into the next call, and
        // TO_STRING on the final builder gives the logged text.
        val withPrefix = ApiDispatcher.dispatch(builder, appendCall, prefixArgs) as StringBuilder
        val appendVersionCall = ApiDispatcher.APPEND
        val versionArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0
        )
        versionArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = appVersion

        LogHelper.logDebug(
            this,
            ApiDispatcher.dispatch(
                ApiDispatcher.dispatch(withPrefix, appendVersionCall, versionArgs) as StringBuilder,
                ApiDispatcher.TO_STRING,
                arrayOfNulls<Any>(
                    if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0
                )
            ) as String
        )

        // A null version is passed to THROW_NULL_POINTER before the return is reached.
        if (appVersion == null) {
            ApiDispatcher.dispatch(
                null,
                ApiDispatcher.THROW_NULL_POINTER,
                arrayOfNulls<Any>(
                    if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else zero
                )
            )
        }

        return appVersion
    }

    /**
     * local preferences에서 로그인 정보를 읽어 반환
     */
    fun getAutoLoginToken(jsParameters: JSONObject): String {
        // Performs the same parameter check as the handlers above before any preference is read.
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, byteArrayOf(), -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        val checkArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 3) 3 else 2
        )
        checkArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = jsParameters
        checkArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = paramName
        ApiDispatcher.dispatch(null, checkParam, checkArgs)

        // Starts as the shared fallback, and that fallback is returned unchanged unless the
        // session state check below passes.
        var result = EncodedStrings.decodeTwoIntsBytesTwoInts(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)

        // SessionState's current state is compared with a decoded expected value through
        // ARE_EQUAL. The boolean result decides whether preferences are opened at all.
        val loginState = SessionState.Companion.getState()
        val expectedState = EncodedStrings.decodeBytesTwoInts(byteArrayOf(), -1892428835, -15687371, false)
        val equalsCall = ApiDispatcher.ARE_EQUAL
        val equalsArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() <= 3) 2 else 3
        )
        equalsArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = loginState
        equalsArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = expectedState

        if (ApiDispatcher.dispatch(null, equalsCall, equalsArgs) as Boolean) {
            val targetContext = SSLifeApp.getAppContext()

            // The file name has the same argument set that setAutoLoginToken uses for the file it
            // writes. The mode is 1 when a decoded number exceeds 1, else 0, the value of
            // Context.MODE_PRIVATE.
            val prefsName = EncodedStrings.decodeIntBytesInt(1377565837, byteArrayOf(), -368914145, false)
            val prefsMode = if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0
            val prefsCall = ApiDispatcher.GET_SHARED_PREFERENCES
            val prefsArgs = arrayOfNulls<Any>(
                if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 1) 2 else 1
            )
            prefsArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = prefsName
            prefsArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = prefsMode
            val prefs = ApiDispatcher.dispatch(targetContext, prefsCall, prefsArgs) as SharedPreferences

            val tag = EncodedStrings.decodeTwoIntsBytes(1594789275, 1724658601, byteArrayOf(), false)
            // The opened SharedPreferences and a decoded tag go through
            // CHECK_NOT_NULL_EXPRESSION_VALUE before the read.
            ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(prefs, tag))

            // Reads the key that setAutoLoginToken writes, under the same argument set. If nothing
            // is stored, the fallback constant is used as the default.
            result = PreferenceStore(prefs).getString(
                EncodedStrings.decodeBytesThreeInts(byteArrayOf(), 680427198, -1063506591, 468367581, false),
                EncodedStrings.decodeTwoIntsBytesTwoInts(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
            )
        }

        val builder = StringBuilder()
        val prefix = EncodedStrings.decodeIntBytesInt(2053588979, byteArrayOf(), 2094731058, false)

        // Three nested dispatches build the log line: APPEND the decoded prefix, APPEND the
        // result, then TO_STRING.
        LogHelper.logDebug(
            this,
            ApiDispatcher.dispatch(
                ApiDispatcher.dispatch(
                    ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, arrayOf<Any?>(prefix)) as StringBuilder,
                    ApiDispatcher.APPEND,
                    arrayOf<Any?>(result)
                ) as StringBuilder,
                ApiDispatcher.TO_STRING,
                arrayOfNulls<Any>(0)
            ) as String
        )

        // Returns either the stored token or the fallback; the parameters beyond the check are not
        // read.
        return result
    }

    /**
     * Launches the parameterless getClientInfo() in a coroutine scope built on the main
     * dispatcher. It returns the status string at once, without waiting for that coroutine; the
     * parameters are only passed through the check.
     */
    fun getClientInfo(jsParameters: JSONObject): String {
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, byteArrayOf(), -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        val sizeSelector = EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt()
        val defaultIndex = 2
        val checkArgs = arrayOfNulls<Any>(if (sizeSelector > 1) 2 else 1)
        checkArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = jsParameters
        checkArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = paramName
        ApiDispatcher.dispatch(null, checkParam, checkArgs)

        // The dispatched result is cast to MainCoroutineDispatcher, and that dispatcher alone
        // becomes the context handed to CREATE_COROUTINE_SCOPE.
        val dispatchers: CoroutineContext = ApiDispatcher.dispatch(
            null,
            ApiDispatcher.GET_MAIN_DISPATCHER,
            arrayOfNulls<Any>(
                if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0
            )
        ) as MainCoroutineDispatcher
        val scopeCall = ApiDispatcher.CREATE_COROUTINE_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = dispatchers
        val scope = ApiDispatcher.dispatch(null, scopeCall, scopeArgs) as CoroutineScope
        // The suspend block runs with the new scope as its receiver once LAUNCH starts it.
        val function: suspend CoroutineScope.() -> Unit = {
            getClientInfo()
        }
        // launchMask is 4 when a decoded number exceeds 4, else 3, and is passed in slot 4 of the
        // launch arguments.
        val launchMask = if (EncodedStrings.decodeIntBytesThreeInts(-1475466241, byteArrayOf(-106), 1255140577, -1994314439, 1466141495, false).toInt() > 4) 4 else 3
        val launchCall = ApiDispatcher.LAUNCH
        // Always six slots: the scope, two nulls, the block in slot 3, the mask in slot 4 and null
        // in slot 5. The first three writes pick their slots by decoded tests; a write that lands
        // on slot 3 is replaced by the block written after it.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = null
        launchArgs[if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 3) 3 else defaultIndex] = null
        launchArgs[3] = function
        launchArgs[4] = launchMask
        launchArgs[5] = null
        val job = ApiDispatcher.dispatch(null, launchCall, launchArgs) as Job

        return EncodedStrings.decodeTwoIntsBytesInt(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * 웹에서 호출하는 JS API 처리
     */
    /**
     * 디바이스 OS 정보 리턴
     */
    fun getDeviceOS(jsParameters: JSONObject): String {

        LogHelper.logDebug(this, StringDecoder.decodeDataFourSeeds(byteArrayOf(), 1902046246, -1819453548, 1187028152, -40495504, false))

        // Both arguments have the same argument sets as the second preference read in
        // getSSLifeAppInfo, so the two handlers query the same key and default.
        var deviceOs = DeviceInfoHelper.getInfo(
                StringDecoder.decodeTwoSeedsDataTwoSeeds(-1514711354, -1570206219, byteArrayOf(), 29019567, -898010365, false),
                StringDecoder.decodeThreeSeedsData(-1877163234, -440324744, 1242873351, byteArrayOf(), false))

        LogHelper.logDebug(this, StringDecoder.decodeDataThreeSeeds(byteArrayOf(), 758164399, 490322213, -951889271, false) + deviceOs)

        // The value is logged first; the !! then throws NullPointerException if getInfo returned
        // null.
        return deviceOs!!
    }

    /**
     * USIM 정보 요청을 브라우저 뷰에 전달
     */
    fun getDeviceUsimInfo(jsParameters: JSONObject): String {

        // 파라미터 확인 (값은 사용하지 않음)
        try {
            jsParameters.getString(StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false))
        } catch (e: Exception) {
            StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }
        // Assigned before requestUsimInfo is called. The decoded value has the same argument set
        // that LoginComplete compares textTwentyThree against.
        SSLifeApp.jsCallback = StringDecoder.decodeDataTwoSeeds(byteArrayOf(-85), -1892428835, -15687371, false)

        // Returns the status string right after the request; no USIM data is part of this
        // handler's return.
        browserView.requestUsimInfo()

        return StringDecoder.decodeTwoSeedsDataSeed(330584223, 956579211, byteArrayOf(), 951069830, false)
    }


    // FDS  데이터 추출
    fun getFdsInfo(jsParameters: JSONObject): String {

        LogHelper.logDebug(this, StringDecoder.decodeTwoSeedsDataTwoSeeds(-1483933947, 2078064872, byteArrayOf(), -1202991033, -476561821, false))

        // All three reads fall back to the shared constant, so a missing mode never matches the
        // decoded mode below.
        var firstParameter = try {
            jsParameters.getString(StringDecoder.decodeThreeSeedsData(957117141, -243308278, -2020747175, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }
        var secondParameter = try {
            jsParameters.getString(StringDecoder.decodeTwoSeedsDataSeed(-448348390, 899667964, byteArrayOf(), 838755157, false))
        } catch (e: Exception) {
            StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }
        var modeParameter = try {
            // modeParameter is read with the same argument set that ShowLoginMain uses for
            // loginPageUrl.
            jsParameters.getString(StringDecoder.decodeDataFourSeeds(byteArrayOf(), -619210646, -576945185, -1583681116, -1284447293, false))
        } catch (e: Exception) {
            StringDecoder.decodeTwoSeedsDataTwoSeeds(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        // 모드 값이 일치하면 FDS 정보를 JSON으로 바로 리턴
        if (modeParameter == StringDecoder.decodeTwoSeedsData(-1857481757, 660232567, byteArrayOf(), false)) {
            var serverInfo = JSONObject()

            // JSONObject.put removes the mapping when the value is null, so a null from
            // SecurityInfoHelper leaves that key out of the returned JSON.
            serverInfo.put(StringDecoder.decodeFourSeedsData(773521923, 1991270585, 1079851315, -2047888598, byteArrayOf(), false),
                    SecurityInfoHelper.getFdsInfo())
            serverInfo.put(StringDecoder.decodeThreeSeedsDataSeed(-580843277, -44153436, -1330171313, byteArrayOf(), -189075091, false),
                    SecurityInfoHelper.getFdsExtraInfo())

            // In this mode the JSON string itself is the handler's result, rather than the shared
            // status string.
            return serverInfo.toString()
        }

        // 그 외에는 브라우저 뷰에 요청을 넘김
        browserView.requestFdsInfo(firstParameter, secondParameter)

        return StringDecoder.decodeTwoSeedsDataSeed(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * Kakao간편인증 시리얼번호 추출
     *
     */
    fun getKakaoSerial(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decodeThreeSeedsData(-1169663851, 1946851685, -724674455, byteArrayOf(), false))

        // Logged and returned as is; the parameters are not read.
        var serial = SecurityInfoHelper.getKakaoSerial()
        LogHelper.logDebug(this, StringDecoder.decodeSeedDataSeed(-1707635031, byteArrayOf(), 1149656573, false) + serial)

        return serial
    }

    /**
     * Play 서비스 버전 리턴
     */
    fun getPlayServiceVer(jsParameters: JSONObject): String {

        LogHelper.logDebug(this, StringDecoder.decodeThreeSeedsData(-583603306, 1117097886, -483790839, byteArrayOf(), false))

        // Returns the browser view's string directly; only a log line precedes it.
        return browserView.getPlayServiceVersion()
    }

    /*
        FIDO 설치 여부
     */

    fun getFidoInstallYn(jsParameters: JSONObject): String {
        // 웹 데이터는 return으로 전달

        LogHelper.logDebug(this, StringDecoder.decodeSeedDataThreeSeeds(967180838, byteArrayOf(), 1794797907, 1562481532, 1190530300, false))

        // The browser view's string becomes the handler's result with no conversion.
        return browserView.getFidoInstallState()
    }

    fun getSSLifeAppInfo(jsParameters: JSONObject): String {
        // The parameter check uses the CHECK_PARAMETER call id, and its name has the same argument
        // set as paramName in the earlier handlers.
        val parameterName = StringDecoder.decodeText(-1698665899, byteArrayOf(),
                -1537616810, false)
        val checkId = ApiDispatcher.CHECK_PARAMETER
        // Here the decoded strings go through Integer.parseInt, which throws NumberFormatException
        // for any string that is not a base-10 integer. That exception aborts the handler.
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(1748948150, -278283046, -1949959312, byteArrayOf(55),
                -563836399, false)) > 3) 3 else 2)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false))
                > 0) 1 else 0] = parameterName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        val builder = StringBuilder()
        val prefix = StringDecoder.decodeText(-1730220439,
                byteArrayOf(), -2142658171, false)
        val appendId = ApiDispatcher.APPEND
        val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308,
                -1822841805, false)) > 0) 1 else 0)
        prefixArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = prefix
        // The status text from StringKeys is appended after a decoded prefix, and the result is
        // logged before any preference is read.
        val prefixedBuilder = ApiDispatcher.dispatch(builder, appendId, prefixArgs) as StringBuilder
        val status = StringKeys.Companion.getStatusText()
        val statusAppendId = ApiDispatcher.APPEND
        val statusArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308,
                -1822841805, false)) > 0) 1 else 0)
        statusArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = status
        LogHelper.logDebug(this,
                ApiDispatcher.dispatch(ApiDispatcher.dispatch(prefixedBuilder, statusAppendId, statusArgs) as StringBuilder, ApiDispatcher.TO_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036,
                -2039301516, false)) > 1) 1 else 0)) as String)
        // Nine PreferenceHelper.getValue reads, each with a key and a default, are passed
        // positionally, so their order must match the SSLifeAppInfoData constructor. Four share
        // one decoded default, and the fourth key comes from StringKeys.getLoginInfo() rather than
        // a decoded string.
        val ssLifeAppInfoData = SSLifeAppInfoData(PreferenceHelper.getValue(StringDecoder.decodeValue(1331321451, 1502586476,
                byteArrayOf(), -339602005, false),
                StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false)),
                PreferenceHelper.getValue(StringDecoder.decodeLabel(-1514711354, -1570206219,
                byteArrayOf(), 29019567, -898010365, false),
                StringDecoder.decodeConstant(-1877163234, -440324744, 1242873351, byteArrayOf(), false)),
                PreferenceHelper.getValue(StringDecoder.decodeEntry(1495500818,
                byteArrayOf(), -991051651, -1992605664, 1725763540,
                false), StringDecoder.decodeConstant(-1877163234, -440324744, 1242873351, byteArrayOf(), false)),
                PreferenceHelper.getValue(StringKeys.Companion.getLoginInfo(),
                StringDecoder.decodeConstant(-1877163234, -440324744, 1242873351, byteArrayOf(), false)),
                PreferenceHelper.getValue(StringDecoder.decodeConstant(603756956, 207542220, -23982364,
                byteArrayOf(),
                false), StringDecoder.decodeConstant(-1877163234, -440324744, 1242873351, byteArrayOf(), false)),
                PreferenceHelper.getValue(StringDecoder.decodeConstant(518741034, 1005573802, -176644747,
                byteArrayOf(),
                false), StringDecoder.decodeLabel(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)),
                PreferenceHelper.getValue(StringDecoder.decodeValue(-1166482707, 1721049748,
                byteArrayOf(), 1248677618, false),
                StringDecoder.decodeText(-639678378, byteArrayOf(), 1197670091, false)),
                PreferenceHelper.getValue(StringDecoder.decodeToken(-2072367769, -789110340, 407922429, -1488318060,
                byteArrayOf(), false),
                StringDecoder.decode(byteArrayOf(), -1892428835, -15687371, false)),
                PreferenceHelper.getValue(StringDecoder.decodeEntry(1889659216,
                byteArrayOf(), 1375890668,
                1698768175, -1215362334, false), StringDecoder.decode(byteArrayOf(), -1892428835, -15687371, false)))
        // The JSON text from SasUtilities.toJson is both logged with a decoded prefix and returned
        // as the handler's result.
        val result = SasUtilities.toJson(ssLifeAppInfoData)
        val resultBuilder = StringBuilder()
        val resultPrefix = StringDecoder.decodeConstant(-256713768, -1123206062, -1281551190,
                byteArrayOf(), false)
        val resultAppendId = ApiDispatcher.APPEND
        val resultPrefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308,
                -1822841805, false)) > 0) 1 else 0)
        resultPrefixArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = resultPrefix
        LogHelper.logDebug(this,
                ApiDispatcher.dispatch(ApiDispatcher.dispatch(ApiDispatcher.dispatch(resultBuilder, resultAppendId,
                resultPrefixArgs) as StringBuilder, ApiDispatcher.APPEND, arrayOf<Any?>(result)) as StringBuilder, ApiDispatcher.TO_STRING, arrayOfNulls<Any>(0)) as String)
        return result
    }

    fun getSmsAuthNum(jsParameters: JSONObject): String {
        val parameterName = StringDecoder.decodeText(-1698665899, byteArrayOf(),
                -1537616810, false)
        val checkId = ApiDispatcher.CHECK_PARAMETER
        val nextIndex = 1
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(1748948150, -278283046, -1949959312, byteArrayOf(55),
                -563836399, false)) > 1) 2 else 1)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false))
                > 0) 1 else 0] = parameterName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        // Apart from the parameter check and this log line, the only effect is the browser view
        // refresh below.
        LogHelper.logDebug(this,
                StringDecoder.decodeMessage(byteArrayOf(), -1027671929, -1125434335, -544994060, -1081019908, false))
        // The local copy shadows the property. The null branch dispatches THROW_UNINITIALIZED with
        // the property's decoded name, and the same guard repeats in imageChooser, loginFido and
        // loginKakao.
        val browserView = this.browserView
        if (browserView == null) {
            val propertyName = StringDecoder.decodeMessage(byteArrayOf(), 1465397453,
                    -1944574741, -1712852269, -620110994, false)
            val throwId = ApiDispatcher.THROW_UNINITIALIZED
            val throwArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635,
                    478550308, -1822841805, false)) > 0) 1 else 0)
            throwArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516,
                    false)) <= 1) 0 else nextIndex] = propertyName
            ApiDispatcher.dispatch(null, throwId, throwArgs)
        }
        // Refreshes the browser view and returns the shared status string; no other value is
        // returned.
        browserView!!.refresh()
        return StringDecoder.decodeValue(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    fun hideChatbotIcon(jsParameters: JSONObject): String {
        val parameterName = StringDecoder.decodeText(-1698665899, byteArrayOf(),
                -1537616810, false)
        val checkId = ApiDispatcher.CHECK_PARAMETER
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(1748948150, -278283046, -1949959312, byteArrayOf(55),
                -563836399, false)) <= 3) 2 else 3)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false))
                <= 0) 0 else 1] = parameterName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        // Activity.runOnUiThread runs the runnable at once when called on the UI thread and queues
        // it otherwise. The status string is returned without waiting for a queued run.
        getActivity().runOnUiThread(HideChatbotIconRunnable(getActivity()))
        return StringDecoder.decodeValue(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    fun imageChooser(jsParameters: JSONObject): String {
        val parameterName = StringDecoder.decodeText(-1698665899, byteArrayOf(),
                -1537616810, false)
        val checkId = ApiDispatcher.CHECK_PARAMETER
        val nextIndex = 1
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(1748948150, -278283046, -1949959312, byteArrayOf(55),
                -563836399, false)) <= 3) 2 else 3)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false))
                > 0) 1 else 0] = parameterName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        val browserView = this.browserView
        if (browserView == null) {
            val propertyName = StringDecoder.decodeMessage(byteArrayOf(), 1465397453,
                    -1944574741, -1712852269, -620110994, false)
            val throwId = ApiDispatcher.THROW_UNINITIALIZED
            val throwArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635,
                    478550308, -1822841805, false)) > 0) 1 else 0)
            throwArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516,
                    false)) <= 1) 0 else nextIndex] = propertyName
            ApiDispatcher.dispatch(null, throwId, throwArgs)
        }
        // The only effect after the guard is browserView.clearHistory().
        browserView!!.clearHistory()
        return StringDecoder.decodeValue(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun kakaoInstall(jsParameters: JSONObject): String {
        val parameterName = StringDecoder.decodeText(-1698665899, byteArrayOf(),
                -1537616810, false)
        val checkId = ApiDispatcher.CHECK_PARAMETER
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(1748948150, -278283046, -1949959312, byteArrayOf(55),
                -563836399, false)) <= 3) 2 else 3)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false))
                <= 0) 0 else 1] = parameterName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        // Passes the activity and a decoded argument to NavigationRouter.openPlayStoreApp; the
        // parameters are only checked.
        NavigationRouter.Companion.openPlayStoreApp(getActivity(),
                StringDecoder.decode(byteArrayOf(),
                830169134, -1786141618, false))
        return StringDecoder.decodeValue(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun loginFido(jsParameters: JSONObject): String {
        val parameterName = StringDecoder.decodeText(-1698665899, byteArrayOf(),
                -1537616810, false)
        val checkId = ApiDispatcher.CHECK_PARAMETER
        val nextIndex = 1
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(1748948150, -278283046, -1949959312, byteArrayOf(55),
                -563836399, false)) <= 3) 2 else 3)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false))
                > 0) 1 else 0] = parameterName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        LogHelper.logDebug(this,
                StringDecoder.decodeLiteral(byteArrayOf(), 1203645810, 2087204740,
                1958400372, false))
        // StringKeys.isFidoEnabled() chooses between openFingerPrintLoginFido and
        // openFingerPrintLogin. Both open on the browser view's activity after the same guard.
        if (StringKeys.Companion.isFidoEnabled()) {
            val router = NavigationRouter.Companion
            val browserView = this.browserView
            if (browserView == null) {
                val propertyName = StringDecoder.decodeMessage(byteArrayOf(),
                        1465397453, -1944574741, -1712852269, -620110994, false)
                val throwId = ApiDispatcher.THROW_UNINITIALIZED
                val throwArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635,
                        478550308, -1822841805, false)) > 0) 1 else 0)
                throwArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516,
                        false)) <= 1) 0 else nextIndex] = propertyName
                ApiDispatcher.dispatch(null, throwId, throwArgs)
            }
            // Opens on the browser view's activity, which the guard above assumes is set.
            router.openFingerPrintLoginFido(browserView!!.activity)
        } else {
            val router = NavigationRouter.Companion
            val browserView = this.browserView
            if (browserView == null) {
                val propertyName = StringDecoder.decodeMessage(byteArrayOf(),
                        1465397453, -1944574741, -1712852269, -620110994, false)
                val throwId = ApiDispatcher.THROW_UNINITIALIZED
                val throwArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635,
                        478550308, -1822841805, false)) > 0) 1 else 0)
                throwArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516,
                        false)) <= 1) 0 else nextIndex] = propertyName
                ApiDispatcher.dispatch(null, throwId, throwArgs)
            }
            router.openFingerPrintLogin(browserView!!.activity)
        }
        return StringDecoder.decodeValue(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    fun loginKakao(jsParameters: JSONObject): String {
        val parameterName = StringDecoder.decodeText(-1698665899, byteArrayOf(),
                -1537616810, false)
        val checkId = ApiDispatcher.CHECK_PARAMETER
        val nextIndex = 1
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(1748948150, -278283046, -1949959312, byteArrayOf(55),
                -563836399, false)) > 1) 2 else 1)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
                > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false))
                > 0) 1 else 0] = parameterName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        LogHelper.logDebug(this,
                StringDecoder.decodeValue(1842695064, 114300801, byteArrayOf(),
                21300384, false))
        val loginKey = StringKeys.Companion.getKakaoLoginKey()
        // The parsed value is discarded; the call only throws NumberFormatException if the decoded
        // string is not an integer.
        Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
        // A two-way test: when LENGTH of the stored key is above zero, the result is whether one
        // decoded number exceeds 0; otherwise it is whether another exceeds 1. True opens
        // startKakaoPayLogin, false opens openBrowserWithKey.
        if (if ((ApiDispatcher.dispatch(loginKey, ApiDispatcher.LENGTH,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036,
                        -2039301516, false)) > 1) 1 else 0)) as Int) > 0)
                    Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805,
                    false)) > 0
                else
                    Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516,
                    false)) > 1) {
            val router = NavigationRouter.Companion
            val browserView = this.browserView
            if (browserView == null) {
                val propertyName = StringDecoder.decodeMessage(byteArrayOf(),
                        1465397453, -1944574741, -1712852269, -620110994, false)
                val throwId = ApiDispatcher.THROW_UNINITIALIZED
                val throwArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635,
                        478550308, -1822841805, false)) > 0) 1 else 0)
                throwArgs[if (Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516,
                        false)) <= 1) 0 else nextIndex] = propertyName
                ApiDispatcher.dispatch(null, throwId, throwArgs)
            }
            router.startKakaoPayLogin(browserView!!.activity)
        } else {
            val router = NavigationRouter.Companion
            val browserView = this.browserView
            if (browserView == null) {
                val propertyName = StringDecoder.decodeMessage(byteArrayOf(),
                        1465397453, -1944574741, -1712852269, -620110994, false)
                val throwId = ApiDispatcher.THROW_UNINITIALIZED
                // Sized by the opposite test and written at fixed slot 0, so it works whenever the
                // array has at least one slot.
                val throwArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635,
                        478550308, -1822841805, false)) <= 0) 0 else nextIndex)
                throwArgs[0] = propertyName
                ApiDispatcher.dispatch(null, throwId, throwArgs)
            }
            router.openBrowserWithKey(browserView!!.activity)
        }
        return StringDecoder.decodeValue(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    // Handlers that answer browser page requests to share text, open a web page,
    // open YouTube and attach a photo.
    fun moreUrl(jsParameters: JSONObject): String {
        // data, title and url each fall back to the shared constant when their key is missing.
        var data = ""
        try {
            data = jsParameters.getString(StringCipher.decrypt(1134695375, -1251094200, byteArrayOf(), -1534257471, -659702345, false))
        } catch (ne:Exception) {
            data = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        var title = ""
        try {
            title = jsParameters.getString(StringCipher.decrypt(-1236553204, -2088734717, -1302833482, byteArrayOf(), 1255141543, false))
        } catch (ne:Exception) {
            title = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        var url = ""
        try {
            url = jsParameters.getString(StringCipher.decrypt(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (ne:Exception) {
            url = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        // ShareCompat builds a send intent with a decoded MIME type and wraps it in a chooser
        // started from the activity. data becomes the shared text and title the subject, while url
        // is only the chooser's title.
        ShareCompat.IntentBuilder
            .from(getActivity())
            .setType(StringCipher.decrypt(258967962, -326468040, -665954347, byteArrayOf(), false))
            .setText(data)
            .setSubject(title)
            .setChooserTitle(url)
            .startChooser()
        return StringCipher.decrypt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun openWeb(jsParameters: JSONObject): String {
        var url = ""
        try {
            url = jsParameters.getString(StringCipher.decrypt(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (ne:Exception) {
            url = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        // Loads url in the same browser view; a missing key loads the fallback constant instead.
        browserView.loadUrl(url);
        return StringCipher.decrypt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun openYoutube(jsParameters: JSONObject): String {
        var url = ""

        try {
            url = jsParameters.getString(StringCipher.decrypt(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (ne:Exception) {
            // The toast comes before the fallback is assigned, so it shows on every missing url.
            showToast(StringCipher.decrypt(-2144789727, 1495595943, -895218605, -1060932568, byteArrayOf(), false), true)
            url = StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
        }

        if (url != null && url.length > 0) {
            // Takes the app-link path only when the package named by the decoded string is
            // installed; otherwise url is opened directly with the decoded action.
            if (HybridUtil.isAppInstalled(getActivity().context, StringCipher.decrypt(-360580595, byteArrayOf(), 1894260992, -322343217, false))) {
                // The app link is built from the query parameter, or from the url with a part removed
                try {
                    val checkParam = StringCipher.decrypt(312965113, -2119674266, byteArrayOf(), 1988385777, false)
                    // Tries the query parameter under the decoded name first, as the preferred
                    // source of the link.
                    var replaceUrl = Uri.parse(url).getQueryParameter(checkParam)
                    // Falls back to url with a decoded substring replaced by the fallback constant
                    // when the parameter is null or empty or url contains that substring. contains
                    // ignores case, while replace uses the default case-sensitive match.
                    if (replaceUrl.isNullOrEmpty() || url.contains(StringCipher.decrypt(72765865, -493042677, byteArrayOf(), false), true)) {
                        replaceUrl = url.replace(StringCipher.decrypt(72765865, -493042677, byteArrayOf(), false), StringCipher.decrypt(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false))
                    }

                    // The final link is a decoded prefix followed by replaceUrl, started with the
                    // decoded action.
                    val intent = Intent(StringCipher.decrypt(byteArrayOf(), -579795651, 335366501, false))
                    intent.data = Uri.parse(StringCipher.decrypt(byteArrayOf(), -1651931482, 290172895, 1160360488, 2069130708, false) + replaceUrl)
                    getActivity().startActivity(intent)
                } catch (e: Exception) {
                    // Any failure in parsing or starting is caught here and shown as a toast; the
                    // status string is still returned.
                    showToastMessage(StringCipher.decrypt(-1648358345, byteArrayOf(), 243638406, 1579239788, -1362100848, false))
                }

            } else {
                // The same decoded action opens the unmodified url when the app is not installed.
                val intent = Intent(StringCipher.decrypt(byteArrayOf(), -579795651, 335366501, false), Uri.parse(url))
                getActivity().startActivity(intent)
            }
        }
        return StringCipher.decrypt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun requestAttachPhoto(jsParameters: JSONObject): String {
        // The limit 10 appears in the log, the attach count and the menu call, so all three must
        // change together.
        LogHelper.logDebug(this, StringCipher.decrypt(1472380914, byteArrayOf(), 1570354200, false) + 10);
        SSLifeApp.setAvailableFileAttachCount(10);

        browserView.showFileAttachMenu(10);
        return StringCipher.decrypt(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    // Handles the JS requests for a signed file, a signed hash and the auto-login setting.
    // Calls go through the dispatchers by method index; argument array sizes and slots
    // are computed from decoded numbers.
    /**
     * 서명검증
     */
    fun requestSignFile(jsParameters: JSONObject): String {
        // url holds the same argument set used as paramName in the earlier handlers and is passed
        // to SIGN_FILE_KEY together with jsParameters.
        val url = StringDecoder.decodeB(-1698665899, byteArrayOf(), -1537616810, false)
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) > 1) 2 else 1)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0] = url
        // Same slot scheme as before, but dispatched through invokeMethod with the SIGN_FILE_KEY
        // call id.
        ApiDispatcher.invokeMethod(null, ApiDispatcher.SIGN_FILE_KEY, checkArgs)

        val builder = StringBuilder()
        val logPrefix = StringDecoder.decodeJ(353224137, -628233328, byteArrayOf(), -1313332883, 1702910352, false)
        val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0)
        prefixArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = logPrefix
        val withPrefix = ApiDispatcher.invokeMethod(builder, ApiDispatcher.APPEND_METHOD, prefixArgs) as StringBuilder
        val paramsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0)
        paramsArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = jsParameters
        LogHelper.logDebug(this, ApiDispatcher.invokeMethod(ApiDispatcher.invokeMethod(withPrefix, ApiDispatcher.APPEND_PARAMS, paramsArgs) as StringBuilder, ApiDispatcher.TO_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0)) as String)

        // This guard dispatches LOG_ERROR rather than THROW_UNINITIALIZED; the !! below still
        // requires a view.
        val view = browserView
        if (view == null) {
            val propertyName = StringDecoder.decodeH(byteArrayOf(), 1465397453, -1944574741, -1712852269, -620110994, false)
            val errorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0)
            errorArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = propertyName
            ApiDispatcher.invokeMethod(null, ApiDispatcher.LOG_ERROR, errorArgs)
        }
        view!!.stopLoading()

        val pref = AppPrefs
        // certiName is the whole parameter object as text, from JSON_TO_STRING, not a single
        // field. It is logged as a pair and stored through AppPrefs.setTextSixteen before the list
        // opens.
        val certiName = CallDispatcher2.invokeMethod(jsParameters, CallDispatcher2.JSON_TO_STRING, arrayOf<Any?>()) as String

        ApiDispatcher.invokeMethod(null, ApiDispatcher.LOG_PAIR, arrayOf<Any?>(certiName, StringDecoder.decodeK(742961765, 774635004, 314237886, byteArrayOf(), 132166764, false)))
        pref.setTextSixteen(certiName)

        val intent = Intent(getActivity(), CertificateListActivity::class.java)
        // NEW_INTENT on the intent adds a key/value pair whose key has the same argument set as
        // the second extra key in RequestSignCert.
        ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeG(991682518, -1193107750, 2057867892, byteArrayOf(), false), StringDecoder.decodeK(-1231592205, 1472364710, 2049803212, byteArrayOf(), 1687992020, false)))

        getActivity().startActivity(intent)
        return StringDecoder.decodeF(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * HASH 데이터 서명
     */
    fun requestSignHash(jsParameters: JSONObject): String {
        // Copies the hashes array into hashArr, reads certiName and, if the permission check
        // passes, opens the certificate list with hashArr. Its three paths mirror RequestSignCert:
        // the first decoded key, the second key with a non-empty array, or the general path.
        val url = StringDecoder.decodeB(-1698665899, byteArrayOf(), -1537616810, false)
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) > 3) 3 else 2)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0] = url
        ApiDispatcher.invokeMethod(null, ApiDispatcher.SIGN_FILE_KEY, checkArgs)

        LogHelper.logDebug(this, StringDecoder.decodeB(-958549949, byteArrayOf(), -1651651478, false))

        // A missing or non-array value becomes an empty JSONArray, so arrSize is 0 and the copy
        // loop does not run.
        val hashes = try {
            jsParameters.getJSONArray(StringDecoder.decodeJ(-562865160, -501931743, byteArrayOf(), -1470039497, -386118890, false))
        } catch (e: Exception) { JSONArray() }

        val arrSize = CallDispatcher2.invokeMethod(hashes, CallDispatcher2.ARRAY_LENGTH,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0)) as Int
        val hashArr = arrayOfNulls<String>(arrSize)
        // The loop starts at index 1 when a decoded number exceeds 1, leaving hashArr[0] null,
        // else at 0. With three hashes and a start of 0, indices 0, 1 and 2 are copied.
        var p = if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0
        while (p < arrSize) {
            // The parsed value is discarded; the call only throws if the decoded string is not an
            // integer.
            Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false))
            val getArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0)
            getArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = p
            // ARRAY_GET's result is cast with as String, so an entry that is not a string stops
            // the handler here.
            hashArr[p] = CallDispatcher2.invokeMethod(hashes, CallDispatcher2.ARRAY_GET, getArgs) as String
            p++
        }

        // Read with the same argument set as requestMode in RequestSignCert, and compared below
        // with the same two mode strings.
        val certiName = try { jsParameters.getString(StringDecoder.decodeK(-1762677421, -223163731, 48236897, byteArrayOf(), 629881264, false)) } catch (e: Exception) { StringDecoder.decodeJ(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false) }

        if (PermissionHelper.Default.hasPermission(getActivity(), StringDecoder.decodeF(-1527694624, 356905047, byteArrayOf(), 1609768841, false))) {
            // Set from a decoded test before branching; the general branch overwrites it with
            // true.
            SSLifeApp.setSignFlag(Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1)
            val goToListPageKey = StringDecoder.decodeH(byteArrayOf(), 621013747, -523243770, -831587948, 1817545019, false)
            val compareArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) <= 3) 2 else 3)
            compareArgs[0] = certiName
            compareArgs[1] = goToListPageKey
            val intent: Intent
            // CHECK_BOOL compares certiName with the first mode key. compareArgs may have a third
            // slot, which stays null.
            if (ApiDispatcher.invokeMethod(null, ApiDispatcher.CHECK_BOOL, compareArgs) as Boolean) {
                intent = Intent(getActivity(), CertificateListActivity::class.java)
                CallDispatcher2.invokeMethod(intent, CallDispatcher2.PUT_EXTRA_STRING_ARRAY, arrayOf<Any?>(StringDecoder.decodeE(-348140164, byteArrayOf(), 925551147, -1771199631, false), hashArr))
                ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeG(991682518, -1193107750, 2057867892, byteArrayOf(), false), StringDecoder.decodeF(-1527694624, 356905047, byteArrayOf(), 1609768841, false)))
                ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeD(byteArrayOf(), -698382182, -1301101690, 887646883, false), StringDecoder.decodeK(-1436916965, 2140741233, -1565458108, byteArrayOf(), -643135314, false)))
            } else {
                val otherKey = StringDecoder.decodeC(97921087, 1682557662, byteArrayOf(), false)
                // The second mode also needs a non-empty hashes array; with arrSize 0 it falls
                // into the general branch, which sets the sign flag to true.
                if (ApiDispatcher.invokeMethod(null, ApiDispatcher.CHECK_BOOL, arrayOf<Any?>(certiName, otherKey)) as Boolean && arrSize != 0) {
                    intent = Intent(getActivity(), CertificateListActivity::class.java)
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.PUT_EXTRA_BOOL, arrayOf<Any?>(StringDecoder.decodeG(-475357635, -632898562, 704298805, byteArrayOf(), false), true))
                    CallDispatcher2.invokeMethod(intent, CallDispatcher2.PUT_EXTRA_STRING_ARRAY, arrayOf<Any?>(StringDecoder.decodeE(-348140164, byteArrayOf(), 925551147, -1771199631, false), hashArr))
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeG(991682518, -1193107750, 2057867892, byteArrayOf(), false), StringDecoder.decodeF(-1527694624, 356905047, byteArrayOf(), 1609768841, false)))
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeD(byteArrayOf(), -698382182, -1301101690, 887646883, false), StringDecoder.decodeK(-1436916965, 2140741233, -1565458108, byteArrayOf(), -643135314, false)))
                } else {
                    // The general path adds hashArr and the two string extras but no boolean
                    // extra.
                    SSLifeApp.setSignFlag(true)
                    intent = Intent(getActivity(), CertificateListActivity::class.java)
                    CallDispatcher2.invokeMethod(intent, CallDispatcher2.PUT_EXTRA_STRING_ARRAY, arrayOf<Any?>(StringDecoder.decodeE(-348140164, byteArrayOf(), 925551147, -1771199631, false), hashArr))
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeG(991682518, -1193107750, 2057867892, byteArrayOf(), false), StringDecoder.decodeF(-1527694624, 356905047, byteArrayOf(), 1609768841, false)))
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeD(byteArrayOf(), -698382182, -1301101690, 887646883, false), StringDecoder.decodeK(-1436916965, 2140741233, -1565458108, byteArrayOf(), -643135314, false)))
                }
            }

            // intent is assigned on all three paths, so this single launch covers each of them.
            getActivity().startActivity(intent)
        }
        return StringDecoder.decodeF(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * 자동로그인 설정
     */
    fun setAutoLogin(jsParameters: JSONObject): String {
        // Stores accessToken through AppPrefs.setTextSeventeen after logging it and logging it
        // again as a pair with tokenKey.
        val url = StringDecoder.decodeB(-1698665899, byteArrayOf(), -1537616810, false)
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) > 3) 3 else 2)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0] = url
        ApiDispatcher.invokeMethod(null, ApiDispatcher.SIGN_FILE_KEY, checkArgs)

        // Read under the same argument set as the pin in setAutoLoginPin and setAutoLoginPinApp. A
        // missing key yields a decoded default rather than the shared fallback.
        val accessToken = try {
            jsParameters.getString(StringDecoder.decodeG(-519367135, 917803839, 1233806015, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decodeA(byteArrayOf(), -1892428835, -15687371, false)
        }

        val builder = StringBuilder()
        val logPrefix = StringDecoder.decodeE(1927019760, byteArrayOf(), -741351426, -1626153320, false)
        val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0)
        prefixArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = logPrefix
        val withPrefix = ApiDispatcher.invokeMethod(builder, ApiDispatcher.APPEND_METHOD, prefixArgs) as StringBuilder
        val tokenArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0)
        tokenArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = accessToken
        LogHelper.logDebug(this, ApiDispatcher.invokeMethod(ApiDispatcher.invokeMethod(withPrefix, ApiDispatcher.APPEND_METHOD, tokenArgs) as StringBuilder, ApiDispatcher.TO_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0)) as String)

        val pref = AppPrefs
        val tokenKey = StringDecoder.decodeG(-519367135, 917803839, 1233806015, byteArrayOf(), false)
        val pairArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) <= 3) 2 else 3)
        pairArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = accessToken
        // Slot 1 is written after the selectable slot, so accessToken only survives if its test
        // picks slot 0.
        pairArgs[1] = tokenKey
        ApiDispatcher.invokeMethod(null, ApiDispatcher.LOG_PAIR, pairArgs)

        // The token is stored last, after both log calls.
        pref.setTextSeventeen(accessToken)
        return StringDecoder.decodeF(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    /**
     * JS Interface로부터 전달된 API 호출 파라미터를 처리한다.
     */
    fun setAutoLoginPin(jsParameters: JSONObject): String {
        // A missing pin is replaced by a decoded default, and that default is saved in its place;
        // the pin itself never appears in the log.
        val pin = try {
            jsParameters.getString(StringDecoder.decode(-519367135, 917803839, 1233806015, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(-639678378, byteArrayOf(), 1197670091, false)
        }

        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -2039483482, 1832993128, false))
        StringKeys.PREFS.saveAutoLoginPin(pin)
        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun setAutoLoginPinApp(jsParameters: JSONObject) {
        // Same read and default as setAutoLoginPin, but saved with saveAutoLoginPinApp. This one
        // returns Unit rather than a status string.
        val pin = try {
            jsParameters.getString(StringDecoder.decode(-519367135, 917803839, 1233806015, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(-639678378, byteArrayOf(), 1197670091, false)
        }

        LogHelper.logDebug(this, StringDecoder.decode(-532621327, -815082600, byteArrayOf(), 1844266613, false))
        StringKeys.PREFS.saveAutoLoginPinApp(pin)
    }

    fun setAutoLoginToken(jsParameters: JSONObject): String {
        // Writes to the file and key that getAutoLoginToken reads, under the same argument sets,
        // opening the file with Context.MODE_PRIVATE. A missing token stores the fallback
        // constant.
        val token = try {
            jsParameters.getString(StringDecoder.decode(byteArrayOf(), 680427198, -1063506591, 468367581, false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }

        LogHelper.logDebug(this, StringDecoder.decode(-2104145890, -9169035, -301889835, byteArrayOf(), -1703764329, false))

        // The SharedPreferences come from GET_SHARED_PREFERENCES dispatched on the application
        // context and are wrapped in PreferenceStore for the write.
        PreferenceStore(ApiDispatcher.dispatch(SSLifeApp.appContext, ApiDispatcher.GET_SHARED_PREFERENCES,
                arrayOf<Any?>(StringDecoder.decode(1377565837, byteArrayOf(), -368914145, false), Context.MODE_PRIVATE)) as SharedPreferences)
                .putString(StringDecoder.decode(byteArrayOf(), 680427198, -1063506591, 468367581, false), token)

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }


    fun setCameraPermission(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(-1335797310, -121528833, byteArrayOf(), -927139616, -231074889, false))

        // GET_STRING's result is cast to String?, so a null value passes through and is appended
        // to the log line.
        val actionKey = ApiDispatcher.dispatch(jsParameters,
                ApiDispatcher.GET_STRING, arrayOf<Any?>(StringDecoder.decode(-752838027, 1707756034, byteArrayOf(), false))) as String?

        ApiDispatcher.dispatch(ApiDispatcher.dispatch(ApiDispatcher.dispatch(StringBuilder(), ApiDispatcher.APPEND_STRING,
                arrayOf<Any?>(StringDecoder.decode(-1917348585, 1708184266, -981443607, byteArrayOf(), false))) as StringBuilder,
                ApiDispatcher.APPEND_STRING, arrayOf<Any?>(actionKey)) as StringBuilder, ApiDispatcher.TO_STRING, arrayOf<Any?>()).run {
            // Inside run, this is the dispatched String result, so the processor has to be named
            // with this@JSApiProcessor for the log call.
            LogHelper.logDebug(this@JSApiProcessor, this as String)
        }

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun setCurrentPageUrl(jsParameters: JSONObject): String {
        // Logs a decoded prefix followed by the whole parameter object, appended through
        // APPEND_OBJECT.
        ApiDispatcher.dispatch(ApiDispatcher.dispatch(ApiDispatcher.dispatch(StringBuilder(), ApiDispatcher.APPEND_STRING,
                arrayOf<Any?>(StringDecoder.decode(-1379158816, -1757390760, byteArrayOf(), 474663291, false))) as StringBuilder,
                ApiDispatcher.APPEND_OBJECT, arrayOf<Any?>(jsParameters)) as StringBuilder, ApiDispatcher.TO_STRING, arrayOf<Any?>()).run {
            LogHelper.logDebug(this@JSApiProcessor, this as String)
        }

        // A missing url key is caught here, so the handler still returns its status string.
        try {
            jsParameters.getString(StringDecoder.decode(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }
}
