/*
 * Runs one action picked by kind, casting owner to the type that action needs, so an owner that
 * does not match its kind throws ClassCastException. Kind 0 is the invalidation step of
 * DatabaseLiveData. TableObserver runs it on the main thread; it marks the data stale and, when
 * observers are active, queues the DispatchRunnable refresh task that recomputes the value. The
 * other kinds call into library objects, show a loading bar, rearrange TV banner focus or ask for
 * the soft keyboard.
 */
package app.livedata

import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.widget.ContentLoadingProgressBar

import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1fSDK
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

import media.RequestBuilderUrl

import java.util.concurrent.Executor

class ActionRunnable(val kind: Int, val owner: Any) : Runnable {

    override fun run() {
        when (kind) {
           0 -> {
               val livedata = owner as DatabaseLiveData<*>
               val hasActiveObservers = livedata.c > 0
               // The non-short-circuit and always runs compareAndSet, so needsCompute is set even
               // without active observers and the next refresh recomputes. A refresh is queued
               // only when the flag was clear and observers are active, so repeated invalidations
               // before it runs queue it once.
               if (livedata.needsCompute.compareAndSet(false, true) and
                       hasActiveObservers) {

                   // if we're newly changed, we refresh.
                   val executor: Executor = if (livedata.inTransaction) {
                       livedata.database.internalTransactionExecutor
                   } else {
                       livedata.database.internalQueryExecutor
                   }
                   executor.execute(livedata.refreshTask)
               }
           }
           1 -> {
               val helper = owner as com.google.android.material.search.e_2
               val view = helper.c
               view.translationY = view.height.toFloat()
               val set = helper.h(true)
               set.addListener(com.google.android.material.search.c_2(helper))
               set.start()
           }
           2 -> (owner as RequestBuilderUrl).pendingUpdate = true
           3 -> (owner as DashMediaSource).B()
           4 -> {
               val bar = owner as ContentLoadingProgressBar
               bar.c = false
               // The time is recorded in a and the bar made visible only when d is clear;
               // otherwise only c is cleared.
               if (!bar.d) {
                   bar.a = System.currentTimeMillis()
                   bar.visibility = View.VISIBLE
               }
           }
           5 -> AFLogger.b(owner as Function1<*, *>)
           6 -> AFd1fSDK.d(owner as AFd1fSDK)
           7 -> com.batch.android.f0.e_2.e(owner as com.batch.android.f0.e_2)
           8 -> {
               val banner = owner as com.lansano.otpublishers.headless.UI.TVUI.fragments.a_2
               val fontScale = banner.resources.configuration.fontScale
               OTLogger.c("OTTVBanner", 3, "text scalability : $fontScale")
               // Measured heights are scaled by fontScale: five heights summing 400 with fontScale
               // 1.3 give 520, which against a 500 viewport makes overflows true.
               val contentHeight = (banner.B.measuredHeight.toDouble() + banner.A_3.measuredHeight +
                       banner.M.measuredHeight + banner.L.measuredHeight + banner.q0.measuredHeight) * fontScale
               val viewportHeight = banner.u0.height.toDouble()
               var hasUnsetValue = true
               val overflows = contentHeight > viewportHeight
               banner.v0 = overflows
               val bannerData = banner.G
               val properties = bannerData.e
               // p0 ends up false only when o, s and t are all nonzero.
               if (properties.o != 0 && properties.s != 0 && properties.t != 0) {
                   hasUnsetValue = false
               }
               banner.p0 = hasUnsetValue
               // Focus leaves the scroll view only when all four conditions hold; the up-focus of
               // four views is then pointed at fixed IDs.
               if (!hasUnsetValue && !overflows && banner.w0 && !bannerData.f.e.e.contains("href")) {
                   OTLogger.c(
                       "OTTVBanner", 3,
                       "Banner content is not scrollable, setting focus to button layout" + banner.p0
                   )
                   banner.u0.isFocusable = false
                   banner.u0.isFocusableInTouchMode = false
                   banner.C.nextFocusUpId = 2131362111
                   banner.D_3.nextFocusUpId = 2131362119
                   banner.E.nextFocusUpId = 2131362116
                   banner.m0.nextFocusUpId = 2131362109
               }
           }
           else -> {
               val view = owner as View
               view.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(view, 1)
           }
        }
    }
}
