/*
 * Implements eight callback interfaces on one object and casts target to whatever type the called
 * callback needs. An instance therefore only works for callbacks whose expected target type
 * matches what it was built with. Only a() and e() branch on kind; every other method ignores it.
 * onSelectedMapChanged implements no interface and must be called directly.
 */
package app.dispatch

import android.text.Editable
import android.util.Log
import app.events.EventCallback
import app.misc.clearError
import callback.Observable
import callback.Supplier
import codec.CodecEntry
import codec.CodecLookup
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.batch.android.Batch
import com.batch.android.LoggerLevel
import com.batch.android.e.k0_2
import com.google.firebase.messaging.FirebaseMessaging
import crashlytics.CrashlyticsRolloutsListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.b
import lambdas.HolderName
import listeners.ListenerRegistry
import media.PlaybackInfo
import media.PlaybackSource
import media.TrackFormat
import sepa.SepaFormView
import sessions.SessionEvent
import sessions.SessionEvents
import tasks.OnCompleteListener
import tasks.SuccessListener
import tasks.Task
import transport.Transformer
import updates.MessagingUpdate
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

/** Listener for several callback types; [kind] picks the body used by callbacks that have more than one. */
class MultiCallbackListener(
    val kind: Int,
    val target: Any
) : AdyenTextInputEditText.a_2, com.batch.android.a1.c_2, OnCompleteListener<Void?>, Transformer<SessionEvent, ByteArray>,
    ListenerRegistry.InsetsListener<PlaybackSource.Listener>, Observable.Observer<EventCallback>,
    SuccessListener<MessagingUpdate>, CodecLookup.Scorer<CodecEntry> {

    /**
     * Kind 3 passes target as a LoggerLevel to Batch.g, while every other kind hands target as an
     * AtomicReference to k0_2.b, each along with b.
     */
    override fun a(b: com.batch.android.a1.b_2?) {
        when (kind) {
            3 -> Batch.g(target as LoggerLevel, b)
            else -> k0_2.b(target as AtomicReference<com.batch.android.a1.b_2>, b)
        }
    }

    /**
     * Kinds 0 and 1 dispatch the edited text to the card delegate, tagged 0 or 1. Other kinds
     * dispatch a HolderName built from the form itself and ignore the Editable. In each branch the
     * field's error is cleared after dispatch, so a stale error disappears as the user types.
     */
    override fun e(editable: Editable) {
        when (kind) {
            0 -> (target as CardFormView).let {
                it.cardDelegate.dispatch(TextChanges(editable, 0))
                it.binding.textInputLayoutSocialSecurityNumber.clearError()
            }

            1 -> (target as SecurityCodeFormView).let {
                it.cardDelegate.dispatch(SecurityCode(editable, 1))
                it.binding.textInputLayoutSecurityCode.clearError()
            }

            else -> (target as SepaFormView).let {
                it.sepaDelegate.dispatch(HolderName(3, it))
                it.binding.textInputLayoutHolderName.clearError()
            }
        }
    }

    fun onSelectedMapChanged(selectedMap: HashMap<String?, String?>) {
        (target as com.lansano.otpublishers.headless.UI.fragment.E_2).let {
            val viewModel = it.B.value as com.lansano.otpublishers.headless.UI.viewmodel.c_2
            (if (viewModel.r()) viewModel.k else viewModel.l).k(selectedMap)
            viewModel.s()
            // The first argument is true only when at least one entry is selected; the second
            // re-reads B.value rather than reusing viewModel.
            it.C(
                !selectedMap.isEmpty(),
                com.lansano.otpublishers.headless.UI.extensions.g_2.a(
                    (it.B.value as com.lansano.otpublishers.headless.UI.viewmodel.c_2).h
                ) as com.lansano.otpublishers.headless.UI.DataModels.l_2
            )
        }
    }

    override fun onSuccess(update: MessagingUpdate?) {
        val messaging = target as FirebaseMessaging
        // A null update is ignored; otherwise its payload is passed on before f() runs on the
        // messaging instance.
        if (update != null) {
            com.google.firebase.messaging.r_2.b(update.payload)
            messaging.f()
        }
    }

    override fun invoke(listener: PlaybackSource.Listener) {
        listener.onInfoChanged(target as PlaybackInfo)
    }

    override fun onComplete(task: Task<Void?>) {
        // Passes the deferred held in target and the finished task to b.
        b(target as CompletableDeferred<Void?>, task)
    }

    override fun accept(rolloutsStateSubscriber: Supplier<EventCallback>) {
        // The supplier is resolved right away and handed the listener stored in target.
        rolloutsStateSubscriber.get().onResult(target as CrashlyticsRolloutsListener)
        // The debug line is written only when the tag is loggable at DEBUG, and only after
        // registration.
        if (Log.isLoggable(
                "FirebaseCrashlytics",
                Log.DEBUG
            )
        ) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    override fun score(entry: CodecEntry): Int {
        return try {
            // An entry that supports the track format scores 1 and one that does not scores 0; a
            // QueryException gives -1, ranking below both.
            if (entry.supports(target as TrackFormat)) 1 else 0
        } catch (e: CodecLookup.QueryException) {
            -1
        }
    }

    override fun apply(e: SessionEvent): ByteArray {
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(e)
        // Unlike accept, this log line is written on every call without an isLoggable check.
        Log.d("EventGDTLogger", "Session Event Type: " + e.type.name)
        return encoded.toByteArray()
    }
}
