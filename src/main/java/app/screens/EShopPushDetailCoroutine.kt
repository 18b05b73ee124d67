package app.screens

import app.state2.ConfigState
import app.cms.blocks.ProductInfosBlock

suspend fun ProductScreenModel.pushProductDetail(confState: ConfigState, contentBlock: ProductInfosBlock) {
    // Nothing is loaded here. The product state comes straight from the block.
    addProductToCart(confState, contentBlock.shopState())
}
