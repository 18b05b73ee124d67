package app.returns2

import app.pager.WebViewController

/** The view contract of a returned product's row (ProductReturnRow: image, title, colour, price, reason, tap), as the logic side holds it. */
interface ProductRow : WebViewController
