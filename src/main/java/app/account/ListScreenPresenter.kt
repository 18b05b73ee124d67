package app.account

import app.livedata2.LiveDataDelegate

/**
 * The holder of the orders list page ([ProductDetailScreenImpl]) under the name the page builds it by: OrderItemHolder
 * (over ConstraintListBinding2, the holder LambdaDispatcher 15 and the pull to refresh's FieldListener read). It keeps
 * the list, loader and button holders as children and follows the page's states while its view lives.
 */
typealias ListScreenPresenter = OrderItemHolder

/** Hands each value of [delegate] (a delegated property of the page) to [onChanged]. */
fun <T> OrderItemHolder.observeDelegate(delegate: LiveDataDelegate<T>, onChanged: (T) -> Any?) = observe(delegate, onChanged)

/**
 * Opens [url] outside the app from the orders list's holder in the form the page's external-link observer calls it
 * (app.pager.ActionDispatcher kind 12: a link that may be absent); without a link there is nothing to open.
 */
fun OrderItemHolder.openUrl(url: String?) {
    if (url != null) openUrl(url)
}
