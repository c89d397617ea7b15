/*
 * Handles a broadcast whose action matches a decoded expected action. It reads a Status and a
 * message string from the extras. When the status code is 0, the message is not empty and
 * GlobalState.debugMode is set, it sets GlobalState.secureMode, shows the code extracted from the
 * message in a toast and passes the same code to SSLifeApp.showSmsCode. doFilter builds the
 * matching IntentFilter from the same decoding arguments that onReceive checks against. Framework
 * calls go through ApiCallDispatcher and ApiDispatcher as a method key plus an argument array.
 */
package com.galrira.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.google.android.gms.common.api.Status
import com.galrira.SSLifeApp

import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.SmsRetrieverHelper
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.GlobalState

/**
 * SMS 수신 Receiver
 */
class SSLifeSmsReceiver : BroadcastReceiver() {

    /**
     * Builds a fresh IntentFilter and has ApiCallDispatcher apply FILTER_KEY to it, with the
     * decoded action as the argument. onReceive compares against the same decoded action, so a
     * receiver registered with this filter passes that check.
     */
    fun doFilter(): IntentFilter {
        val filter = IntentFilter()
        Integer.parseInt(StringDecoder.decodeString3(-1991695319, 388598351, byteArrayOf(-66), false))
        Integer.parseInt(StringDecoder.decodeString3(-1991695319, 388598351, byteArrayOf(-66), false))
        Integer.parseInt(StringDecoder.decodeString3(-1991695319, 388598351, byteArrayOf(-66), false))
        val action = StringDecoder.decodeString2(byteArrayOf(), -601368849, 95919366, -1331496028, -21328992, false)
        val filterMethod = ApiCallDispatcher.FILTER_KEY
        // The array size (1 or 0) and, below, the slot index both come from decoded text run
        // through Integer.parseInt, which throws NumberFormatException if that text is not
        // numeric.
        val filterArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-244307087, 1093051954, byteArrayOf(-13), -1200968408, false)) > 0) 1 else 0
        )
        filterArgs[if (Integer.parseInt(StringDecoder.decodeString3(-1991695319, 388598351, byteArrayOf(-66), false)) <= 1) 0 else 1] = action
        ApiCallDispatcher.call(filter, filterMethod, filterArgs)
        return filter
    }

    /**
     * Runs on the receiver's thread for each matching broadcast. Every step before the action
     * check is logging, so an unrelated action only produces two log calls.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // The first log call receives the context plus a decoded text, and the second receives the
        // intent plus another decoded text. Each argument's slot is chosen by a decoded number.
        val logText = StringDecoder.decodeString4(483028842, 237743500, -234371223, byteArrayOf(), -1847149802, false)
        val logMethod = ApiDispatcher.LOG_INFO
        val logArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString5(1160512133, 686793227, byteArrayOf(-23), 93783667, -1975233518, false)) > 3) 3 else 2
        )
        logArgs[if (Integer.parseInt(StringDecoder.decodeString3(-1991695319, 388598351, byteArrayOf(-66), false)) > 1) 1 else 0] = context
        logArgs[if (Integer.parseInt(StringDecoder.decodeString(-244307087, 1093051954, byteArrayOf(-13), -1200968408, false)) > 0) 1 else 0] = logText
        ApiDispatcher.call(null, logMethod, logArgs)
        val intentLogText = StringDecoder.decodeString6(byteArrayOf(), 1030417064, 1174837989, 509623482, false)
        val intentLogMethod = ApiDispatcher.LOG_INFO
        val intentLogArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString5(1160512133, 686793227, byteArrayOf(-23), 93783667, -1975233518, false)) > 1) 2 else 1
        )
        intentLogArgs[if (Integer.parseInt(StringDecoder.decodeString3(-1991695319, 388598351, byteArrayOf(-66), false)) > 1) 1 else 0] = intent
        intentLogArgs[if (Integer.parseInt(StringDecoder.decodeString(-244307087, 1093051954, byteArrayOf(-13), -1200968408, false)) > 0) 1 else 0] = intentLogText
        ApiDispatcher.call(null, intentLogMethod, intentLogArgs)
        // Decoded with exactly the arguments doFilter uses, so it is the same action the filter
        // was built for.
        val expectedAction = StringDecoder.decodeString2(byteArrayOf(), -601368849, 95919366, -1331496028, -21328992, false)
        val action = ApiCallDispatcher.call(
            intent, ApiCallDispatcher.GET_ACTION,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString3(-1991695319, 388598351, byteArrayOf(-66), false)) > 1) 1 else 0)
        ) as String?
        val equalsMethod = ApiDispatcher.STRING_EQUALS
        val equalsArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString5(1160512133, 686793227, byteArrayOf(-23), 93783667, -1975233518, false)) <= 3) 2 else 3
        )
        equalsArgs[if (Integer.parseInt(StringDecoder.decodeString3(-1991695319, 388598351, byteArrayOf(-66), false)) > 1) 1 else 0] = expectedAction
        equalsArgs[if (Integer.parseInt(StringDecoder.decodeString(-244307087, 1093051954, byteArrayOf(-13), -1200968408, false)) > 0) 1 else 0] = action
        // Only when STRING_EQUALS reports a match does the extras handling run; otherwise the
        // method ends after logging.
        if (ApiDispatcher.call(null, equalsMethod, equalsArgs) as Boolean) {
            // Extras may be null. In that case statusValue is null, the status-code check below
            // treats it like a failure, and nothing is shown.
            val extras = ApiCallDispatcher.call(intent, ApiCallDispatcher.GET_EXTRAS, arrayOfNulls<Any>(0)) as Bundle?
            val statusValue: Any?
            if (extras != null) {
                val statusKey = StringDecoder.decodeString7(-847043506, -1106188982, 1497432989, 1092244576, byteArrayOf(), false)
                statusValue = ApiCallDispatcher.call(extras, ApiCallDispatcher.GET_EXTRA, arrayOf<Any?>(statusKey))
            } else {
                statusValue = null
            }
            // The safe cast turns a missing extra or a value of any other type into null instead
            // of throwing ClassCastException.
            val status = statusValue as? Status
            val statusCode: Int?
            if (status != null) {
                val code = ApiCallDispatcher.call(status, ApiCallDispatcher.GET_STATUS_CODE, arrayOfNulls<Any>(0)) as Int
                // The code is boxed through CAST_INT, so statusCode is null only when no Status
                // was found.
                statusCode = ApiDispatcher.call(null, ApiDispatcher.CAST_INT, arrayOf<Any?>(code)) as Int?
            } else {
                statusCode = null
            }
            // A null code or any non-zero code ends handling. Only code 0 reaches the message
            // branch, where extras is known to be non-null because the Status was read from it.
            if (statusCode == null || (ApiDispatcher.call(statusCode, ApiDispatcher.INT_VALUE, arrayOfNulls<Any>(0)) as Int) != 0) {
                if (statusCode != null) {
                    ApiDispatcher.call(statusCode, ApiDispatcher.INT_VALUE, arrayOfNulls<Any>(0)) as Int
                }
            } else {
                // Status code 0: read the received message from the extras
                val messageKey = StringDecoder.decodeString8(1258638333, byteArrayOf(), 1639034761, false)
                // GET_STRING reads the message under a decoded key. A missing or non-String value
                // becomes null through the safe cast.
                val messageValue = ApiCallDispatcher.call(extras, ApiCallDispatcher.GET_STRING, arrayOf<Any?>(messageKey))
                val message = messageValue as? String
                val sequence: CharSequence? = message
                // The inner expression yields 0 only for a non-null message with non-zero length.
                // For example, an empty string gives length 0, then 1, and the branch is skipped.
                // The branch also needs GlobalState.debugMode to be true.
                if ((if (sequence != null
                            && (ApiDispatcher.call(sequence, ApiDispatcher.LENGTH, arrayOfNulls<Any>(0)) as Int) != 0) 0 else 1)
                    == 0 && GlobalState.debugMode
                ) {
                    // secureMode is set before any code is shown, so it is already true when
                    // showSmsCode runs.
                    GlobalState.secureMode = true
                    val builder = StringBuilder()
                    // The toast text is a decoded prefix followed by the extracted code, built
                    // with APPEND calls on one StringBuilder and then TO_STRING.
                    val prefix = StringDecoder.decodeString8(-1430412664, byteArrayOf(), -2139998887, false)
                    val prefixed = ApiDispatcher.call(builder, ApiDispatcher.APPEND, arrayOf<Any?>(prefix)) as StringBuilder
                    // message!! cannot throw here, because the condition above requires a non-null
                    // message. extractSmsCode runs twice on the same message, once for the toast
                    // and once for the app.
                    val code = SmsRetrieverHelper.extractSmsCode(message!!)
                    ToastUtil.show(
                        ApiDispatcher.call(
                            ApiDispatcher.call(prefixed, ApiDispatcher.APPEND, arrayOf<Any?>(code)) as StringBuilder,
                            ApiDispatcher.TO_STRING, arrayOfNulls<Any>(0)
                        ) as String
                    )
                    SSLifeApp.Companion.showSmsCode(SmsRetrieverHelper.extractSmsCode(message!!))
                }
            }
        }
    }
}
