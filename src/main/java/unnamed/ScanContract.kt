package unnamed

import android.app.Activity
import android.content.Context
import android.view.View

import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.view.CardPointView

interface ScanContract {

    interface ScanView : BaseView {
        fun startScan()
        fun stopScan()
        fun retryScan()
        fun showError(error: String)
        fun showHint(hint: String)
        fun getContext(): Context
        fun setState(state: String)
        fun getActivity(): Activity
    }

    interface ScanPresenter : ResultCallback<ScanView> {
        fun onStart()
        fun onStop()
        fun onPause()
        fun onResume()
        fun onCardPointTouched(event: View, quadLength: Int, cardPointView: CardPointView)
        fun onActivityAttached(activity: Activity)
        fun onProgress(progress: Int)
        fun onRecognized(result: RecognizeResult, idRecogDate: String, directCallCode: ByteArray, idType: Int)
        fun onRecognitionFinished(result: RecognizeResult, idRecogDate: String, directCallCode: ByteArray, idType: Int)
    }
}
