/*
 * Describes one form field as six optional strings: key, label, placeholder, value and a pattern
 * with its tip. The field is sent through an Android Parcel by writing the strings and reading
 * them back in the same fixed order.
 */
package com.melmerel.gamelauncher.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

data class FormsItem (
    val keyName: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    var value: String? = null,
    val regexps: String? = null,
    val regexpsTips: String? = null,
): Parcelable {

    /**
     * A parcel keeps no field names, so this write order must match the read order in
     * createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyName)
        parcel.writeString(label)
        parcel.writeString(placeholder)
        parcel.writeString(value)
        parcel.writeString(regexps)
        parcel.writeString(regexpsTips)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, so the companion
     * keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<FormsItem> {
        override fun createFromParcel(parcel: Parcel): FormsItem {
            return FormsItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FormsItem?> {
            return arrayOfNulls(size)
        }
    }
}
