package app.returns2

import app.pager.WebViewController

/** The view contract of a return's card in the list of returns (ReturnItemHolder), as the logic side holds it. */
interface ItemBinder : WebViewController
