/*
 * Adapts one object to many callback interfaces by holding an int kind and an untyped target, with
 * each override casting target, and sometimes its argument, to the type that use expects and
 * forwarding the call. Only e, onResult and invoke branch on kind. The other overrides ignore kind
 * and always cast target the same way. A kind or target that does not match the interface being
 * called therefore fails with ClassCastException at call time, not at construction.
 */
package app.checkout2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.B_2
import androidx.lifecycle.LifecycleOwner
import app.bacs.BacsInputView
import app.boleto.BoletoInputView
import app.callback.ValueCallback
import app.consumers.ResultConsumer
import app.db.DatabaseOpenHelper
import app.decoder.DecoderStats
import app.events.EventReceiver
import app.guard.Guard
import app.input.EditableChange
import app.input.EditableUpdate
import app.measurement.AnalyticsBridge
import app.media.MediaPlayerApi
import app.media.PlayerSession
import app.playback.PlaybackParams
import app.playeranalytics.AnalyticsCallback
import app.registry.QualifiedKey
import app.registry.ServiceContainer
import app.registry.ServiceFactory
import app.results.ResultFunction
import app.sqlite.FrameworkOpenHelper
import app.suppliers.TaskSupplier
import app.tasks.SuccessCallback
import app.tasks.SuccessTransform
import app.tasks.TaskHandle
import app.tasks.TaskHandles
import app.tasks.TaskTransform
import app.transport.UploadWorker
import app.ui.hideError
import app.util.EventFlags
import app.util.ListenerRegistry
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.K_2
import com.google.firebase.perf.FirebasePerfRegistrar

// Shared callback implementation; kind selects the behaviour of methods with several uses.
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : SuccessCallback,
    ServiceFactory,
    DatabaseOpenHelper.Factory,
    Guard.Section,
    SuccessTransform,
    B_2,
    ValueCallback,
    ListenerRegistry.IterationDone,
    ListenerRegistry.Event,
    AdyenTextInputEditText.a_2,
    EventReceiver,
    TaskTransform {

    /**
     * Fixes kind at 14 and stores eventTime as target; stats is not stored. Kind 14 reaches the
     * else branch of invoke, which casts target back to AnalyticsCallback.EventTime, so this
     * pairing matches that path.
     */
    constructor(eventTime: AnalyticsCallback.EventTime, stats: DecoderStats) : this(14, eventTime)

    /**
     * Resets the metrics of the UploadWorker held in target and always returns null.
     */
    override fun execute(): Any? {
        (target as UploadWorker).metrics.reset()
        return null
    }

    /**
     * Wraps the flags in a new MediaPlayerApi.Events on every call before passing them to the
     * listener's onEvents.
     */
    override fun onIterationDone(listener: Any?, flags: EventFlags) {
        (listener as MediaPlayerApi.Listener).onEvents(MediaPlayerApi.Events(flags))
    }

    /**
     * Ignores kind and requires target to be a QualifiedKey, which is passed with the container to
     * FirebasePerfRegistrar.b.
     */
    override fun create(container: ServiceContainer): Any? =
        FirebasePerfRegistrar.b(target as QualifiedKey, container)

    /**
     * Ignores the incoming result and returns an already completed handle that wraps target.
     */
    override fun then(result: Any?): TaskHandle =
        TaskHandles.completed(target as com.google.firebase.remoteconfig.internal.c_2.a_2)

    /**
     * Requires target to be a Context and checks the configuration before building the helper. A
     * missing callback or name throws IllegalArgumentException, and no helper is created.
     */
    override fun create(configuration: DatabaseOpenHelper.Configuration): DatabaseOpenHelper {
        val context = target as Context
        val callback = configuration.callback
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val name = configuration.name
        // An empty name is rejected the same as null, so "" throws before any helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        DatabaseOpenHelper.Configuration(context, name, callback, true, true)
        // The returned helper gets the context, name and callback from the checks above, with both
        // boolean flags set to true.
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    override fun e(value: Editable) {
        when (kind) {
            // Any kind other than 13 takes the Boleto path, including 14 from the secondary
            // constructor, so target must then be a BoletoInputView. Both paths clear the shopper
            // email error after forwarding the input.
            13 -> {
                val view = target as BacsInputView
                view.bacsDelegate.updateInput(EditableUpdate(value, 2))
                view.binding.textInputLayoutShopperEmail.hideError()
            }
            else -> {
                val view = target as BoletoInputView
                view.boletoDelegate.updateInput(EditableChange(value, 5))
                view.binding.textInputLayoutShopperEmail.hideError()
            }
        }
    }

    override fun onResult(value: Any?) {
        // Kinds 0 and 2 forward value unchanged. Every other kind, such as 1 or 5, treats target
        // as FirebaseMessaging and value as K_2.
        when (kind) {
            0 -> (target as ResultFunction).invoke(value)
            2 -> (target as ResultConsumer).invoke(value)
            else -> {
                val messaging = target as FirebaseMessaging
                val subscriber = value as K_2
                // When either check fails, onResult returns without touching the subscriber.
                if (messaging.f.b() && subscriber.h.a() != null) {
                    // g is read and h(0L) runs while holding the subscriber's lock, and h(0L) runs
                    // only if g was false at that read.
                    synchronized(subscriber) {
                        if (!subscriber.g) {
                            subscriber.h(0L)
                        }
                    }
                }
            }
        }
    }

    override fun onEvent(value: Bundle) {
        (target as AnalyticsBridge).receiver.onEvent(value)
    }

    /**
     * Ignores the incoming task and returns the supplier's call result cast to TaskHandle. A
     * result of any other type throws ClassCastException.
     */
    override fun apply(task: TaskHandle): Any? = (target as TaskSupplier).call() as TaskHandle

    override fun i(value: Any?) {
        val owner = value as LifecycleOwner?
        val helper = target as com.lansano.otpublishers.headless.UI.Helper.c_2
        // A null owner returns before anything is registered.
        if (owner == null) {
            return
        }
        // A new a_2 is built from helper on every call, so two calls with the same owner pass two
        // distinct objects to owner.lifecycle.a.
        owner.lifecycle.a(com.lansano.otpublishers.headless.UI.Helper.a_2(helper))
    }

    override fun invoke(listener: Any?) {
        // Kind 11 sends the session's commands, kind 12 sends target itself as PlaybackParams, and
        // all other kinds send target as an EventTime to an AnalyticsCallback listener.
        when (kind) {
            11 -> (listener as MediaPlayerApi.Listener).onCommandsChanged((target as PlayerSession).commands)
            12 -> (listener as MediaPlayerApi.Listener).onParametersChanged(target as PlaybackParams)
            else -> (listener as AnalyticsCallback).onEvent(target as AnalyticsCallback.EventTime)
        }
    }
}
