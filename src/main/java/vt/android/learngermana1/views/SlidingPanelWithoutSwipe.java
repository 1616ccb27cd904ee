/*
 * A SlidingPaneLayout that ignores drags unless canSlide is true, and it starts false. While it is
 * false, both touch handlers return false without asking the superclass, so the events go to child
 * views and the pane cannot be dragged.
 */
package vt.android.learngermana1.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class SlidingPanelWithoutSwipe extends SlidingPaneLayout {

    public boolean canSlide = false;

    public SlidingPanelWithoutSwipe(Context context) {
        super(context);
    }

    public SlidingPanelWithoutSwipe(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingPanelWithoutSwipe(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSlide && super.onTouchEvent(ev);
    }

    /**
     * The new value applies from the next touch event onward.
     */
    public void setCanslide(boolean canslide) {
        this.canSlide = canslide;
    }
}
