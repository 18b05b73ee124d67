/*
 * Adapts one object holding two captured values to many callback interfaces. Each callback casts
 * target and argument to the types that callback expects, then forwards them with its own
 * parameter. An adapter is therefore only valid for the callback its pair was built for, and a
 * mismatched call throws ClassCastException. The secondary constructor builds the pair used by
 * invoke.
 */
package com.batch.android.messaging

import analytics.EventCollector
import analytics.EventSink
import android.content.Context
import androidx.lifecycle.Observer
import com.batch.android.events.BatchEvent
import com.batch.android.events.EventHandler
import com.batch.android.events.ListEvent
import com.batch.android.events.ListHandler
import com.google.firebase.messaging.RequestRegistry
import com.lansano.otpublishers.headless.UI.fragment.OTPreferenceFragment
import com.lansano.otpublishers.headless.UI.viewmodel.PreferenceViewModel
import decoder.DecoderEvaluation
import listeners.EventFlags
import listeners.InputSpec
import app.pager.HostActivity
import player.PlayerInstance
import player.TrackFormat
import results.OutcomeHandler
import results.TaskOutcome
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskHandle

// Holds two captured values and hands them to whichever callback gets invoked.
class ListenerAdapter(@JvmField val target: Any?, @JvmField val argument: Any?) :
    EventHandler,
    ListHandler,
    TaskContinuation,
    Observer<Any?>,
    InputSpec.Callback,
    InputSpec.InsetsListener,
    TaskCompleteListener {

    /**
     * The evaluation is discarded. eventTime becomes target and format becomes argument, which is
     * the pair invoke reads back.
     */
    constructor(eventTime: EventSink.Delivery?, format: TrackFormat?, evaluation: DecoderEvaluation?) :
        this(eventTime, format)

    public override fun handleEvent(event: BatchEvent?) {
        MessagingController.shortcutInd(target as MessagingController?, argument as Context?, event)
    }

    /**
     * The registry's own monitor guards the removal. The task is returned unchanged, so the
     * continuation passes it through after dropping the pending key.
     */
    public override fun removeEntry(task: TaskHandle?): Any? {
        val registry = target as RequestRegistry
        val key = argument as String?
        synchronized(registry) {
            registry.pendingRequests.remove(key)
            return task
        }
    }

    /**
     * Consent updates reach the fragment only while the view model is not busy. Values arriving
     * while it is busy are dropped, not queued.
     */
    public override fun onChanged(value: Any?) {
        val map = value as Map<String, String>
        val viewModel = target as PreferenceViewModel
        val fragment = argument as OTPreferenceFragment
        if (!viewModel.isBusy()) {
            fragment.updateConsents(map)
        }
    }

    /**
     * p1 is the sink that receives the call. The delivery and format are the target and argument
     * captured at construction.
     */
    public override fun invoke(p1: Any?) {
        val ref = p1 as EventSink
        val q = target as EventSink.Delivery?
        ref.onInputFormatChanged(q, argument as TrackFormat?)
    }

    /**
     * Failed tasks are ignored. On success the result may still be null and is passed as is.
     */
    public override fun onComplete(request: TaskHandle): Unit {
        if (request.isSuccessful()) {
            val result = request.getResult() as TaskOutcome?
            (target as OutcomeHandler)
                .handle(argument as HostActivity?, result)
        }
    }

    public override fun handleList(g: ListEvent?) {
        MessageListController.deliverMessages(
            target as MessageListController?,
            argument as List<*>?,
            g,
        )
    }

    /**
     * The flags and the collector's eventMap are wrapped in a new Subscription on every call, then
     * delivered with the captured player.
     */
    override fun storeItem(obj: Any?, flags: EventFlags?) {
        val ref = obj as EventSink
        ref.deliverEvents(argument as PlayerInstance?, EventSink.Subscription(flags, (target as EventCollector).eventMap))
    }
}
