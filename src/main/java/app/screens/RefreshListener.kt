package app.screens

/** The pull-to-refresh listener under the name ListFragment builds it by (kind 0: the home page's list). */
typealias RefreshListener = refresh.RefreshListener
