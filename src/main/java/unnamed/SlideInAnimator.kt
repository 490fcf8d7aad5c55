/*
 * Builds one animator that slides a view in from the right, moving translationX from the root
 * view's width to 0 over 400 ms.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 滑动进入动画实现类
 */
class SlideInAnimator : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf<Animator>(
            // 滑动进入
            ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f).apply {
                duration = 400
                // A factor above 1 makes the slowdown near the end stronger.
                interpolator = DecelerateInterpolator(1.8f)
            }
        )
    }
}
