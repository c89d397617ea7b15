package com.galrira.view.browser.jsinterface

import android.content.Context
import android.content.SharedPreferences
import com.galrira.SSLifeApp
import org.json.JSONObject
import unnamed.BrowserContract
import unnamed.LogHelper
import unnamed.ApiDispatcher
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.StringKeys

/**
 * JS Interface로부터 전달된 API 호출 파라미터를 처리한다.
 */
class JSApiProcessor {

    @JvmField
    var browserView: BrowserContract.View? = null

    fun setAutoLoginPin(jsParameters: JSONObject): String {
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
        val pin = try {
            jsParameters.getString(StringDecoder.decode(-519367135, 917803839, 1233806015, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(-639678378, byteArrayOf(), 1197670091, false)
        }

        LogHelper.logDebug(this, StringDecoder.decode(-532621327, -815082600, byteArrayOf(), 1844266613, false))
        StringKeys.PREFS.saveAutoLoginPinApp(pin)
    }

    fun setAutoLoginToken(jsParameters: JSONObject): String {
        val token = try {
            jsParameters.getString(StringDecoder.decode(byteArrayOf(), 680427198, -1063506591, 468367581, false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }

        LogHelper.logDebug(this, StringDecoder.decode(-2104145890, -9169035, -301889835, byteArrayOf(), -1703764329, false))

        PreferenceStore(ApiDispatcher.dispatch(SSLifeApp.appContext, ApiDispatcher.GET_SHARED_PREFERENCES,
                arrayOf<Any?>(StringDecoder.decode(1377565837, byteArrayOf(), -368914145, false), Context.MODE_PRIVATE)) as SharedPreferences)
                .putString(StringDecoder.decode(byteArrayOf(), 680427198, -1063506591, 468367581, false), token)

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun setBrowserView(browserView: BrowserContract.View) {
        this.browserView = browserView
    }

    fun setCameraPermission(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(-1335797310, -121528833, byteArrayOf(), -927139616, -231074889, false))

        val actionKey = ApiDispatcher.dispatch(jsParameters,
                ApiDispatcher.GET_STRING, arrayOf<Any?>(StringDecoder.decode(-752838027, 1707756034, byteArrayOf(), false))) as String?

        ApiDispatcher.dispatch(ApiDispatcher.dispatch(ApiDispatcher.dispatch(StringBuilder(), ApiDispatcher.APPEND_STRING,
                arrayOf<Any?>(StringDecoder.decode(-1917348585, 1708184266, -981443607, byteArrayOf(), false))) as StringBuilder,
                ApiDispatcher.APPEND_STRING, arrayOf<Any?>(actionKey)) as StringBuilder, ApiDispatcher.TO_STRING, arrayOf<Any?>()).run {
            LogHelper.logDebug(this@JSApiProcessor, this as String)
        }

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun setCurrentPageUrl(jsParameters: JSONObject): String {
        ApiDispatcher.dispatch(ApiDispatcher.dispatch(ApiDispatcher.dispatch(StringBuilder(), ApiDispatcher.APPEND_STRING,
                arrayOf<Any?>(StringDecoder.decode(-1379158816, -1757390760, byteArrayOf(), 474663291, false))) as StringBuilder,
                ApiDispatcher.APPEND_OBJECT, arrayOf<Any?>(jsParameters)) as StringBuilder, ApiDispatcher.TO_STRING, arrayOf<Any?>()).run {
            LogHelper.logDebug(this@JSApiProcessor, this as String)
        }

        try {
            jsParameters.getString(StringDecoder.decode(-1130732589, 715860030, 715905295, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }
}
