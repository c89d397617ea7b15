/*
 * Drives a TransKey secure keypad for a host view: createKeypad builds a TransKeyCtrl from an
 * Intent assembled by buildKeypadIntent and registers this object as its listener. setHost must
 * run before createKeypad, buildKeypadIntent, cancel, done or input reach host, because each of
 * them dereferences it with host!!. onKeypadReady stores the control in keypad and the caller's
 * mode. input, cancel and done later read that mode to decide keypad visibility and to pass it to
 * the host with the result. decryptInput turns encrypted hex input back into text with a
 * TransKeyCipher and overwrites the decrypted bytes afterwards. Many calls go through the
 * ApiDispatcher, CallDispatcher2 and ApiCallDispatcher dispatch functions, with keys and labels
 * produced by StringDecoder at run time.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cs.android.SlifeCustomer.R
import com.quarira.transkey.ITransKeyActionListener
import com.quarira.transkey.ITransKeyActionListenerEx
import com.quarira.transkey.TransKeyActivity
import com.quarira.transkey.TransKeyCipher
import com.quarira.transkey.TransKeyCtrl
import kotlin.text.Charsets

/**
 * Secure keypad controller that owns TransKey initialization and callback events.
 */
class KeypadInputController : SecureKeypadContract.SecureKeypadPresenter, ITransKeyActionListener,
    ITransKeyActionListenerEx {

    /**
     * Only setHost writes this field, and the private setter keeps other classes from replacing it
     * while still letting them read it. If host is still null when a host!! below runs, that
     * dereference throws NullPointerException.
     */
    var host: SecureKeypadContract.SecureKeypadView? = null
        private set
    /**
     * Set by onKeypadReady, not by createKeypad, so input and cancel work on whatever control the
     * caller handed back there; it stays null until then.
     */
    var keypad: TransKeyCtrl? = null
    /**
     * Sent to the control as the only argument of the SHOW_KEYPAD dispatch in onKeypadReady; it is
     * separate from the threshold of 8 that input compares the typed length against.
     */
    val keypadMaxLength = 5
    /**
     * Starts at 1000, one of the three codes for which input updates visibility. onKeypadReady
     * replaces it, and cancel and done pass it as the first argument of setResult2 and
     * startActivityForResult.
     */
    var mode = 1000

    /**
     * Builds the Intent that TransKeyCtrl.init receives: it targets TransKeyActivity with the
     * host's context and carries int, string and boolean extras whose keys come from
     * StringDecoder. The body is an also block, so every extra lands on the same Intent that is
     * returned. Two pairs are optional: resultCode > 0 adds resultCode and resultParam, and
     * inputSize > 0 adds inputSize and title. With the call in createKeypad, inputSize 8 and
     * resultCode 99 both pass, so every extra is set; passing 0 for either would leave that pair
     * out.
     */
    private fun buildKeypadIntent(inputSize: Int,
                      title: String?,
                      resultCode: Int,
                      resultParam: String?,
                      keyboardType: String?): Intent {
        // Dispatched before the host!! dereference below; if host is still null afterwards, host!!
        // throws NullPointerException.
        if (host == null) {
            ApiDispatcher.dispatch(
                null,
                ApiDispatcher.FN_CHECK_HOST,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(
                            StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                        ) > 1) 1 else 0] = StringDecoder.decode1(byteArrayOf(), -1862926183, -1287610367, false)
                }
            )
        }
        val intent = Intent(host!!.getContext(), TransKeyActivity::class.java).also {
            StringDecoder.decode3(-674976947, -1702360007, byteArrayOf(), false)

            // extraKey and optionValue are reused for each extra in turn, so each must be assigned
            // just before the dispatch that reads it.
            var extraKey = StringDecoder.decode12(1143845025, -922401528, 2147282666, -2018519849, byteArrayOf(), false)
            // The int value is chosen at run time from a parsed decoded string: 5 when it parses
            // to at most 6, otherwise 6. Integer.parseInt throws NumberFormatException if the
            // string is not numeric.
            var optionValue = if (Integer.parseInt(StringDecoder.decode11(1240384724, -147103522, 340166041, byteArrayOf(), -365755448, false)) <= 6) 5 else 6
            // The argument array's size and the slot for each value are both computed from parsed
            // strings, so extraKey and optionValue land in whichever slots those tests select.
            CallDispatcher2.dispatch(
                it,
                CallDispatcher2.FN_PUT_EXTRA_INT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) > 1) 2 else 1).apply {
                    this[if (Integer.parseInt(
                            StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                        ) > 1) 1 else 0] = extraKey
                    this[if (Integer.parseInt(
                            StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                        ) > 0) 1 else 0] = optionValue
                }
            )

            extraKey = StringDecoder.decode5(1361433933, byteArrayOf(), -2010736370, -2115795280, false)
            // The same pattern as above: 4 when the parsed string exceeds 3, otherwise 3.
            optionValue = if (Integer.parseInt(StringDecoder.decode10(-1047419270, 625725067, byteArrayOf(-112), 701348667, -1031469269, false)) > 3) 4 else 3
            CallDispatcher2.dispatch(
                it,
                CallDispatcher2.FN_PUT_EXTRA_INT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) <= 3) 2 else 3).apply {
                    this[if (Integer.parseInt(
                            StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                        ) > 1) 1 else 0] = extraKey
                    this[if (Integer.parseInt(
                            StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                        ) > 0) 1 else 0] = optionValue
                }
            )

            extraKey = StringDecoder.decode5(1003266836, byteArrayOf(), 1403918259, -1465810167, false)
            // A fixed int extra of 0, set whatever the arguments are.
            CallDispatcher2.dispatch(it, CallDispatcher2.FN_PUT_EXTRA_INT, arrayOf<Any?>(extraKey, 0))

            // Only a positive resultCode adds the result code and its string parameter;
            // resultParam may be null and is passed on as is.
            if (resultCode > 0) {
                extraKey = StringDecoder.decode11(1369232894, -513854232, 1167415984, byteArrayOf(), 1864854533, false)
                CallDispatcher2.dispatch(it, CallDispatcher2.FN_PUT_EXTRA_INT, arrayOf<Any?>(extraKey, resultCode))

                extraKey = StringDecoder.decode4(byteArrayOf(), -181245630, -1762768281, -1758373175, false)
                ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_STRING, arrayOf<Any?>(extraKey, resultParam))
            }

            // Likewise, the length and title extras are added only for a positive inputSize; title
            // may be null.
            if (inputSize > 0) {
                extraKey = StringDecoder.decode5(-1664188139, byteArrayOf(), 1237806074, -2076487712, false)
                CallDispatcher2.dispatch(it, CallDispatcher2.FN_PUT_EXTRA_INT, arrayOf<Any?>(extraKey, inputSize))

                extraKey = StringDecoder.decode11(-1966004167, 1976443584, 1915660309, byteArrayOf(), -264686011, false)
                ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_STRING, arrayOf<Any?>(extraKey, title))
            }

            // The value of this string extra is itself decoded rather than taken from a parameter.
            extraKey = StringDecoder.decode1(byteArrayOf(), 1222329306, 1568454057, false)
            ApiDispatcher.dispatch(
                it,
                ApiDispatcher.FN_PUT_EXTRA_STRING,
                arrayOf<Any?>(extraKey, StringDecoder.decode6(1925604233, -910164296, byteArrayOf(), -554411893, false))
            )

            extraKey = StringDecoder.decode1(byteArrayOf(), 533882014, 618285537, false)
            // keyboardType is passed through unchanged, null included; createKeypad supplies a
            // decoded string.
            ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_STRING, arrayOf<Any?>(extraKey, keyboardType))

            // From here on every extra uses a fixed value (false, 14, true, 0, 1 or a decoded
            // string), so only the parameters handled above change between calls.
            extraKey = StringDecoder.decode12(1755728792, 1533295289, -1543710734, 1493733946, byteArrayOf(), false)
            ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_BOOLEAN, arrayOf<Any?>(extraKey, false))

            extraKey = StringDecoder.decode4(byteArrayOf(), -1420471643, 829610215, -1228548978, false)
            CallDispatcher2.dispatch(it, CallDispatcher2.FN_PUT_EXTRA_INT, arrayOf<Any?>(extraKey, 14))

            extraKey = StringDecoder.decode2(1266998370, byteArrayOf(), 1135086489, false)
            ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_BOOLEAN, arrayOf<Any?>(extraKey, true))

            extraKey = StringDecoder.decode3(-1090352340, -1673708159, byteArrayOf(), false)
            ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_BOOLEAN, arrayOf<Any?>(extraKey, true))

            extraKey = StringDecoder.decode8(byteArrayOf(), 327494862, 2102010434, -825371470, -989935912, false)
            ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_BOOLEAN, arrayOf<Any?>(extraKey, false))

            extraKey = StringDecoder.decode1(byteArrayOf(), 212163900, -725294437, false)
            ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_BOOLEAN, arrayOf<Any?>(extraKey, true))

            extraKey = StringDecoder.decode5(1819552328, byteArrayOf(), -198889559, 1352575978, false)
            ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_BOOLEAN, arrayOf<Any?>(extraKey, true))

            extraKey = StringDecoder.decode6(976318011, 181861539, byteArrayOf(), -1233377107, false)
            ApiDispatcher.dispatch(it, ApiDispatcher.FN_PUT_EXTRA_BOOLEAN, arrayOf<Any?>(extraKey, true))

            extraKey = StringDecoder.decode3(-680016848, 1416813873, byteArrayOf(), false)
            CallDispatcher2.dispatch(it, CallDispatcher2.FN_PUT_EXTRA_INT, arrayOf<Any?>(extraKey, 0))

            extraKey = StringDecoder.decode9(1258984427, byteArrayOf(), -1481085200, -365074195, 381449799, false)
            CallDispatcher2.dispatch(it, CallDispatcher2.FN_PUT_EXTRA_INT, arrayOf<Any?>(extraKey, 1))

            extraKey = StringDecoder.decode12(-963074131, -206904090, -833688706, -1602174804, byteArrayOf(), false)
            ApiDispatcher.dispatch(
                it,
                ApiDispatcher.FN_PUT_EXTRA_STRING,
                arrayOf<Any?>(extraKey, StringDecoder.decode6(-1026818873, 65099854, byteArrayOf(), -1628843531, false))
            )
        }
        return intent
    }

    /**
     * Create and initialize keypad controller instance.
     */
    override fun createKeypad(editSecureParent: FrameLayout, editTitle: TextView, editSecure: EditText,
        ok: HorizontalScrollView, keyboardBody: LinearLayout, keyboardClose: ImageButton,
        keyboardTitle: RelativeLayout): TransKeyCtrl {
        // Each of the seven views is handed to the FN_SET_VIEW dispatch with its own decoded
        // label, in parameter order, before any keypad is built.
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                    ) > 1) 1 else 0] = editSecureParent
                this[if (Integer.parseInt(
                        StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                    ) > 0) 1 else 0] = StringDecoder.decode7(-1068340308, 129092493, 575235251, byteArrayOf(), false)
            }
        )
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                    ) > 1) 1 else 0] = editTitle
                this[if (Integer.parseInt(
                        StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                    ) > 0) 1 else 0] = StringDecoder.decode2(-2136933672, byteArrayOf(), 340398514, false)
            }
        )
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                    ) > 1) 1 else 0] = editSecure
                this[if (Integer.parseInt(
                        StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                    ) > 0) 1 else 0] = StringDecoder.decode12(-1965073142, 982227163, 1517590884, 1322466584, byteArrayOf(), false)
            }
        )
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) > 3) 3 else 2).apply {
                // Here the slots are fixed, with the view at 0 and its label at 1, so the array
                // needs at least two elements; both sizes computed above, 3 or 2, give that.
                this[0] = ok
                this[1] = StringDecoder.decode7(-1992220602, 655213982, -54190643, byteArrayOf(), false)
            }
        )
        // The last three views use a fixed two-element array of view and label.
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOf<Any?>(keyboardBody, StringDecoder.decode6(-159046702, 1788867145, byteArrayOf(), -492716913, false))
        )
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOf<Any?>(keyboardClose, StringDecoder.decode11(1414259804, 1132645362, 1251076860, byteArrayOf(), -1103905249, false))
        )
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOf<Any?>(keyboardTitle, StringDecoder.decode5(-1972638019, byteArrayOf(), -2031197795, 26336242, false))
        )

        // Checked again because the TransKeyCtrl below needs host's context.
        if (host == null) {
            ApiDispatcher.dispatch(
                null,
                ApiDispatcher.FN_CHECK_HOST,
                arrayOf<Any?>(StringDecoder.decode1(byteArrayOf(), -1862926183, -1287610367, false))
            )
        }
        // The control is built from the host's context, so setHost must have run first or host!!
        // throws.
        val newKeypad = TransKeyCtrl(host!!.getContext())
        try {
            // The title format gets 8 and the content format gets 99, the same numbers passed
            // below as inputSize and resultCode to buildKeypadIntent.
            val title = String.format(ResourceHelper.getResourceString(R.string.cert_message_08), 8)
            val content = String.format(ResourceHelper.getResourceString(R.string.cert_message_07), 99)
            // init takes the Intent and the same views sent to FN_SET_VIEW above, except
            // editTitle.
            newKeypad.init(
                buildKeypadIntent(8, title, 99, content, StringDecoder.decode5(1394487148, byteArrayOf(), 213782340, 1596954161, false)),
                editSecureParent,
                editSecure,
                ok,
                keyboardBody,
                keyboardClose,
                keyboardTitle
            )
            // The listeners are attached only after init returns; if init throws, the catch skips
            // both registrations.
            newKeypad.setTransKeyListener(this)
            newKeypad.setTransKeyListenerEx(this)
        } catch (e: Exception) {
            // The failure is logged with a decoded prefix followed by the exception's message,
            // then passed to FN_LOG_ERROR; the exception is not rethrown.
            LogHelper.logDebug(
                this, ApiDispatcher.dispatch(
                    java.lang.StringBuilder().run {
                        val builder = ApiDispatcher.dispatch(this, ApiDispatcher.FN_APPEND, arrayOf<Any?>(StringDecoder.decode4(byteArrayOf(), -1826739837, 1384389106, 2061242392, false)))
                        ApiDispatcher.dispatch(builder, ApiDispatcher.FN_APPEND, arrayOf<Any?>(CallDispatcher2.dispatch(e, CallDispatcher2.FN_GET_MESSAGE, arrayOf<Any?>()) as String?))
                    },
                    ApiDispatcher.FN_TO_STRING,
                    arrayOf<Any>()
                ) as String
            )
            ApiDispatcher.dispatch(
                e,
                ApiDispatcher.FN_LOG_ERROR,
                arrayOf<Any?>()
            )
        }

        // Returned whether or not init completed, so the caller receives a control even after a
        // logged failure.
        return newKeypad
    }

    /**
     * Stores the keypad control, applies the length setting to it and keeps the requested mode.
     */
    override fun onKeypadReady(ctrl: TransKeyCtrl?, keypadMode: Int) {
        // ctrl goes through FN_SET_VIEW with a decoded label before it is stored; it may be null
        // at this point.
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) <= 3) 2 else 3).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                    ) > 1) 1 else 0] = ctrl
                this[if (Integer.parseInt(
                        StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                    ) > 0) 1 else 0] = StringDecoder.decode1(byteArrayOf(), -795608237, -1577131899, false)
            }
        )
        // keypad is replaced before the null check, so a null ctrl clears any control stored
        // earlier.
        keypad = ctrl
        if (keypad == null) {
            ApiDispatcher.dispatch(
                null,
                ApiDispatcher.FN_REQUIRE_CTRL,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)) > 1) 1 else 0)
            )
        }

        // keypadMaxLength (5) is sent through SHOW_KEYPAD with ctrl as the target, the same object
        // just stored in keypad.
        val informationSize: Int = keypadMaxLength
        ApiCallDispatcher.dispatch(
            ctrl,
            ApiCallDispatcher.SHOW_KEYPAD,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                    ) > 1) 1 else 0] = informationSize
            }
        )
        // mode is stored last, so anything that reads mode during the SHOW_KEYPAD dispatch still
        // sees the previous value, which is 1000 on first use.
        mode = keypadMode
    }

    /**
     * Decrypts encrypted keypad input with the given secure key.
     */
    override fun decryptInput(aKey: ByteArray, encryptedLength: Int, encryptedInputHex: String): String {
        // Both the key and the hex input pass through FN_SET_VIEW with labels before any check is
        // made.
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                    ) > 1) 1 else 0] = aKey
                this[if (Integer.parseInt(
                        StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                    ) > 0) 1 else 0] = StringDecoder.decode4(byteArrayOf(), -430907390, -1275182486, 407475083, false)
            }
        )
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) > 3) 3 else 2).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                    ) > 1) 1 else 0] = encryptedInputHex
                this[if (Integer.parseInt(
                        StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                    ) > 0) 1 else 0] = StringDecoder.decode7(1825293173, -440666860, 1501212641, byteArrayOf(), false)
            }
        )

        // Nothing to decrypt without a positive length or when the input equals the default value
        if (encryptedLength <= 0) {
            // Example: encryptedLength 0 returns the decoded default here without ever building a
            // cipher.
            return StringDecoder.decode1(ByteArray(0), 274310172, -780063894, false)
        }
        // The same decoded value serves as the comparison target and as the result for every early
        // exit and for an exception in the decrypt path.
        val defaultResult = StringDecoder.decode1(ByteArray(0), 274310172, -780063894, false)
        // FN_EQUALS compares the hex input with that default; its result is cast to Boolean, so a
        // non-Boolean return would throw ClassCastException.
        if (ApiDispatcher.dispatch(
                null,
                ApiDispatcher.FN_EQUALS,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) > 1) 2 else 1).apply {
                    this[if (Integer.parseInt(
                            StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                        ) > 1) 1 else 0] = encryptedInputHex
                    this[if (Integer.parseInt(
                            StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                        ) > 0) 1 else 0] = defaultResult
                }
            ) as Boolean
        ) {
            return defaultResult
        }
        // aSecureStr keeps the default until the decrypt path finishes, so the catch below returns
        // the default.
        var aSecureStr = defaultResult
        // str is assigned on both branches inside the first try, and the second try is reached
        // only when the first did not throw, so str is always set when it is cleared.
        var str: StringBuffer
        try {
            // The cipher is constructed with a decoded argument and then given aKey as its secure
            // key before any decryption.
            val crypto = TransKeyCipher(StringDecoder.decode1(byteArrayOf(), 1457639964, -322517785, false))
            crypto.setSecureKey(aKey)

            // The output buffer is sized by encryptedLength, for example 16 bytes for
            // encryptedLength 16. The Boolean result of the decrypt call picks the branch.
            val byteLength = ByteArray(encryptedLength)
            if (crypto.getDecryptCipherDataExWithPadding(encryptedInputHex, byteLength)) {
                Integer.parseInt(StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false))
                // The whole buffer is decoded as UTF-8, so any bytes left unwritten stay at their
                // initial 0 and become part of the text.
                str = StringBuffer(
                    String(
                        byteLength,
                        Charsets.UTF_8
                    )
                )
                // Overwrite the plain bytes once they are copied
                for (idx in 0 until encryptedLength) {
                    // The String already holds its own copy of the characters, so overwriting the
                    // buffer with 1 does not change the text that is returned.
                    byteLength[idx] = 1
                }
            } else {
                // When decryption reports failure, a decoded fallback string becomes the result
                // instead of the default.
                str = StringBuffer(StringDecoder.decode4(byteArrayOf(), -1325608702, 1372271668, 1651765163, false))
            }
            aSecureStr = str.toString()
        } catch (e: Exception) {
            // Any exception during cipher setup or decryption is logged with its stack trace, and
            // the default is returned.
            LogHelper.logError(
                this,
                CallDispatcher2.dispatch(
                    e,
                    CallDispatcher2.FN_GET_STACK_TRACE,
                    arrayOf<Any?>()
                ).toString()
            )
            return aSecureStr
        }

        try {
            // Clearing str empties only the buffer; aSecureStr is a separate String made by
            // toString, so the returned value keeps its content.
            str.delete(0, str.length)
        } catch (e: Exception) {
            LogHelper.logError(
                this,
                CallDispatcher2.dispatch(
                    e,
                    CallDispatcher2.FN_GET_STACK_TRACE,
                    arrayOf<Any?>()
                ).toString()
            )
        } finally {
            // The return in finally runs whether or not delete threw, so every path through this
            // try ends by returning aSecureStr.
            return aSecureStr
        }
    }

    /**
     * Attach activity host for input result handling.
     */
    override fun setHost(aHost: SecureKeypadContract.SecureKeypadView?) {
        // aHost is sent to FN_SET_VIEW and a debug line is logged before the field changes. A null
        // aHost is accepted and makes the later host!! uses throw.
        ApiDispatcher.dispatch(
            null,
            ApiDispatcher.FN_SET_VIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode7(532394610, -479320888, 569756994, byteArrayOf(), false)) <= 3) 2 else 3).apply {
                this[if (Integer.parseInt(
                        StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                    ) > 1) 1 else 0] = aHost
                this[if (Integer.parseInt(
                        StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)
                    ) <= 0) 0 else 1] = StringDecoder.decode11(-1729105628, 288741591, 558090644, byteArrayOf(), 347637414, false)
            }
        )

        LogHelper.logDebug(this, StringDecoder.decode4(byteArrayOf(), 2058095082, 1387321657, 955227328, false))

        host = aHost
    }

    /**
     * Only logs a decoded debug message and changes no state.
     */
    override fun onFinished() {
        LogHelper.logDebug(this, StringDecoder.decode4(byteArrayOf(), -1920242908, -1418373000, -1592098178, false))
    }

    /**
     * Cancel keypad flow and return current mode result.
     */
    override fun cancel(intent: Intent?) {
        // FN_REQUIRE_CTRL is dispatched when no control is stored; afterwards keypad is passed as
        // the target of FN_CTRL_CLOSE whether or not it is null.
        if (keypad == null) {
            ApiDispatcher.dispatch(
                null,
                ApiDispatcher.FN_REQUIRE_CTRL,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)) > 1) 1 else 0)
            )
        }
        // The control is closed before the host receives the result, and that order holds even
        // when intent is null.
        ApiDispatcher.dispatch(
            keypad,
            ApiDispatcher.FN_CTRL_CLOSE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)) > 1) 1 else 0)
        )

        if (host == null) {
            ApiDispatcher.dispatch(
                null,
                ApiDispatcher.FN_CHECK_HOST,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(
                            StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                        ) <= 1) 0 else 1] = StringDecoder.decode1(byteArrayOf(), -1862926183, -1287610367, false)
                }
            )
        }
        // mode, as last set by onKeypadReady, goes to setResult2 together with the intent
        // unchanged.
        host!!.setResult2(mode, intent)
    }

    /**
     * Forward done action from keypad callback to host.
     */
    override fun done(intent: Intent?) {
        // Unlike cancel, done does not close the control; it only logs and hands mode and intent
        // to the host's startActivityForResult.
        LogHelper.logDebug(this, StringDecoder.decode11(93138003, 1481631206, 1567845962, byteArrayOf(), 1605697333, false))
        if (host == null) {
            ApiDispatcher.dispatch(
                null,
                ApiDispatcher.FN_CHECK_HOST,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(
                            StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                        ) > 1) 1 else 0] = StringDecoder.decode1(byteArrayOf(), -1862926183, -1287610367, false)
                }
            )
        }
        host!!.startActivityForResult(mode, intent)
    }

    /**
     * Update keypad visibility based on current mode and input length.
     */
    override fun input(inputType: Int) {
        // Logged on every input event, before the mode check decides whether anything else
        // happens.
        LogHelper.logDebug(this, StringDecoder.decode4(byteArrayOf(), -145237542, 564833726, 1343032424, false))

        if (keypad == null) {
            ApiDispatcher.dispatch(
                null,
                ApiDispatcher.FN_REQUIRE_CTRL,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)) > 1) 1 else 0)
            )
        }
        // The current input length is read from keypad through FN_GET_INPUT_LENGTH and cast to
        // Int, so a non-Int result would throw ClassCastException.
        val keyboardCheck: Int = CallDispatcher2.dispatch(
            keypad,
            CallDispatcher2.FN_GET_INPUT_LENGTH,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)) > 1) 1 else 0)
        ) as Int
        val modeCode = mode
        // Only modes 1000, 2000 and 3000 change visibility. For example, mode 4000 returns without
        // touching host.
        if (modeCode == 1000
            || modeCode == 2000
            || modeCode == 3000
        ) {
            // With 8 or more characters, visibility comes from whether one parsed decoded string
            // is above 0; below 8, it comes from whether another is above 1. Example: length 7 in
            // mode 2000 takes the second branch.
            val visible = if (keyboardCheck >= 8) {
                if (host == null) {
                    ApiDispatcher.dispatch(
                        null,
                        ApiDispatcher.FN_CHECK_HOST,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)) > 0) 1 else 0).apply {
                            this[if (Integer.parseInt(
                                    StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                                ) > 1) 1 else 0] = StringDecoder.decode1(byteArrayOf(), -1862926183, -1287610367, false)
                        }
                    )
                }
                Integer.parseInt(StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)) > 0
            } else {
                if (keyboardCheck >= 8) return
                if (host == null) {
                    ApiDispatcher.dispatch(
                        null,
                        ApiDispatcher.FN_CHECK_HOST,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode11(-1190730488, -999100352, -556481556, byteArrayOf(), 1905577212, false)) > 0) 1 else 0).apply {
                            this[if (Integer.parseInt(
                                    StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)
                                ) > 1) 1 else 0] = StringDecoder.decode1(byteArrayOf(), -1862926183, -1287610367, false)
                        }
                    )
                }
                Integer.parseInt(StringDecoder.decode5(628505352, byteArrayOf(), -1657360131, 1340907853, false)) > 1
            }
            // Each input event in the listed modes makes exactly one setKeypadVisible call, after
            // host has been checked in whichever branch ran.
            host!!.setKeypadVisible(visible)
        }
    }

}
