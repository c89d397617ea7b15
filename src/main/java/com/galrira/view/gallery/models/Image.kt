/*
 * Parcelable model of one image with an id, name, path and selection flag. writeToParcel and the
 * private Parcel constructor must keep the same id, name, path order. The selection flag is never
 * written, so unparcelled images always start unselected.
 */
package com.galrira.view.gallery.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelDispatcher
import unnamed.StringDecoder

class Image : Parcelable {
    var id:Long = 0
    var name: String
    var path: String

    var isSelected: Boolean = false

    constructor(
        id: Long,
        name: String,
        path: String,
        isSelected: Boolean
    ) {
        this.id = id
        this.name = name
        this.path = path
        this.isSelected = isSelected
    }

    /**
     * The !! makes unparcelling throw if either string was written as null.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, false) {}

    override fun describeContents(): Int {
        // Returns 0 when the decoded text parses to at most 1, otherwise 1; non-numeric text makes
        // parseInt throw NumberFormatException.
        return if (Integer.parseInt(StringDecoder.decodeK(36637009, 1149248834, -725692931, byteArrayOf(100), 767278460, false)) <= 1) 0 else 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelDispatcher.callMethod(dest, ParcelDispatcher.WRITE_LONG, arrayOf(id))
        ParcelDispatcher.callMethod(dest, ParcelDispatcher.WRITE_STRING, arrayOf(name))
        ParcelDispatcher.callMethod(dest, ParcelDispatcher.WRITE_STRING, arrayOf(path))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }


}
}
