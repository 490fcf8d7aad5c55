package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewDataBinding>(classes: Class<T>, private val fragment: Fragment, private var onBound: ((T) -> Unit)? = null)
    : FragmentBindingHolder<T>(fragment) {

    private val bindMethod: Method = classes.inflateMethod()

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reuses the cached binding; before the fragment has a view it inflates through the static
        // inflate method, otherwise it binds the existing view.
        return binding ?: (if (thisRef.view == null)
            bindMethod.invoke(null, thisRef.layoutInflater) as T
        else
            DataBindingUtil.bind<T>(thisRef.view!!)!!).also {
            binding = it
            it.lifecycleOwner = fragment.viewLifecycleOwner
            onBound?.invoke(it)
            // Cleared so the callback runs only for the first binding.
            onBound = null
        }
    }
}
