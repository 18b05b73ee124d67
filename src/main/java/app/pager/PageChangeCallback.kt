/*
 * Tracks in a shared BooleanRef whether the user is dragging the pager, and forwards a newly
 * selected page to the proxy only when a drag caused it, then logs the selection.
 */
package app.pager

import app.deeplink.AppLogger

import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

class PageChangeCallback(
    val dragging: Ref.BooleanRef,
    val pagerScreen: PagerScreen
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(dragState: Int) {
        when (dragState) {
            // State 2 (settling) leaves the flag as it is, so a drag's settle still counts as a
            // drag.
            0 -> dragging.element = false
            1 -> dragging.element = true
        }
    }

    override fun onPageSelected(position: Int) {
        if (dragging.element) {
            pagerScreen.proxy.selectTab(position)
        }
        AppLogger.logger.log(
            "SkPager page selected $position on ${pagerScreen.viewPager.adapter?.itemCount}"
        )
    }
}
