package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmerel.gamelauncher.databinding.BaseLoadingLayoutBinding
import java.util.WeakHashMap

/** The loading overlay (base_loading_layout) added to each container that showed one. */
private val loadingOverlays = WeakHashMap<View, BaseLoadingLayoutBinding>()

/**
 * Covers this container (a ViewGroup) with the loading overlay.
 */
fun View.showLoading() {
    val overlay = loadingOverlays.getOrPut(this) {
        BaseLoadingLayoutBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)
    }
    overlay.root.visibility = View.VISIBLE
    overlay.root.bringToFront()
    overlay.loadingAnimation.playAnimation()
}

fun View.hideLoading() {
    val overlay = loadingOverlays[this] ?: return
    overlay.loadingAnimation.cancelAnimation()
    overlay.root.visibility = View.GONE
}
