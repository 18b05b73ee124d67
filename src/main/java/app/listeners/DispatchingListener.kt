/*
 * Routes many unrelated callbacks through one class. Each interface override casts the captured
 * target to the class that callback needs and acts on it, so a listener built with a target of the
 * wrong class fails with a ClassCastException on first use. The type code is read only by the
 * text-change hook, the task continuation and the player event, where a when on it picks the
 * behaviour. Every other override ignores it, and no state is kept beyond the two constructor
 * values.
 */
package app.listeners

import abt.AbtException
import address.ui.EditableTextUpdater
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.B_2
import app.dispatch.CardFormView
import app.dispatch.EditableTextApplierA
import app.dispatch.EditableTextApplierB
import app.dispatch.EditableTextApplierE
import bacs.BacsInputView
import blik.BlikView
import boleto.BoletoView
import callback.Observable
import callback.Supplier
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.firebase.messaging.M_2
import com.google.firebase.perf.config.RemoteConfigManager
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.UI.fragment.u_2
import content.ContentInfo
import crash.NativeComponent
import crash.NativeComponentProxy
import cues.CueGroup
import inputcontent.InputContentInfo
import inputdata.EditableInputUpdater
import mealvoucher.MealVoucherView
import org.json.JSONException
import player.PlaybackInfo
import player.Player
import query.QuerySubmitCallback
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigException
import runnables.DispatchingRunnable
import search.SearchBar
import seek.Seeker
import seek.StreamInfo
import simpleinput.SimpleInputView
import tasks.Continuation
import tasks.OnCompleteListener
import tasks.OnFailureListener
import tasks.Task
import tasks.Tasks
import app.misc.TextInputLayoutUtils
import updates.DispatchingUpdater
import util.Constants
import util.ListenerSet
import views.Logger2
import java.util.concurrent.CountDownLatch

/**
 * Callback shared by many call sites: [type] selects the behaviour and [target] is the captured object.
 */
