package com.galrira.view.browser.jsinterface

import org.json.JSONObject
import unnamed.ApiDispatcher
import unnamed.BrowserContract
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.SdkLauncher
import unnamed.StringDecoder

class JSApiProcessor {

    lateinit var browserView: BrowserContract.View

    fun LogoutComplete(jsParameters: JSONObject): String {
        LogHelper.logDebug(
            this,
            StringDecoder.decode(-1202564366, -1881935561, -2082644770, -1381799524, byteArrayOf(), false)
        )
        LoginManager.logoutThen { }

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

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
        LogHelper.logDebug(
            this, StringDecoder.decode(424400110, byteArrayOf(), 608148432, 1334933684, 352007583, false)
        )

        // [Interface 파라미터 처리부]
        val shared = StringDecoder.decode(-1548172293, byteArrayOf(), 685844030, 882636443, -1288300317, false)
        val ktsShared = ApiDispatcher.invoke(jsParameters, ApiDispatcher.ID_GET_STRING, arrayOf<Any?>(shared)) as String

        val domain = StringDecoder.decode(byteArrayOf(), -64133101, -1727830673, false)
        val ktsdomain = ApiDispatcher.invoke(jsParameters, ApiDispatcher.ID_GET_STRING, arrayOf<Any?>(domain)) as String

        var title = ""
        var occurError = false
        try {
            title = jsParameters.getString(StringDecoder.decode(byteArrayOf(), 1717575235, 1988080180, 786405658, false))
        } catch (e: java.lang.Exception) {
            occurError = true
        }
        if (occurError) title = StringDecoder.decode(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)

        var linkUrl = ""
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
            browserView.showDialogDetailed(ktsShared, ktsdomain, title, linkUrl)
        } else {
            browserView.showDialog(ktsShared, ktsdomain, title)
        }
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    fun RequestNiceScraping(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -1856718013, -805279864, false))
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    fun RequestSasScraping(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 1284768559, 1417386883, -1590926038, false))
        SdkLauncher.startWithSdkInit(getActivity(), jsParameters)
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

}
