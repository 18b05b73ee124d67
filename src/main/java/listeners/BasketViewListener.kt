package listeners

/** The basket's footer tap (ViewModelAction kind 23: the basket's promo codes open). */
typealias BasketViewListener = app.lookbook.ViewModelAction
