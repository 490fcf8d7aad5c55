/*
 * Article record that extends BaseMultiEntity with the value 136 and implements Parcelable. It
 * writes its six strings in a fixed order and reads them back in the same order through CREATOR.
 */
package com.melmerel.gamelauncher.base.bean.article

import android.os.Parcel
import android.os.Parcelable
import com.melmerel.gamelauncher.base.bean.multi.BaseMultiEntity

data class GameArticleInfo(
        val area: String? = null,
        val articleId: String? = null,
        val author: String? = null,
        val content: String? = null,
        val subTitle: String? = null,
        val title: String? = null
) : BaseMultiEntity(136), Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, or values would land in
     * the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(area)
        out.writeString(articleId)
        out.writeString(author)
        out.writeString(content)
        out.writeString(subTitle)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameArticleInfo> {
        override fun createFromParcel(parcel: Parcel): GameArticleInfo {
            // Reads values positionally into the constructor: area, articleId, author, content,
            // subTitle, title.
            return GameArticleInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GameArticleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
