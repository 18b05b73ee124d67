package app.account

import app.pager.WebViewController

/** The view of an order's dates label ([DatesLabelItem]), as the order rows hand it out. */
interface StyleGuideInterface : WebViewController
