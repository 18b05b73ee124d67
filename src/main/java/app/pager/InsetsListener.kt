/*
 * Hands each window-insets pass on the view to the dispatcher and returns the insets unchanged.
 */
package app.pager

import android.view.View
import android.view.WindowInsets
import app.feed.ActionDispatcher

class InsetsListener(val callback: ActionDispatcher) : View.OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
    callback.invoke(windowInsets)
    // The insets are returned as received, so this listener consumes none of them.
    return windowInsets
  }
}
