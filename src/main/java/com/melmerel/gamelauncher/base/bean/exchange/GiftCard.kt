/*
 * Represents a gift card with its currencies and form fields, and carries it through an Android
 * Parcel. writeToParcel writes the plain values and writes each nested list as a count followed by
 * its items. createFromParcel reads them back in exactly that order and hands each item to the
 * Currency or FormsItem creator. getCurrencyStrList turns the currencies into display names for
 * the current language.
 */
package com.melmerel.gamelauncher.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable
import unnamed.LocaleUtils

data class GiftCard
(
    val area: String? = null,
    val cardId: Int = 0,
    val createTime: String? = null,
    val currencies: List<Currency> = emptyList(),
    val currency: String? = null,
    val image: String? = null,
    val name: String? = null,
    val remarks: String? = null, // 商品说明
    val remarksEn : String ?=null,
    val status: Int = 0,
    val gameId : Int =0,
    val showName : Boolean =false,
    val forms : List<FormsItem> =emptyList()
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeInt(cardId)
        parcel.writeString(createTime)
        // The count is written before the items so the reader knows how many Currency records to
        // read; two currencies write 2 and then both records.
        parcel.writeInt(currencies.size)
        currencies.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(currency)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(remarks)
        parcel.writeString(remarksEn)
        parcel.writeInt(status)
        parcel.writeInt(gameId)
        // The boolean is stored as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (showName) 1 else 0)
        parcel.writeInt(forms.size)
        forms.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftCard> {
        override fun createFromParcel(parcel: Parcel): GiftCard {
            return GiftCard(
                 parcel.readString(),
                  parcel.readInt(),
                  parcel.readString(),
                  mutableListOf<Currency>().apply {
                    // repeat reads exactly the count written earlier, so an empty list writes 0
                    // and reads nothing.
                    repeat(parcel.readInt()) {
                        add(Currency.CREATOR.createFromParcel(parcel))
                    }
                },
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readInt() != 0,
                  mutableListOf<FormsItem>().apply {
                    repeat(parcel.readInt()) {
                        add(FormsItem.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<GiftCard?> {
            return arrayOfNulls(size)
        }
    }

    fun getCurrencyStrList(): List<String>{
        val currencylist= mutableListOf<String>()
        val currentLanguage = LocaleUtils.currentLanguage()
        // A language string starting with "en" takes currencyEn first, and any other language
        // takes currencyZh first.
        if (currentLanguage.startsWith("en")){
            currencies.forEach {
                // A currency with no name in the chosen language takes its other name, so the list
                // keeps the order and length of currencies and an index picks the same currency.
                currencylist.add(it.currencyEn ?: it.currencyZh.orEmpty())
            }
        }else{
            currencies.forEach {
                currencylist.add(it.currencyZh ?: it.currencyEn.orEmpty())
            }
        }
        return currencylist

    }
}
