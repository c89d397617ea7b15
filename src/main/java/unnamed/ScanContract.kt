/*
 * Defines the two sides of a card-scan screen. The view runs and displays the scan, and the
 * presenter receives lifecycle events, touches and recognition results and answers through the
 * view.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.view.CardPointView

interface ScanContract {

    interface View : BaseView {
        fun startScan()
        fun stopScan()
        fun retryScan()
        fun showOcrFailedMessage(message: String)
        fun showHint(message: String)
        fun getContext(): Context
        fun onResultReady(jsonData: String)
        fun getActivity(): Activity
    }

    interface ScanPresenter : ResultCallback<View> {
        fun onStart()
        fun onStop()
        fun restart()
        /**
         * By default, pausing behaves exactly like restart; an implementation must override this
         * to do anything different.
         */
        fun onPause() = restart()
        fun onResume()
        fun onCardPointTouched(event: android.view.View, quadLength: Int, cardPointView: CardPointView)
        fun onActivityAttached(activity: Activity)
        fun onProgress(progress: Int)
        /**
         * Licence results arrive through onRecognizedLicense, which takes the same four arguments.
         */
        fun onRecognized(result: RecognizeResult, idRecogDate: String?, directCallCode: ByteArray, idType: Int)
        fun onRecognizedLicense(result: RecognizeResult, idRecogDate: String?, directCallCode: ByteArray, idType: Int)
    }
}
