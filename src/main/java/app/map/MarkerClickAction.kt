/*
 * Runs the marker's own click callback first, then, if selection is allowed, selects the marker
 * and reports it to the selection listener.
 */
package app.map

internal class MarkerClickAction(val owner: MapController) : (MapModel.Marker) -> Unit {
    override fun invoke(marker: MapModel.Marker) {
        marker.onClick?.invoke()
        if (owner.mapInteraction.canSelect()) {
            owner.mapInteraction.setSelected(marker)
            owner.mapInteraction.selectionListener?.invoke(marker)
        }
    }
}
