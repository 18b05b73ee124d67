package app.image

/** The remote image loader (app.images.ImageLoader) under the package some holders import it from. */
typealias ImageLoader = app.images.ImageLoader
