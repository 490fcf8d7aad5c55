/*
 * Holds a ViewBinding and drops it when the host activity is destroyed. For a ComponentActivity
 * the init block hooks the lifecycle, and for any other activity on Android Q and later it uses
 * the activity's own destroy hook. Below Q, bindFragment must be called so that a headless
 * fragment reports the destruction.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * @desc ViewBinding的生命周期
 */
abstract class LifecycleBinding<T : ViewBinding>(activity: Activity) {

    private val FRAGMENT_TAG = "com.hi.dhl.binding.lifecycle_fragment"

    private var binding: T? = null

    init {
        if (activity is ComponentActivity) {
            activity.lifecycle.observerWhenDestroyed {
                clearBinding()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.observerWhenDestroyed {
                clearBinding()
            }
        }
    }

    /**
     * 置空 binding
     */
    private fun clearBinding() {
        binding = null
    }

    /**
     * 获取 binding
     */
    fun getBinding() = binding

    /**
     * 设置 binding
     */
    fun setBinding(binding: T?) {
        this.binding = binding
    }

    /**
     * Android Q 以下的普通 Activity 通过添加 fragment 跟随 activity 销毁
     */
    fun bindFragment(activity: Activity) {
        // FragmentActivity and AppCompatActivity both extend ComponentActivity, which init already
        // covers.
        if (activity !is FragmentActivity && activity !is AppCompatActivity) {
            //Android Q 及以上已在 init 中注册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                return

            //添加监听销毁的 fragment
            val manager = activity.fragmentManager
            val fragment = manager.findFragmentByTag(FRAGMENT_TAG)
            if (fragment == null) {
                manager.beginTransaction()
                    .add(DestroyCallbackFragment(destroyed = {
                        //销毁
                        clearBinding()
                    }), FRAGMENT_TAG)
                    .commit()
                // Running the transaction at once lets a later call find the fragment by
                // FRAGMENT_TAG, so it does not add a second one.
                manager.executePendingTransactions()
            }
        }
    }
}
