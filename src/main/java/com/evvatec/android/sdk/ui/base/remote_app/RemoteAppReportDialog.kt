/*
 * A dialog fragment that cannot be cancelled lists the remote apps passed in its arguments and
 * offers one confirm button, which finishes the activity and ends the process. onCreate loads the
 * parcelable list stored under "result" into a view model built by a custom factory. onViewCreated
 * wires a RecyclerView adapter to that view model and observes its LiveData, redrawing the rows on
 * each change and dismissing when the list is null or empty. The dialog's size is recomputed from
 * the display on resume and on every configuration change.
 */
package com.evvatec.android.sdk.ui.base.remote_app

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialog
import com.evvatec.android.sdk.ui.samsung.life.R

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.system.exitProcess

class RemoteAppReportDialog : DialogFragment() {

    companion object {
        var isShowing = AtomicBoolean(false)
    }

    /**
     * The factory passes the activity's application to the view model constructor. lazy delays
     * requireActivity until first use in onCreate, when the fragment is attached.
     */
    private val viewModelFactory by lazy {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RemoteAppReportDialogViewModel(requireActivity().application) as T
        }
    }
    private lateinit var remoteAppReportDialogViewModel: RemoteAppReportDialogViewModel
    private lateinit var dialogSize: Point

    private lateinit var remoteAppListAdapter: RemoteAppListAdapter

    private var alertProceedDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteAppReportDialogViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(RemoteAppReportDialogViewModel::class.java)
        // A missing arguments bundle or a missing key is passed on as an empty list rather than
        // null.
        arguments
            ?.getParcelableArrayList<RemoteAppReportDialogViewModel.RemoteAppItem>("result")
            ?.toList().orEmpty().let {
                remoteAppReportDialogViewModel.setRemoteAppList(it)
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshLayout()
    }

    override fun onResume() {
        super.onResume()
        refreshLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here so the back button and outside touches cannot close the dialog. The title
        // feature must be requested before the content view is added, which happens after this
        // method returns.
        isCancelable = false
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_remote_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        remoteAppListAdapter = RemoteAppListAdapter(remoteAppReportDialogViewModel)

        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(this@RemoteAppReportDialog.context)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            adapter = remoteAppListAdapter
        }

        // Finishes the activity and then ends the whole process with status 0, so nothing after
        // exitProcess runs for that click.
        requireView().findViewById<TextView>(R.id.btn_confirm)!!.setOnClickListener {
            requireActivity().finish()
            exitProcess(0)
        }

        // Each emission rebinds all rows. A null or empty list closes the dialog because nothing
        // is left to report.
        remoteAppReportDialogViewModel.remoteAppList.observe(viewLifecycleOwner, Observer {
            remoteAppListAdapter.notifyDataSetChanged()
            if (it.isNullOrEmpty()) {
                dismiss()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DangerReportDialog.isShowing.set(false)
    }

    /**
     * Needs a live dialog; the !! throws if this runs while the fragment has no dialog.
     */
    private fun refreshLayout() {
        dialogSize = _getDialogSize()
        dialog!!.window?.setLayout(dialogSize.x, dialogSize.y)
        alertProceedDialog?.window?.setLayout(dialogSize.x, dialogSize.y)
    }

    private fun _getDialogSize(): Point {
        val result = Point()

        // getSize fills result in place and returns Unit, so the let runs whenever a display is
        // found. For a 1080x2280 display at density 3, 24dp is 72px and 126dp is 378px, which
        // gives a 1008x1902 dialog.
        dialog!!.window?.windowManager?.defaultDisplay?.getSize(result)?.let {
            return Point(
                (result.x - dpToPixels(24f)).toInt(),
                (result.y - dpToPixels(126f)).toInt()
            )
        }

        // Fallback size when the display cannot be queried
        return Point(500, 1200)
    }

    /**
     * Converts with the current display density, so the margins follow the screen on each refresh.
     */
    private fun dpToPixels(dipValue: Float): Float {
        val metrics = requireContext().resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)
    }
}
