package unnamed

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * A Dialog's binding, inflated on first access and set as the dialog's content view.
 */
class DialogBindingDelegate<T : ViewBinding>(classes: Class<T>) {
    private val inflate = classes.inflateMethod()
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Dialog, property: KProperty<*>): T {
        return binding ?: (inflate.invoke(null, thisRef.layoutInflater) as T).also {
            thisRef.setContentView(it.root)
            binding = it
        }
    }
}
