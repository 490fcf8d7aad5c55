/*
 * Holds the values a TooltipPopup draws. A Builder starts them at empty or zero and each setter
 * returns the builder, so calls chain. build passes the current values on.
 */
package unnamed

/** Look of a TooltipPopup: text, size in px, colours, padding in px and corner radius in px. */
class TooltipStyle(
    val text: String, val textSize: Int, val textColor: Int, val padding: IntArray,
    val backgroundColor: Int, val radius: Float
) {
    class Builder {
        private var text = ""
        private var textSize = 0
        /**
         * Colour 0 is transparent, so the text and background are invisible unless set.
         */
        private var textColor = 0
        /**
         * Holds four entries, left, top, right, bottom, as TooltipPopup reads them.
         */
        private var padding = IntArray(4)
        private var backgroundColor = 0
        private var radius = 0f

        fun setText(text: String) = apply { this.text = text }
        fun setTextSize(size: Int) = apply { textSize = size }
        fun setTextColor(color: Int) = apply { textColor = color }
        /**
         * A new array is assigned rather than written into, so styles built earlier keep their
         * padding.
         */
        fun setPadding(l: Int, t: Int, r: Int, b: Int) = apply { padding = intArrayOf(l, t, r, b) }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setRadius(radius: Float) = apply { this.radius = radius }
        fun build() = TooltipStyle(text, textSize, textColor, padding, backgroundColor, radius)
    }
}
