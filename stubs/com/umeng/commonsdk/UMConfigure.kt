// Stand-in for Umeng's UMConfigure (an analytics service, not served): it sends nothing and only
// remembers which of its steps ran.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    var isPreInit = false
        private set
    var isInit = false
        private set

    @JvmStatic
    fun preInit(context: Context, appKey: String, channel: String) {
        isPreInit = true
        isInit = false
    }

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String?) {
        isInit = true
    }

    @JvmStatic
    fun submitPolicyGrantResult(context: Context, granted: Boolean) {
    }
}
