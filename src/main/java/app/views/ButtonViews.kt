package app.views

import android.view.View

/**
 * A call-to-action button's view made ready for the button holder a feed block attaches to it (VideoBlockItem):
 * shown and enabled, as the holder leaves a state its button does not set (a null hidden or enabled flag) as it finds it.
 */
fun View.reset() {
    visibility = View.VISIBLE
    isEnabled = true
}
