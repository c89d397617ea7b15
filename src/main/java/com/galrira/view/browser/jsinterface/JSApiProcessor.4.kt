package com.galrira.view.browser.jsinterface

import android.content.Intent

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.data.source.response.FunRejectData
import com.galrira.view.certificate.CertificateListActivity
import com.galrira.view.chatbot.ChatbotActivity
import com.galrira.view.gallery.AlbumSelectActivity
import com.galrira.view.ocrid.OcrIdCameraActivity
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialog
import com.evvatec.android.sdk.ui.base.remote_app.RemoteAppReportDialog

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONObject

import unnamed.AccessChecks
import unnamed.BrowserContract
import unnamed.LogHelper
import unnamed.NavigationRouter
import unnamed.Prefs
import unnamed.StringTable

class JSApiProcessor {

    lateinit var browserView: BrowserContract.View

    /**
     * Opens the certificate manager.
     */
    fun ShowCertificateManager(jsParameters: JSONObject) : String {
        LogHelper.logDebug(this, StringTable.decodeThreeKeysBytesKey(551402014, -1459387224, 1478915504,
            byteArrayOf(), -496339878, false))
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
            if (
                AccessChecks.instance.hasPermission(activity, StringTable.decodeTwoKeysBytesTwoKeys(591807050,
                    -1740100804, byteArrayOf(), -659983028, 840611285, false))
            )
            {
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
            finishUrl = jsParameters.getString(StringTable.decodeBytesThenFourKeys(byteArrayOf(), 527731575,
                -456671097, 1209375471, 1256043808, false))
        }
        catch(e: Exception) {
            finishUrl = StringTable.decodeTwoKeysBytesTwoKeys(591807050, -1740100804, byteArrayOf(), -659983028,
                840611285, false)
        }

        // 기능거부목록
        var functionRejectList: JSONArray? = null
        try {
            functionRejectList = jsParameters.getJSONArray(StringTable.decodeBytesThenFourKeys(byteArrayOf(),
                -1231292079, 1522045007, 2121036407, 1885088343, false))
        }
        catch(e: Exception) {
        }


        if (functionRejectList != null) {

            try {

                // JsonArray -> List<FunRejectData> 변환 시도
                val gson = Gson()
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

        if (finishUrl.length > 0) {
            SSLifeApp.setLoginFlag(true) // 로그인 요청한 경우에만 true가 됨
            when(finishUrl) {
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
}
