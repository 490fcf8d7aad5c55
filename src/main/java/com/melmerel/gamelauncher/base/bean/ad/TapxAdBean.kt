/*
 * Wrapper carrying an optional TapxAd, which is null when absent.
 */
package com.melmerel.gamelauncher.base.bean.ad

data class TapxAdBean(
    val ad: TapxAd? = null
)
