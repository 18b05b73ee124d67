package app.pager

/** The holder a RecyclerScreen attaches (its list view), as the basket's screen names it. */
typealias RecyclerController = ScreenListView
