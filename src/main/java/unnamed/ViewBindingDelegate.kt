/*
 * A property delegate that returns a fragment's view binding from its cache, or creates and caches
 * one through the binding class's reflected static methods. A cleared binding is rebuilt on the
 * next read after the view is destroyed.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(classes: Class<T>, private val fragment: Fragment, private var onBound: ((T) -> Unit)? = null)
    : FragmentBindingHolder<T>(fragment) {

    private val inflate: Method = classes.inflateMethod()
    private val bind: Method = classes.bindMethod()

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Before the fragment has a view, inflate is called with its layoutInflater. Once the view
        // exists, bind wraps that view instead.
        return binding ?: (if (thisRef.view == null)
            inflate.invoke(null, thisRef.layoutInflater) as T
        else
            bind.invoke(null, thisRef.view) as T).also {
            binding = it
            (it as? ViewDataBinding)?.lifecycleOwner = fragment.viewLifecycleOwner
            onBound?.invoke(it)
            // Clearing onBound makes the callback run only for the first binding, not for bindings
            // rebuilt after the view is recreated.
            onBound = null
        }
    }
}
