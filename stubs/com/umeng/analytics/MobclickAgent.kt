// Stand-in for Umeng's MobclickAgent (an analytics service, not served): it collects nothing.
package com.umeng.analytics

object MobclickAgent {
    enum class PageMode { AUTO }

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {
    }
}
