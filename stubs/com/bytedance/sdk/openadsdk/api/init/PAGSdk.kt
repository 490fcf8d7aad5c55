// Stand-in for the Pangle SDK's initialisation (an ad service, not served): init answers success on the main thread.
package com.bytedance.sdk.openadsdk.api.init

import android.content.Context
import android.os.Handler
import android.os.Looper

object PAGSdk {
    interface PAGInitCallback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    @JvmStatic
    fun init(context: Context, config: PAGConfig, callback: PAGInitCallback) {
        Handler(Looper.getMainLooper()).post { callback.success() }
    }
}

class PAGConfig private constructor(val appId: String?) {
    class Builder {
        private var appId: String? = null

        fun appId(appId: String) = apply { this.appId = appId }
        fun setChildDirected(type: Int) = this
        fun supportMultiProcess(support: Boolean) = this
        fun build() = PAGConfig(appId)
    }
}
