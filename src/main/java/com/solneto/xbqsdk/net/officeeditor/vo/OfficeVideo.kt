/*
 * An office video, with its collection id, that can be passed as a Parcelable.
 */
package com.solneto.xbqsdk.net.officeeditor.vo

import android.os.Parcel
import android.os.Parcelable

class OfficeVideo(
    val id: Long = 0, val title: String = "", val url: String = "", val thumbnail: String = "",
    val collectionId: Long = 0, var isNeedVip: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id); parcel.writeString(title); parcel.writeString(url); parcel.writeString(thumbnail)
        // collectionId goes in fifth as a long; createFromParcel must read a long there, or every
        // later value shifts.
        parcel.writeLong(collectionId); parcel.writeInt(if (isNeedVip) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OfficeVideo> {
            // The !! never fires for objects written by writeToParcel, whose strings are never
            // null.
            override fun createFromParcel(parcel: Parcel) = OfficeVideo(
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readInt() == 1
            )
            override fun newArray(size: Int) = arrayOfNulls<OfficeVideo>(size)
        }
    }
}
