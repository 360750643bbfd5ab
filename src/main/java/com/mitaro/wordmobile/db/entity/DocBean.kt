/*
 * Document record stored by Room in table t_docinfo and also passed between components as either
 * Serializable or Parcelable. The Parcel constructor and writeToParcel must read and write id,
 * title, path, docxPath and createTime in exactly that order, or fields would be read into the
 * wrong properties.
 */
package com.mitaro.wordmobile.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

@Keep
@Entity(tableName = "t_docinfo")
class DocBean() : Serializable, Parcelable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id : Int = 0

    @ColumnInfo
    var title : String = ""

    @ColumnInfo
    var path : String = ""

    @ColumnInfo
    var docxPath : String = ""

    @ColumnInfo
    var createTime : Long = System.currentTimeMillis()

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // The !! throws a NullPointerException if the parcel holds a null string here.
        title = parcel.readString()!!
        path = parcel.readString()!!
        docxPath = parcel.readString()!!
        createTime = parcel.readLong()
    }

    fun createTimeStr() : String {
        // Uses the device's default time zone and drops seconds.
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(createTime))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(docxPath)
        parcel.writeLong(createTime)
    }

    companion object CREATOR : Parcelable.Creator<DocBean> {
        override fun createFromParcel(parcel: Parcel): DocBean {
            return DocBean(parcel)
        }

        override fun newArray(size: Int): Array<DocBean?> {
            return arrayOfNulls(size)
        }
    }

}
