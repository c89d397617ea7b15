package com.galrira.view.browser.jsinterface

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.galrira.SSLifeApp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import org.json.JSONObject
import unnamed.ApiDispatcher
import unnamed.AppInfo
import unnamed.BrowserContract
import unnamed.DeviceInfo2
import unnamed.EncodedStrings
import unnamed.LogHelper
import unnamed.NavigationRouter
import unnamed.PreferenceStore
import unnamed.SessionState
import unnamed.ToastUtil

// Library and platform calls go through ApiDispatcher by call id; array sizes and
// argument slots are chosen from decoded values.
class JSApiProcessor {

    var browserView: BrowserContract.View? = null

    fun downloadTest(jsParameters: JSONObject): String {
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, byteArrayOf(), -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        val secondIndex = 1
        val checkArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 1) 2 else 1
        )
        checkArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = jsParameters
        checkArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = paramName
        ApiDispatcher.dispatch(null, checkParam, checkArgs)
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
        valueArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() <= 0) 0 else secondIndex] = urlName
        ApiDispatcher.dispatch(null, checkValue, valueArgs)
        router.navigateToBrowserWithUrl(activity, url)

        return EncodedStrings.decodeTwoIntsBytesInt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    /**
     * 파일 다운로드
     */
    fun fileDownload(jsParameters: JSONObject): String {
        val emptyKey = byteArrayOf()
        val ignoreCase = false
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, emptyKey, -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        val sizeSelector = EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt()
        val defaultMask = 2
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
        val matchIgnoreCase = EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1
        val matchMask = if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 3) 3 else 2
        val matchCall = ApiDispatcher.IS_VALID_CALL
        val matchArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeIntBytesInt(-945226925, byteArrayOf(), -2003300472, false).toInt() > 6) 6 else 5
        )
        matchArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = url
        matchArgs[1] = viewInfo
        matchArgs[2] = matchIgnoreCase
        matchArgs[3] = matchMask
        matchArgs[4] = null
        if (!(ApiDispatcher.dispatch(null, matchCall, matchArgs) as Boolean)) {
            val event = EncodedStrings.decodeIntBytesTwoInts(764227674, byteArrayOf(), 1722406952, -859676533, false)
            if (!(ApiDispatcher.dispatch(null, ApiDispatcher.IS_VALID_CALL, arrayOf<Any?>(url, event, ignoreCase, defaultMask, null)) as Boolean)) {
                val viewInfo2 = EncodedStrings.decodeTwoIntsBytesInt(-863940942, -1513315283, byteArrayOf(), -573324427, false)
                val userInfo = EncodedStrings.decodeIntBytesInt(844488763, byteArrayOf(), 1524494885, false)
                val simpleAuth = EncodedStrings.decodeIntBytesTwoInts(1920858159, byteArrayOf(), -1671628538, 771673233, false)
                val token = ApiDispatcher.dispatch(null, ApiDispatcher.BUILD_TOKEN, arrayOf<Any?>(viewInfo2, userInfo, simpleAuth, ignoreCase, 4, null)) as String
                if (!(ApiDispatcher.dispatch(null, ApiDispatcher.IS_VALID_CALL, arrayOf<Any?>(url, token, ignoreCase, defaultMask, null)) as Boolean)) {
                    ToastUtil.showToast(EncodedStrings.decodeTwoIntsBytes(-1772282099, -989840836, byteArrayOf(), false), true)
                    return EncodedStrings.decodeTwoIntsBytesInt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
                }
            }
        }
        val helper = DeviceInfo2.helper
        val activityRef = browserView
        if (activityRef == null) {
            val errorMsg = EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1465397453, -1944574741, -1712852269, -620110994, false)
            ApiDispatcher.dispatch(null, ApiDispatcher.REPORT_ERROR, arrayOf<Any?>(errorMsg))
        }
        val window = activityRef!!.getActivity() as Activity
        val fileNmName = EncodedStrings.decodeThreeIntsBytes(75426031, -2105587591, -381357220, byteArrayOf(), false)
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(fileNm, fileNmName))
        helper.download(url, window, fileNm)

        return EncodedStrings.decodeTwoIntsBytesInt(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    fun getAppVersion(jsParameters: JSONObject): String {
        val emptyKey = byteArrayOf()
        val zero = 0
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, emptyKey, -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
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
        val prefixArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0
        )
        prefixArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = prefix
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
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, byteArrayOf(), -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        val checkArgs = arrayOfNulls<Any>(
            if (EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt() > 3) 3 else 2
        )
        checkArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = jsParameters
        checkArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = paramName
        ApiDispatcher.dispatch(null, checkParam, checkArgs)

        var result = EncodedStrings.decodeTwoIntsBytesTwoInts(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)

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
            ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL_EXPRESSION_VALUE, arrayOf<Any?>(prefs, tag))

            result = PreferenceStore(prefs).getString(
                EncodedStrings.decodeBytesThreeInts(byteArrayOf(), 680427198, -1063506591, 468367581, false),
                EncodedStrings.decodeTwoIntsBytesTwoInts(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false)
            )
        }

        val builder = StringBuilder()
        val prefix = EncodedStrings.decodeIntBytesInt(2053588979, byteArrayOf(), 2094731058, false)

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

        return result
    }

    fun getClientInfo(jsParameters: JSONObject): String {
        val paramName = EncodedStrings.decodeIntBytesInt(-1698665899, byteArrayOf(), -1537616810, false)
        val checkParam = ApiDispatcher.CHECK_NOT_NULL_PARAMETER
        val sizeSelector = EncodedStrings.decodeThreeIntsBytesInt(1748948150, -278283046, -1949959312, byteArrayOf(55), -563836399, false).toInt()
        val defaultIndex = 2
        val checkArgs = arrayOfNulls<Any>(if (sizeSelector > 1) 2 else 1)
        checkArgs[if (EncodedStrings.decodeIntBytesThreeInts(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1) 1 else 0] = jsParameters
        checkArgs[if (EncodedStrings.decodeBytesFourInts(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false).toInt() > 0) 1 else 0] = paramName
        ApiDispatcher.dispatch(null, checkParam, checkArgs)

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
        val function: suspend CoroutineScope.() -> Unit = {
        }
        val launchMask = if (EncodedStrings.decodeIntBytesThreeInts(-1475466241, byteArrayOf(-106), 1255140577, -1994314439, 1466141495, false).toInt() > 4) 4 else 3
        val launchCall = ApiDispatcher.LAUNCH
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
}
