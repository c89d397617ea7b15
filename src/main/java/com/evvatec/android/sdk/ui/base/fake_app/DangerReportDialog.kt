package com.evvatec.android.sdk.ui.base.fake_app

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil
import com.evvatec.android.sdk.ui.samsung.life.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lists the dangerous apps found; confirm closes it, and "ignore today" keeps it away until tomorrow.
 */
open class DangerReportDialog : DialogFragment() {

    companion object {
        /** Set while a report dialog (danger or remote app) is showing. */
        var isShowing = AtomicBoolean(false)

        fun newInstance(dangerList: List<FakeAppResult>, listener: DangerReportDialogDismissListener) =
            DangerReportDialog().apply {
                arguments = Bundle().apply { putSerializable("result", ArrayList(dangerList)) }
                this.listener = listener
            }

        /** Shows the short notice that closes by itself. */
        fun showDialog(fragmentManager: FragmentManager, tag: String) {
            DangerReportAutoCloseDialog().show(fragmentManager, tag)
        }
    }

    private var listener: DangerReportDialogDismissListener? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val dangerList: List<FakeAppResult>
        get() = arguments?.getSerializable("result") as? List<FakeAppResult> ?: emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_danger_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.danger_app_list)!!.text = dangerList.joinToString("\n") { it.packageId }
        view.findViewById<TextView>(R.id.btn_danger_confirm)!!.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing.set(false)
        val ignoreToday = view?.findViewById<CheckBox>(R.id.check_ignore_today)?.isChecked == true
        if (ignoreToday) FakeFinderSupportUtil.setIgnoredToday()
        listener?.onDismiss(ignoreToday, dangerList)
    }
}
