/*
 * Contract for a tracking view that shows a busy state and can be hidden, plus nested item types;
 * Tracking pairs a button label with its tap task.
 */
package app.account

import app.device.ExternalActionHandler
import app.pager.StateMarker
import app.pager.WebViewController
import app.serialization.CallbackTask

interface TrackingView : StateMarker, ExternalActionHandler {
    fun setBusy(busy: Boolean)
    fun setVisible(visible: Boolean)

    interface BaseTrackingItem : WebViewController

    interface TrackingItemContainer : WebViewController {
        data class Tracking(val label: String, val onTap: CallbackTask)
    }
}
