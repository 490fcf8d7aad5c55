package unnamed

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.databinding.LayoutEmptyViewBinding

/**
 * Shows layout_empty_view while the adapter has no rows; tapping it runs [retry].
 */
fun BaseQuickAdapter<*, *>.showEmptyView(activity: Activity, retry: () -> Unit) {
    val binding = LayoutEmptyViewBinding.inflate(activity.layoutInflater)
    binding.root.setOnClickListener { retry() }
    setEmptyView(binding.root)
}
