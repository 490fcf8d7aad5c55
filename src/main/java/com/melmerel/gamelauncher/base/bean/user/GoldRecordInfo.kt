/*
 * One gold record: nullable createDate and description, with id and number defaulting to zero.
 */
package com.melmerel.gamelauncher.base.bean.user

data class GoldRecordInfo(
        val createDate: String? = null,
        val description: String? = null,
        val id: Int = 0,
        val number: Int = 0
)