class DispatchingListener(
    val type: Int,
    val target: Any?
) : Logger2.OnApplyWindowInsetsListener, AdyenTextInputEditText.a_2, Continuation,
    OnCompleteListener, com.batch.android.g.a_2.a_3, OnFailureListener,
    SearchView.l_2, B_2<Any?>,
    OTVendorUtils.ItemListener, ListenerSet.Event, Observable.Observer,
    SearchBar.ClearListener, Seeker.TimestampConverter {

    /**
     * Delegates entirely to the helper, passing the target as a nullable Context, so a null target
     * is handed on as null rather than failing the cast.
     */
    override fun get(): String {
        return com.batch.android.g.c_2.j(target as Context?)
    }

    /**
     * Logs only when the FirebaseCrashlytics tag is loggable at DEBUG, then reads the component
     * from the supplier and stores it in the proxy's availableComponent holder, where later reads
     * through the proxy can find it.
     */
    override fun handle(provider: Supplier) {
        val proxy = target as NativeComponentProxy
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val localNativeComponent = provider.get() as NativeComponent
        proxy.availableComponent.set(localNativeComponent)
    }

    /**
     * Converts a microsecond timestamp to a sample index and constrains it to 0..totalSamples-1.
     * With sampleRate 44100 and totalSamples 100000, 2,000,000 gives 2000000*44100/1000000 =
     * 88200, which is kept; 3,000,000 gives 132300, which becomes 99999; a negative input becomes
     * 0. Multiplying before dividing keeps fractions of a second from being truncated away.
     */
    override fun scaleWithinBounds(untrustedChunk: Long): Long {
        val encoder = target as StreamInfo
        return Constants.constrainValue(untrustedChunk * encoder.sampleRate / 1000000L, 0L, encoder.totalSamples - 1L)
    }

    /**
     * Adds the two values read from the insets to the start and end padding that were recorded
     * when the listener was set. Top and bottom keep their initial values, and the insets are
     * returned unchanged.
     */
    override fun onApplyWindowInsets(
        v: View,
        windowInsets: WindowInsetsCompat,
        initialPadding: Logger2.RelativePadding
    ): WindowInsetsCompat {
        val view = (target as com.google.android.material.search.SearchView).g
        val isRTL = Logger2.isLayoutRtl(view)
        // In RTL the visual left is the end side, so start and end are swapped before being passed
        // to setPadding, which takes left and right.
        val startPadding = if (isRTL) initialPadding.end else initialPadding.start
        val endPadding = if (isRTL) initialPadding.start else initialPadding.end
        view.setPadding(
            startPadding + windowInsets.i(),
            initialPadding.top,
            endPadding + windowInsets.j(),
            initialPadding.bottom
        )
        return windowInsets
    }

    /**
     * Empties the view model's k before calling q, so q runs with the cleared query.
     */
    override fun clearSearchQuery() {
        val fragment = target as u_2
        val viewModel = fragment.B.value as com.lansano.otpublishers.headless.UI.viewmodel.b_2
        viewModel.k = ""
        viewModel.q()
    }

    /**
     * Each branch casts the target to one input view, sends the new text to that view's delegate
     * wrapped in an updater, then hides the error on the matching input layout so a stale error
     * vanishes while typing. Any unlisted type, including 0, falls to the generic input view,
     * which clears its error with setError(null).
     */
    override fun e(s: Editable) {
        when (type) {
            1 -> {
                val cardView = target as CardFormView
                val delegate = cardView.cardDelegate
                delegate.updateInputData(EditableTextApplierB(s, 0))
                TextInputLayoutUtils.hideError(cardView.binding.textInputLayoutKcpCardPassword)
            }
            2 -> { (target as AddressFormInput).b.updateAddressInputData(EditableTextUpdater(s, 0)) }
            13 -> {
                val bacsView = target as BacsInputView
                val delegate = bacsView.bacsDelegate
                delegate.updateInputData(EditableTextApplierE(s, 2))
                TextInputLayoutUtils.hideError(bacsView.binding.textInputLayoutSortCode)
            }
            18 -> {
                val target2 = target as BlikView
                val delegate = target2.blikDelegate
                // The BLIK and meal-voucher branches build their updater from the view itself,
                // with type codes 4 and 5, instead of wrapping the Editable.
                delegate.updateInputData(DispatchingUpdater(4, target2))
                val layout2 = target2.binding.textInputLayoutBlikCode
                TextInputLayoutUtils.hideError(layout2)
            }
            19 -> {
                val voucherView = target as MealVoucherView
                val field = voucherView.giftCardDelegate
                field.updateInputData(DispatchingUpdater(5, voucherView))
                val layout2 = voucherView.binding.textInputLayoutMealVoucherFRCardNumber
                TextInputLayoutUtils.hideError(layout2)
            }
            20 -> {
                val binding = target as BoletoView
                val field = binding.boletoDelegate
                field.updateInputData(EditableTextApplierA(s, 2))

                val input = binding.binding
                val layout = input.textInputLayoutFirstName
                TextInputLayoutUtils.hideError(layout)
            }
            else -> {
                val binding = target as SimpleInputView
                val field = binding.delegate
                field.updateInputData(EditableInputUpdater(s, 1))

                val input = binding.binding
                val layout = input.textInputLayout
                layout.setError(null)
            }
        }
    }

    /**
     * A null query throws at the !! before the callback runs; otherwise the submit is reported as
     * handled by returning true.
     */
    override fun f(query: String?): Boolean {
        val submittedQuery = query!!
        (target as QuerySubmitCallback).invoke(submittedQuery)
        return true
    }

    /**
     * Passes the manager and the exception to the static helper and does nothing else.
     */
    override fun onFailure(e: Exception) {
        RemoteConfigManager.a(target as RemoteConfigManager?, e)
    }

    /**
     * Type 5 continues an activation task and returns whether it succeeded, as a Boolean. Any
     * other type only counts down the captured latch and returns null.
     */
    override fun then(task: Task): Any? {
        when (type) {
            5 -> {
                val td = target as RemoteConfig
                var success = false
                if (task.isSuccessful()) {
                    val fetchHandler = td.activatedConfigs
                    // success is set before the later steps, so failures while parsing experiments
                    // or publishing rollouts are logged but still report the activation as
                    // successful.
                    success = true
                    // Replaces the cached configs with a completed task holding null while holding
                    // the handler's monitor; storage is cleared afterwards, outside it.
                    synchronized(fetchHandler) {
                        fetchHandler.cachedConfigs = Tasks.forResult(null)
                    }
                    fetchHandler.storage.clear()
                    val fetchedConfigs = task.getResult() as com.google.firebase.remoteconfig.internal.b_2?
                    if (fetchedConfigs != null) {
                        val abtExperiments = fetchedConfigs.d
                        val abTesting = td.abTesting
                        if (abTesting != null) {
                            // Parse and ABT failures are logged and swallowed, so rollout
                            // publishing below still runs.
                            try {
                                abTesting.replaceAllExperiments(RemoteConfig.toExperimentList(abtExperiments))
                            } catch (jsonException: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.", jsonException
                                )
                            } catch (abtFailure: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtFailure)
                            }
                        }

                        val configUpdateInformer = td.rolloutsHandler
                        // Builds a single rollouts state from the fetched configs and queues one
                        // runnable per subscriber on the informer's executor. If a
                        // RemoteConfigException is thrown, it is only logged, and subscribers not
                        // yet queued receive nothing.
                        try {
                            val rolloutsState = configUpdateInformer.stateFactory.create(fetchedConfigs)
                            val subscribersIterator = configUpdateInformer.subscribers.iterator()
                            while (subscribersIterator.hasNext()) {
                                configUpdateInformer.executor.execute(
                                    DispatchingRunnable(3, subscribersIterator.next(), rolloutsState)
                                )
                            }
                        } catch (persistenceException: RemoteConfigException) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", persistenceException
                            )
                        }
                    } else Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                }
                return success
            }
            else -> {
                (target as CountDownLatch).countDown()
                return null
            }
        }
    }

    /**
     * The cast fails for anything other than a List, null included; the list is then handed to the
     * fragment's M through q.
     */
    override fun i(result: Any?) {
        val vendorsResult = result as List<*>
        val fragment = target as com.lansano.otpublishers.headless.UI.fragment.E_2
        val tmpVendors = fragment.M
        tmpVendors.q(vendorsResult)
    }

    /**
     * Delivers one event to one listener: type 11 sends the playback info's parameters, and any
     * other type sends the cue group, which may be null.
     */
    override fun invoke(p1: Any?) {
        val type = type
        val listener = p1 as Player.Listener

        when (type) {
            11 -> { listener.onParametersChanged((target as PlaybackInfo).parameters) }
            else -> { listener.onCues(target as CueGroup?) }
        }
    }

    /**
     * Forwards the on/off state through j.k only when the clicked item equals the value derived
     * from the view model's i; other items are ignored.
     */
    override fun onItemClick(item: String, isOn: Boolean) {
        val viewModel = target as com.lansano.otpublishers.headless.UI.viewmodel.c_2
        val purpose = com.lansano.otpublishers.headless.UI.extensions.g_2.a(viewModel.i)
        if (purpose == item) { viewModel.j.k(isOn) }
    }

    /**
     * Turns an IME content commit into a ContentInfo and passes it to the edit text.
     */
    fun onCommitContent(inputContentInfo: InputContentInfo, i: Int, bundle: Bundle?): Boolean {
        var bundle2 = bundle

        // On API 25 and above with the lowest flag bit set, permission is requested first, and the
        // commit is rejected with false if that throws. The bundle is copied before the content
        // info is added, so the caller's bundle is left untouched, and a null bundle becomes a new
        // empty one.
        if (Build.VERSION.SDK_INT >= 25 && (i and 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val implObject = inputContentInfo.impl.getInputContentInfo() as Parcelable?
            bundle2 =
                bundle?.let { Bundle(it) }
                    ?: Bundle()
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", implObject)
        }
        val contentImpl = inputContentInfo.impl
        val clip = ClipData(contentImpl.getDescription(), ClipData.Item(contentImpl.getContentUri()))
        val builder: ContentInfo.Builder
        // The platform and compat builders both get the same clip and source value 2, so the
        // payload is built the same way on every API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = ContentInfo.PlatformBuilder(clip, 2)
        } else {
            val compatBuilder = ContentInfo.CompatBuilder()
            builder = compatBuilder
            compatBuilder.clip = clip
            compatBuilder.source = 2
        }
        builder.setLinkUri(contentImpl.getLinkUri())
        builder.setExtras(bundle2)
        val payload = builder.build()
        // Success is reported only when this call returns null.
        val result = ViewCompat.X(target as AppCompatEditText?, payload)
        return result == null
    }

    /**
     * Passes the captured intent to the static helper whatever the outcome; the task itself is
     * never inspected.
     */
    override fun onComplete(task: Task) {
        M_2.b(target as Intent?)
    }

}
