package images

/** The remote image loader (app.images.ImageLoader) under the package the product section imports it from. */
typealias ImageLoader = app.images.ImageLoader
