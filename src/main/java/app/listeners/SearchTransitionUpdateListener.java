/*
 * Drives one step of a search transition per animator frame. It maps the animator's progress onto
 * a value between startValue and endValue, then applies that value with a fixed clip rectangle to
 * the transition's ClippableRoundedCornerLayout.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class SearchTransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.e_2 transition;

    public SearchTransitionUpdateListener(com.google.android.material.search.e_2 transition, float startValue, float endValue, Rect clipRect) {
        this.transition = transition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.clipRect = clipRect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.search.e_2 transition = this.transition;
        // Uses the fraction, not getAnimatedValue, so the animator's own value range does not
        // matter; only its progress from 0 to 1 does.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // Interpolate between start and end for the current fraction.
        float interpolated = f9.b_2.a(this.startValue, this.endValue, animatedFraction);
        ClippableRoundedCornerLayout layout = transition.c;
        Rect clipRect = this.clipRect;
        // The same Rect instance is read on every frame, so any change its owner makes during the
        // animation shows up on the next update.
        layout.a(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom, interpolated);
    }

    public final Rect clipRect;
    public final float endValue;
    public final float startValue;
}
