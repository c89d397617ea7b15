package com.galrira.view.browser.jsinterface

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.TransKeypadDialog
import unnamed.LogHelper
import unnamed.BrowserContract
import unnamed.VoiceService
import unnamed.StringKeys

class JSApiProcessor {

    lateinit var browserView: BrowserContract.View

    // 보안키패드 호출(native 호출)
    fun ShowTransKeypad(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -410572629, 1513898650, 392100749, -319911617, false))
        val keypadParam = jsParameters.getString(StringDecoder.decode(byteArrayOf(), -1225118415, 1075793748, -773541103, false))
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 56817392, -1473991595, -390114406, false) + keypadParam)
        TransKeypadDialog(getActivity() as Context, keypadParam).show()
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    // 음성서비스 호출(native 호출)
    fun ShowVoiceService(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(-1685991808, -912415688, byteArrayOf(), 2135143805, false))
        // 음성인식
        VoiceService.launch(getActivity() as Activity)

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    // FIDO 인증 요청(native 호출)
    fun authFido(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(1079391306, byteArrayOf(), -1169046440, false))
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
            val param = jsParameters.getString(StringDecoder.decode(-1433383788, -1494003580, 1605856792, 1217789612, byteArrayOf(), false))
            val uri = Uri.parse(StringDecoder.decode(646328401, byteArrayOf(), 288970159, false) + param)
            val intent = Intent(StringDecoder.decode(1782657023, byteArrayOf(), -970691595, -2010933585, false), uri)
            SSLifeApp.getContext().startActivity(intent)
        } catch (e: Exception) {
        }
        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    // FIDO 체크 요청(native 호출)
    fun checkFido(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(1090448942, 1171427234, 1627032600, byteArrayOf(), 2087135608, false))
        browserView.stopLoading()
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    // 마지막 로그인 인증 내부 데이터 삭제 Native
    fun deleteLastLogin(jsParameters: JSONObject): String {
        val authType = try {
            jsParameters.getString(StringDecoder.decode(1410234631, -117177538, 612990470, 212298323, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }
        val lastAuthKey = StringKeys.loadLastAuthType()

        LogHelper.logDebug(this, StringDecoder.decode(564190288, 1940195124, byteArrayOf(), 755744934, -1838824394, false))
        // 요청한 인증 유형이 마지막 로그인 인증 유형과 같을 때만 삭제
        val isAuthCodeOk = when (authType) {
            StringDecoder.decode(798304170, byteArrayOf(), -1254935580, false) -> lastAuthKey == UserAuthType.CERT.code
            StringDecoder.decode(byteArrayOf(), -1536747207, 1122833962, 1883419429, false) -> lastAuthKey == UserAuthType.KAKAO.code
            StringDecoder.decode(-1585514234, -255301000, byteArrayOf(), false) -> lastAuthKey == UserAuthType.SIMPLE.code
            StringDecoder.decode(byteArrayOf(), 1907526927, -1457703352, false) -> lastAuthKey == UserAuthType.FIDO.code
            else -> false
        }
        if (isAuthCodeOk) {
            StringKeys.saveLastAuthType(StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false))
        }

        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

}
