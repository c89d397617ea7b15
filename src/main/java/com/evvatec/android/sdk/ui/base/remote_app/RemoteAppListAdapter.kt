/*
 * Shows the view model's remote app list in a RecyclerView, one row per item with its icon, name
 * and package id. The adapter keeps no copy of the list. It reads the LiveData's current value on
 * each count and bind call, so the owner must call a notify method after the list changes for the
 * rows to update.
 */
package com.evvatec.android.sdk.ui.base.remote_app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvatec.android.sdk.ui.samsung.life.R

class RemoteAppListAdapter(
    private val viewModel: RemoteAppReportDialogViewModel
) : RecyclerView.Adapter<RemoteAppListAdapter.RemoteAppListViewHolder>() {

    /**
     * A null list counts as empty, so no rows are shown before the list is set.
     */
    override fun getItemCount() = viewModel.remoteAppList.value?.size ?: 0

    /**
     * The row layout's resource id serves as the single view type, which both onCreateViewHolder
     * and onBindViewHolder match on.
     */
    override fun getItemViewType(position: Int): Int = R.layout.layout_remote_app_item

    override fun onBindViewHolder(holder: RemoteAppListViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.layout_remote_app_item -> viewModel
                .remoteAppList.value?.getOrNull(position)?.let {
                    holder.bindRemoteAppItem(it)
                }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteAppListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.layout_remote_app_item -> RemoteAppListViewHolder(
                inflater.inflate(R.layout.layout_remote_app_item, parent, false)
            )
            else -> throw IllegalArgumentException()
        }
    }

    class RemoteAppListViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looks up each view on every bind; the !! makes a missing id in the row layout fail with
         * a NullPointerException.
         */
        fun bindRemoteAppItem(item: RemoteAppReportDialogViewModel.RemoteAppItem) {
            view.findViewById<ImageView>(R.id.thumbnail)!!.setImageDrawable(item.appIcon)
            view.findViewById<TextView>(R.id.app_name)!!.text = item.appName
            view.findViewById<TextView>(R.id.package_id)!!.text = item.packageId
        }
    }
}
