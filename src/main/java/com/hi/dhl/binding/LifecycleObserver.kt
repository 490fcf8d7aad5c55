/*
 * Lifecycle observer that runs optional callbacks on create and destroy; on destroy it runs its
 * callback first, then unregisters itself and clears the lifecycle and both callbacks.
 */
package com.hi.dhl.binding

import androidx.lifecycle.BindingLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleObserver(
    var lifecycle: Lifecycle?,
    var onDestroyCallback: (() -> Unit)? = null,
    var onCreateCallback: (() -> Unit)? = null
) : BindingLifecycleObserver() {

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyCallback?.invoke()
        lifecycle?.removeObserver(this)
        lifecycle = null
        onDestroyCallback = null
        onCreateCallback = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        onCreateCallback?.invoke()
    }
}
