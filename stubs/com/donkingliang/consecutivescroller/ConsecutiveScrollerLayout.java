// Stand-in for ConsecutiveScrollerLayout (com.github.donkingliang:ConsecutiveScroller, not served):
// a vertical column of children that scrolls as one; sticky children stay pinned at the top.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ConsecutiveScrollerLayout extends ViewGroup {
    private final int touchSlop;
    private float lastY;
    private int contentHeight;
    private int stickyIndex = -1;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
        contentHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int vMargins = lp.topMargin + lp.bottomMargin;
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            // Wrap-content children get unbounded height, so a list child lays out all its rows
            // and only this layout's own scroll moves them; the library instead keeps scrollable
            // children within its height and scrolls their content as part of one scroll.
            if (lp.height == LayoutParams.WRAP_CONTENT || (lp.height == LayoutParams.MATCH_PARENT && unbounded)) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - vMargins), MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
            contentHeight += child.getMeasuredHeight() + vMargins;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                unbounded ? contentHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        scrollTo(0, getScrollY());
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction > 0 ? getScrollY() < maxScrollY() : getScrollY() > 0;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, maxScrollY())));
        updateSticky();
    }

    /** Pins the last sticky child scrolled past to the top, pushed up by the next sticky one. */
    private void updateSticky() {
        int scrollY = getScrollY();
        stickyIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(0);
            if (((LayoutParams) child.getLayoutParams()).isSticky && child.getVisibility() != GONE
                    && child.getTop() <= scrollY) {
                stickyIndex = i;
            }
        }
        if (stickyIndex < 0) return;
        View stuck = getChildAt(stickyIndex);
        float offset = scrollY - stuck.getTop();
        for (int i = stickyIndex + 1; i < getChildCount(); i++) {
            View next = getChildAt(i);
            if (((LayoutParams) next.getLayoutParams()).isSticky && next.getVisibility() != GONE) {
                offset -= Math.max(0, stuck.getHeight() - (next.getTop() - scrollY));
                break;
            }
        }
        stuck.setTranslationY(offset);
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        if (stickyIndex < 0 || stickyIndex >= childCount) return drawingPosition;
        if (drawingPosition == childCount - 1) return stickyIndex;
        return drawingPosition >= stickyIndex ? drawingPosition + 1 : drawingPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - ev.getY();
            return Math.abs(dy) > touchSlop && canScrollVertically(dy > 0 ? 1 : -1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            // Lifting the finger stops the scroll at once with no fling, whereas the library keeps
            // scrolling with the finger's velocity.
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        /** Stays pinned at the top once scrolled past. */
        public boolean isSticky;

        /**
         * Only margin attributes are read here, so isSticky stays false unless set in code; the
         * library reads it from the layout_isSticky attribute.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
