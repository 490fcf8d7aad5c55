/*
 * Builds one fade-in animator for a view, running its alpha from the constructor value up to fully
 * opaque.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 透明度动画实现类
 */
class AlphaAnimator(
    //透明度动画初始值
    private val alpha: Float = 0f
) : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator> {
        // 透明度动画
        return arrayOf<Animator>(
            ObjectAnimator.ofFloat(view, "alpha", alpha, 1f).apply {
                // Fixed 300 ms on a linear curve, so alpha rises at a constant rate.
                duration = 300
                interpolator = LinearInterpolator()
            }
        )
    }

    companion object
}
