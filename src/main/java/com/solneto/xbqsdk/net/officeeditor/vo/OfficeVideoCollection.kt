package com.solneto.xbqsdk.net.officeeditor.vo

import android.os.Parcel
import android.os.Parcelable

class OfficeVideoCollection(val id: Long = 0, val title: String = "", val thumbnail: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeLong(id); p.writeString(title); p.writeString(thumbnail)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OfficeVideoCollection> {
            override fun createFromParcel(p: Parcel) = OfficeVideoCollection(p.readLong(), p.readString()!!, p.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<OfficeVideoCollection>(size)
        }
    }
}
