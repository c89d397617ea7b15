package com.galrira.view.browser.jsinterface

import com.galrira.external.scraper.sas.SasUtilities
import org.json.JSONObject
import unnamed.ApiDispatcher
import unnamed.BrowserContract
import unnamed.LogHelper
import unnamed.NavigationRouter
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.StringKeys

class JSApiProcessor {

    @JvmField
    var browserView: BrowserContract.View? = null

    fun getSSLifeAppInfo(jsParameters: JSONObject): String {
        val parameterName = StringDecoder.decodeText(-1698665899, byteArrayOf(),
                -1537616810, false)
        val checkId = ApiDispatcher.CHECK_PARAMETER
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
        val ssLifeAppInfoData = SSLifeAppInfoData(PreferenceHelper.Companion.getValue(StringDecoder.decodeValue(1331321451, 1502586476,
                byteArrayOf(), -339602005, false),
                StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false)),
                PreferenceHelper.Companion.getValue(StringDecoder.decodeLabel(-1514711354, -1570206219,
                byteArrayOf(), 29019567, -898010365, false),
                StringDecoder.decodeConstant(-1877163234, -440324744, 1242873351, byteArrayOf(), false)),
                PreferenceHelper.Companion.getValue(StringDecoder.decodeEntry(1495500818,
                byteArrayOf(), -991051651, -1992605664, 1725763540,
                false), StringDecoder.decodeConstant(-1877163234, -440324744, 1242873351, byteArrayOf(), false)),
                PreferenceHelper.Companion.getValue(StringKeys.Companion.getLoginInfo(),
                StringDecoder.decodeConstant(-1877163234, -440324744, 1242873351, byteArrayOf(), false)),
                PreferenceHelper.Companion.getValue(StringDecoder.decodeConstant(603756956, 207542220, -23982364,
                byteArrayOf(),
                false), StringDecoder.decodeConstant(-1877163234, -440324744, 1242873351, byteArrayOf(), false)),
                PreferenceHelper.Companion.getValue(StringDecoder.decodeConstant(518741034, 1005573802, -176644747,
                byteArrayOf(),
                false), StringDecoder.decodeLabel(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)),
                PreferenceHelper.Companion.getValue(StringDecoder.decodeValue(-1166482707, 1721049748,
                byteArrayOf(), 1248677618, false),
                StringDecoder.decodeText(-639678378, byteArrayOf(), 1197670091, false)),
                PreferenceHelper.Companion.getValue(StringDecoder.decodeToken(-2072367769, -789110340, 407922429, -1488318060,
                byteArrayOf(), false),
                StringDecoder.decode(byteArrayOf(), -1892428835, -15687371, false)),
                PreferenceHelper.Companion.getValue(StringDecoder.decodeEntry(1889659216,
                byteArrayOf(), 1375890668,
                1698768175, -1215362334, false), StringDecoder.decode(byteArrayOf(), -1892428835, -15687371, false)))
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
        LogHelper.logDebug(this,
                StringDecoder.decodeMessage(byteArrayOf(), -1027671929, -1125434335, -544994060, -1081019908, false))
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
        Integer.parseInt(StringDecoder.decodeEntry(800419528, byteArrayOf(), -720857464, -1385528036, -2039301516, false))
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
                val throwArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMessage(byteArrayOf(), 1763863768, 1720286635,
                        478550308, -1822841805, false)) <= 0) 0 else nextIndex)
                throwArgs[0] = propertyName
                ApiDispatcher.dispatch(null, throwId, throwArgs)
            }
            router.openBrowserWithKey(browserView!!.activity)
        }
        return StringDecoder.decodeValue(330584223, 956579211, byteArrayOf(), 951069830, false)
    }
}
