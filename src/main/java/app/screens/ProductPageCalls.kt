package app.screens

import app.cms.blocks.CmsBlock.CollectionBlock.ProductLinkBlock
import app.state2.ConfState
import app.state2.ConfigState
import app.state2.ConnectedConfState2
import app.wishlist.WishListPresenter
import screens.shop.ProductDetailViewModel
import shop.SearchBox

/*
 * The product page under the names the callbacks of this folder call it by (DispatchingFunction0): the page of a
 * product is screens.shop.ProductDetailViewModel, which ProductScreenModel.addProductToCart pushes.
 */

/** The e-shop page's collection rows are handed to DispatchingFunction0 kind 0 as this type: the e-shop page. */
typealias CartBMImpl2 = ProductScreenModel

/**
 * A collection row's product link (kind 0): loads the product the link names from the configuration's catalogue
 * and shows its page.
 */
suspend fun ProductScreenModel.openProductLink(confState: ConfState, block: ProductLinkBlock) {
    addProductToCart(confState, confState.confSettings.fetchProduct(block.link))
}

/** The product page of a product (kind 1, a wish list row's tap): EShopScreen(conf, product, viewModel). */
fun EShopScreen(confState: ConfigState, product: SearchBox, viewModel: Any?): ProductDetailViewModel =
    ProductDetailViewModel(confState, product, viewModel)

/** The wish list's state holder (kind 1 reads stateHolder.getConfState()): the connected configuration. */
val WishListPresenter.stateHolder: ConnectedConfState2 get() = connectedConf

/** The configuration of a connected state, under the getter name kind 1 calls. */
fun ConnectedConfState2.getConfState(): ConfState = confState
