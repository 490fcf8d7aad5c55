/*
 * Carries a currency's two names, its id and its list of CurrencyItem entries across Android
 * parcels. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel must
 * read them back in that same order. Each item is written inline through CurrencyItem's own
 * writeToParcel and read back by its CREATOR.
 */
package com.melmerel.gamelauncher.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

data class Currency(
    val currencyEn: String? = null,
    val currencyId: Int = 0,
    val currencyZh: String? = null,
    val items: List<CurrencyItem>? = listOf(),
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyEn)
        parcel.writeInt(currencyId)
        parcel.writeString(currencyZh)
        // The flag lets a null list survive the round trip instead of coming back as an empty one.
        if(items == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            val currencyEn : String? = parcel.readString()
            val currencyId : Int = parcel.readInt()
            val currencyZh : String? = parcel.readString()
            // 0 marks a null list, otherwise the size and the items follow
            val items : List<CurrencyItem>? = if(parcel.readInt() == 0){
                null
            }else{
                val size = parcel.readInt()
                val list : MutableList<CurrencyItem> = ArrayList(size)
                // Items carry no length prefix of their own, so this count sets how many items are
                // read.
                repeat(size){
                    list.add(CurrencyItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return Currency(currencyEn, currencyId, currencyZh, items)
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
