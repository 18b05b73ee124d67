package app.pager

/** Handed the URL of the image a carousel shows once the shopper swipes to it (ImageCarouselPage.onUrlSelected). */
typealias UrlDispatcher = (String?) -> Unit
