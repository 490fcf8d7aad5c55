package unnamed

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * An activity's binding, made on first access, which also sets it as the content view: from a
 * binding class, or from a data-binding layout.
 */
class ActivityViewBinding<T : ViewBinding> private constructor(
    private val activity: Activity,
    private val create: () -> T
) : LifecycleBinding<T>(activity) {

    @Suppress("UNCHECKED_CAST")
    constructor(classes: Class<T>, activity: Activity) : this(activity, {
        (classes.inflateMethod().invoke(null, activity.layoutInflater) as T).also { activity.setContentView(it.root) }
    })

    @Suppress("UNCHECKED_CAST")
    constructor(activity: Activity, @LayoutRes layoutId: Int) : this(activity, {
        DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId) as T
    })

    operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return getBinding() ?: create().also {
            (it as? ViewDataBinding)?.lifecycleOwner = activity as? LifecycleOwner
            setBinding(it)
            bindFragment(activity)
        }
    }
}
