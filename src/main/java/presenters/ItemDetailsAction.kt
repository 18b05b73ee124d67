package presenters

/** The tap of a basket line (ArticleTapHandler kind 8: the product's page opens). */
typealias ItemDetailsAction = app.ui.ArticleTapHandler
