/*
 * Wraps a relay item's proxy in an expandable view from the factory and passes toggleExpand as its
 * change callback, so each call flips open. Release frees the wrapped item first.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

class ExpandableMapRelayItem(
    val returnMapRelayItem: TabItemConfig,
    initialExpanded: Boolean?
) : CoroutineLauncher<ExpandableView>() {

    val expandable: ExpandableView

    init {
        expandable = ServiceLocator.factory.createReturnLabelPrinter(
                returnMapRelayItem.proxy,
                ::toggleExpand,
                initialExpanded != null && initialExpanded)
    }

    override val proxy: ExpandableView get() = expandable

    override fun release() {
        returnMapRelayItem.release()
        super.release()
    }

    private fun toggleExpand() {
        expandable.open = !expandable.open
    }
}
