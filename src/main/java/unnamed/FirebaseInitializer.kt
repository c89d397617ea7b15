/*
 * Drives Firebase Crashlytics and Messaging setup and logging through dispatcher calls, each
 * taking a receiver (null where none is used), an operation code and an argument array.
 * initFireBaseInSplash gets a Boolean gate from ApiDispatcher.checkCode and writes Crashlytics
 * keys when it passes. It then fetches the FirebaseMessaging instance, hands it to setKeyCode,
 * requests the token and attaches TokenSuccessListener to the resulting Task. logException and
 * logMessage first pass their value through ApiDispatcher.logCode, then repeat the gate and
 * forward to Crashlytics only when it is true. Array lengths and slot indices are picked at
 * runtime by parsing decoded strings with Integer.parseInt and comparing them to fixed thresholds.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Holds no state, so every method rebuilds its argument arrays and fetches the Crashlytics
 * instance again through CallDispatcher2 each time it needs it.
 */
object FirebaseInitializer {
    /**
     * Call order matters: the gate and keys run first, the messaging instance must exist before
     * setKeyCode and the token request receive it, and the listener is attached last, so the token
     * reaches TokenSuccessListener through the Task instead of being returned here.
     */
    fun initFireBaseInSplash() {
        // The gate passes checkCode into let and casts the dispatcher result to Any and then
        // Boolean, so a null or non-Boolean result throws here instead of counting as false.
        val isCrashlyticsEnabled: Boolean = ApiDispatcher.checkCode.let { key ->
            val first = StringDecoder.decode1(byteArrayOf(), 1489619396, -1125243484, false)
            val second = StringDecoder.decode1(byteArrayOf(), 1489619396, -1125243484, false)
            // Array length is 2 when the decode2 text parses above 1, else 1; each slot index
            // comes from its own parse and comparison, and text that is not a valid integer makes
            // Integer.parseInt throw NumberFormatException, which aborts the whole splash setup.
            val result = ApiDispatcher.call(
                null, key, arrayOfNulls<Any?>(if (Integer.parseInt(
                        StringDecoder.decode2(
                            byteArrayOf(-120),
                            619344753,
                            1221325513,
                            211886037,
                            -690966478,
                            false
                        )
                    ) > 1
                )2 else 1).also { _args ->
                _args[if (Integer.parseInt(
                        StringDecoder.decode3(
                            2010737555,
                            -68566341,
                            246408456,
                            byteArrayOf(-77),
                            false
                        )
                    ) > 1
                )1 else 0] = first
                // This index uses decode4 with a threshold of 0, unlike the decode3 check above
                // with a threshold of 1, so the two checks pick their slots independently.
                _args[if (Integer.parseInt(
                        StringDecoder.decode4(
                            -1205964136,
                            -1527704433,
                            byteArrayOf(),
                            -415396012,
                            false
                        )
                    ) > 0
                )1 else 0] = second
            }) as Any

            result
        } as Boolean
        // setCrashlyticsKeys evaluates checkCode again by itself, so its key writes depend on a
        // second gate result even after this one passes.
        if (isCrashlyticsEnabled) {
            setCrashlyticsKeys()
        }
        // Fetches the FirebaseMessaging instance with a null receiver and an argument array of
        // length 1 or 0; the cast throws if the dispatcher returns anything else, and the instance
        // is reused below both as an argument and as a receiver.
        val taskGetFirebaseMessagingInstanceTokenInitFirebase = CodeDispatcher.call(
            null,
            CodeDispatcher.messagingInstanceCode,
            arrayOfNulls<Any?>(if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0)
        ) as FirebaseMessaging

        // Sends the messaging instance together with a decoded label through setKeyCode before the
        // token is requested; the array is 2 or 1 long by the same decode2 threshold the gate
        // uses, and the call's return value is not read.
        ApiDispatcher.call(null, ApiDispatcher.setKeyCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                StringDecoder.decode2(
                    byteArrayOf(-120),
                    619344753,
                    1221325513,
                    211886037,
                    -690966478,
                    false
                )
            ) > 1
        )2 else 1).apply {
            // Stored as Any so it fits the untyped argument array.
            val messagingArg = taskGetFirebaseMessagingInstanceTokenInitFirebase as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0] = messagingArg
            // The label comes from decode5 and lands in whichever slot the decode4 check picks.
            val label = StringDecoder.decode5(
                -1516841478,
                1517934138,
                byteArrayOf(),
                -530309760,
                -1013250926,
                false
            ) as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode4(
                        -1205964136,
                        -1527704433,
                        byteArrayOf(),
                        -415396012,
                        false
                    )
                ) > 0
            )1 else 0] = label
        })

        // Requests the messaging token and hands it to TokenSuccessListener
        val tokenTask = CodeDispatcher.call(
            taskGetFirebaseMessagingInstanceTokenInitFirebase,
            CodeDispatcher.tokenCode,
            arrayOfNulls<Any?>(if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0)
        ) as Task<*>
        // Attaches TokenSuccessListener to the token Task through addListenerCode; the array is 1
        // long when decode4 parses above 0, else 0, while the listener's index comes from the
        // decode3 check. Because TokenSuccessListener is an object, repeated calls register the
        // same instance.
        ApiCallDispatcher.call(
            tokenTask, ApiCallDispatcher.addListenerCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                StringDecoder.decode4(
                    -1205964136,
                    -1527704433,
                    byteArrayOf(),
                    -415396012,
                    false
                )
            ) > 0
        )1 else 0).also { _args ->
            val listener: OnSuccessListener<String> = TokenSuccessListener

            _args[if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0] = listener
        }) as Task<*>
    }

    /**
     * Runs checkCode again and, only when it returns true, writes five custom keys to Crashlytics
     * and then sets the user identifier. Key values come from
     * LoginManager.instance.pendingAuthType and the textSeven, textTen, textEight and textNine
     * fields of StringKeys.PREFS, and each write fetches the Crashlytics instance anew.
     */
    fun setCrashlyticsKeys() {
        // Here the array is 3 long when decode2 parses above 3, else 2, a different threshold from
        // the gate in initFireBaseInSplash; the result is cast to Boolean in the also block, so a
        // null or non-Boolean result throws.
        ApiDispatcher.call(null, ApiDispatcher.checkCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                StringDecoder.decode2(
                    byteArrayOf(-120),
                    619344753,
                    1221325513,
                    211886037,
                    -690966478,
                    false
                )
            ) > 3
        )3 else 2).apply {
            val first = StringDecoder.decode1(byteArrayOf(), 1489619396, -1125243484, false) as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0] = first
            val second = StringDecoder.decode1(byteArrayOf(), 1489619396, -1125243484, false) as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode4(
                        -1205964136,
                        -1527704433,
                        byteArrayOf(),
                        -415396012,
                        false
                    )
                ) > 0
            )1 else 0] = second
        }).also { enabled ->
            if (enabled as Boolean) {
                // First key: the name comes from decode7 and the value is the pending auth type's
                // name; the array is 2 long when decode2 parses at most 3, else 3, and its slots
                // are set by the decode3 and decode4 checks.
                CodeDispatcher.call(
                    CallDispatcher2.call(
                        null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(if (Integer.parseInt(
                            StringDecoder.decode3(
                                2010737555,
                                -68566341,
                                246408456,
                                byteArrayOf(-77),
                                false
                            )
                        ) > 1
                    )1 else 0)
                ) as FirebaseCrashlytics, CodeDispatcher.customKeyCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                        StringDecoder.decode2(
                            byteArrayOf(-120),
                            619344753,
                            1221325513,
                            211886037,
                            -690966478,
                            false
                        )
                    ) <= 3
                )2 else 3).apply {
                    this[if (Integer.parseInt(
                            StringDecoder.decode3(
                                2010737555,
                                -68566341,
                                246408456,
                                byteArrayOf(-77),
                                false
                            )
                        ) > 1
                    )1 else 0] = StringDecoder.decode7(
                        byteArrayOf(),
                        2029712684,
                        1411099191,
                        800564712,
                        false
                    ) as Any
                    // Read at the moment the keys are written, so the key holds the pending auth
                    // type as it stands when the gate passes.
                    val authTypeName = LoginManager.instance.pendingAuthType.name as Any

                    this[if (Integer.parseInt(
                            StringDecoder.decode4(
                                -1205964136,
                                -1527704433,
                                byteArrayOf(),
                                -415396012,
                                false
                            )
                        ) > 0
                    )1 else 0] = authTypeName
                })

                // Second key, valued textSeven; the value is written to index 1 directly, which
                // needs the array to be 2 long, and that holds only when decode2 parses above 1.
                CodeDispatcher.call(
                    CallDispatcher2.call(
                        null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(if (Integer.parseInt(
                            StringDecoder.decode3(
                                2010737555,
                                -68566341,
                                246408456,
                                byteArrayOf(-77),
                                false
                            )
                        ) > 1
                    )1 else 0)
                ) as FirebaseCrashlytics, CodeDispatcher.customKeyCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                        StringDecoder.decode2(
                            byteArrayOf(-120),
                            619344753,
                            1221325513,
                            211886037,
                            -690966478,
                            false
                        )
                    ) > 1
                )2 else 1).apply {
                    this[if (Integer.parseInt(
                            StringDecoder.decode3(
                                2010737555,
                                -68566341,
                                246408456,
                                byteArrayOf(-77),
                                false
                            )
                        ) > 1
                    )1 else 0] = StringDecoder.decode8(
                        906937964,
                        -2041963552,
                        1214181764,
                        byteArrayOf(),
                        -899918818,
                        false
                    ) as Any

                    this[1] = StringKeys.PREFS.textSeven as Any
                })

                // Third key uses fixed indices: the decode9 name in slot 0 and textTen in slot 1,
                // with an empty argument array for fetching the Crashlytics instance.
                CodeDispatcher.call(
                    CallDispatcher2.call(null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(0)) as FirebaseCrashlytics, CodeDispatcher.customKeyCode, arrayOfNulls<Any?>(2).apply {
                    val keyName = StringDecoder.decode9(
                        -1526253464,
                        -1514171060,
                        77222306,
                        -323904210,
                        byteArrayOf(),
                        false
                    ) as Any

                    this[0] = keyName
                    val keyValue = StringKeys.PREFS.textTen as Any

                    this[1] = keyValue
                }
                )
                // Fourth key, valued textEight, built through separately named locals but with the
                // same call shape as the other key writes.
                val crashlytics = CallDispatcher2.call(null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(0)) as FirebaseCrashlytics
                val customKeyCode = CodeDispatcher.customKeyCode
                val keyArgs = arrayOfNulls<Any?>(2)
                val filledKeyArgs = keyArgs.apply {
                    val keyName = StringDecoder.decode6(-1406144083, 1338674839, byteArrayOf(), false) as Any
                    this[0] = keyName

                    val keyValue = StringKeys.PREFS.textEight as Any
                    this[1] = keyValue
                }
                CodeDispatcher.call(crashlytics, customKeyCode, filledKeyArgs)
                // Fifth key, valued textNine, with its name decoded by decode4 using arguments
                // different from those in the index checks.
                CodeDispatcher.call(
                    CallDispatcher2.call(null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(0)) as FirebaseCrashlytics, CodeDispatcher.customKeyCode, arrayOfNulls<Any?>(2).apply {
                    val keyName = StringDecoder.decode4(
                        -878810186,
                        2067199623,
                        byteArrayOf(),
                        768286569,
                        false
                    ) as Any

                    this[0] = keyName
                    val keyValue = StringKeys.PREFS.textNine as Any

                    this[1] = keyValue
                }
                )
                // The user id comes from the login session, or from the stored preference when logged out
                if (LoginManager.instance.isLoggedIn) {
                    // When logged in, the identifier is LoginManager.instance.userId, read at this
                    // moment and passed through userIdCode in a one-slot array.
                    CodeDispatcher.call(
                        CallDispatcher2.call(null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(0)) as FirebaseCrashlytics, CodeDispatcher.userIdCode, arrayOfNulls<Any?>(1).also { _args ->
                            val userId = LoginManager.instance.userId
                            _args[0] = userId
                        }
                    )
                } else {
                    // When logged out, the identifier falls back to textEight, the same field used
                    // as the fourth key's value, so both carry one value.
                    CodeDispatcher.call(
                        CallDispatcher2.call(null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(0)) as FirebaseCrashlytics, CodeDispatcher.userIdCode, arrayOfNulls<Any?>(1).also { _args ->
                            val storedId = StringKeys.PREFS.textEight
                            _args[0] = storedId
                        }
                    )
                }
            }
        }
    }

    /**
     * Passes e and a decoded label through logCode before any gate check, so this logging happens
     * even when the Crashlytics gate later returns false; recording through recordCode happens
     * only when checkCode yields true.
     */
    fun logException(e: Throwable) {
        val label = StringDecoder.decode10(
            -76314290,
            byteArrayOf(),
            2098289512,
            346224623,
            -74254946,
            false
        ) as Any
        // The array is 2 or 1 long by the decode2 threshold of 1; e goes to the slot picked by
        // decode3 and the label to the slot picked by decode4.
        ApiDispatcher.call(
            null, ApiDispatcher.logCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                StringDecoder.decode2(
                    byteArrayOf(-120),
                    619344753,
                    1221325513,
                    211886037,
                    -690966478,
                    false
                )
            ) > 1
        )2 else 1).also { _args ->
            val error = e as Any

            _args[if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0] = error
            _args[if (Integer.parseInt(
                    StringDecoder.decode4(
                        -1205964136,
                        -1527704433,
                        byteArrayOf(),
                        -415396012,
                        false
                    )
                ) > 0
            )1 else 0] = label
        })

        // The gate is evaluated again for each logged exception instead of being cached, so its
        // current result decides whether this exception reaches Crashlytics.
        ApiDispatcher.call(null, ApiDispatcher.checkCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                StringDecoder.decode2(
                    byteArrayOf(-120),
                    619344753,
                    1221325513,
                    211886037,
                    -690966478,
                    false
                )
            ) > 3
        )3 else 2).apply {
            val first = StringDecoder.decode1(byteArrayOf(), 1489619396, -1125243484, false) as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0] = first
            val second = StringDecoder.decode1(byteArrayOf(), 1489619396, -1125243484, false) as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode4(
                        -1205964136,
                        -1527704433,
                        byteArrayOf(),
                        -415396012,
                        false
                    )
                ) > 0
            )1 else 0] = second
        }).also { enabled ->
            if (enabled as Boolean) {
                // recordCode goes through ApiCallDispatcher with the Crashlytics instance as
                // receiver and an array of length 1 or 0 holding e.
                ApiCallDispatcher.call(
                    CallDispatcher2.call(
                        null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(if (Integer.parseInt(
                            StringDecoder.decode3(
                                2010737555,
                                -68566341,
                                246408456,
                                byteArrayOf(-77),
                                false
                            )
                        ) > 1
                    )1 else 0)
                ) as FirebaseCrashlytics, ApiCallDispatcher.recordCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                        StringDecoder.decode4(
                            -1205964136,
                            -1527704433,
                            byteArrayOf(),
                            -415396012,
                            false
                        )
                    ) > 0
                )1 else 0).also { _args ->
                    val error = e as Any

                    _args[if (Integer.parseInt(
                            StringDecoder.decode3(
                                2010737555,
                                -68566341,
                                246408456,
                                byteArrayOf(-77),
                                false
                            )
                        ) > 1
                    )1 else 0] = error
                }
                )
            }
        }
    }

    /**
     * Same pattern as logException: the message is sent through logCode first, then forwarded to
     * Crashlytics through CallDispatcher2.logMessageCode only when the gate is true.
     */
    fun logMessage(message: String) {
        // Unlike logException, this logCode array uses a threshold of 3 on decode2, giving length
        // 3 or 2; the label comes from decode5 with arguments different from those used in
        // initFireBaseInSplash.
        ApiDispatcher.call(
            null, ApiDispatcher.logCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                StringDecoder.decode2(
                    byteArrayOf(-120),
                    619344753,
                    1221325513,
                    211886037,
                    -690966478,
                    false
                )
            ) > 3
        )3 else 2).apply {
            val messageArg = message as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0] = messageArg
            val label = StringDecoder.decode5(
                861251324,
                1710968783,
                byteArrayOf(),
                554032829,
                1044149923,
                false
            ) as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode4(
                        -1205964136,
                        -1527704433,
                        byteArrayOf(),
                        -415396012,
                        false
                    )
                ) > 0
            )1 else 0] = label
        })

        // The gate is evaluated again for each message, with the same arguments as in logException
        // and setCrashlyticsKeys.
        ApiDispatcher.call(null, ApiDispatcher.checkCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                StringDecoder.decode2(
                    byteArrayOf(-120),
                    619344753,
                    1221325513,
                    211886037,
                    -690966478,
                    false
                )
            ) > 3
        )3 else 2).apply {
            val first = StringDecoder.decode1(byteArrayOf(), 1489619396, -1125243484, false) as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode3(
                        2010737555,
                        -68566341,
                        246408456,
                        byteArrayOf(-77),
                        false
                    )
                ) > 1
            )1 else 0] = first
            val second = StringDecoder.decode1(byteArrayOf(), 1489619396, -1125243484, false) as Any

            this[if (Integer.parseInt(
                    StringDecoder.decode4(
                        -1205964136,
                        -1527704433,
                        byteArrayOf(),
                        -415396012,
                        false
                    )
                ) > 0
            )1 else 0] = second
        }).also { enabled ->
            if (enabled as Boolean) {
                // Forwards through CallDispatcher2 instead of ApiCallDispatcher, with the
                // Crashlytics instance as receiver and the message in the slot chosen by decode3.
                CallDispatcher2.call(
                    CallDispatcher2.call(
                        null, CallDispatcher2.crashlyticsGetInstance, arrayOfNulls<Any?>(if (Integer.parseInt(
                            StringDecoder.decode3(
                                2010737555,
                                -68566341,
                                246408456,
                                byteArrayOf(-77),
                                false
                            )
                        ) > 1
                    )1 else 0)
                ) as FirebaseCrashlytics, CallDispatcher2.logMessageCode, arrayOfNulls<Any?>(if (Integer.parseInt(
                        StringDecoder.decode4(
                            -1205964136,
                            -1527704433,
                            byteArrayOf(),
                            -415396012,
                            false
                        )
                    ) > 0
                )1 else 0).also { _args ->
                    val messageArg = message as Any

                    _args[if (Integer.parseInt(
                            StringDecoder.decode3(
                                2010737555,
                                -68566341,
                                246408456,
                                byteArrayOf(-77),
                                false
                            )
                        ) > 1
                    )1 else 0] = messageArg
                }
                )
            }
        }
    }
}
