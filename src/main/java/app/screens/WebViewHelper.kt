package app.screens

import app.pager.WebViewController

/**
 * The look book's view contract (EShopListProxy implements it, as CEventDefinitions; LookBookViewModel, on
 * BaseLookBookViewModel, drives it): a refresh of its pages.
 */
interface WebViewHelper : WebViewController {
    fun requestRefresh()
}

/** EShopListProxy's name for [WebViewHelper]. */
typealias CEventDefinitions = WebViewHelper
