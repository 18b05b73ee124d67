/*
 * Maps a delivery selection to a tappable title row, choosing its title, message and subtitle by
 * the selection's subtype; both entry points end in the overload that takes a plain function.
 */
package app.checkout.ui

import app.factory.ServiceLocator
import app.serialization.SerializerFactory
import com.misavo.models.AddressInfos
import com.misavo.models.delivery.Selection

object DeliverySelectionFactory {
    /**
     * Passes onTap on by casting it to a function type, so the object given must itself be
     * callable as () -> Unit or the cast throws.
     */
    fun createItem(
        selection: Selection,
        infos: AddressInfos?,
        onTap: SerializerFactory
    ): TappableTitleItem = createItem(selection, infos, onTap as () -> Unit)

    /** The same row with any tap (StepSummary hands its onSelectAddress). */
    fun createItem(
        selection: Selection,
        infos: AddressInfos?,
        onTap: () -> Unit
    ): TappableTitleItem {
        // Store rows put the current store name in the title and the mode label in the message;
        // missing address parts become empty strings, so null infos gives the subtitle ",  , " and
        // a null WithAddress address gives ",  ".
        return when (selection) {
            is Selection.Electronic -> TappableTitleItem(
                title = selection.mode.label,
                message = null,
                onTap = onTap
            )

            is Selection.Relay -> TappableTitleItem(
                title = selection.mode.label,
                message = selection.point?.name ?: "",
                onTap = onTap
            )

            is Selection.Store -> TappableTitleItem(
                title = ServiceLocator.storeNames.currentStoreName(),
                message = selection.mode.label,
                subtitle = with(infos) { "${this?.address ?: ""}, ${this?.postcode ?: ""} ${this?.city ?: ""}, ${this?.country ?: ""}" },
                onTap = onTap
            )

            is Selection.WithAddress -> TappableTitleItem(
                title = selection.mode.label,
                message = selection.address?.addressName ?: "",
                subtitle = with(selection.address) { "${this?.address ?: ""}, ${this?.postalCode ?: ""} ${this?.city ?: ""}" },
                onTap = onTap
            )
        }
    }
}
