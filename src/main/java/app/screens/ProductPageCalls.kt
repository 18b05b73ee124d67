package app.screens

import app.cms.blocks.CmsBlock.CollectionBlock.ProductLinkBlock
import app.state2.ConfState
import app.state2.ConfigSession
import app.state2.ConfigState
import app.state2.ConnectedConfState2
import app.wishlist.WishListPresenter
import com.misavo.models.shop.Product
import screens.shop.ProductDetailViewModel
import shop.SearchBox

/*
 * The product page under the names the callbacks of this folder call it by (DispatchingFunction0): the page of a
 * product is screens.shop.ProductDetailViewModel, which ProductScreenModel.addProductToCart pushes.
 */

/** The e-shop page's collection rows are handed to DispatchingFunction0 kind 0 as this type: the e-shop page. */
typealias CartBMImpl2 = ProductScreenModel

/** A collection row's product link (kind 0): its product's page (pushProductByPath, EShopPushCoroutine). */
suspend fun ProductScreenModel.openProductLink(confState: ConfState, block: ProductLinkBlock) =
    pushProductByPath(confState, block)

/** Loads a product of a configuration by its link, from the configuration's catalogue. */
object ProductLoader {
    suspend fun load(confState: ConfigSession, link: String): Product = confState.confSettings.fetchProduct(link)
}

/** The product loader the e-shop page's collection rows use (EShopPushCoroutine). */
val ProductScreenModel.productLoader: ProductLoader get() = ProductLoader

/**
 * The product page of a product (kind 1, a wish list row's tap; Linker's product links):
 * EShopScreen(conf, product, viewModel[, position]).
 */
fun EShopScreen(confState: ConfigState, product: SearchBox, viewModel: Any?, position: Int? = null): ProductDetailViewModel =
    ProductDetailViewModel(confState, product, viewModel, position)

/** The wish list's state holder (kind 1 reads stateHolder.getConfState()): the connected configuration. */
val WishListPresenter.stateHolder: ConnectedConfState2 get() = connectedConf

/** The configuration of a connected state, under the getter name kind 1 calls. */
fun ConnectedConfState2.getConfState(): ConfState = confState

/** The e-shop page's collection rows (LambdaDispatcher 8 sets them): the list its view shows the pushes in (createShopView's pushes). */
val ProductScreenModel.rowItems: app.pager.ListContainer get() = effects
