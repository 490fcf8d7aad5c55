/*
 * Overlays skeleton masks on a content layout while it loads. The content is inflated as ordinary
 * children beneath one ShimmerFrameLayout, and a MaskView inside that container paints a mask over
 * each leaf view it reaches, so the shimmer sweeps across shapes that match the real layout. reset
 * makes the content INVISIBLE and shows the masks; hideVeil stops the shimmer and shows the
 * content. The setters for layout, shimmer enabling and child visibility act on the screen only
 * while veiled is true.
 */
package com.melmerel.gamelauncher.widget.androidveil

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.melmerel.gamelauncher.R

/**
 * Skeleton loading: while veiled, every leaf view of the content is covered by a rounded mask
 * (or [drawable]) that shimmers; [hideVeil] shows the content itself.
 */
class VeilLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shimmerContainer = ShimmerFrameLayout(context)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * True while masks are shown. Setters check it, so changes made while unveiled don't bring the
     * veil back.
     */
    private var veiled = false

    /** Layout resource of the content; -1 until one is set. */
    var layout: Int = -1
        set(value) {
            field = value
            // Walks backwards so removals don't shift the indices still to visit; the container
            // stays.
            for (i in childCount - 1 downTo 0) {
                if (getChildAt(i) !== shimmerContainer) removeViewAt(i)
            }
            // inflate with attachToRoot true adds the new views through the overridden addView, so
            // they land beneath the container.
            if (value != -1) LayoutInflater.from(context).inflate(value, this, true)
            // Veils again, so the new views are hidden and masked.
            if (veiled) reset()
        }

    var shimmer: Shimmer = Shimmer.AlphaHighlightBuilder().build()
        set(value) {
            field = value
            shimmerContainer.setShimmer(value)
        }

    var radius: Float = 0f
        set(value) {
            field = value
            shimmerContainer.invalidate()
        }

    var drawable: Drawable? = null
        set(value) {
            field = value
            shimmerContainer.invalidate()
        }

    var isShimmerEnable: Boolean = true
        set(value) {
            field = value
            // Re-enabling starts the shimmer only while veiled.
            if (!value) shimmerContainer.stopShimmer() else if (veiled) startShimmer()
        }

    var isDefaultChildVisible: Boolean = false
        set(value) {
            field = value
            if (veiled) setContentVisibility(if (value) View.VISIBLE else View.INVISIBLE)
        }

    init {
        // The container is added first; addView places every later child below it.
        shimmerContainer.addView(MaskView(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(shimmerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val a = context.obtainStyledAttributes(attrs, R.styleable.VeilLayout)
        try {
            maskPaint.color = a.getColor(R.styleable.VeilLayout_veilLayout_baseColor, Color.LTGRAY)
            // The shimmer's base colour is the mask colour, so the masks and the sweep match.
            shimmer = Shimmer.ColorHighlightBuilder()
                .setBaseColor(maskPaint.color)
                .setBaseAlpha(a.getFloat(R.styleable.VeilLayout_veilLayout_baseAlpha, 1f))
                .setHighlightColor(a.getColor(R.styleable.VeilLayout_veilLayout_highlightColor, Color.WHITE))
                .setHighlightAlpha(a.getFloat(R.styleable.VeilLayout_veilLayout_highlightAlpha, 1f))
                .setDropoff(a.getFloat(R.styleable.VeilLayout_veilLayout_dropOff, 0.5f))
                .build()
            radius = a.getDimension(R.styleable.VeilLayout_veilLayout_radius, 0f)
            drawable = a.getDrawable(R.styleable.VeilLayout_veilLayout_drawable)
            isShimmerEnable = a.getBoolean(R.styleable.VeilLayout_veilLayout_shimmerEnable, true)
            isDefaultChildVisible = a.getBoolean(R.styleable.VeilLayout_veilLayout_defaultChildVisible, false)
            // Read before layout, so the layout setter below already sees the final state. The
            // setters above still saw false and left the screen alone.
            veiled = a.getBoolean(R.styleable.VeilLayout_veilLayout_veiled, true)
            layout = a.getResourceId(R.styleable.VeilLayout_veilLayout_layout, -1)
        } finally {
            a.recycle()
        }
    }

    /** Content children go below the mask. */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        val containerIndex = indexOfChild(shimmerContainer)
        // Example: with children [A, container], containerIndex is 1. Adding B at -1 or at 5
        // inserts it at 1, giving [A, B, container], while index 0 is kept. The container itself,
        // or any view added before it exists, keeps the requested index.
        val at = if (child === shimmerContainer || containerIndex < 0) index
        else if (index < 0 || index > containerIndex) containerIndex else index
        super.addView(child, at, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children declared in XML exist only now, so the initial state is applied to them here.
        if (veiled) reset() else hideVeil()
    }

    /** Veils the content again, masks drawn from its current views. */
    fun reset() {
        // The shimmer is not started here; startShimmer does that.
        veiled = true
        // INVISIBLE rather than GONE keeps the content laid out, so its views still have the sizes
        // the masks are drawn from.
        setContentVisibility(if (isDefaultChildVisible) View.VISIBLE else View.INVISIBLE)
        shimmerContainer.visibility = View.VISIBLE
        shimmerContainer.invalidate()
    }

    fun startShimmer() {
        if (isShimmerEnable) shimmerContainer.startShimmer()
    }

    fun hideVeil() {
        veiled = false
        shimmerContainer.stopShimmer()
        shimmerContainer.visibility = View.GONE
        setContentVisibility(View.VISIBLE)
    }

    private fun setContentVisibility(visibility: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== shimmerContainer) child.visibility = visibility
        }
    }

    private inner class MaskView(context: Context) : View(context) {
        private val rect = Rect()
        private val rectF = RectF()

        override fun onDraw(canvas: Canvas) {
            for (i in 0 until this@VeilLayout.childCount) {
                val child = this@VeilLayout.getChildAt(i)
                if (child !== shimmerContainer) drawMasks(canvas, child)
            }
        }

        private fun drawMasks(canvas: Canvas, view: View) {
            // A view group with children is only walked: its VISIBLE children are masked
            // recursively and the others are skipped. An empty group or a plain view gets one
            // mask.
            if (view is ViewGroup && view.childCount > 0) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    if (child.visibility == View.VISIBLE) drawMasks(canvas, child)
                }
                return
            }
            rect.set(0, 0, view.width, view.height)
            // Moves the leaf's bounds into this layout's coordinates. The mask view shares them,
            // since it fills the container, which fills this layout.
            this@VeilLayout.offsetDescendantRectToMyCoords(view, rect)
            val mask = drawable
            // A set drawable replaces the rounded rectangle drawn in maskPaint's colour.
            if (mask != null) {
                mask.bounds = rect
                mask.draw(canvas)
            } else {
                rectF.set(rect)
                canvas.drawRoundRect(rectF, radius, radius, maskPaint)
            }
        }
    }
}
