package app.dispatch2

import app.cms.blocks.RetailImage

/*
 * A gallery block's image under the names ReturnsScreenCallback kind 5 reads it by: the picture the carousel shows
 * (and hands back when tapped) and the page its tap opens.
 */
internal val RetailImage.imageUrl: String? get() = cloudinaryImage
internal val RetailImage.link: String? get() = url
