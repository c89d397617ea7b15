/*
 * Shows a two-button dialog on a translucent theme with no title bar. Callers store each button's
 * label and action with setPositiveButton and setNegativeButton. onCreate then styles the window
 * and status bar, inflates the layout, copies the labels onto two TextViews and registers the
 * dialog as their click listener. onClick runs the matching action and then dismisses. Most
 * platform calls pass through ViewApiDispatcher or ApiDispatcher with a selector, and many branch
 * conditions come from StringDecoder output parsed as integers.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp

import kotlin.NotImplementedError

/**
 * The dialog is its own click listener for both buttons, so one onClick serves both and tells them
 * apart only by the clicked view's id.
 */
class BottomAlertDialog(context: Context) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar), View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Both actions are lateinit: reading one before its setter has run throws
     * UninitializedPropertyAccessException, which happens in onClick if the matching button is
     * tapped without an action set.
     */
    lateinit var positiveAction: () -> Unit
    lateinit var negativeAction: () -> Unit

    @JvmField
    var positiveText: String = StringDecoder.decodeBytesAfterFourKeys(-925634941, -1578357046, 2006459808, -852410557, ByteArray(0), false)
    @JvmField
    var negativeText: String = StringDecoder.decodeBytesAfterFourKeys(-925634941, -1578357046, 2006459808, -852410557, ByteArray(0), false)

    /**
     * Only stores the values; the label reaches the screen when onCreate copies positiveText onto
     * the monimo_move_btn TextView, and onCreate runs once, on first show, so a later call changes
     * the action but not the visible text.
     */
    fun setPositiveButton(s: String, function: () -> Unit) {
        positiveText = s
        positiveAction = function
    }

    /**
     * Same contract as setPositiveButton; negativeText is shown on slife_move_btn.
     */
    fun setNegativeButton(s: String, function: () -> Unit) {
        negativeText = s
        negativeAction = function
    }

    override fun onClick(v: View?) {
        // i stays null when v is null, and a null i equals neither candidate id, so a null view
        // skips both actions and only dismisses; the dispatch result is cast to Int, so a non-Int
        // result throws ClassCastException.
        val i = v?.let {
            ViewApiDispatcher.dispatch(
                it,
                ViewApiDispatcher.GET_ID,
                arrayOfNulls<Any>(if (java.lang.Integer.parseInt(
                                StringDecoder.decodeBytesAfterTwoKeys(
                                    -693262590,
                                    -597677296,
                                    byteArrayOf(),
                                    1180168471,
                                    false
                                )
                            ) > 1
                    ) 1
                    else 0
                )
            )
            as Int
        }
        // j is 2131362265 or 2131362264, chosen by comparing the parsed decoder output with
        // 2131362264; Integer.parseInt throws NumberFormatException when its text is not a decimal
        // integer, and that holds for every parseInt in this class.
        val j = if (java.lang.Integer.parseInt(
                        StringDecoder.decodeBytesBetweenKeyPairs(
                            -1101091558,
                            1506181531,
                            byteArrayOf(),
                            -304508639,
                            -1107912385,
                            false
                        )
                    ) > 2131362264
        ) 2131362265
        else 2131362264

        // A match runs positiveAction through the INVOKE_FUNCTION selector; otherwise i is
        // compared with 2131362386 when the next parsed value is at most 2131362387, and with
        // R.id.smallLabel when it is larger.
        if (i == j) {
            ApiDispatcher.dispatch(
                positiveAction,
                ApiDispatcher.INVOKE_FUNCTION,
                arrayOfNulls<Any>(if (java.lang.Integer.parseInt(
                                StringDecoder.decodeBytesAfterTwoKeys(
                                    -693262590,
                                    -597677296,
                                    byteArrayOf(),
                                    1180168471,
                                    false
                                )
                            ) <= 1
                    ) 0
                    else 1
                )
            )
        } else if (
            i ==
            (if (java.lang.Integer.parseInt(
                        StringDecoder.decodeBytesAfterThreeKeys(
                            -492469677,
                            1428475878,
                            -941748202,
                            byteArrayOf(),
                            680725214,
                            false
                        )
                    ) <= 2131362387
            ) 2131362386
            else R.id.smallLabel)
        ) {
            // Reached only when the first test failed, so if both candidate ids were equal the
            // positive action would win.
            ApiDispatcher.dispatch(
                negativeAction,
                ApiDispatcher.INVOKE_FUNCTION,
                arrayOfNulls<Any>(0)
            )
        }

        // Runs after either branch and for any other id, so every completed click closes the
        // dialog; if an action throws, dismiss is not reached.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flags becomes 2 when the parsed value exceeds 1 and 1 otherwise; in
        // WindowManager.LayoutParams 2 is FLAG_DIM_BEHIND, and the dimAmount of 0.5 darkens what
        // lies behind only when that bit is set.
        val params = WindowManager.LayoutParams().also {
            params ->
            params.flags =
                    if (java.lang.Integer.parseInt(
                            StringDecoder.decodeBytesBeforeFourKeys(
                                byteArrayOf(),
                                965995460,
                                -1538295256,
                                -226625438,
                                1583551603,
                                false
                            )
                        ) > 1
                    ) 2
                    else 1
            params.dimAmount = 0.5f
        }
        // params goes through SET_ATTRIBUTES in an argument array of size 0 or 1, and the also
        // block writes it into the slot picked by a separate parsed value, index 1 or 0.
        ViewApiDispatcher.dispatch(
            window!!,
            ViewApiDispatcher.SET_ATTRIBUTES,
            arrayOfNulls<Any>(if (java.lang.Integer.parseInt(
                            StringDecoder.decodeBytesBetweenKeyPairs(
                                -1742018587,
                                1444205269,
                                byteArrayOf(),
                                2108326610,
                                -1147870907,
                                false
                            )
                        ) > 0
                ) 1
                else 0
            ).also {
                it[if (java.lang.Integer.parseInt(
                                StringDecoder.decodeBytesAfterTwoKeys(
                                    -693262590,
                                    -597677296,
                                    byteArrayOf(),
                                    1180168471,
                                    false
                                )
                            ) > 1
                    ) 1
                    else 0
                ] = params
            }
        )

        // An Int can never exceed Int.MAX_VALUE, so this always yields Int.MIN_VALUE, the value
        // with only the top bit (0x80000000) set, which the ADD_FLAGS call below adds to the
        // window flags.
        val statusBarOffset =
                if (java.lang.Integer.parseInt(
                                StringDecoder.decodeBytesAfterThreeKeys(
                                    652831089,
                                    -1340026256,
                                    -91297015,
                                    byteArrayOf(),
                                    -157121888,
                                    false
                                )
                            ) > Int.MAX_VALUE
                ) Int.MAX_VALUE
                else Int.MIN_VALUE

        // Uses the same array sizing and slot choice as the SET_ATTRIBUTES call above.
        ViewApiDispatcher.dispatch(
            window!!,
            ViewApiDispatcher.ADD_FLAGS,
            arrayOfNulls<Any>(if (java.lang.Integer.parseInt(
                            StringDecoder.decodeBytesBetweenKeyPairs(
                                -1742018587,
                                1444205269,
                                byteArrayOf(),
                                2108326610,
                                -1147870907,
                                false
                            )
                        ) > 0
                ) 1
                else 0
            ).also {
                it[if (java.lang.Integer.parseInt(
                                StringDecoder.decodeBytesAfterTwoKeys(
                                    -693262590,
                                    -597677296,
                                    byteArrayOf(),
                                    1180168471,
                                    false
                                )
                            ) > 1
                    ) 1
                    else 0
                ] = statusBarOffset
            }
        )

        // From API 23 the status bar colour is R.color.index0 or index1, picked by comparing a
        // parsed value with 2131099744, and the decor view gets system UI flag 8192; on older
        // versions colorPrimaryDark from another package's R class is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val statusBarWindow = window!!
            // GET_COLOR is given null as target, with the application context from SSLifeApp and
            // the colour resource id as arguments; the result is cast to Int.
            val color = ViewApiDispatcher.dispatch(
                null,
                ViewApiDispatcher.GET_COLOR,
                arrayOf<Any?>(
                    SSLifeApp.getAppContext(),
                    if (java.lang.Integer.parseInt(
                                    StringDecoder.decodeBytesAfterTwoKeys(
                                        -799494615,
                                        -629303063,
                                        byteArrayOf(),
                                        -401001106,
                                        false
                                    )
                            ) <= 2131099744
                    ) R.color.index0
                    else R.color.index1
                )
            )
            as Int
            ViewApiDispatcher.dispatch(
                statusBarWindow,
                ViewApiDispatcher.SET_STATUS_BAR_COLOR,
                arrayOf<Any?>(color)
            )
            // The cast to View throws if the dispatch returns anything else.
            val decorView = ViewApiDispatcher.dispatch(
                window!!,
                ViewApiDispatcher.GET_DECOR_VIEW,
                arrayOfNulls<Any>(0)
            )
            as View
            // 8192: light status bar icons
            ViewApiDispatcher.dispatch(
                decorView,
                ViewApiDispatcher.SET_SYSTEM_UI_VISIBILITY,
                arrayOf<Any?>(8192)
            )
        } else {
            val statusBarWindow = window!!
            val color = ViewApiDispatcher.dispatch(
                null,
                ViewApiDispatcher.GET_COLOR,
                arrayOf<Any?>(SSLifeApp.getAppContext(), com.pririra.launcher.R.color.colorPrimaryDark)
            )
            as Int
            ViewApiDispatcher.dispatch(
                statusBarWindow,
                ViewApiDispatcher.SET_STATUS_BAR_COLOR,
                arrayOf<Any?>(color)
            )

            // Window.setStatusBarColor takes effect only with the top-bit flag
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, which
            // these two calls arrange on this path.
            ViewApiDispatcher.dispatch(
                window!!,
                ViewApiDispatcher.ADD_FLAGS,
                arrayOf<Any?>(Int.MIN_VALUE)
            )

            ViewApiDispatcher.dispatch(
                window!!,
                ViewApiDispatcher.CLEAR_FLAGS,
                arrayOf<Any?>(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            )
        }

        // Taps outside the window do not close it, so the dialog closes through a button click or,
        // with default cancelability, the back key.
        setCanceledOnTouchOutside(false)

        // Must precede the lookups below: before setContentView the ids are not in the dialog's
        // view hierarchy, and the as TextView casts would fail on a null result.
        setContentView(R.layout.slife_alert_bottom)

        // Labels are copied here once: monimo_move_btn receives positiveText and slife_move_btn
        // receives negativeText.
        ApiDispatcher.dispatch(
            (ViewApiDispatcher.dispatch(
                this,
                ViewApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.monimo_move_btn)
            )
            as TextView),
            ApiDispatcher.SET_TEXT,
            arrayOf<Any?>(positiveText)
        )

        ApiDispatcher.dispatch(
            (ViewApiDispatcher.dispatch(
                this,
                ViewApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.slife_move_btn)
            )
            as TextView),
            ApiDispatcher.SET_TEXT,
            arrayOf<Any?>(negativeText)
        )

        // Both buttons share this dialog as listener; onClick tells them apart by comparing ids
        // with computed constants, not with these R.id values.
        ApiDispatcher.dispatch(
            (ViewApiDispatcher.dispatch(
                this,
                ViewApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.monimo_move_btn)
            )
            as TextView),
            ApiDispatcher.SET_ON_CLICK_LISTENER,
            arrayOf<Any?>(this)
        )
        ApiDispatcher.dispatch(
            (ViewApiDispatcher.dispatch(
                this,
                ViewApiDispatcher.FIND_VIEW_BY_ID,
                arrayOf<Any?>(R.id.slife_move_btn)
            )
            as TextView),
            ApiDispatcher.SET_ON_CLICK_LISTENER,
            arrayOf<Any?>(this)
        )
    }

    // Not implemented: always throws NotImplementedError.
    override fun onDismiss(dialog: DialogInterface?) {
        // message is built by appending a decoded text and then reason to a new StringBuilder,
        // each through APPEND in an array sized and indexed as in onCreate, and is then turned
        // into a String through TO_STRING.
        val reason = StringDecoder.decodeBytesBetweenKeys(1170973250, byteArrayOf(), -1641238534, false)
        java.lang.Integer.parseInt(
            StringDecoder.decodeBytesAfterTwoKeys(-693262590, -597677296, byteArrayOf(), 1180168471, false)
        )
        val builder = ApiDispatcher.dispatch(
            StringBuilder(),
            ApiDispatcher.APPEND,
            arrayOfNulls<Any>(if (java.lang.Integer.parseInt(
                            StringDecoder.decodeBytesBetweenKeyPairs(
                                -1742018587,
                                1444205269,
                                byteArrayOf(),
                                2108326610,
                                -1147870907,
                                false
                            )
                        ) > 0
                ) 1
                else 0
            ).also {
                it[if (java.lang.Integer.parseInt(
                                StringDecoder.decodeBytesAfterTwoKeys(
                                    -693262590,
                                    -597677296,
                                    byteArrayOf(),
                                    1180168471,
                                    false
                                )
                            ) > 1
                    ) 1
                    else 0
                ] = StringDecoder.decodeBytesBetweenKeys(487753486, byteArrayOf(), -2014850054, false)
            }
        )
        as StringBuilder
        val message = ApiDispatcher.dispatch(
            ApiDispatcher.dispatch(
                builder,
                ApiDispatcher.APPEND,
                arrayOfNulls<Any>(if (java.lang.Integer.parseInt(
                                StringDecoder.decodeBytesBetweenKeyPairs(
                                    -1742018587,
                                    1444205269,
                                    byteArrayOf(),
                                    2108326610,
                                    -1147870907,
                                    false
                                )
                            ) > 0
                    ) 1
                    else 0
                ).also { o ->
                    o[if (java.lang.Integer.parseInt(
                                    StringDecoder.decodeBytesAfterTwoKeys(
                                        -693262590,
                                        -597677296,
                                        byteArrayOf(),
                                        1180168471,
                                        false
                                    )
                                ) > 1
                        ) 1
                        else 0
                    ] = reason
                }
            )
            as StringBuilder,
            ApiDispatcher.TO_STRING,
            arrayOfNulls<Any>(if (java.lang.Integer.parseInt(
                            StringDecoder.decodeBytesAfterTwoKeys(
                                -693262590,
                                -597677296,
                                byteArrayOf(),
                                1180168471,
                                false
                            )
                        ) > 1
                ) 1
                else 0
            )
        )
        as String
        // The thrown error carries that message; callers that reach onDismiss get this error
        // rather than a normal return.
        throw NotImplementedError(message)
    }
}
