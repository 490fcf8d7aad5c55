/*
 * Parcels a gold amount, its value text and an item id as one int followed by two strings.
 */
package com.melmerel.gamelauncher.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

data class CurrencyItem(
    val gold: Int = 0,
    val goldValue: String? = null,
    val itemId: String? = null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gold)
        parcel.writeString(goldValue)
        parcel.writeString(itemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyItem> {
        override fun createFromParcel(parcel: Parcel): CurrencyItem {
            // Arguments are evaluated left to right, so the reads follow the int, goldValue,
            // itemId write order; swapping them would mix up the fields.
            return CurrencyItem(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CurrencyItem?> {
            return arrayOfNulls(size)
        }
    }
}
