package com.solneto.xbqsdk.net.officeeditor.vo

import android.os.Parcel
import android.os.Parcelable

class OfficeArticle(
    val id: Long = 0, val title: String = "", val url: String = "", val thumbnail: String = "",
    val tagName: String = "", val isNeedVip: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeLong(id); p.writeString(title); p.writeString(url); p.writeString(thumbnail)
        p.writeString(tagName); p.writeInt(if (isNeedVip) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OfficeArticle> {
            override fun createFromParcel(p: Parcel) = OfficeArticle(
                p.readLong(), p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() == 1
            )
            override fun newArray(size: Int) = arrayOfNulls<OfficeArticle>(size)
        }
    }
}
