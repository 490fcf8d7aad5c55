/*
 * The Builder collects a style, an anchor, offsets and a gravity, and build makes a popup around a
 * styled TextView. show measures that text and places the popup below the anchor or, for
 * Gravity.TOP, above it.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A text bubble shown as a PopupWindow below (or, for Gravity.TOP, above) its anchor. */
class TooltipPopup private constructor(
    context: Context, style: TooltipStyle, private val anchor: View,
    private val offsetX: Int, private val offsetY: Int, private val gravity: Int
) {
    /**
     * Focusable and outside-touchable, so a tap outside the bubble dismisses it.
     */
    val window = PopupWindow(TextView(context).apply {
        text = style.text
        setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSize.toFloat())
        setTextColor(style.textColor)
        // Padding is read as left, top, right, bottom, so an array shorter than four throws here.
        setPadding(style.padding[0], style.padding[1], style.padding[2], style.padding[3])
        background = GradientDrawable().apply {
            setColor(style.backgroundColor)
            cornerRadius = style.radius
        }
    }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        isOutsideTouchable = true
    }

    fun show() {
        // Measured as unspecified because the popup is not laid out yet, and its height is needed
        // to place it above.
        window.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // showAsDropDown puts the popup's top at the anchor's bottom, so subtracting both heights
        // lifts it above. Example: an anchor of 40, a popup of 30 and offsetY 8 give y = -78,
        // leaving the popup's bottom 8 px above the anchor's top.
        val y = if (gravity == android.view.Gravity.TOP) -(anchor.height + window.contentView.measuredHeight + offsetY) else offsetY
        window.showAsDropDown(anchor, offsetX, y)
    }

    class Builder(private val context: Context) {
        private var style: TooltipStyle? = null
        private var anchor: View? = null
        private var offsetX = 0
        private var offsetY = 0
        /**
         * Any value other than Gravity.TOP also places the popup below.
         */
        private var gravity = android.view.Gravity.BOTTOM

        fun setStyle(style: TooltipStyle) = apply { this.style = style }
        fun setAnchor(anchor: View) = apply { this.anchor = anchor }
        fun setOffset(x: Int, y: Int) = apply { offsetX = x; offsetY = y }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        /** Null without a style or an anchor. */
        fun build(): TooltipPopup? {
            // Without a style or an anchor, build returns null and nothing is shown.
            val s = style ?: return null
            val a = anchor ?: return null
            return TooltipPopup(context, s, a, offsetX, offsetY, gravity)
        }
    }
}
