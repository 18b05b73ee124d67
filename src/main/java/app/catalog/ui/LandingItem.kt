/*
 * Turns a CMS landing block into a stateful presenter through createSubscriptionOffer. The header
 * uses the first sub-collection entry's title, falling back to the landing's title when no entry
 * is found or its title is null.
 */
package app.catalog.ui

import app.cms.blocks.CmsBlock
import app.factory.ServiceLocator
import screens.shop.BaseStatefulPresenter
import links.LinkClickHandler
import util.findFirstEntry

class LandingItem(landing: CmsBlock.CollectionBlock.LandingBlock, onClickLink: LinkClickHandler) : BaseStatefulPresenter(8) {
    override val proxy = ServiceLocator.uiFactory.createSubscriptionOffer(
        onClickLink = onClickLink,
        header = landing.subCollections.findFirstEntry()?.title ?: landing.title,
        description = landing.description,
        imageUrl = landing.collectionImageUrl
    )
}
