/*
 * Shows a translucent loading dialog that sets up its window in onCreate, inflates
 * slife_dialog_loading, then starts a set of chained view animations. Nearly every platform call
 * goes through CallDispatcher2.dispatch with a receiver or null, a selector constant and an
 * argument array. Many array sizes and slot indices come from integers parsed out of
 * StringDecoder.decode at run time. The content view must be set before startLoadingAnimation,
 * because that method finds ivBackCircle1, progressAni1, progressAni2 and ivBackCircle2 by id. The
 * animation obtained through LOAD_ANIMATION runs on ivBackCircle1, and its end reveals
 * progressAni2 and ivBackCircle2 and fades progressAni2 in; meanwhile progressAni1 fades out after
 * a delay and is then hidden.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.ImageView

import com.cs.android.SlifeCustomer.R
import com.github.ybq.android.spinkit.SpinKitView
import com.galrira.SSLifeApp

/**
 * Theme_Translucent_NoTitleBar gives the dialog a see-through background and no title, so only the
 * layout's views appear over the activity.
 */
class LoadingDialog(context: Context) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Only attaches listeners and starts animations, then returns. Later steps happen in the
     * listener callbacks.
     */
    private fun startLoadingAnimation() {
        val dialogContext = context
        // The animation resource depends on the parsed decoded integer. If the decoded text is not
        // a valid integer, parseInt throws NumberFormatException and onCreate aborts.
        val animationId = if (Integer.parseInt(StringDecoder.decode(-1144229797, -1495623931, byteArrayOf(), false)) > 2130771983) R.anim.loading_circle_anim else com.google.android.material.R.anim.design_snackbar_out
        // The array is sized 1 or 2, and each argument's slot is picked by comparing parsed
        // integers, so the layout passed to LOAD_ANIMATION is settled only at run time.
        val loadArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1188296645, 1890976303, byteArrayOf(), -1920732312, -360908850, false)) > 1) 2 else 1)
        loadArgs[if (Integer.parseInt(StringDecoder.decode(-1949551528, byteArrayOf(-122), -274665545, false)) > 1) 1 else 0] = dialogContext
        loadArgs[if (Integer.parseInt(StringDecoder.decode(-1409915734, byteArrayOf(-117), -1668947687, false)) > 0) 1 else 0] = animationId
        // The cast to Animation throws ClassCastException if the dispatcher returns anything else.
        val progressAni =
            CallDispatcher2.dispatch(null, CallDispatcher2.LOAD_ANIMATION, loadArgs) as Animation
        // Acts only on end, handing off from the back-circle animation to the second spinner and
        // circle.
        val circleListener = object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                val progressArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1388279687, byteArrayOf(4), -1028014691, 1782667497, false)) > 0) 1 else 0)
                progressArgs[if (Integer.parseInt(StringDecoder.decode(1544089676, byteArrayOf(-61), -1547508120, 974532174, false)) > 1) 1 else 0] = R.id.progressAni2
                // Uses this@LoadingDialog because a plain this inside the object expression would
                // be the listener.
                val progressView = CallDispatcher2.dispatch(this@LoadingDialog, CallDispatcher2.FIND_VIEW_BY_ID, progressArgs) as SpinKitView
                makeVisible(progressView)

                val circleArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1388279687, byteArrayOf(4), -1028014691, 1782667497, false)) > 0) 1 else 0)
                circleArgs[if (Integer.parseInt(StringDecoder.decode(1544089676, byteArrayOf(-61), -1547508120, 974532174, false)) > 1) 1 else 0] = R.id.ivBackCircle2
                val circleView = CallDispatcher2.dispatch(this@LoadingDialog, CallDispatcher2.FIND_VIEW_BY_ID, circleArgs) as ImageView
                makeVisible(circleView)

                // Unlike the other calls, this one passes a fixed two-slot array of context then
                // resource id.
                val animFadeIn =
                    CallDispatcher2.dispatch(null, CallDispatcher2.LOAD_ANIMATION, arrayOf<Any?>(context, R.anim.view_fade_in_anim)) as Animation
                (CallDispatcher2.dispatch(this@LoadingDialog, CallDispatcher2.FIND_VIEW_BY_ID, arrayOf<Any?>(R.id.progressAni2)) as SpinKitView).startAnimation(
                    animFadeIn
                )
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        }
        val listenerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1409915734, byteArrayOf(-117), -1668947687, false)) > 0) 1 else 0)
        listenerArgs[if (Integer.parseInt(StringDecoder.decode(-1949551528, byteArrayOf(-122), -274665545, false)) > 1) 1 else 0] = circleListener
        // The listener is attached before backCircle starts the animation, so the end callback is
        // in place when it runs.
        CallDispatcher2.dispatch(progressAni, CallDispatcher2.SET_ANIMATION_LISTENER, listenerArgs)

        val circleArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1409915734, byteArrayOf(-117), -1668947687, false)) > 0) 1 else 0)
        circleArgs[if (Integer.parseInt(StringDecoder.decode(-1949551528, byteArrayOf(-122), -274665545, false)) > 1) 1 else 0] = R.id.ivBackCircle1
        val backCircle = CallDispatcher2.dispatch(this, CallDispatcher2.FIND_VIEW_BY_ID, circleArgs) as ImageView
        val startArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1409915734, byteArrayOf(-117), -1668947687, false)) > 0) 1 else 0)
        startArgs[if (Integer.parseInt(StringDecoder.decode(-1949551528, byteArrayOf(-122), -274665545, false)) > 1) 1 else 0] = progressAni
        // progressAni is the instance that carries circleListener, so its end drives the hand-off
        // above.
        CallDispatcher2.dispatch(backCircle, CallDispatcher2.START_ANIMATION, startArgs)

        // This fade runs on progressAni1 alongside the back-circle animation and is not chained to
        // it.
        val animFadeOut =
            CallDispatcher2.dispatch(null, CallDispatcher2.LOAD_ANIMATION, arrayOf<Any?>(context, R.anim.view_fade_out_anim)) as Animation
        // The only argument is the Long 3000L under SET_START_OFFSET, which holds the fade back
        // from its start.
        CallDispatcher2.dispatch(animFadeOut, CallDispatcher2.SET_START_OFFSET, arrayOf<Any?>(3000L))
        CallDispatcher2.dispatch(animFadeOut, CallDispatcher2.SET_ANIMATION_LISTENER, arrayOf<Any?>(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // A view animation alone does not change visibility, so progressAni1 is passed to
            // makeInvisible once the fade ends.
            override fun onAnimationEnd(animation: Animation?) {
                val progressArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1021611310, -2082195931, 1215098582, -1087385732, byteArrayOf(124), false)) > 0) 1 else 0)
                progressArgs[if (Integer.parseInt(StringDecoder.decode(-2014159048, -1885235329, byteArrayOf(-46), 72155020, -1353018409, false)) > 1) 1 else 0] = R.id.progressAni1
                val progressView = CallDispatcher2.dispatch(this@LoadingDialog, CallDispatcher2.FIND_VIEW_BY_ID, progressArgs) as SpinKitView
                makeInvisible(progressView)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        }))
        (CallDispatcher2.dispatch(this, CallDispatcher2.FIND_VIEW_BY_ID, arrayOf<Any?>(R.id.progressAni1)) as SpinKitView).startAnimation(
            animFadeOut
        )
    }

    /**
     * Calls dismiss directly. This method does not itself cancel running animations or their
     * pending listeners.
     */
    fun closeDialog() {
        dismiss()
    }

    /**
     * The order matters: window setup first, then the content view, then startLoadingAnimation,
     * which needs the inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts from fresh LayoutParams rather than the window's current attributes.
        val windowLayoutParams =
            WindowManager.LayoutParams()

        // Becomes 2 or 3 depending on the parsed value, replacing all flags of the fresh params.
        windowLayoutParams.flags =
            if (Integer.parseInt(StringDecoder.decode(-1188296645, 1890976303, byteArrayOf(), -1920732312, -360908850, false)) <= 3) 2 else 3

        // 0 means no dimming and 1 fully dark, so 0.1f only faintly darkens what lies behind.
        windowLayoutParams.dimAmount = 0.1f

        val attributesArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1409915734, byteArrayOf(-117), -1668947687, false)) > 0) 1 else 0)
        attributesArgs[if (Integer.parseInt(StringDecoder.decode(-1949551528, byteArrayOf(-122), -274665545, false)) > 1) 1 else 0] = windowLayoutParams
        // window!! throws NullPointerException if the dialog has no window.
        CallDispatcher2.dispatch(window!!, CallDispatcher2.SET_ATTRIBUTES, attributesArgs)

        // let the window draw the system bar backgrounds
        val barFlag = if (Integer.parseInt(StringDecoder.decode(588163305, -1155699017, byteArrayOf(), -577612289, -427953089, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        val flagArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1409915734, byteArrayOf(-117), -1668947687, false)) > 0) 1 else 0)
        flagArgs[if (Integer.parseInt(StringDecoder.decode(-1949551528, byteArrayOf(-122), -274665545, false)) > 1) 1 else 0] = barFlag
        CallDispatcher2.dispatch(window!!, CallDispatcher2.ADD_FLAGS, flagArgs)
        // API 23 and up gets a resolved colour and the light-bar UI flag. Older versions use
        // colorPrimaryDark and clear the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val statusWindow = window!!
            // Colours are resolved against the context from SSLifeApp.getAppContext, not the
            // dialog's own context.
            val appContext = SSLifeApp.getAppContext()
            // The colour resource is chosen by comparing the parsed decoded integer with a fixed
            // bound.
            val colorId = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2134767710, -1457689586, 1037256052, -1798689031, false)) > 2131099742) R.color.index0 else androidx.appcompat.R.color.highlighted_text_material_light
            val statusBarColor = CallDispatcher2.dispatch(null, CallDispatcher2.GET_COLOR, arrayOf<Any?>(appContext, colorId)) as Int
            CallDispatcher2.dispatch(statusWindow, CallDispatcher2.SET_STATUS_BAR_COLOR, arrayOf<Any?>(statusBarColor))

            // Fetched after the status colour is applied, and used only for the visibility flag
            // below.
            val decorView = CallDispatcher2.dispatch(window!!, CallDispatcher2.GET_DECOR_VIEW, arrayOf<Any?>()) as View
            // dark status bar icons
            CallDispatcher2.dispatch(decorView, CallDispatcher2.SET_SYSTEM_UI_VISIBILITY, arrayOf<Any?>(8192))
        } else {
            val statusWindow = window!!
            val appContext = SSLifeApp.getAppContext()
            val statusBarColor = CallDispatcher2.dispatch(null, CallDispatcher2.GET_COLOR, arrayOf<Any?>(appContext, com.pririra.launcher.R.color.colorPrimaryDark)) as Int
            CallDispatcher2.dispatch(statusWindow, CallDispatcher2.SET_STATUS_BAR_COLOR, arrayOf<Any?>(statusBarColor))

            // This is the same value barFlag takes when its parse succeeds.
            CallDispatcher2.dispatch(window!!, CallDispatcher2.ADD_FLAGS, arrayOf<Any?>(Int.MIN_VALUE))
            // drop the translucent status bar
            CallDispatcher2.dispatch(window!!, CallDispatcher2.CLEAR_FLAGS, arrayOf<Any?>(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS))
        }

        // Taps outside the dialog leave it open. Whether back dismisses it is still governed by
        // the cancelable setting, which this code does not change.
        setCanceledOnTouchOutside(false)
        // Must come before startLoadingAnimation, whose id lookups need these views.
        setContentView(R.layout.slife_dialog_loading)
        startLoadingAnimation()
    }
}
