/*
 * Loads a link block's product and adds it to the cart; confState must be a ConfigSession.
 */
package app.screens

import app.state2.ConfigSession
import app.state2.ConfigState
import app.cms.blocks.CmsBlock.CollectionBlock.ProductLinkBlock

suspend fun ProductScreenModel.pushProductByPath(confState: ConfigState, contentBlock: ProductLinkBlock) {
    val product = productLoader.load(confState as ConfigSession, contentBlock.link)
    addProductToCart(confState, product)
}
