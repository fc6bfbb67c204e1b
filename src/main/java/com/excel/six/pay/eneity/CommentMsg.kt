/*
 * Holds comment prompt settings so they can travel through a Parcel. writeToParcel writes id, five
 * messages, the open and open_other flags, the package name and the URL, and CREATOR rebuilds the
 * object by reading them back in that order. Reordering or retyping one side without the other
 * shifts every later field.
 */
package com.excel.six.pay.eneity

import android.os.Parcel
import android.os.Parcelable

data class CommentMsg(
    val id:Int,
    val msg1:String,
    val msg2:String ,
    val msg3: String,
    val msg4: String,
    val msg5:String,
    val open:Int,
    val open_other: Int,
    val pakegename:String,
    val url:String):Parcelable {
    /**
     * No file descriptors are written, so the content mask is 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(msg1)
        parcel.writeString(msg2)
        parcel.writeString(msg3)
        parcel.writeString(msg4)
        parcel.writeString(msg5)
        parcel.writeInt(open)
        parcel.writeInt(open_other)
        parcel.writeString(pakegename)
        parcel.writeString(url)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentMsg> = object : Parcelable.Creator<CommentMsg> {
            // Fields are read back in the order writeToParcel wrote them
            override fun createFromParcel(parcel: Parcel): CommentMsg
                 {
                // Each string is read with !!, so a parcel holding a null string at any of these
                // positions throws NullPointerException.
                return CommentMsg(parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CommentMsg?> {
                // Returns an array of nulls of the given size, which the framework fills when
                // reading typed arrays.
                return arrayOfNulls(size)
            }
        }
    }

}
