package com.excel.six.pay.eneity

import android.os.Parcel
import android.os.Parcelable

/**
 * Cached under "user_info". vip_info is written inline, field by field, so it needs no Creator.
 */
data class UserInfo(val user_name: String, val vip_info: VipInfo, val phone_active: Boolean) : Parcelable {

    /**
     * Not Parcelable; its three ints go inline in UserInfo's parcel, between the name and the
     * phone flag.
     */
    data class VipInfo(val vip_type: Int, val status: Int, val days: Int) {
        /**
         * Status 1 is the active state (UserInfoFragment shows any other as a plain user); a type
         * and remaining days are needed too, as in BaseFragment.updateFlag.
         */
        fun isVip(): Boolean = vip_type > 0 && status == 1 && days > 0
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_name)
        parcel.writeInt(vip_info.vip_type)
        parcel.writeInt(vip_info.status)
        parcel.writeInt(vip_info.days)
        // Stored as an int: 1 means true, and any other value reads back as false.
        parcel.writeInt(if (phone_active) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            // Reads must follow the write order: name, vip_type, status, days, then the flag;
            // Kotlin evaluates the arguments left to right.
            override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
                parcel.readString()!!,
                VipInfo(parcel.readInt(), parcel.readInt(), parcel.readInt()),
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }
}
