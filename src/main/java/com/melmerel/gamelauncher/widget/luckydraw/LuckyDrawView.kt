/*
 * Draws a wheel of equal sectors and spins it with a decelerating animation to a chosen position.
 * A listener hears about each frame and gets the final item. onDraw paints every sector rotated by
 * the current angle, so the animator only updates that angle and redraws.
 */
package com.melmerel.gamelauncher.widget.luckydraw

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import unnamed.RotateListener

/**
 * The lucky wheel: one sector per item text, item 0 under the pointer at the top, the others
 * clockwise. Position p (1..n) turns the wheel p - 1 sectors clockwise, which brings item
 * (n - p + 1) % n under the pointer.
 */
class LuckyDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var itemTexts: Array<String> = emptyArray()
    private var rotateListener: RotateListener? = null
    private var angle = 0f
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    fun setItemTexts(texts: Array<String>) {
        itemTexts = texts
        invalidate()
    }

    fun setRotateListener(listener: RotateListener) {
        rotateListener = listener
    }

    /**
     * position must lie in 1..n for the final lookup to index an item; an empty wheel does
     * nothing.
     */
    fun startRotate(position: Int) {
        val count = itemTexts.size
        if (count == 0) return
        val sweep = 360f / count
        // The target is absolute: five full turns plus the offset. Example: 8 items at position 3
        // give a sweep of 45 and a target of 1800 + 90 = 1890 degrees, stopping with item (8 - 3 +
        // 1) % 8 = 6 at the top.
        val target = FULL_TURNS * 360f + (position - 1) * sweep
        // Starting from angle mod 360 keeps the pose of the last spin, so the wheel doesn't jump,
        // while the end pose depends only on position.
        ValueAnimator.ofFloat(angle % 360f, target).apply {
            duration = DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
                rotateListener?.onRotating(it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    rotateListener?.onRotateEnd(position, itemTexts[(count - position + 1) % count])
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = itemTexts.size
        if (count == 0) return
        // Uses the smaller side, so the wheel is a circle centred in the view.
        val radius = minOf(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        textPaint.textSize = radius / 6f
        val sweep = 360f / count
        canvas.save()
        canvas.rotate(angle, cx, cy)
        for (i in 0 until count) {
            // Sector i is centred at -90 degrees (straight up) plus i sweeps; the arc starts half
            // a sweep earlier.
            val center = -90f + i * sweep
            sectorPaint.color = if (i % 2 == 0) SECTOR_COLOR_1 else SECTOR_COLOR_2
            canvas.drawArc(oval, center - sweep / 2, sweep, true, sectorPaint)
            canvas.save()
            // Turning by the centre angle plus 90 points the sector's centre line up, so the text
            // is drawn upright along it at 70% of the radius.
            canvas.rotate(center + 90f, cx, cy)
            canvas.drawText(itemTexts[i], cx, cy - radius * 0.7f, textPaint)
            canvas.restore()
        }
        canvas.restore()
    }

    private companion object {
        const val FULL_TURNS = 5
        const val DURATION = 4000L
        const val SECTOR_COLOR_1 = 0xFFE53935.toInt()
        const val SECTOR_COLOR_2 = 0xFFFFA000.toInt()
    }
}
