/*
 * A video collection passed as a Parcelable; only id, title and thumbnail travel.
 */
package com.solneto.xbqsdk.net.officeeditor.vo

import android.os.Parcel
import android.os.Parcelable

class OfficeVideoCollection(val id: Long = 0, val title: String = "", val thumbnail: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id); parcel.writeString(title); parcel.writeString(thumbnail)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OfficeVideoCollection> {
            // Reads the long and two strings in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) = OfficeVideoCollection(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<OfficeVideoCollection>(size)
        }
    }
}
