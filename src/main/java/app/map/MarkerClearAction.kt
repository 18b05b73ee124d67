/*
 * Clears any current marker selection and reports null to the selection listener; the pair
 * argument is ignored.
 */
package app.map

internal class MarkerClearAction(val owner: MapController) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        if (owner.mapInteraction.isSelected()) {
            owner.mapInteraction.setSelected(null)
            owner.mapInteraction.selectionListener?.invoke(null)
        }
    }
}
