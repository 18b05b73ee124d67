package app.pager

import android.view.View

/**
 * Moves the screen's pager to [page] at its next layout, then stops listening: the page is set
 * once the pager has its size (UiCallbackDispatcher kind 3, when the pager is not laid out yet).
 */
class ScrollToPageListener(private val screen: PagerScreen, private val page: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        screen.viewPager.currentItem = page
    }
}
