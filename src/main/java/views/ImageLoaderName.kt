package views

/** The remote image loader (app.images.ImageLoader) under the package some items import it from, beside ViewUtils. */
typealias ImageLoader = app.images.ImageLoader
