package com.galrira.view.browser.jsinterface

import android.content.Intent
import com.galrira.SSLifeApp
import com.galrira.view.certificate.CertificateListActivity
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ApiDispatcher
import unnamed.BrowserContract
import unnamed.CallDispatcher2
import unnamed.LogHelper
import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.StringDecoder

// Handles the JS requests for a signed file, a signed hash and the auto-login setting.
// Calls go through the dispatchers by method index; argument array sizes and slots
// are computed from decoded numbers.
class JSApiProcessor() {
    @JvmField
    var browserView: BrowserContract.View? = null

    /**
     * 서명검증
     */
    fun requestSignFile(jsParameters: JSONObject): String {
        val url = StringDecoder.decodeB(-1698665899, byteArrayOf(), -1537616810, false)
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) > 1) 2 else 1)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0] = url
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

        val view = browserView
        if (view == null) {
            val propertyName = StringDecoder.decodeH(byteArrayOf(), 1465397453, -1944574741, -1712852269, -620110994, false)
            val errorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0)
            errorArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = propertyName
            ApiDispatcher.invokeMethod(null, ApiDispatcher.LOG_ERROR, errorArgs)
        }
        view!!.hideLoading2()

        val pref = PreferenceStore.Default
        val certiName = CallDispatcher2.invokeMethod(jsParameters, CallDispatcher2.JSON_TO_STRING, arrayOf<Any?>()) as String

        ApiDispatcher.invokeMethod(null, ApiDispatcher.LOG_PAIR, arrayOf<Any?>(certiName, StringDecoder.decodeK(742961765, 774635004, 314237886, byteArrayOf(), 132166764, false)))
        pref.setTextSixteen(certiName)

        val intent = Intent(getActivity(), CertificateListActivity::class.java)
        ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeG(991682518, -1193107750, 2057867892, byteArrayOf(), false), StringDecoder.decodeK(-1231592205, 1472364710, 2049803212, byteArrayOf(), 1687992020, false)))

        getActivity().startActivity(intent)
        return StringDecoder.decodeF(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * HASH 데이터 서명
     */
    fun requestSignHash(jsParameters: JSONObject): String {
        val url = StringDecoder.decodeB(-1698665899, byteArrayOf(), -1537616810, false)
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) > 3) 3 else 2)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0] = url
        ApiDispatcher.invokeMethod(null, ApiDispatcher.SIGN_FILE_KEY, checkArgs)

        LogHelper.logDebug(this, StringDecoder.decodeB(-958549949, byteArrayOf(), -1651651478, false))

        val hashes = try {
            jsParameters.getJSONArray(StringDecoder.decodeJ(-562865160, -501931743, byteArrayOf(), -1470039497, -386118890, false))
        } catch (e: Exception) { JSONArray() }

        val arrSize = CallDispatcher2.invokeMethod(hashes, CallDispatcher2.ARRAY_LENGTH,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0)) as Int
        val hashArr = arrayOfNulls<String>(arrSize)
        var p = if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0
        while (p < arrSize) {
            Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false))
            val getArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0)
            getArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = p
            hashArr[p] = CallDispatcher2.invokeMethod(hashes, CallDispatcher2.ARRAY_GET, getArgs) as String
            p++
        }

        val certiName = try { jsParameters.getString(StringDecoder.decodeK(-1762677421, -223163731, 48236897, byteArrayOf(), 629881264, false)) } catch (e: Exception) { StringDecoder.decodeJ(591807050, -1740100804, byteArrayOf(), -659983028, 840611285, false) }

        if (PermissionHelper.Default.hasPermission(getActivity(), StringDecoder.decodeF(-1527694624, 356905047, byteArrayOf(), 1609768841, false))) {
            SSLifeApp.setSignFlag(Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1)
            val goToListPageKey = StringDecoder.decodeH(byteArrayOf(), 621013747, -523243770, -831587948, 1817545019, false)
            val compareArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) <= 3) 2 else 3)
            compareArgs[0] = certiName
            compareArgs[1] = goToListPageKey
            val intent: Intent
            if (ApiDispatcher.invokeMethod(null, ApiDispatcher.CHECK_BOOL, compareArgs) as Boolean) {
                intent = Intent(getActivity(), CertificateListActivity::class.java)
                CallDispatcher2.invokeMethod(intent, CallDispatcher2.PUT_EXTRA_STRING_ARRAY, arrayOf<Any?>(StringDecoder.decodeE(-348140164, byteArrayOf(), 925551147, -1771199631, false), hashArr))
                ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeG(991682518, -1193107750, 2057867892, byteArrayOf(), false), StringDecoder.decodeF(-1527694624, 356905047, byteArrayOf(), 1609768841, false)))
                ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeD(byteArrayOf(), -698382182, -1301101690, 887646883, false), StringDecoder.decodeK(-1436916965, 2140741233, -1565458108, byteArrayOf(), -643135314, false)))
            } else {
                val otherKey = StringDecoder.decodeC(97921087, 1682557662, byteArrayOf(), false)
                if (ApiDispatcher.invokeMethod(null, ApiDispatcher.CHECK_BOOL, arrayOf<Any?>(certiName, otherKey)) as Boolean && arrSize != 0) {
                    intent = Intent(getActivity(), CertificateListActivity::class.java)
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.PUT_EXTRA_BOOL, arrayOf<Any?>(StringDecoder.decodeG(-475357635, -632898562, 704298805, byteArrayOf(), false), true))
                    CallDispatcher2.invokeMethod(intent, CallDispatcher2.PUT_EXTRA_STRING_ARRAY, arrayOf<Any?>(StringDecoder.decodeE(-348140164, byteArrayOf(), 925551147, -1771199631, false), hashArr))
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeG(991682518, -1193107750, 2057867892, byteArrayOf(), false), StringDecoder.decodeF(-1527694624, 356905047, byteArrayOf(), 1609768841, false)))
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeD(byteArrayOf(), -698382182, -1301101690, 887646883, false), StringDecoder.decodeK(-1436916965, 2140741233, -1565458108, byteArrayOf(), -643135314, false)))
                } else {
                    SSLifeApp.setSignFlag(true)
                    intent = Intent(getActivity(), CertificateListActivity::class.java)
                    CallDispatcher2.invokeMethod(intent, CallDispatcher2.PUT_EXTRA_STRING_ARRAY, arrayOf<Any?>(StringDecoder.decodeE(-348140164, byteArrayOf(), 925551147, -1771199631, false), hashArr))
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeG(991682518, -1193107750, 2057867892, byteArrayOf(), false), StringDecoder.decodeF(-1527694624, 356905047, byteArrayOf(), 1609768841, false)))
                    ApiDispatcher.invokeMethod(intent, ApiDispatcher.NEW_INTENT, arrayOf<Any?>(StringDecoder.decodeD(byteArrayOf(), -698382182, -1301101690, 887646883, false), StringDecoder.decodeK(-1436916965, 2140741233, -1565458108, byteArrayOf(), -643135314, false)))
                }
            }

            getActivity().startActivity(intent)
        }
        return StringDecoder.decodeF(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    /**
     * 자동로그인 설정
     */
    fun setAutoLogin(jsParameters: JSONObject): String {
        val url = StringDecoder.decodeB(-1698665899, byteArrayOf(), -1537616810, false)
        val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) > 3) 3 else 2)
        checkArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = jsParameters
        checkArgs[if (Integer.parseInt(StringDecoder.decodeH(byteArrayOf(), 1763863768, 1720286635, 478550308, -1822841805, false)) > 0) 1 else 0] = url
        ApiDispatcher.invokeMethod(null, ApiDispatcher.SIGN_FILE_KEY, checkArgs)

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

        val pref = PreferenceStore.Default
        val tokenKey = StringDecoder.decodeG(-519367135, 917803839, 1233806015, byteArrayOf(), false)
        val pairArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeK(1748948150, -278283046, -1949959312, byteArrayOf(), -563836399, false)) <= 3) 2 else 3)
        pairArgs[if (Integer.parseInt(StringDecoder.decodeI(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false)) > 1) 1 else 0] = accessToken
        pairArgs[1] = tokenKey
        ApiDispatcher.invokeMethod(null, ApiDispatcher.LOG_PAIR, pairArgs)

        pref.setTextSeventeen(accessToken)
        return StringDecoder.decodeF(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }
}
