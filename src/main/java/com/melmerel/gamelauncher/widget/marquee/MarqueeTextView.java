/*
 * Draws one line of text that slides leftward across the view and re-enters at the right once it
 * has gone. Each onDraw asks for another frame, measures the time since the previous one and
 * advances the offset by it, so the speed does not depend on the frame rate. Glint animates the
 * paint's alpha; light adds a shadow layer in the glow colour.
 */
package com.melmerel.gamelauncher.widget.marquee;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * LED marquee: one line of text scrolling from the right edge to the left, then again.
 * Speed is in px per 16 ms frame; text size is in px. Light is a glow in a colour, glint a blink.
 */
public class MarqueeTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float textSpeed = 1f;
    private float offset;
    /**
     * Uptime of the previous frame. 0 means none yet, so the first frame moves nothing.
     */
    private long lastFrame;
    private ValueAnimator glint;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(50f);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // A null text becomes empty, and the scroll restarts from the right edge.
        this.text = text == null ? "" : text;
        offset = 0;
        invalidate();
    }

    public float getTextSpeed() {
        return textSpeed;
    }

    public void setTextSpeed(float speed) {
        textSpeed = speed;
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        // Stroke width follows the size: 60 px gives 2 px. It applies when the style strokes the
        // text.
        paint.setStrokeWidth(px / 30f);
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public Paint.Style getPaintStyle() {
        return paint.getStyle();
    }

    public void setPaintStyle(Paint.Style style) {
        paint.setStyle(style);
        invalidate();
    }

    /** A glow around the letters in [color]. */
    public void setTextLight(int color) {
        // The glow radius is a quarter of the text size at this call; a later size change keeps
        // the old radius.
        paint.setShadowLayer(paint.getTextSize() / 4f, 0, 0, color);
        invalidate();
    }

    public void cancelLight() {
        paint.clearShadowLayer();
        invalidate();
    }

    /** The text blinks until {@link #stopTextGlint()}. */
    public void startTextGlint() {
        // Cancels any running blink first, so only one animator drives the alpha.
        stopTextGlint();
        // Alpha runs 255 to 0 in 500 ms and back, endlessly, so one full blink takes a second.
        glint = ValueAnimator.ofInt(255, 0);
        glint.setDuration(500);
        glint.setRepeatCount(ValueAnimator.INFINITE);
        glint.setRepeatMode(ValueAnimator.REVERSE);
        glint.addUpdateListener(a -> {
            paint.setAlpha((int) a.getAnimatedValue());
            invalidate();
        });
        glint.start();
    }

    public void stopTextGlint() {
        if (glint != null) {
            glint.cancel();
            glint = null;
        }
        paint.setAlpha(255);
        invalidate();
    }

    /** How far the text has moved left since it entered at the right edge. */
    float advance(long elapsedMs) {
        // Example: speed 2 over 32 ms gives 2 * 32 / 16 = 4 px. Past width + text width the text
        // is fully off the left edge, and the offset wraps back to the right.
        offset += textSpeed * elapsedMs / 16f;
        float span = getWidth() + paint.measureText(text);
        if (span > 0 && offset > span) offset %= span;
        return offset;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless blink animator once the view leaves the window.
        stopTextGlint();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float x = getWidth() - advance(lastFrame == 0 ? 0 : now - lastFrame);
        lastFrame = now;
        // Places the baseline so the box from ascent to descent is centred vertically.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, x, y, paint);
        // Requests the next frame at once, so the text keeps moving for as long as the view draws.
        postInvalidateOnAnimation();
    }
}
