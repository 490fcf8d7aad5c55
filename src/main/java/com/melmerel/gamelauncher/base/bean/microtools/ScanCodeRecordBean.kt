package com.melmerel.gamelauncher.base.bean.microtools

import org.litepal.crud.LitePalSupport

/**
 * @description 扫码记录
 */
data class ScanCodeRecordBean(
    var createTime: String? = null,
    var type: Int = 0,
    var title: String? = null,
    var content: String? = null,
): LitePalSupport()
