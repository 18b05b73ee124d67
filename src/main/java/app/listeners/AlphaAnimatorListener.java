/*
 * Forwards each animated Float to one of three targets chosen by kind. Kind 0 passes it to
 * x9.e_2.a, and kind 1 sets it as the alpha of up to three views of a g8.k_2. Any other kind
 * scales it to an integer alpha on m9.b_2.j and stores the raw value in x. The animator must
 * produce Float values, or the cast fails.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;

    public AlphaAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((x9.e_2) this.target).a(floatValue);
                return;
            case 1:
                g8.k_2 fadingViews = (g8.k_2) this.target;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Each of the three views may be null and is skipped on its own, so one missing
                // view does not stop the others.
                View view = fadingViews.b;
                if (view != null) {
                    view.setAlpha(floatValue2);
                }
                View view2 = fadingViews.c;
                if (view2 != null) {
                    view2.setAlpha(floatValue2);
                }
                View view3 = fadingViews.e;
                if (view3 != null) {
                    view3.setAlpha(floatValue2);
                    return;
                }
                return;
            default:
                m9.b_2 alphaTarget = (m9.b_2) this.target;
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Scales a 0..1 value to the 0..255 integer range, truncating toward zero; for
                // example, 0.5f gives (int) 127.5 = 127.
                alphaTarget.j.setAlpha((int) (255.0f * floatValue3));
                alphaTarget.x = floatValue3;
                return;
        }
    }

    /**
     * Set once at construction; it decides both the branch and the type that target is cast to, so
     * a mismatched pair throws ClassCastException.
     */
    public final int kind;
}
