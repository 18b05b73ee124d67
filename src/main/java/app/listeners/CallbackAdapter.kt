/*
 * One callback object implements many listener interfaces, and every method casts the captured
 * target to the single type that method expects and hands the event to it. Only the text-change
 * callback branches on kind; every other method ignores it. A caller must therefore build the
 * adapter with a target that matches the interface it will be registered through, or the cast
 * throws ClassCastException. The largest path connects Crashlytics to the analytics bridge once
 * that component becomes available.
 */
package app.listeners

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.util.Log
import androidx.lifecycle.B_2
import app.accessibility.TouchExplorationListener
import app.analytics.AnalyticsBridge
import app.card.CardInputUpdate
import app.card.CardInputView
import app.card.TextInputUpdate
import app.crashlytics.CrashlyticsInitializer
import app.crashlyticsorigin.CrashlyticsOriginListener
import app.deferred.ComponentProvider
import app.deferred.DeferredComponent
import app.events.ListenerGroup
import app.functions.ResultCallback
import app.inputfield.InputFieldView
import app.inputupdate.InputFieldUpdate
import app.mobilenumber.MobileNumberInputView
import app.player.AddressApi
import app.player.PlayerEvents
import app.player.PopupController
import app.tasks.TaskCompleteListener
import app.tasks.TaskContinuation
import app.tasks.TaskHandle
import app.tasks.TaskSuccessListener
import app.tasks.TaskUtils
import di.ViewUtils
import app.values.ValueSource
import app.work.WorkStatus
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.airbnb.lottie.LottieAnimationView
import com.batch.android.messaging.s_2
import com.google.android.material.search.SearchBar
import crashlytics.CrashlyticsLog
import crashlytics.analytics.AnalyticsEventAwaiter
import crashlytics.analytics.AnalyticsEventLogger
import crashlytics.analytics.BreadcrumbCollector
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Shared callback whose behaviour is selected by [kind]; [target] is the captured object. */
class CallbackAdapter(val kind: Int, val target: Any?) : TouchExplorationListener,
    AdyenTextInputEditText.a_2, TaskContinuation, ValueSource, TaskSuccessListener, B_2<Any?>,
    ListenerGroup.Event, DeferredComponent.Handler, TaskCompleteListener {

    /**
     * Gets the bridge from the provider and tries the "clx" origin first, then "crash". On success
     * it moves the initializer's queued handlers into a new collector and installs the new sinks.
     * If both origins are refused, it only logs a warning.
     */
    override fun handle(provider: ComponentProvider) {
        val initializer = target as CrashlyticsInitializer
        val log = CrashlyticsLog.DEFAULT
        log.debug("AnalyticsConnector now available.")
        val bridge = provider.get() as AnalyticsBridge
        val eventLogger = AnalyticsEventLogger(bridge)
        val originListener = CrashlyticsOriginListener()
        // A null registration means the bridge refused this origin, which triggers the fallback
        // below.
        var registration = bridge.registerListener("clx", originListener)
        if (registration == null) {
            // Level 3 is Log.DEBUG, so this message is printed only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            // Succeeding only with the fallback origin still registers the listener, but it also
            // logs the outdated-SDK warning.
            registration = bridge.registerListener("crash", originListener)
            if (registration != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. " +
                            "For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (registration != null) {
            log.debug("Registered Firebase Analytics listener.")
            val breadcrumbCollector = BreadcrumbCollector()
            val unit = TimeUnit.MILLISECONDS
            val eventAwaiter = AnalyticsEventAwaiter(eventLogger)
            // The handlers are drained and the sinks swapped inside one lock on the initializer.
            // Any other block synchronized on it therefore sees either the old pending list or the
            // new sinks, never a half-moved state.
            synchronized(initializer) {
                // Each queued handler is registered with the collector before the collector
                // becomes the initializer's event sink, so none is lost.
                for (handler in initializer.pendingEvents) {
                    breadcrumbCollector.register(handler)
                }
                originListener.breadcrumbHandler = breadcrumbCollector
                originListener.eventHandler = eventAwaiter
                initializer.eventSink = breadcrumbCollector
                initializer.settingsStore = eventAwaiter
            }
            // Returning here means the warning below is reached only when both registrations
            // returned null.
            return
        }
        log.warn(null, "Could not register Firebase Analytics listener; a listener is already registered.")
    }

    /**
     * kind chooses the view: 1 is the card view, 9 is the mobile-number view, and any other value
     * is the generic input field. Each branch passes the edited text and a fixed code (0, 4 or 2)
     * to its delegate, then clears the field's error.
     */
    override fun e(editable: Editable) {
        val owner = target
        when (kind) {
            1 -> {
                val view = owner as CardInputView
                val delegate = view.cardDelegate
                delegate.updateInputData(CardInputUpdate(editable, 0))
                val layout = view.binding.textInputLayoutKcpBirthDateOrTaxNumber
                ViewUtils.hideError(layout)
            }
            9 -> {
                val view = owner as MobileNumberInputView
                val delegate = view.delegate
                delegate.updateInputData(TextInputUpdate(editable, 4))
                val layout = view.binding.textInputLayoutMobileNumber
                ViewUtils.hideError(layout)
            }
            else -> {
                val view = owner as InputFieldView
                val delegate = view.delegate
                delegate.updateInputData(InputFieldUpdate(editable, 2))
                // This branch clears the error by setting it to null directly, instead of calling
                // ViewUtils.hideError as the other two branches do.
                view.binding.textInputLayout.error = null
            }
        }
    }

    override fun onSuccess(value: Any?) {
        (target as ResultCallback).invoke(value)
    }

    /**
     * Builds a tint from a colour resource read through the animation view's context. SRC_ATOP
     * draws the colour only where the animation already has pixels.
     */
    override fun getValue(): PorterDuffColorFilter {
        return PorterDuffColorFilter(
            (target as LottieAnimationView).context.getColor(2131100479),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * The incoming task is not inspected; the runnable runs and the result of
     * TaskUtils.forResult(null) is returned to the chain.
     */
    override fun then(task: TaskHandle): Any? {
        (target as Runnable).run()
        return TaskUtils.forResult(null)
    }

    /**
     * A null status and any unfinished state are ignored. A finished state reports true only for
     * SUCCEEDED, so a failed or cancelled state reports false.
     */
    override fun i(value: Any?) {
        val status = value as WorkStatus?
        if (status != null) {
            val state = status.state
            if (state.isFinished()) {
                val succeeded = state == WorkStatus.State.SUCCEEDED
                (target as s_2).onCompletion(succeeded)
            }
        }
    }

    /**
     * Here the argument, not the target, is the listener; the target only supplies the AddressApi
     * to wrap.
     */
    override fun invoke(value: Any?) {
        (value as PlayerEvents.Listener).onEvent(PopupController.from(target as AddressApi))
    }

    /**
     * Cancels the scheduled future whatever the task's outcome; false means a run already in
     * progress is not interrupted.
     */
    override fun onComplete(task: TaskHandle) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * The search bar can take focus in touch mode only while touch exploration is enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (target as SearchBar).isFocusableInTouchMode = enabled
    }
}
