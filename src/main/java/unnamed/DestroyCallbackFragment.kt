/*
 * Fragment that invokes a supplied callback once, when it is destroyed, and then releases it.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Fragment

class DestroyCallbackFragment() : Fragment() {

    private var destroyedCallback: (() -> Unit)? = null

    /**
     * A recreated instance comes from the no-arg constructor, so it has no callback.
     */
    @SuppressLint("ValidFragment")
    constructor(destroyed: () -> Unit) : this() {
        destroyedCallback = destroyed
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyedCallback?.invoke()
        destroyedCallback = null
    }

}
