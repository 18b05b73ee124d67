package app.tracking

/** The web view's category as SiteUrlsKt names it (its about-us page): the same enum as [TrackKind]. */
typealias TrackingPage = app.web.WebCallback
