/*
 * Describes a single task as a list entity that Android components can pass through a Parcel.
 * writeToParcel flattens the nine properties in declaration order, and CREATOR rebuilds a TaskInfo
 * by reading them back in that same order. Null strings survive the round trip because
 * Parcel.writeString and readString carry null.
 */
package com.melmerel.gamelauncher.base.bean.task

import android.os.Parcel
import android.os.Parcelable

import com.melmerel.gamelauncher.base.bean.multi.BaseMultiEntity

data class TaskInfo(
    val appPackage: String? = null,
    val content: String? = null,
    val downloadUrl: String? = null,
    val id: Int = 0,
    val img: String? = null,
    val reward: Int = 0,
    val status: Int = 0,
    val title: String? = null,
    val type: Int = 0
) : BaseMultiEntity(136), Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is a contract with createFromParcel, so reordering or adding a field without
     * the matching read shifts and corrupts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(appPackage)
            writeString(content)
            writeString(downloadUrl)
            writeInt(id)
            writeString(img)
            writeInt(reward)
            writeInt(status)
            writeString(title)
            writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskInfo> {
            override fun createFromParcel(parcel: Parcel): TaskInfo {
                return TaskInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TaskInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
