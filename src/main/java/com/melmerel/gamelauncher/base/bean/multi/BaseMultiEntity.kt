/*
 * Reports the mutable mType code, default 0, as the adapter library's item type.
 */
package com.melmerel.gamelauncher.base.bean.multi

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiEntity(var mType: Int = 0) : MultiItemEntity {
    override val itemType: Int get() {
        return mType
    }
}
