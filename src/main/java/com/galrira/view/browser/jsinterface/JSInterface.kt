/*
 * Bridges calls from a WebView page into native code. callNativeApi parses the command string with
 * JSApiCommand, loads the processor class named by API_PROCESSOR by reflection and hands it this
 * browserView. It then invokes the public method named by the command with a single JSONObject
 * argument, and may send the returned string back to the page through jsApiResponse. Any exception
 * on that path is reported through ApiDispatcher and logged, so none reaches the JavaScript
 * caller.
 */
package com.galrira.view.browser.jsinterface

import android.webkit.JavascriptInterface

import org.json.JSONObject

import unnamed.ApiDispatcher
import unnamed.BrowserContract
import unnamed.CallDispatcher2
import unnamed.LogHelper
import unnamed.StringDecoder

class JSInterface(var browserView: BrowserContract.View) {

    /**
     * Fully qualified name of the processor class loaded at each callNativeApi call; it is decoded
     * once per JSInterface instance.
     */
    val API_PROCESSOR: String = StringDecoder.decodeG(-1391551078, 1586231262, -118589853, byteArrayOf(), false)

    /**
     * Only route for results back to the page; it runs on whatever thread called callNativeApi,
     * which for a WebView bridge is not the UI thread.
     */
    private fun jsApiResponse(responseData: String) {
        browserView.setJsCallback(responseData)
    }


    //--------------------------------------------------------------------------------------------------
    // JSApi Interfaces
    //--------------------------------------------------------------------------------------------------

    @JavascriptInterface
    fun callNativeApi(commandString: String) {
        val argumentName = StringDecoder.decode(715562058, 1799080326, byteArrayOf(), -1780656650, -1597542856, false)
        // The size of this array and the slot of each argument below depend on comparisons of
        // decoded numbers, so which argument lands in which slot is decided at run time.
        val startArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1567479530, byteArrayOf(), 1730479873, 1254196573, 2141750784, false)) > 1) 2 else 1)
        startArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-68), 1002801186, 1397075380, false)) > 1) 1 else 0] = commandString
        startArgs[if (Integer.parseInt(StringDecoder.decode(1822193795, -1572000802, -2029660089, byteArrayOf(-100), 190099350, false)) > 0) 1 else 0] = argumentName
        ApiDispatcher.call( null, ApiDispatcher.apiIdStart, startArgs )

        try {
            // Any exception thrown while parsing the command falls through to the catch block,
            // just like reflection failures.
            val jsApiCommand = JSApiCommand(commandString)

            LogHelper.logDebug(this, StringDecoder.decode(23922026, -289436210, 1533955898, 375782415, byteArrayOf(), false) + commandString)
            LogHelper.logDebug(this, StringDecoder.decode(343355529, byteArrayOf(), -1925045423, 915571426, 1062849593, false) + jsApiCommand.commandType
                    + StringDecoder.decode(byteArrayOf(), 894887892, 1277906047, 269279311, 1887397349, false) + jsApiCommand.command)

            val jsApiProcessorClass = Class.forName(API_PROCESSOR)
            // The processor needs a public no-argument constructor and must be a JSApiProcessor;
            // otherwise newInstance or the cast throws, and the catch handles it.
            val jsApiProcessorInstance = jsApiProcessorClass.newInstance() as JSApiProcessor
            jsApiProcessorInstance.browserView = this.browserView

            val commandName = jsApiCommand.command
            val parameterTypes = arrayOfNulls<Class<*>>(if (Integer.parseInt(StringDecoder.decode(1822193795, -1572000802, -2029660089, byteArrayOf(-100), 190099350, false)) > 0) 1 else 0)
            parameterTypes[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-68), 1002801186, 1397075380, false)) > 1) 1 else 0] = JSONObject::class.java
            // getMethod finds only public methods whose parameter list matches parameterTypes
            // exactly, so the array must hold one JSONObject class per parameter; an unknown
            // command name throws NoSuchMethodException.
            val method = jsApiProcessorClass.getMethod(commandName, *parameterTypes)

            val parameters = arrayOfNulls<JSONObject>(if (Integer.parseInt(StringDecoder.decode(1822193795, -1572000802, -2029660089, byteArrayOf(-100), 190099350, false)) > 0) 1 else 0)
            parameters[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-68), 1002801186, 1397075380, false)) > 1) 1 else 0] = jsApiCommand.parameters
            // A null return fails the cast to String, and an exception from inside the method
            // arrives wrapped in InvocationTargetException; both are caught below.
            val result = method.invoke(jsApiProcessorInstance, *parameters) as String

            // The result reaches the page only when exactly one condition holds: the result equals
            // the decoded string, or the decoded number is greater than zero.
            if ((result == StringDecoder.decode(byteArrayOf(), 1852236692, 1209551374, -1994715742, -90197793, false))
                    xor (Integer.parseInt(StringDecoder.decode(1822193795, -1572000802, -2029660089, byteArrayOf(-100), 190099350, false)) > 0)) jsApiResponse(result)
        }
        catch (e: Exception) {
            ApiDispatcher.call( e, ApiDispatcher.apiIdError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-68), 1002801186, 1397075380, false)) > 1) 1 else 0) )
            // Builds the log text as the decoded prefix followed by the exception text; the append
            // and toString calls go through dispatch ids.
            val builder = StringBuilder()
            val prefix = StringDecoder.decode(1718651297, -227691603, byteArrayOf(), -163030337, 1521405419, false)
            val appendArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1822193795, -1572000802, -2029660089, byteArrayOf(-100), 190099350, false)) > 0) 1 else 0)
            // The fixed index 0 requires appendArgs to have at least one slot.
            appendArgs[0] = prefix
            val prefixed = ApiDispatcher.call( builder, ApiDispatcher.apiIdAppend, appendArgs ) as StringBuilder?
            val errorText = CallDispatcher2.call( e, CallDispatcher2.apiIdThrowableText, arrayOf<Any?>() ) as String?
            LogHelper.logDebug(this, ApiDispatcher.call( ApiDispatcher.call( prefixed, ApiDispatcher.apiIdAppend, arrayOf<Any?>( errorText ) ) as StringBuilder?,
                    ApiDispatcher.apiIdToString, arrayOf<Any?>() ) as String?)
        }
    }

}
