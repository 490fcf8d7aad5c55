package com.melmerel.gamelauncher.base.bean.multi

import unnamed.MultiItemEntity

/**
 * mType is a var, so getItemType reports whatever type was set last. It defaults to 0.
 */
open class BaseMultiEntity(var mType: Int = 0) : MultiItemEntity {
    override fun getItemType(): Int {
        return mType
    }
}
