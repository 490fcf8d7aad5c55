/*
 * Pairs a GoldRecordInfo list, empty by default, with an isLast flag.
 */
package com.melmerel.gamelauncher.base.bean.user

data class GoldRecordBean(
        val isLast: Boolean = false,
        val list: List<GoldRecordInfo> = listOf()
)
