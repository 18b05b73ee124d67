package app.screens

import app.state2.ConfigState
import app.cms.blocks.CmsBlock.CollectionBlock.ProductInfosBlock

suspend fun ProductScreenModel.pushProductDetail(confState: ConfigState, contentBlock: ProductInfosBlock) {
    // The block loads its own product.
    addProductToCart(confState, contentBlock.product())
}
