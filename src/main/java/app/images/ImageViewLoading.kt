package app.images

/** The image loader under the name the checkout's gift-wrap image (screens.shop.ShopCallback kind 12) imports. */
typealias ImageViewLoading = ImageLoader
