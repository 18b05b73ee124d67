package app.catalog.ui

import app.pager.WebViewController

/** The view contract of a pair of catalogue blocks side by side ([PairRowDelegate]): no members of its own. */
typealias InteractionHelper = WebViewController
