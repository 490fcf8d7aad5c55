package unnamed

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.databinding.LayoutEmptyViewBinding

/**
 * Clears the adapter's rows, so layout_empty_view shows in their place; tapping it runs [retry].
 */
fun BaseQuickAdapter<*, *>.showEmptyView(activity: Activity, retry: () -> Unit) {
    val binding = LayoutEmptyViewBinding.inflate(activity.layoutInflater)
    binding.root.setOnClickListener { retry() }
    setEmptyView(binding.root)
    setList(null)
}
