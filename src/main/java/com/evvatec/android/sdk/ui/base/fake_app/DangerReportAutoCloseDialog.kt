package com.evvatec.android.sdk.ui.base.fake_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evvatec.android.sdk.ui.samsung.life.R

/**
 * The danger notice that closes itself after AUTO_CLOSE_DELAY ms.
 */
class DangerReportAutoCloseDialog : DialogFragment() {

    companion object {
        const val DANGER_REPORT_DIALOG_TAG = "DangerReportAutoCloseDialog"
        const val AUTO_CLOSE_DELAY = 3000L
    }

    private val closeTask = Runnable { if (isAdded) dismissAllowingStateLoss() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_danger_auto_close, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.postDelayed(closeTask, AUTO_CLOSE_DELAY)
    }

    override fun onDestroyView() {
        view?.removeCallbacks(closeTask)
        super.onDestroyView()
    }
}
