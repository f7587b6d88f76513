/*
 * Horizontal scroll view with pinch zoom. The scale listener keeps a factor mScale clamped between
 * 0.7 and 1 and draws the R.id.scroll_report view at 1/mScale, from 1x up to about 1.43x, around
 * the pinch focus. The zoom uses zero-length ScaleAnimations with fillAfter, so it changes only
 * how the view is drawn, not its layout. Every touch first goes through normal scrolling, then to
 * the scale and gesture detectors.
 */
package css.ultimate.com.css.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;

import css.ultimate.com.css.R;

public class GridScrollView extends HorizontalScrollView {

    /**
     * Inverse of the displayed zoom: 1 means natural size and 0.7 is the most zoomed in.
     */
    private float mScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    GestureDetector gestureDetector;

    public GridScrollView(Context context) {
        super(context);
    }

    public GridScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

                // Spreading the fingers gives a factor above 1, which makes this negative and
                // lowers mScale, zooming in. For example, mScale 1 with factor 1.1 gives 0.9, and
                // the view is then drawn at about 1.11x.
                float scale = 1 - scaleGestureDetector.getScaleFactor();

                float prevScale = mScale;
                mScale += scale;

                if (mScale < 0.7f) {
                    mScale = 0.7f;
                }

                if (mScale > 1f) {
                    mScale = 1f;
                }

                // Each animation starts from the previous scale, so the zoom stays continuous
                // between scale events.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1f / prevScale, 1f / mScale, 1f / prevScale, 1f / mScale, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                scaleAnimation.setDuration(0);
                // With zero duration, fillAfter keeps the new scale in place after the animation
                // ends.
                scaleAnimation.setFillAfter(true);

                // findViewById searches this view and its descendants, so the id may belong to
                // this view itself.
                HorizontalScrollView hScrollView = findViewById(R.id.scroll_report);
                hScrollView.startAnimation(scaleAnimation);

                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // super runs first so scrolling and child touches behave as usual before the detectors see
        // the event. The return value comes from the gesture detector, not from super.
        super.dispatchTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event);

    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps are consumed without any action.
            return true;
        }
    }
}
