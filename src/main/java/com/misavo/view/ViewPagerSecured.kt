/*
 * A ViewPager whose touch handling logs and swallows any Exception from the base class, so a
 * failing gesture is dropped instead of crashing.
 */
package com.misavo.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.deeplink.AppLogger
import androidx.viewpager.widget.ViewPager

class ViewPagerSecured(context: Context, paramAttributeSet: AttributeSet?) :
    ViewPager(context, paramAttributeSet) {

    override fun onInterceptTouchEvent(paramMotionEvent: MotionEvent?): Boolean =
        try {
            super.onInterceptTouchEvent(paramMotionEvent)
        }
        catch (e: Exception) {
            AppLogger.instance.logError("onInterceptTouchEvent crash", e)
            // Returning false leaves the event to the child views rather than claiming it for
            // paging.
            false
        }

    override fun onTouchEvent(paramMotionEvent: MotionEvent?): Boolean =
        try {
            super.onTouchEvent(paramMotionEvent)
        }
        catch (e: Exception) {
            AppLogger.instance.logError("onTouchEvent crash", e)
            // Returning false reports the event as unhandled.
            false
        }
}
