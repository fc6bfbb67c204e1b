/*
 * Carries one spreadsheet file's name, path and date between screens as a Parcelable.
 * writeToParcel writes the three strings in constructor order, and CREATOR reads them back in that
 * same order. A null read fails the !! check and throws.
 */
package com.excel.six.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * One .xlsx file: name without extension, absolute path and formatted modification date.
 */
data class ExcelData(val name: String, val path: String, val date: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExcelData> = object : Parcelable.Creator<ExcelData> {
            override fun createFromParcel(parcel: Parcel): ExcelData =
                ExcelData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ExcelData?> = arrayOfNulls(size)
        }
    }
}
