package app.links

/** The signed-out account menu's name for a web page's category (LambdaDispatcher 12: Terms, Privacy): [app.web.WebCallback]. */
typealias LinkKind = app.web.WebCallback
