/*
 * Builds a full-window translucent alert dialog whose title, message, link text, close button and
 * one- or two-button footer come from setters called before it is first shown. Callers fill the
 * private text fields and the four action lambdas; onCreate then styles the window, inflates
 * R.layout.slife_dialog_alert and calls initialize, which reads those fields once to set texts,
 * visibility, click listeners and, for two-button types, button widths. Clicks on the close, ok,
 * extend and logout views come back to this class's onClick, which runs okAction or cancelAction
 * and then dismisses. Platform calls go through dispatcher helpers that take a target, an op code
 * and an argument array, and many array sizes and indexes come from parsing StringDecoder results.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.galrira.view.common.AlertType

/**
 * A dialog on the translucent no-title theme that is its own click listener for the close, ok,
 * extend and logout views, and a dismiss listener that runs dismissAction. Configure it before the
 * first show(): a Dialog runs onCreate, and so initialize, when it is first shown. Setter calls
 * made after that change the fields but not the views already built.
 */
class CommonAlertDialog(context: Context) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar), View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Read only in initialize. True makes the close ImageView visible; false leaves it as the
     * layout defines it.
     */
    private var showCloseButton = false
    /**
     * Run from onDismiss. When it is null, onDismiss dispatches opThrowNullError with a decoded
     * name and invokes nothing.
     */
    var dismissAction: (() -> Unit)? = null
    /**
     * Set by setSecondaryButton. onClick runs it for both the close button and btnLogout.
     */
    var cancelAction: (() -> Unit)? = null
    /**
     * Set by setLinkUrl or the companion setFirstAction. Both link TextView listeners read it
     * through getFirstAction.
     */
    var firstAction: (() -> Unit)? = null
    /**
     * Set by setPrimaryButton. onClick runs it for both btnExtend and button_ok, so whichever of
     * the two the alert type shows uses the same action.
     */
    var okAction: (() -> Unit)? = null
    /**
     * All five text fields start from the same StringDecoder call, and only their setters replace
     * them.
     */
    private var linkUrl = StringDecoder.decodeL(-1357869289, -844913075, 792427615, -77547163, byteArrayOf(), false)
    private var secondaryButtonText = StringDecoder.decodeL(-1357869289, -844913075, 792427615, -77547163, byteArrayOf(), false)
    private var primaryButtonText = StringDecoder.decodeL(-1357869289, -844913075, 792427615, -77547163, byteArrayOf(), false)
    private var messageText = StringDecoder.decodeL(-1357869289, -844913075, 792427615, -77547163, byteArrayOf(), false)
    private var titleText = StringDecoder.decodeL(-1357869289, -844913075, 792427615, -77547163, byteArrayOf(), false)
    /**
     * Defaults to ALERT, so a dialog that never calls setAlertType gets the single-btnExtend
     * footer.
     */
    private var alertType = AlertType.ALERT

    /**
     * Window styling comes before setContentView, and initialize must come after it, because
     * initialize looks up views that exist only once the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // window 매개변수 flags, 기본 dimAmount value 셋팅
        val layoutParams = WindowManager.LayoutParams().apply {
            // Both 2 and 3 contain the FLAG_DIM_BEHIND bit (value 2), which dimAmount needs in
            // order to take effect. Which one is used depends on a parsed decoded value, and
            // Integer.parseInt throws NumberFormatException if that text is not numeric.
            flags = if (Integer.parseInt(StringDecoder.decodeL(-2030998130, 1554362552, -1463542160, -215171842, byteArrayOf(), false)) <= 3) 2 else 3
            // 0.5 dims whatever lies behind the dialog by half.
            dimAmount = 0.5f
        }
        // window 에 매개변수 적용
        CallDispatcher2.call(window ?: null.also {
            // If window is null, the also block dispatches opWindowNullError first, and null is
            // then passed as the target of the window call. The same pattern repeats for every
            // window call below.
            ApiDispatcher.call(null, ApiDispatcher.opWindowNullError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0))
        }, CallDispatcher2.opSetAttributes, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
            // The argument array's length and the slot that receives layoutParams are both chosen
            // by comparing parsed decoded values.
            this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = layoutParams
        })
        // window 에 flag 추가
        CallDispatcher2.call(window ?: null.also {
            ApiDispatcher.call(null, ApiDispatcher.opWindowNullError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0))
        }, CallDispatcher2.opAddFlags, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
            // Int.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (0x80000000), which the window
            // needs before a status bar color applies. The other branch value, -2147483647, is
            // that same bit plus bit 0.
            this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = if (Integer.parseInt(StringDecoder.decodeG(870614179, -1874943244, -95781416, byteArrayOf(), false)) > -2147483647) -2147483647 else Int.MIN_VALUE
        })
        // android API 레벨이 23 이상이면
        if (Build.VERSION.SDK_INT >= 23) {
            // window 색상 지정
            CallDispatcher2.call(window ?: null.also {
                // Resolves the status bar color from the application context via opResolveColor.
                // It picks R.color.index0 or R.color.index1 by comparing a parsed decoded value
                // against a fixed number.
                ApiDispatcher.call(null, ApiDispatcher.opWindowNullError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0))
            }, CallDispatcher2.opSetStatusBarColor, arrayOf<Any?>(CallDispatcher2.call(null, CallDispatcher2.opResolveColor, arrayOf<Any?>(SSLifeApp.appContext(), if (Integer.parseInt(StringDecoder.decodeB(-83097199, byteArrayOf(), 1933423035, false)) <= 2131099744) R.color.index0 else R.color.index1)) as Int))
            // decorView 를 가져와서 시스템 ui 가시성을 조정
            val decorView = CallDispatcher2.call(window ?: null.also {
                // Unlike the earlier window calls, this null branch passes an empty argument array
                // to opWindowNullError.
                ApiDispatcher.call(null, ApiDispatcher.opWindowNullError, arrayOf<Any?>())
            }, CallDispatcher2.opGetDecorView, arrayOf<Any?>()) as View?
            ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(decorView, StringDecoder.decodeF(-305754511, -564213760, byteArrayOf(), 1905447647, false)))
            // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, added in API 23, which draws dark
            // status bar icons. That is why this call sits inside the SDK check.
            CallDispatcher2.call(decorView, CallDispatcher2.opSetSystemUiVisibility, arrayOf<Any?>(8192))
        } else {
            // window 색상 지정
            CallDispatcher2.call(window ?: null.also {
                // Below API 23 the status bar takes colorPrimaryDark from the second R class
                // instead, and no light-icon flag is set.
                ApiDispatcher.call(null, ApiDispatcher.opWindowNullError, arrayOf<Any?>())
            }, CallDispatcher2.opSetStatusBarColor, arrayOf<Any?>(CallDispatcher2.call(null, CallDispatcher2.opResolveColor, arrayOf<Any?>(SSLifeApp.appContext(), com.pririra.launcher.R.color.colorPrimaryDark)) as Int))
            // window 에 flag 추가
            CallDispatcher2.call(window ?: null.also {
                // Int.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, added again in this branch
                // before the translucent flag is cleared.
                ApiDispatcher.call(null, ApiDispatcher.opWindowNullError, arrayOf<Any?>())
            }, CallDispatcher2.opAddFlags, arrayOf<Any?>(Int.MIN_VALUE))
            // window flag 해제
            CallDispatcher2.call(window ?: null.also {
                // FLAG_TRANSLUCENT_STATUS has to be cleared. While it is set, the window draws its
                // own translucent status bar and the color set above is not shown.
                ApiDispatcher.call(null, ApiDispatcher.opWindowNullError, arrayOf<Any?>())
            }, CallDispatcher2.opClearFlags, arrayOf<Any?>(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS))
        }
        // 바깥 영역을 터치해도 닫히지 않게 처리
        setCanceledOnTouchOutside(false)
        // 뷰 설정
        setContentView(R.layout.slife_dialog_alert)
        // 초기화
        initialize()
    }

    /**
     * Applies the configured fields to the inflated views, reading each field once. Every view
     * lookup goes through opFindViewById and is followed by an opSetTag dispatch on the result.
     * Views are not cached, so the same id is looked up again wherever it is needed. Texts and
     * link and title visibility are set before the alert-type switch adjusts the footer buttons.
     */
    private fun initialize() {
        // Logs a decoded message through LogHelper, passing this dialog.
        LogHelper.logDebug(this, StringDecoder.decodeL(43372479, 1607903502, -1907488428, 919995281, byteArrayOf(), false))
        Integer.parseInt(StringDecoder.decodeA(byteArrayOf(60), -860345520, 674143561, false))
        // 타이틀 텍스트 존재하면 visible 설정, 없으면 gone 설정
        if (if ((ApiDispatcher.call(titleText as CharSequence, ApiDispatcher.opLength, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0)) as Int) > 0) Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0 else Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) {
            val titleView = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = R.id.alert_title
            }) as TextView?
            val titleTag = StringDecoder.decodeH(byteArrayOf(), 409377828, 2113570820, -602654393, 11084654, false)
            // The array size (2 or 1) and the slots that hold titleView and titleTag are chosen by
            // parsed decoded comparisons.
            ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeL(-2030998130, 1554362552, -1463542160, -215171842, byteArrayOf(), false)) > 1) 2 else 1).apply {
                this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = titleView
                this[if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0] = titleTag
            })
            ViewUtilsKt.makeVisible(titleView)
        } else {
            val titleView = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
                this[0] = R.id.alert_title
            }) as TextView?
            ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(titleView, StringDecoder.decodeH(byteArrayOf(), 409377828, 2113570820, -602654393, 11084654, false)))
            // Gone rather than invisible, so the title takes no space in the layout.
            ViewUtilsKt.setGone(titleView)
        }
        // linkUrl must be non-empty and equal to one of two decoded constants. The first match
        // wins, and any other value touches neither link view, so their layout visibility applies.
        if ((ApiDispatcher.call(linkUrl as CharSequence, ApiDispatcher.opLength, arrayOf<Any?>()) as Int) > 0 && ApiDispatcher.call(StringDecoder.decodeB(1650291202, byteArrayOf(), -640768112, false), ApiDispatcher.opStringEquals, arrayOf<Any?>(linkUrl)) as Boolean) {
            // go_google_support 텍스트 visibility 설정
            val supportView = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.go_google_support)) as TextView?
            ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(supportView, StringDecoder.decodeE(1397603553, byteArrayOf(), 1080289797, 354297210, false)))
            ViewUtilsKt.makeVisible(supportView)
        } else if ((ApiDispatcher.call(linkUrl as CharSequence, ApiDispatcher.opLength, arrayOf<Any?>()) as Int) > 0 && ApiDispatcher.call(StringDecoder.decodeI(168244924, byteArrayOf(), -1063377645, -130014460, -981992370, false), ApiDispatcher.opStringEquals, arrayOf<Any?>(linkUrl)) as Boolean) {
            // go_notify_android 텍스트 visibility 설정
            val notifyView = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.go_notify_android)) as TextView?
            ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(notifyView, StringDecoder.decodeH(byteArrayOf(), -2041809796, -16441853, -538463724, -718867397, false)))
            ViewUtilsKt.makeVisible(notifyView)
        }
        // close button 설정하면 visibility 설정
        if (showCloseButton) {
            // This is the only place the close button's visibility is set, so when showCloseButton
            // is false its layout visibility stands.
            val closeButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.alert_close_btn)) as ImageView?
            ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(closeButton, StringDecoder.decodeI(448201033, byteArrayOf(), -862310942, -1386504119, 1695809909, false)))
            ViewUtilsKt.makeVisible(closeButton)
        }
        // go_google_support 텍스트 뷰에 클릭 이벤트 설정
        val googleSupportView = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.go_google_support)) as TextView?
        ApiDispatcher.call(googleSupportView, ApiDispatcher.opSetOnClickListener, arrayOf<Any?>(object : View.OnClickListener {
            // This link only runs firstAction and leaves the dialog open, unlike the notify link
            // below.
            override fun onClick(v: View) {
                // getFirstAction is called twice here. With a null action each call dispatches its
                // null error, and this check then skips the invoke.
                if (getFirstAction(this@CommonAlertDialog) != null) {
                    // The empty or one-slot argument array is sized by a parsed decoded
                    // comparison; the lambda itself takes no arguments.
                    ApiDispatcher.call(getFirstAction(this@CommonAlertDialog), ApiDispatcher.opInvoke, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeF(-2054831007, -96274230, byteArrayOf(70), -1659936317, false)) <= 1) 0 else 1))
                }
            }
        }))
        // go_notify_android 텍스트 뷰에 클릭 이벤트 설정
        val notifyAndroidView = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.go_notify_android)) as TextView?
        ApiDispatcher.call(notifyAndroidView, ApiDispatcher.opSetOnClickListener, arrayOf<Any?>(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (getFirstAction(this@CommonAlertDialog) != null) {
                    // Same invoke as the support link, with its own decoded value deciding the
                    // array size.
                    ApiDispatcher.call(getFirstAction(this@CommonAlertDialog), ApiDispatcher.opInvoke, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeF(-669141207, 788721868, byteArrayOf(-22), -378526835, false)) <= 1) 0 else 1))
                }
                // Dismisses whether or not firstAction was set, so this link always closes the
                // dialog.
                this@CommonAlertDialog.dismiss()
            }
        }))
        // 타이틀 문자열 set
        val alertTitleView = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.alert_title)) as TextView?
        ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(alertTitleView, StringDecoder.decodeH(byteArrayOf(), 409377828, 2113570820, -602654393, 11084654, false)))
        // Sets titleText on alert_title whichever visibility branch ran above.
        ApiDispatcher.call(alertTitleView, ApiDispatcher.opSetText, arrayOf<Any?>(titleText as CharSequence))
        // 메세지 문자열 set
        val alertMessageView = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.alert_message)) as TextView?
        ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(alertMessageView, StringDecoder.decodeF(-1037335983, -1888447130, byteArrayOf(), 636624412, false)))
        // alert_message has no visibility handling, so it always receives messageText, even when
        // that text is empty.
        ApiDispatcher.call(alertMessageView, ApiDispatcher.opSetText, arrayOf<Any?>(messageText as CharSequence))

        // close button 클릭 이벤트
        ViewDispatcher.call(CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.alert_close_btn)) as ImageView?, ViewDispatcher.opSetOnClickListener, arrayOf<Any?>(this))
        // Chooses the footer. ALERT, WARNING and ERROR show only btnExtend. CONFIRM and IMAGE show
        // button_ok and btnLogout side by side with computed widths. Any other AlertType leaves
        // every button as the layout has it.
        when (alertType) {
            AlertType.ALERT, AlertType.WARNING, AlertType.ERROR -> {
                // 알람, 경고, 에러는 btnExtend 버튼 하나만 사용 (텍스트, 표시, 클릭 이벤트 설정)
                val extendButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnExtend)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(extendButton, StringDecoder.decodeF(1189411438, -727669522, byteArrayOf(), -2118736910, false)))
                // btnExtend carries primaryButtonText and, through onClick, okAction.
                ApiCallDispatcher.call(extendButton, ApiCallDispatcher.opSetTextCharSequence, arrayOf<Any?>(primaryButtonText as CharSequence))
                val shownExtendButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnExtend)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(shownExtendButton, StringDecoder.decodeF(1189411438, -727669522, byteArrayOf(), -2118736910, false)))
                // 0 is View.VISIBLE.
                ApiCallDispatcher.call(shownExtendButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(0))
                // Routes btnExtend clicks to this dialog's onClick, which maps the id to okAction.
                ApiDispatcher.call(CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnExtend)) as Button?, ApiDispatcher.opSetOnClickListenerAlt, arrayOf<Any?>(this))

                // 확인 버튼은 안보이게 처리
                val okButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(okButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                // 8 is View.GONE, so the hidden buttons free their space for btnExtend.
                ApiCallDispatcher.call(okButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(8))

                // 취소 버튼도 안보이게 처리
                val logoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(logoutButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                ApiCallDispatcher.call(logoutButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(8))
            }
            // CONFIRM and IMAGE run identical steps, so a change to one branch has to be copied to
            // the other to keep them the same.
            AlertType.CONFIRM -> {
                // btnExtend 버튼 안보이게 처리
                val extendButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnExtend)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(extendButton, StringDecoder.decodeF(1189411438, -727669522, byteArrayOf(), -2118736910, false)))
                ApiCallDispatcher.call(extendButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(8))
                // 확인 버튼 텍스트 set, 표시 및 클릭 이벤트 설정
                val okButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(okButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                // button_ok carries primaryButtonText and btnLogout below carries
                // secondaryButtonText; both are wired to onClick.
                ApiCallDispatcher.call(okButton, ApiCallDispatcher.opSetTextCharSequence, arrayOf<Any?>(primaryButtonText as CharSequence))
                val shownOkButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(shownOkButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                ApiCallDispatcher.call(shownOkButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(0))
                ApiDispatcher.call(CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?, ApiDispatcher.opSetOnClickListenerAlt, arrayOf<Any?>(this))

                // 취소 버튼 텍스트 set, 표시 및 클릭 이벤트 설정
                val logoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(logoutButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                ApiCallDispatcher.call(logoutButton, ApiCallDispatcher.opSetTextCharSequence, arrayOf<Any?>(secondaryButtonText as CharSequence))
                val shownLogoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(shownLogoutButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                ApiCallDispatcher.call(shownLogoutButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(0))
                ApiDispatcher.call(CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?, ApiDispatcher.opSetOnClickListenerAlt, arrayOf<Any?>(this))

                // 화면 너비(dp) 기준으로 두 버튼의 width 계산
                val helper = DeviceHelper.helper
                val widthContext = context
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(widthContext, StringDecoder.decodeA(byteArrayOf(), -746730619, -1606915083, false)))
                val resourcesContext = context
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(resourcesContext, StringDecoder.decodeA(byteArrayOf(), -746730619, -1606915083, false)))
                val resources = CallDispatcher2.call(resourcesContext, CallDispatcher2.opGetResources, arrayOf<Any?>()) as Resources?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(resources, StringDecoder.decodeC(40000557, 630946826, byteArrayOf(), false)))
                // Takes the screen width in pixels from the display metrics, converts it with
                // pxToDp and subtracts 80. For example, a pxToDp result of 360 gives dpWidth 280.
                val dpWidth = helper.pxToDp(widthContext, (CallDispatcher2.call(resources, CallDispatcher2.opGetDisplayMetrics, arrayOf<Any?>()) as DisplayMetrics).widthPixels) - 80
                // Halves the remaining width: 280 gives 140.
                val leftPercent = dpWidth / 2
                // Taking the right side as the remainder keeps left plus right equal to dpWidth
                // even when the halving rounds down.
                val rightPercent = dpWidth - leftPercent

                // 확인 버튼, 취소 버튼의 LayoutParams 가져오기
                val okLayoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(okLayoutButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                // The non-null cast assumes the inflated button has layout params; a null result
                // would make the cast throw.
                val okParams = ViewDispatcher.call(okLayoutButton, ViewDispatcher.opGetLayoutParams, arrayOf<Any?>()) as ViewGroup.LayoutParams
                val logoutLayoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(logoutLayoutButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                val logoutParams = ViewDispatcher.call(logoutLayoutButton, ViewDispatcher.opGetLayoutParams, arrayOf<Any?>()) as ViewGroup.LayoutParams

                // 확인 버튼 width 설정
                val leftContext = context
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(leftContext, StringDecoder.decodeA(byteArrayOf(), -746730619, -1606915083, false)))
                // The ok button gets one extra dp. With 140 on each side, ok becomes dpToPx(141)
                // and cancel dpToPx(140).
                okParams.width = DeviceHelper.helper.dpToPx(leftContext, leftPercent + 1)

                // 취소 버튼 width 설정
                val rightContext = context
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(rightContext, StringDecoder.decodeA(byteArrayOf(), -746730619, -1606915083, false)))
                logoutParams.width = DeviceHelper.helper.dpToPx(rightContext, rightPercent)

                // 변경된 LayoutParams 적용
                val okApplyButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(okApplyButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                // The params objects were changed in place, but setLayoutParams is still needed so
                // each button requests a new layout pass with the new width.
                ViewDispatcher.call(okApplyButton, ViewDispatcher.opSetLayoutParams, arrayOf<Any?>(okParams))
                val logoutApplyButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(logoutApplyButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                ViewDispatcher.call(logoutApplyButton, ViewDispatcher.opSetLayoutParams, arrayOf<Any?>(logoutParams))
            }
            // Same as CONFIRM: btnExtend gone, ok and logout shown with split widths and wired to
            // onClick.
            AlertType.IMAGE -> {
                // btnExtend 버튼 안보이게 처리
                val extendButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnExtend)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(extendButton, StringDecoder.decodeF(1189411438, -727669522, byteArrayOf(), -2118736910, false)))
                ApiCallDispatcher.call(extendButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(8))
                // 확인 버튼 텍스트 set, 표시 및 클릭 이벤트 설정
                val okButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(okButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                ApiCallDispatcher.call(okButton, ApiCallDispatcher.opSetTextCharSequence, arrayOf<Any?>(primaryButtonText as CharSequence))
                val shownOkButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(shownOkButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                ApiCallDispatcher.call(shownOkButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(0))
                ApiDispatcher.call(CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?, ApiDispatcher.opSetOnClickListenerAlt, arrayOf<Any?>(this))

                // 취소 버튼 텍스트 set, 표시 및 클릭 이벤트 설정
                val logoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(logoutButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                ApiCallDispatcher.call(logoutButton, ApiCallDispatcher.opSetTextCharSequence, arrayOf<Any?>(secondaryButtonText as CharSequence))
                val shownLogoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(shownLogoutButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                ApiCallDispatcher.call(shownLogoutButton, ApiCallDispatcher.opSetVisibility, arrayOf<Any?>(0))
                ApiDispatcher.call(CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?, ApiDispatcher.opSetOnClickListenerAlt, arrayOf<Any?>(this))

                // 화면 너비(dp) 기준으로 두 버튼의 width 계산
                val helper = DeviceHelper.helper
                val widthContext = context
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(widthContext, StringDecoder.decodeA(byteArrayOf(), -746730619, -1606915083, false)))
                val resourcesContext = context
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(resourcesContext, StringDecoder.decodeA(byteArrayOf(), -746730619, -1606915083, false)))
                val resources = CallDispatcher2.call(resourcesContext, CallDispatcher2.opGetResources, arrayOf<Any?>()) as Resources?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(resources, StringDecoder.decodeC(40000557, 630946826, byteArrayOf(), false)))
                // Same width math as CONFIRM. For example, a pxToDp result of 400 gives 320, split
                // 160 and 160, with ok set to 161 dp.
                val dpWidth = helper.pxToDp(widthContext, (CallDispatcher2.call(resources, CallDispatcher2.opGetDisplayMetrics, arrayOf<Any?>()) as DisplayMetrics).widthPixels) - 80
                val leftPercent = dpWidth / 2
                val rightPercent = dpWidth - leftPercent

                // 확인 버튼, 취소 버튼의 LayoutParams 가져오기
                val okLayoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(okLayoutButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                val okParams = ViewDispatcher.call(okLayoutButton, ViewDispatcher.opGetLayoutParams, arrayOf<Any?>()) as ViewGroup.LayoutParams
                val logoutLayoutButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(logoutLayoutButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                val logoutParams = ViewDispatcher.call(logoutLayoutButton, ViewDispatcher.opGetLayoutParams, arrayOf<Any?>()) as ViewGroup.LayoutParams

                // 확인 버튼 width 설정
                val leftContext = context
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(leftContext, StringDecoder.decodeA(byteArrayOf(), -746730619, -1606915083, false)))
                okParams.width = DeviceHelper.helper.dpToPx(leftContext, leftPercent + 1)

                // 취소 버튼 width 설정
                val rightContext = context
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(rightContext, StringDecoder.decodeA(byteArrayOf(), -746730619, -1606915083, false)))
                // The cancel width uses the remainder without the extra dp given to ok.
                logoutParams.width = DeviceHelper.helper.dpToPx(rightContext, rightPercent)

                // 변경된 LayoutParams 적용
                val okApplyButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.button_ok)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(okApplyButton, StringDecoder.decodeK(1751851985, 298861613, 1360989366, byteArrayOf(), 1620683893, false)))
                ViewDispatcher.call(okApplyButton, ViewDispatcher.opSetLayoutParams, arrayOf<Any?>(okParams))
                val logoutApplyButton = CallDispatcher2.call(this, CallDispatcher2.opFindViewById, arrayOf<Any?>(R.id.btnLogout)) as Button?
                ApiDispatcher.call(null, ApiDispatcher.opSetTag, arrayOf<Any?>(logoutApplyButton, StringDecoder.decodeG(1627976481, -755543450, 510269657, byteArrayOf(), false)))
                ViewDispatcher.call(logoutApplyButton, ViewDispatcher.opSetLayoutParams, arrayOf<Any?>(logoutParams))
            }
            else -> {
            }
        }
    }

    // 버튼 클릭 시 이벤트 핸들러
    override fun onClick(v: View) {
        // 클릭 한 view id 가져와서 분기 처리
        when (CallDispatcher2.call(v, CallDispatcher2.opGetId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0)) as Int) {
            // The close ImageView and btnLogout share the cancel path.
            R.id.alert_close_btn, R.id.btnLogout -> {
                // 취소 버튼
                val action = cancelAction
                // When cancelAction is null, opThrowNullError is dispatched with a decoded name,
                // and the invoke dispatch below then receives null.
                if (action == null) {
                    val actionName = StringDecoder.decodeC(-1426818609, 2079145113, byteArrayOf(), false)
                    ApiDispatcher.call(null, ApiDispatcher.opThrowNullError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
                        this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = actionName
                    })
                }
                ApiDispatcher.call(action, ApiDispatcher.opInvoke, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) <= 1) 0 else 1))
            }
            // btnExtend and button_ok both map to okAction; the alert type shows only one of them
            // at a time.
            R.id.btnExtend, R.id.button_ok -> {
                // 확인 버튼
                val action = okAction
                // Same null handling as the cancel branch, with a different decoded name.
                if (action == null) {
                    val actionName = StringDecoder.decodeG(78724565, 2016237396, -846445932, byteArrayOf(), false)
                    ApiDispatcher.call(null, ApiDispatcher.opThrowNullError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
                        this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = actionName
                    })
                }
                ApiDispatcher.call(action, ApiDispatcher.opInvoke, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) <= 1) 0 else 1))
            }
        }
        // Runs after either branch, and also for any other view id that reaches this listener, so
        // every such click closes the dialog.
        dismiss()
    }

    /**
     * Left empty so the back key does nothing. With outside touches also ignored, closing needs a
     * footer or close-button click, the notify link, close() or a direct dismiss call.
     */
    override fun onBackPressed() {
        // back key 눌러도 종료 안되게 처리
    }

    // dialog 닫기
    fun close() {
        // A plain dismiss; unlike the button paths it runs neither okAction nor cancelAction.
        dismiss()
    }

    // 알람 타입 set
    fun setAlertType(type: AlertType) {
        // Takes effect only if called before the first show, since initialize reads alertType
        // once.
        alertType = type
    }
    // 타이틀 문자열 셋팅
    fun setTitleText(text: String) {
        // Must be set before the first show for the title text and visibility to reflect it.
        titleText = text
    }
    // 닫기 버튼 사용 유무 셋팅
    fun setShowCloseButton(status: Boolean) {
        // Read once in initialize, so it must be set before the first show.
        showCloseButton = status
    }
    // 메세지 문자열 셋팅
    fun setMessageText(text: String) {
        // Shown in alert_message when initialize runs.
        messageText = text
    }
    // 확인 버튼 문자열 및 클릭 이벤트 셋팅
    fun setPrimaryButton(text: String, action: () -> Unit) {
        // 버튼 text set
        primaryButtonText = text
        // 버튼 클릭 env set
        okAction = action
    }

    // 취소 버튼 문자열 및 클릭 이벤트 셋팅
    fun setSecondaryButton(text: String, action: () -> Unit) {
        // The text goes to btnLogout in the CONFIRM and IMAGE footers.
        secondaryButtonText = text
        // The same action also serves the close button, since onClick maps both ids to
        // cancelAction.
        cancelAction = action
    }

    // 링크 문자열 및 클릭 이벤트 셋팅
    fun setLinkUrl(url: String, action: () -> Unit) {
        // initialize only compares the url against two decoded constants to choose which link view
        // to show; nothing here opens it.
        linkUrl = url
        // Run by either link view's click listener.
        firstAction = action
    }

    // dialog dismiss 처리
    override fun onDismiss(dialog: DialogInterface) {
        // Reads dismissAction into a local. A null value dispatches opThrowNullError with a
        // decoded name and skips the invoke.
        val action = dismissAction
        if (action == null) {
            val actionName = StringDecoder.decodeG(599049546, -1614286470, 678895918, byteArrayOf(), false)
            ApiDispatcher.call(null, ApiDispatcher.opThrowNullError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
                this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = actionName
            })
        }
        // The field is read again in this block, so the second null check matters only if
        // dismissAction changed between the two reads. The invoke uses that second value.
        if (action != null) {
            val currentAction = dismissAction
            if (currentAction == null) {
                val actionName = StringDecoder.decodeG(599049546, -1614286470, 678895918, byteArrayOf(), false)
                ApiDispatcher.call(null, ApiDispatcher.opThrowNullError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = actionName
                })
            }
            ApiDispatcher.call(currentAction, ApiDispatcher.opInvoke, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) <= 1) 0 else 1))
        }
    }

    val emptyText = StringDecoder.decodeA(byteArrayOf(), -1186760948, 1561823388, false)

    companion object {
        // firstAction 값을 꺼내고, 없으면 오류 처리
        @JvmStatic
        fun getFirstAction(dialog: CommonAlertDialog): (() -> Unit)? {
            // Returns firstAction unchanged. A null value first dispatches opThrowNullError with a
            // decoded name, and null is still returned for the link listeners to check.
            val action = dialog.firstAction
            if (action == null) {
                val actionName = StringDecoder.decodeA(byteArrayOf(), 477187205, 1184469873, false)
                ApiDispatcher.call(null, ApiDispatcher.opThrowNullError, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1623649947, byteArrayOf(), 93006249, false)) > 0) 1 else 0).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -860345520, 674143561, false)) > 1) 1 else 0] = actionName
                })
            }
            return action
        }

        // @JvmStatic exposes this as a static method for Java callers. It only assigns
        // firstAction, the same as setting the property directly.
        @JvmStatic
        fun setFirstAction(dialog: CommonAlertDialog, action: (() -> Unit)?) {
            dialog.firstAction = action
        }
    }
}
