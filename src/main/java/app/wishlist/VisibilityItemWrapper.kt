package app.wishlist

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

/**
 * Item to add to the list and that will trigger an event once visible
 *
 */
class VisibilityItemWrapper(
    onVisible: () -> Unit
) : CoroutineLauncher<SectionHeader>()
{

    /**
     * The callback is handed unchanged to the item factory, which decides when it fires.
     */
    override val proxy: SectionHeader = ServiceLocator.items.onVisibleItem(onVisible)

}
