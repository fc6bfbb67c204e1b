/*
 * Wraps a list of Parcelable items so the whole list can be written as one Parcelable: a count,
 * then each item, read back in the same order by CREATOR.
 */
package com.excel.six.tools

import android.os.Parcel
import android.os.Parcelable

data class Medium<T : Parcelable>(val data: List<T>) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(data.size)
    data.forEach {
      parcel.writeParcelable(it, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<Medium<*>> {
    override fun createFromParcel(parcel: Parcel): Medium<*> {
      val list = ArrayList<Parcelable?>()
      // Elements come back typed only as Parcelable, with each item's own class restored per
      // element.
      repeat(parcel.readInt()) { list.add(parcel.readParcelable<Parcelable>(Medium::class.java.classLoader)) }
      @Suppress("UNCHECKED_CAST")
      return Medium(list as List<Parcelable>)
    }

    override fun newArray(size: Int): Array<Medium<*>?> {
      return arrayOfNulls(size)
    }
  }
}
