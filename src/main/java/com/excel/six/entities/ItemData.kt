package com.excel.six.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A course card. imageRes is mutable because screens give catalogue items a class image on the fly.
 */
data class ItemData(
    val title: String,
    val subTitle: String?,
    var imageRes: Int,
    val pid: String = "",
    val url: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    // The write order is the stored format; createFromParcel reads in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(imageRes)
        parcel.writeString(pid)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemData> = object : Parcelable.Creator<ItemData> {
            // Only subTitle is read without !!, matching its nullable type; pid and url are always
            // written, as empty strings when left at their default.
            override fun createFromParcel(parcel: Parcel): ItemData =
                ItemData(parcel.readString()!!, parcel.readString(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ItemData?> = arrayOfNulls(size)
        }
    }
}
