package kr.velriza.shop.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose page-change animation can be slowed or sped up by swapping its internal Scroller
 * for one that scales every scroll duration.
 */
public class SlowViewPager extends ViewPager {

    private ScrollerCustomDuration mScroller = null;

    public SlowViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public SlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    private void postInitViewPager() {
        try {
            // Reflects on the private fields mScroller and sInterpolator. If either lookup fails,
            // the exception is swallowed, the stock scroller stays, and this class's mScroller
            // stays null.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            // Reuses ViewPager's own interpolator, so only the timing changes and the easing curve
            // stays the same.
            mScroller = new ScrollerCustomDuration(getContext(),
                    (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Keep the parent from intercepting the touch and report no scrollable child
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /*
     * Set the factor by which the duration of sliding animation should be changed Eg. 2 -> Slide
     * animation duration will be doubled
     */
    public void setScrollDurationFactor(double scrollFactor) {
        mScroller.setScrollDurationFactor(scrollFactor);
    }

    public class ScrollerCustomDuration extends Scroller {

        /**
         * A factor of 1 leaves durations unchanged until a new factor is set.
         */
        private double mScrollFactor = 1;

        public ScrollerCustomDuration(Context context) {
            super(context);
        }

        public ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public ScrollerCustomDuration(Context context, Interpolator interpolator,
                                      boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        /*
         * Set the factor by which the duration of sliding animation should be changed Eg. 2 ->
         * Slide animation duration will be doubled
         */
        public void setScrollDurationFactor(double scrollFactor) {
            mScrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Scales the duration and truncates it to int. For example, 250 ms times 1.5 gives 375
            // ms, and 250 ms times 0.5 gives 125 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
        }
    }
}
