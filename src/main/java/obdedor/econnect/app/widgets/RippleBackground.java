/*
 * Every constructor calls init, which inserts one translucent oval view at index 0, filling the
 * layout, so the ripple's largest size is the layout's own bounds. startRippleAnimation shows that
 * view and plays three endlessly repeating animators on it together: scale X, scale Y and alpha.
 */
package obdedor.econnect.app.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout with a circle behind its children that, once started, keeps growing and fading
 * out to give a ripple around the wrapped view (the remembered user's picture).
 */
public class RippleBackground extends RelativeLayout {
    private static final int RIPPLE_COLOR = 0x552196F3;
    /**
     * Length in ms of one ripple cycle. The set's setDuration applies it to each child animator,
     * so all three restart together every 1.5 s.
     */
    private static final long RIPPLE_DURATION = 1500;

    private View rippleView;

    public RippleBackground(Context context) {
        super(context);
        init(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(RIPPLE_COLOR);
        rippleView = new View(context);
        rippleView.setBackground(circle);
        rippleView.setVisibility(INVISIBLE);
        // Added before the layout's own children are inflated, so it stays behind them.
        addView(rippleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each call builds and starts a new set. Scale runs from half size to full while alpha runs
     * from opaque to clear, so at 750 ms into a cycle the circle is at 0.75 scale and half alpha,
     * since the default easing is symmetric about the midpoint.
     */
    public void startRippleAnimation() {
        rippleView.setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(RIPPLE_DURATION);
        animatorSet.playTogether(
                repeating(ObjectAnimator.ofFloat(rippleView, "scaleX", 0.5f, 1f)),
                repeating(ObjectAnimator.ofFloat(rippleView, "scaleY", 0.5f, 1f)),
                repeating(ObjectAnimator.ofFloat(rippleView, "alpha", 1f, 0f)));
        animatorSet.start();
    }

    /**
     * The repeat settings go on each animator, not on the set, because AnimatorSet has no repeat
     * count of its own. RESTART jumps back to the start values at every cycle instead of
     * reversing.
     */
    private static ObjectAnimator repeating(ObjectAnimator animator) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        return animator;
    }
}
