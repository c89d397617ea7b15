/*
 * Handles a push broadcast. It first asks CHECK_VALIDATION_OF_COMPLETED whether to accept the
 * intent and context, then reads the payload extra and a message-type extra and parses the payload
 * as JSON to get a push type. For one decoded message type it stores the push library's PSID
 * through StringKeys.PREFS.setTextTwentySix. For that type and one other type, when the push type
 * equals a decoded expected value and GlobalState.autoLogin is set, it refreshes the current view,
 * stores a decoded value with setTextTwentyThree and sets a JS callback. GlobalState.autoLogin is
 * cleared at the end of every call that gets past validation without throwing.
 */
package com.galrira.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galrira.SSLifeApp

import m.client.push.library.PushManager

import org.json.JSONException
import org.json.JSONObject

import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.BrowserContract
import unnamed.GlobalState
import unnamed.StringDecoder
import unnamed.StringKeys

class UracleReceiver : BroadcastReceiver() {
    /**
     * Each step reads from the intent's extras. The only state shared with the rest of the app is
     * GlobalState.autoLogin, StringKeys.PREFS and the SSLifeApp companion.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val checkMethod =
            ApiCallDispatcher.CHECK_VALIDATION_OF_COMPLETED
        // The argument array holds the intent and the context in slots picked by decoded numbers.
        // Integer.parseInt throws NumberFormatException if the decoded text is not numeric.
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString11(1406014696, byteArrayOf(36), -1478672728, -1641031817, false)) > 3) 3 else 2
        )
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString9(-1945438927, 63669264, 71115571, byteArrayOf(), false)) > 1) 1 else 0] = intent
        checkArgs[if (Integer.parseInt(StringDecoder.decodeString4(-1424227690, 842398195, -66040855, byteArrayOf(110), -657898721, false)) > 0) 1 else 0] = context
        // A rejected intent returns here, before GlobalState.autoLogin is cleared at the end, so
        // the flag keeps its value for the next broadcast.
        if (!(ApiCallDispatcher.call(
                null, checkMethod, checkArgs
            ) as Boolean))
            return

        // Extras are null when the intent is null. The NULL_CHECK call below is made in that case
        // before the payload is read from the possibly null bundle.
        val extras: Bundle? =
            if (intent != null) ApiCallDispatcher.call(
                intent,
                ApiCallDispatcher.GET_EXTRAS,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString9(-1945438927, 63669264, 71115571, byteArrayOf(), false)) > 1) 1 else 0)
            ) as Bundle? else null
        if (extras == null) {
            ApiDispatcher.call(
                null,
                ApiDispatcher.NULL_CHECK,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString9(-1945438927, 63669264, 71115571, byteArrayOf(), false)) > 1) 1 else 0)
            )
        }

        val payloadMethod =
            ApiCallDispatcher.GET_STRING_FIELD
        val payloadArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString4(-1424227690, 842398195, -66040855, byteArrayOf(110), -657898721, false)) > 0) {
                1
            } else {
                0
            }
        )
        // The key comes from the companion's payloadKey, so the extra name matches whatever code
        // builds the intent with that key.
        payloadArgs[if (Integer.parseInt(StringDecoder.decodeString9(-1945438927, 63669264, 71115571, byteArrayOf(), false)) > 1) 1 else 0] = payloadKey
        val payload =
            ApiCallDispatcher.call(
                extras,
                payloadMethod,
                payloadArgs
            ) as String?
        val typeExtras: Bundle? =
            if (intent != null) ApiCallDispatcher.call(
                intent,
                ApiCallDispatcher.GET_EXTRAS,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString9(-1945438927, 63669264, 71115571, byteArrayOf(), false)) > 1) 1 else 0)
            ) as Bundle? else null
        if (typeExtras == null) {
            ApiDispatcher.call(
                null,
                ApiDispatcher.NULL_CHECK,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString9(-1945438927, 63669264, 71115571, byteArrayOf(), false)) > 1) 1 else 0)
            )
        }

        // The message-type key is decoded here and read from the extras with GET_STRING_FIELD. The
        // resulting messageType decides which branch below runs.
        val typeKey = StringDecoder.decodeString7(
            -1791472945,
            -421134596,
            -532012911,
            -1294124290,
            byteArrayOf(),
            false
        )
        val typeMethod =
            ApiCallDispatcher.GET_STRING_FIELD
        val typeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString4(-1424227690, 842398195, -66040855, byteArrayOf(110), -657898721, false)) > 0) {
                1
            } else {
                0
            }
        )
        typeArgs[0] = typeKey
        val messageType =
            ApiCallDispatcher.call(
                typeExtras,
                typeMethod,
                typeArgs
            ) as String?
        val fallback = StringDecoder.decodeString11(
            -1389776169,
            ByteArray(0),
            -633460784,
            -2046870127,
            false
        )
        StringDecoder.decodeString11(-1389776169, ByteArray(0), -633460784, -2046870127, false)
        // The push type falls back to the default when the payload cannot be parsed
        var pushType: String
        try {
            val json =
                JSONObject(payload)
            // The push type is read from the payload JSON under a decoded key. Invalid JSON or a
            // missing key throws JSONException and leaves pushType as the fallback.
            pushType =
                json.getString(
                    StringDecoder.decodeString12(
                        byteArrayOf(),
                        -323726820,
                        -254983268,
                        false
                    )
                )
            try {
                json.getString(
                    StringDecoder.decodeString3(
                        719267336,
                        -1942985719,
                        byteArrayOf(),
                        false
                    )
                )
            } catch (e: JSONException) {
                ApiCallDispatcher.call(
                    e,
                    ApiCallDispatcher.PRINT_STACK_TRACE,
                    arrayOfNulls<Any>(0)
                )
            }
        } catch (e: JSONException) {
            ApiCallDispatcher.call(
                e,
                ApiCallDispatcher.PRINT_STACK_TRACE,
                arrayOfNulls<Any>(0)
            )
            // With the fallback in place, the later STRING_EQUALS comparison against the expected
            // push type still has a non-null value to compare.
            pushType = fallback
        }

        val skippedType = StringDecoder.decodeString8(
            1840373506,
            byteArrayOf(),
            592171057,
            false
        )
        // A messageType equal to skippedType skips all handling, and the method goes straight to
        // clearing autoLogin.
        if (!(ApiDispatcher.call(
                null, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(messageType, skippedType)
            ) as Boolean)
        ) {
            val registerType = StringDecoder.decodeString2(
                byteArrayOf(),
                1667651218,
                641132498,
                -1639246655,
                -331329508,
                false
            )
            if (ApiDispatcher.call(
                    null, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(messageType, registerType)
                ) as Boolean
            ) {
                val prefs =
                    StringKeys.PREFS
                // The PushManager instance comes from GET_INSTANCE, and GET_PUSH_PSID returns the
                // token for this context. The cast to non-null String throws if the library
                // returns null.
                val token =
                    ApiCallDispatcher.call(
                        ApiCallDispatcher.call(
                            null,
                            ApiCallDispatcher.GET_INSTANCE,
                            arrayOfNulls<Any>(
                                0
                            )
                        ) as PushManager,
                        ApiCallDispatcher.GET_PUSH_PSID,
                        arrayOf<Any?>(context)
                    ) as String
                val tokenLogText = StringDecoder.decodeString13(
                    1966070281,
                    byteArrayOf(),
                    -1385668891,
                    -452250737,
                    -491402676,
                    false
                )
                // LOG_PAIR receives the token together with a decoded label.
                ApiDispatcher.call(
                    null,
                    ApiDispatcher.LOG_PAIR,
                    arrayOf<Any?>(token, tokenLogText)
                )
                // The token is stored before the push type is checked, so every register-type
                // message saves it, even when the auto-login step below does not run.
                prefs.setTextTwentySix(token)
                val expectedPushType = StringDecoder.decodeString9(
                    1773069379,
                    -1024544941,
                    -341516055,
                    byteArrayOf(),
                    false
                )
                // The follow-up runs only when the parsed push type equals the decoded expected
                // value and GlobalState.autoLogin is still set. Because autoLogin is cleared at
                // the end, at most one accepted push triggers it.
                if ((ApiDispatcher.call(
                        null, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(pushType, expectedPushType)
                    ) as Boolean) && GlobalState.autoLogin
                ) {
                    val view: BrowserContract.View? = SSLifeApp.Companion.getCurrentView()
                    // With no current view, the refresh is skipped, but the preference and the JS
                    // callback are still set.
                    view?.refresh()
                    StringKeys.PREFS.setTextTwentyThree(
                        StringDecoder.decodeString12(
                            byteArrayOf(),
                            -1951480589,
                            -501163311,
                            false
                        )
                    )
                    SSLifeApp.Companion.setJsCallback(
                        StringDecoder.decodeString3(
                            -1363006743,
                            -567338910,
                            byteArrayOf(),
                            false
                        )
                    )
                }
            } else {
                // This branch stores no token. It only runs the same auto-login follow-up, and it
                // writes a different decoded value through setTextTwentyThree.
                val otherType = StringDecoder.decodeString5(
                    601089966,
                    722671805,
                    byteArrayOf(),
                    569992312,
                    709800721,
                    false
                )
                if (ApiDispatcher.call(
                        null, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(messageType, otherType)
                    ) as Boolean
                ) {
                    val expectedPushType = StringDecoder.decodeString9(
                        1773069379,
                        -1024544941,
                        -341516055,
                        byteArrayOf(),
                        false
                    )
                    if ((ApiDispatcher.call(
                            null, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(pushType, expectedPushType)
                        ) as Boolean) && GlobalState.autoLogin
                    ) {
                        val view: BrowserContract.View? = SSLifeApp.Companion.getCurrentView()
                        if (view != null)
                            view.refresh()
                        StringKeys.PREFS.setTextTwentyThree(
                            StringDecoder.decodeString2(
                                byteArrayOf(),
                                1621999967,
                                -440212739,
                                -1018287278,
                                2070406036,
                                false
                            )
                        )
                        SSLifeApp.Companion.setJsCallback(
                            StringDecoder.decodeString3(
                                -1363006743,
                                -567338910,
                                byteArrayOf(),
                                false
                            )
                        )
                    }
                }
            }
        }

        // Cleared on every path after validation, whether or not any branch above matched.
        GlobalState.autoLogin = false
    }

    /**
     * action joins the package name with a decoded suffix, so each installed package uses its own
     * action string. payloadKey is decoded again on every access.
     */
    companion object {
        /** The local broadcast that SplashActivity registers this receiver for, and PushDispatcher sends a push on. */
        fun action(context: Context): String =
            context.packageName + StringDecoder.decode(1609438962, 1554105533, -832806658, byteArrayOf(), -405538505, false)

        /** The extra that holds the push library's message. */
        val payloadKey: String
            get() = StringDecoder.decodeString13(
                -1562448005,
                byteArrayOf(),
                1338490805,
                1804471779,
                -1518141148,
                false
            )
    }
}
