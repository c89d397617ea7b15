package com.evvatec.android.sdk.ui.base.remote_app

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RemoteAppReportDialogViewModel(application: Application) : AndroidViewModel(application) {

    private val _remoteAppList = MutableLiveData<List<RemoteAppItem>>()
    val remoteAppList: LiveData<List<RemoteAppItem>> = _remoteAppList

    fun setRemoteAppList(list: List<RemoteAppItem>) {
        _remoteAppList.value = list
    }

    /** One row of the report. The icon is not parcelled; it is null after a restore. */
    class RemoteAppItem(val appIcon: Drawable?, val appName: String, val packageId: String) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appName)
            dest.writeString(packageId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<RemoteAppItem> {
            override fun createFromParcel(source: Parcel) =
                RemoteAppItem(null, source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<RemoteAppItem>(size)
        }
    }
}
