/*
 * Base for indicator drawers that measures the indicator's size from its options and holds a Paint
 * and, for some slide modes, an ArgbEvaluator for subclasses to use. computeCoordinates first
 * stores two slider widths in coordinateStart and coordinateEnd, then reads widthMargin and
 * coordinateSpan, which depend on them. The same Coordinates object is returned from every call.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Paint

abstract class IndicatorDrawer(var indicatorOptions: IndicatorOptions) : Indicator {
    var coordinateStart = 0f
    var coordinateEnd = 0f
    var paint = Paint().apply {
        isAntiAlias = true
    }
    private val coordinates: Coordinates = Coordinates()
    var argbEvaluator: ArgbEvaluator? = null

    init {
        // slide modes 4 and 5 need a color evaluator
        if (indicatorOptions.slideMode == 4 || indicatorOptions.slideMode == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    /**
     * Ignores position and positionOffset, so the size depends only on the options. The result is
     * one shared instance, so a later call overwrites what earlier callers hold.
     */
    override fun computeCoordinates(position: Int, positionOffset: Int): Coordinates {
        coordinateStart = IndicatorMath.max(
            indicatorOptions.normalSliderWidth,
            indicatorOptions.checkedSliderWidth
        )
        coordinateEnd = IndicatorMath.min(
            indicatorOptions.normalSliderWidth,
            indicatorOptions.checkedSliderWidth
        )
        // Orientation 1 puts widthMargin first and the span second. Any other value swaps them.
        if (indicatorOptions.orientation == 1) {
            coordinates.setCoordinates(widthMargin,
                coordinateSpan
            )
        } else {
            coordinates.setCoordinates(coordinateSpan,
                widthMargin
            )
        }
        return coordinates
    }

    fun hasEqualWidths(): Boolean {
        return indicatorOptions.normalSliderWidth == indicatorOptions.checkedSliderWidth
    }

    open val widthMargin: Int
        get() = indicatorOptions.sliderHeight.toInt() + 3
    /**
     * Reads coordinateStart and coordinateEnd, so it is only current after computeCoordinates.
     * Example: pageSize 3, sliderGap 10, coordinateStart 20, coordinateEnd 8 gives 10*2 + 20 + 8*2
     * = 56, truncated, plus 6 = 62.
     */
    val coordinateSpan: Int
        get() {
            val count = indicatorOptions.pageSize
            val radius = indicatorOptions.sliderGap
            val marginM = coordinateStart
            val marginN = coordinateEnd
            return (radius * (count - 1) + marginM + marginN * (count - 1)).toInt() + 6
        }

    inner class Coordinates {
        var start = 0
        var end = 0

        fun setCoordinates(start: Int, end: Int) {
            this.start = start
            this.end = end
        }
    }

    companion object
}
