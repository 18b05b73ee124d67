/*
 * Builds a look book screen whose web view helper is wired to a products loader, a look list
 * layout and an action dispatcher. It then fetches the look book at path in the background and
 * fills the list with its image pages, each made clickable through a kind-0 action handler.
 */
package app.screens

import app.factory.ServiceLocator
import app.dispatch2.LambdaDispatcher
import app.lookbook.LookBook
import app.pager.BaseScreenView
import app.pager.LookStateContainer
import app.pager.ProductsStateContainer
import app.state2.ConfigState
import products.ProductPageItem

class LookBookViewModel(
    confState: ConfigState,
    path: String,
    title: String,
) : BaseLookBookViewModel(confState) {

    private val actionLambda = LambdaDispatcher(4, this)
    override val productsState = ProductsStateContainer()
    val lookState = LookStateContainer(0)
    override val lookBookView: WebViewHelper = ServiceLocator.sessionService.createWebViewHelper(
        this,
        productsState.visibilityView,
        lookState.layout,
        actionLambda,
        title,
    )
    val productClickHandler = ScreenActionHandler(this, confState, 0)

    init {
        (lookBookView as BaseScreenView<*, *>).attachAction(actionLambda)
        // Only Image blocks become items; the other page kinds are dropped before setItems.
        launch {
            lookBookScope.confState.confCore.fetchLookBook(path)
                .pages
                .filterIsInstance<LookBook.Block.Image>()
                .map { ProductPageItem(it, productClickHandler) }
                .let(lookState::setItems)
        }
    }
}
