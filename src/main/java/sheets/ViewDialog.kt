package sheets

/** The product page view's dialog component (ProductDetailScreen's dialog): the kit's dialog item. */
typealias ViewDialog = app.ui.DialogVCImpl
