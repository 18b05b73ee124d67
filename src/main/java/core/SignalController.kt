package core

import app.pager.ListContainer

/** The list of rows a screen shows (the return detail's rows); one class, app.pager.ListContainer. */
typealias SignalController = ListContainer
