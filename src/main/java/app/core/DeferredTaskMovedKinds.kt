// The branches of DeferredTask's when(kind) that were moved out of it, as they stood: kinds 0, 1, 3, 4, 5, 6, 7, 8, else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into DeferredTask once what they name exists. Left out of the build (left-out.txt).
package app.core

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.T_2
import com.google.firebase.messaging.FirebaseMessaging
import decoder.DecoderCounters
import fonts.FontLoader
import futures.FutureCompletion
import gauges.GaugeCollector
import playerutil.Util
import tasks.TaskCompletionSource
import ui.RequestUtils
import video.VideoEventDispatcher

            /**
             * Each branch casts the two held values, promise and errorBinding, to the pair of
             * types its kind expects; a kind given the wrong pair throws ClassCastException at the
             * first cast.
             */
            0 -> {
                val tagger = promise as ViewTagger
                val timestampTagId = tagger.timestampTagId
                val views = errorBinding as Array<View>
                // A tag id of -1 turns its pass off: with both ids set, every view first gets the
                // current System.nanoTime() under the timestamp tag and then has its cleared tag
                // set to null.
                if (timestampTagId != -1) {
                    for (view in views) {
                        view.setTag(tagger.timestampTagId, System.nanoTime())
                    }
                }
                if (tagger.clearedTagId != -1) {
                    for (view2 in views) {
                        view2.setTag(tagger.clearedTagId, null as Any?)
                    }
                }
            }
            1 -> (promise as FontLoader.Callback).onFontLoaded(errorBinding as Typeface)
            3 -> {
                val collector = promise as GaugeCollector
                // collect may return null, and only a non-null reading is added to the collector's
                // readings.
                collector.collect(errorBinding as com.google.firebase.perf.util.l_2)?.let(collector.readings::add)
            }
            4 -> (promise as androidx.fragment.app.d_2).a(errorBinding as T_2.c_2)
            5 -> {
                val imageView = errorBinding as ImageView
                val textView: View = promise as TextView
                // The RequestUtils runnable goes onto the text view's message queue, so it runs
                // later, not within this call.
                textView.post(RequestUtils(2, imageView, textView))
            }
            6 -> com.batch.android.m0.g_2.i(
                promise as com.batch.android.m0.g_2,
                errorBinding as com.batch.android.w.d_2
            )
            7 -> {
                val completionSource = errorBinding as TaskCompletionSource<Any?>
                FirebaseMessaging.l
                val messaging = promise as FirebaseMessaging
                // An Exception from the messaging call fails the completion source instead of
                // escaping, so whoever waits on its task sees the failure.
                try {
                    completionSource.setResult(messaging.a())
                } catch (e2: Exception) {
                    completionSource.setException(e2)
                }
            }
            8 -> {
                val run1 = promise as Runnable
                val future = (errorBinding as FutureCompletion).`this$0`
                try {
                    // The future is set to null only after run returns normally; an Exception from
                    // run goes to setException instead.
                    run1.run()
                    future.set(null)
                } catch (e2: Exception) {
                    future.setException(e2)
                }
            }
            else -> {
                val dispatcher = promise as VideoEventDispatcher
                val counters = errorBinding as DecoderCounters
                synchronized(counters) {}
                // The counters reach the listener's analytics through onVideoDisabled.
                val listener = dispatcher.listener
                Util.SDK_INT
                listener.`this$0`.analytics.onVideoDisabled(counters)
            }
