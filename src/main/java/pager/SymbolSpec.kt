package pager

import app.pager.WebViewController

/** The view of a packaging section's row (app/ui/product: header, article and option items): any view contract. */
typealias SymbolSpec = WebViewController
