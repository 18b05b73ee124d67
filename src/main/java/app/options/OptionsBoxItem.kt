package app.options

import app.ui.product.ProductOptionsItem

/**
 * UiFactory's name for the box of product options with its label (createGalleryThumbnails).
 */
typealias OptionsBoxItem = ProductOptionsItem
