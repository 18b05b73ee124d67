package screens.shop

import app.factory.ServiceLocator
import app.lookbook.ViewModelAction
import app.pager.ListContainer
import app.pager.StateMarker
import app.pager.TransitionHost

/*
 * The cross-sell pop-in's calls (CrossSellListVc, ItemsPopinVc) under the names they give them.
 */

/** The cross-sell pop-in's view (ItemsPopinVc), as the cross-sell list holds it: a view contract with no members. */
typealias ListNavigator = StateMarker

/** The list view of [this] container, which the pop-in's recycler shows. */
internal val ListContainer.recyclerScreen: TransitionHost get() = layout

/** The cross-sell pop-in: [items] shown in its list, [onTapClose] run by its close button. */
fun ServiceLocator.createItemsPopin(listener: CrossSellListVc, items: TransitionHost, onTapClose: ViewModelAction): ItemsPopinVc =
    uiFactory.createCrossSellPopinVC(listener, items, onTapClose)

/** A list in [layoutMode], the other settings left to their defaults (the decompiled call's [defaults] mask). */
fun ListContainer(layoutMode: TransitionHost.Trigger, @Suppress("UNUSED_PARAMETER") defaults: Int): ListContainer =
    ListContainer(layoutMode)
