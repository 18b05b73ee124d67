/*
 * Copies each animated Float into drawable.i and invalidates the drawable only when the value
 * actually changed.
 */
package app.listeners;

import android.animation.ValueAnimator;

public final class ShapeAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final j.d_2 drawable;

    public ShapeAlphaUpdateListener(j.d_2 drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        j.d_2 drawable = this.drawable;
        // Exact float comparison skips redraws on repeated frames, such as an animator resting at
        // its end value.
        if (drawable.i != floatValue) {
            drawable.i = floatValue;
            drawable.invalidateSelf();
        }
    }
}
