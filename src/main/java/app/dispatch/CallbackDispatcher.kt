/*
 * Routes callbacks from several listener interfaces into one class, which keeps a `kind` code and
 * a `target` object given at construction. Each override casts `target` to the type its callback
 * expects and forwards the event there. `e` and `invoke` are the only methods that branch on
 * `kind`. Every other method ignores it. The caller must pair each `kind` with a matching `target`
 * type, or the cast throws ClassCastException.
 */
package app.dispatch

import android.os.RemoteException
import android.text.Editable
import android.view.Display
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.firebase.perf.config.RemoteConfigManager
import giftcard.GiftCardView
import giftcard.InputDataUpdater
import maps.MapDelegate
import mapmodel.MapMarker
import mapsremote.RemoteCallException
import mapview.MapMarkers
import player.PlaybackInfo
import player.PlaybackPlayer
import tasks.SuccessListener
import trackselection.TrackSelectionParams
import app.misc.TextInputLayoutUtils
import util.ListenerRegistry
import util.Logger
import video.FrameReleaseHelper

class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any) :
    AdyenTextInputEditText.a_2,
    MapDelegate.MarkerClickListener,
    SuccessListener,
    com.batch.android.a1.h_2,
    androidx.lifecycle.B_2,
    ListenerRegistry.InsetsListener {
    override fun a(g: com.batch.android.a1.g_2) {
        com.batch.android.m0.k_2.j(target as com.batch.android.m0.k_2, g)
    }

    /**
     * Finds the first pair in `markerPairs` whose second element equals the clicked marker. It
     * passes that pair's first element to the optional click handler, then activates the marker.
     * Returns true whether or not any pair matched.
     */
    override fun onMarkerClick(clickedMarker: MapMarker): Boolean {
        val owner = target as MapMarkers
        val markerByModel = (owner.markerPairs as Iterable<*>).firstOrNull {
            ((it as Pair<*, *>).second as MapMarker) == clickedMarker
        } as Pair<*, *>?
        if (markerByModel != null) {
            owner.markerClickHandler?.invoke(markerByModel.first)
            val marker = markerByModel.second as MapMarker
            try {
                marker.delegate.activate()
            } catch (e: RemoteException) {
                // Rethrows the RemoteException wrapped as RemoteCallException, so callers see only
                // that type.
                throw RemoteCallException(e)
            }
        }
        return true
    }

    fun updateDisplayRefreshRate(display: Display?) {
        val owner = target as FrameReleaseHelper
        if (display != null) {
            // Converts the rate in Hz to a frame duration in nanoseconds. For example, 60 Hz gives
            // 1e9 / 60 = 16666666 ns after truncation, and the aligned value is then 16666666 * 80
            // / 100 = 13333332 ns.
            owner.displayRefreshNs = (1.0E9 / display.refreshRate).toLong()
            owner.displayRefreshNsAligned = owner.displayRefreshNs * 80L / 100L
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Refresh rate unknown: mark both durations as unset
            owner.displayRefreshNs = -9223372036854775807L
            owner.displayRefreshNsAligned = -9223372036854775807L
        }
    }

    override fun e(editable: Editable) {
        // Kind 0 sends the edit to the card form. Any other kind treats `target` as a gift card
        // view.
        when (kind) {
            0 -> CardFormView.handleEditableChanged(target as CardFormView, editable)
            else -> {
                val owner = target as GiftCardView
                val delegate = owner.giftCardDelegate
                    ?: throw UninitializedPropertyAccessException("lateinit property giftCardDelegate has not been initialized")
                delegate.updateInputData(InputDataUpdater(editable, 0))
                // The pin error is hidden only after the new input has gone to the delegate.
                TextInputLayoutUtils.hideError(owner.binding.textInputLayoutGiftcardPin)
            }
        }
    }

    override fun onSuccess(value: Any?) {
        // A value that is not a Boolean, or null, fails the cast before the forward.
        RemoteConfigManager.b(target as RemoteConfigManager, value as Boolean?)
    }

    override fun i(value: Any?) {
        val data = value as List<*>
        val owner = target as com.lansano.otpublishers.headless.UI.fragment.E_2
        // Throws if the adapter has not been set yet, so the list is never dropped silently.
        val adapter = owner.L
            ?: throw UninitializedPropertyAccessException("lateinit property googleVendorAdapter has not been initialized")
        adapter.q(data)
    }

    override fun invoke(value: Any?) {
        val listener = value as PlaybackPlayer.Listener
        // Kind 7 reports playback state with play-when-ready. Kind 8 reports track selection
        // parameters. Any other kind treats `target` as the item list.
        when (kind) {
            7 -> {
                val info = target as PlaybackInfo
                val playWhenReady = info.playWhenReady
                listener.onPlaybackStateChanged(info.playbackState, playWhenReady)
            }
            8 -> listener.onTrackSelectionParametersChanged(target as TrackSelectionParams)
            else -> listener.onItemsChanged(target as List<*>)
        }
    }
}
