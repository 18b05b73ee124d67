/*
 * An accessibility action that dismisses a swipe-dismissable view at once. It moves the view one
 * width toward the side its swipe direction points, fades it out and notifies the behavior's
 * listener.
 */
package ui.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCommand implements AccessibilityViewCommand {

  public final SwipeDismissBehavior behavior;

  public SwipeDismissCommand(SwipeDismissBehavior swipeDismissBehavior) {
    behavior = swipeDismissBehavior;
  }

  @Override
  public final boolean a(@NonNull View view) {
    // Returns false and does nothing when the behavior refuses this view.
    if (!behavior.canSwipeDismissView(view)) {
      return false;
    }
    // Check if view is RTL.
    boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    // Dismiss a start/end edge swipeable view depending on if it is RTL or not.
    int directions = behavior.swipeDirection;
    // The view moves left for a start-to-end swipe in right-to-left layout, or for end-to-start in
    // left-to-right; any other direction setting moves it right.
    boolean shouldTranslateLeftward = (directions == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
        || ((directions == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) && !isRtl);
    // For example, a 200 px wide view shifts by -200 or by 200.
    int translationPixels = shouldTranslateLeftward ? -view.getWidth() : view.getWidth();
    ViewCompat.offsetLeftAndRight(view, translationPixels);
    view.setAlpha(0f);
    if (behavior.listener != null) {
      behavior.listener.a(view);
    }
    return true;
  }
}
