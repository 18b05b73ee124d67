/*
 * A ViewPager whose touch handlers catch any Exception from the base class. Each one is logged
 * through Timber and reported as an unhandled event instead of propagating.
 */
package com.misavo.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import timber.log.Timber

class ViewPagerSecured(context: Context, attributeSet: AttributeSet?):ViewPager(context, attributeSet) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (t:Exception) {
            Timber.e(t, "onInterceptTouchEvent crash")
            // False means the pager does not intercept, so the child views keep receiving the
            // gesture.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (t:Exception) {
            Timber.e(t, "onTouchEvent crash")
            // False tells the dispatcher this event was not consumed.
            false
        }
    }
}
