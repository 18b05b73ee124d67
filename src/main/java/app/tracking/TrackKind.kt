package app.tracking

/** The account menu's name for a web view's category (app.web.WebCallback). */
typealias TrackKind = app.web.WebCallback
