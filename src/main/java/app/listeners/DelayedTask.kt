/*
 * Runs one of several deferred actions chosen by kind on the captured target. Most kinds just cast
 * the target and call one method on it. Kind 0 raises the soft keyboard, kind 2 hides a progress
 * bar while respecting a minimum display time, and the default branch counts down a shared task
 * under its lock.
 */
package app.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.J_2
import app.animation.AnimatorPair
import app.graphics.IndicatorAnimator
import app.graphics.IndicatorDrawable
import app.jobs.PendingJob
import app.sync.CountdownTask
import com.appsflyer.internal.AFe1ySDK
import com.appsflyer.internal.AFi1hSDK
import com.google.android.material.search.SearchView

/** Shared runnable whose behaviour is selected by [kind]; [target] is the captured object. */
class DelayedTask(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val searchView = target as SearchView
                val editText = searchView.j
                // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED; it is sent only if the
                // focus request succeeded.
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(8)
                }
                // When z is set and an insets controller exists, the IME is shown through it and
                // the method returns. Otherwise it falls through to InputMethodManager with flag
                // 1, SHOW_IMPLICIT.
                if (searchView.z) {
                    val controller = ViewCompat.getWindowInsetsController(editText)
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                editText.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(editText, 1)
            }
            1 -> (target as PendingJob).execute()
            2 -> {
                val progressBar = target as ContentLoadingProgressBar
                progressBar.d = true
                progressBar.removeCallbacks(progressBar.f)
                progressBar.c = false
                val now = System.currentTimeMillis()
                val startTime = progressBar.a
                val elapsed = now - startTime
                // keep the bar visible for at least 500 ms once it was shown
                if (elapsed < 500L && startTime != -1L) {
                    if (!progressBar.b) {
                        // For example, if startTime is 1000 and now is 1200, elapsed is 200, so e
                        // is posted 300 ms later.
                        progressBar.postDelayed(progressBar.e, 500L - elapsed)
                        progressBar.b = true
                    }
                } else {
                    // 8 is View.GONE. This branch is reached when at least 500 ms have passed or
                    // when startTime is -1.
                    progressBar.visibility = 8
                }
            }
            3 -> {
                val drawable = target as IndicatorDrawable
                val callback = drawable.callback
                callback?.invalidateDrawable(drawable)
            }
            4 -> (target as IndicatorAnimator).refresh()
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val transitioningViews = target as ArrayList<View>
                J_2.c(4, transitioningViews)
            }
            6 -> (target as AFe1ySDK).AFInAppEventParameterName()
            7 -> AFi1hSDK.a(target as AFi1hSDK)
            8 -> (target as com.batch.android.b0.b_2).m()
            9 -> com.batch.android.m0.l_2.n(target as com.batch.android.m0.l_2)
            10 -> (target as com.google.android.material.timepicker.b_2).s()
            11 -> (target as com.google.android.exoplayer2.ui.b_2).e(false)
            12 -> (target as AnimatorPair).secondAnimator.start()
            else -> {
                // The decrement and the check share the task's lock, and a cancelled task is left
                // untouched. For example, remaining 1 becomes 0 and completes the task; one extra
                // run makes it -1, which fails the task with IllegalStateException.
                val task = target as CountdownTask
                synchronized(task.lock) {
                    if (!task.cancelled) {
                        task.remaining -= 1L
                        val remaining = task.remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                task.fail(IllegalStateException())
                            } else {
                                task.complete()
                            }
                        }
                    }
                }
            }
        }
    }
}
