/*
 * Immutable set of styling values: two colors, an optional drawable, a radius in pixels, two
 * alphas in 0..1, a drop-off, shimmer settings and the default child visibility.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Px
import com.facebook.shimmer.Shimmer
import com.melmerel.gamelauncher.base.bean.multi.BaseMultiEntity

/**
 * Every instance passes the fixed 153 to BaseMultiEntity. The FloatRange annotations only document
 * the 0..1 range and do not enforce it.
 */
data class VeilParams(
    @ColorInt val baseColor: Int,
    @ColorInt val highlightColor: Int,
    val drawable: Drawable?,
    @Px val radius: Float,
    @FloatRange(from = 0.0, to = 1.0) val baseAlpha: Float,
    @FloatRange(from = 0.0, to = 1.0) val highlightAlpha: Float,
    val dropOff: Float,
    val shimmerEnable: Boolean,
    val shimmer: Shimmer?,
    val defaultChildVisible: Boolean,
) : BaseMultiEntity(153)
