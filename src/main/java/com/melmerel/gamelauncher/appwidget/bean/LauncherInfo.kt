/*
 * Launcher entry that LitePal can store as a row and that can travel between components as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order, five strings and then type
 * and index, because parcel reads are positional.
 */
package com.melmerel.gamelauncher.appwidget.bean

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

data class LauncherInfo(
    var uniqueId: String? = null,
    var name: String? = null,
    var icon: String? = null,
    val packageName: String? = null,
    var uri: String? = null,
    val type: Int = 1,
    var index: Int = -1
) : LitePalSupport(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uniqueId)
        out.writeString(name)
        out.writeString(icon)
        out.writeString(packageName)
        out.writeString(uri)
        out.writeInt(type)
        out.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LauncherInfo> {
            override fun createFromParcel(parcel: Parcel): LauncherInfo {
                // Reads follow the exact order writeToParcel wrote, and the constructor takes its
                // parameters in that same order, so each value maps by position.
                return LauncherInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LauncherInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
