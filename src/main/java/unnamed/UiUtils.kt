package unnamed

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.provider.Settings

/**
 * Keeps animations that carry meaning (the wheel, the draw countdown) at their real speed when the
 * system animator duration scale is changed or off.
 */
object UiUtils {
    private fun durationScale(resolver: ContentResolver): Float =
        Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

    /** Resets the process-wide animator scale to 1 when the system setting differs. */
    fun fixAnimatorScale(resolver: ContentResolver) {
        if (durationScale(resolver) != 1f) {
            runCatching {
                ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 1f)
            }
        }
    }

    /** Divides the animator's duration by the system scale, so it plays for its set time. */
    fun fixAnimatorDuration(animator: ValueAnimator, resolver: ContentResolver) {
        val scale = durationScale(resolver)
        if (scale > 0f) {
            animator.duration = (animator.duration / scale).toLong()
        } else {
            fixAnimatorScale(resolver)
        }
    }
}
