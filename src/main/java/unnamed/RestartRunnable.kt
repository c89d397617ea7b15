/*
 * Shows a camera guide hint on the presenter's view when run, with the message text resolved from
 * that view's activity.
 */
package unnamed

import android.app.Activity
import com.cs.android.SlifeCustomer.R

class RestartRunnable(val outer: ScanPresenter) : Runnable {
    override fun run() {
        val view = ScanPresenter.getView(outer)
        val activity: Activity? = ScanPresenter.getView(outer).getActivity()
        // Which of the two guide strings is shown depends on a decoded number compared with a
        // fixed threshold.
        val messageId = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1055175401, 462378847, -834637909, 2120493960, false)) > 2131755414)
            R.string.slife_camera_guide_text else R.string.slife_camera_guide_32
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1808664449, 2062494779, -423286819, byteArrayOf(-79), -453186801, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(-1237062995, -525657917, byteArrayOf(73), false)) > 1) 1 else 0] = messageId
        // The activity is nullable here, and the text is resolved through ActivityCalls with the
        // chosen resource ID as its single argument.
        val hintMessage = ActivityCalls.invoke(activity, ActivityCalls.GET_STRING, args) as String
        view.showHint(hintMessage)
    }

}
