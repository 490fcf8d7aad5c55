package unnamed

import android.animation.ValueAnimator

/** Callbacks of the lucky wheel while it turns and when it stops on [position]. */
interface RotateListener {
    fun onRotateEnd(position: Int, text: String)
    fun onRotating(animator: ValueAnimator)
}
