/*
 * Backs the sheet shown after a basket article is deleted. Keep runs the revert action, yes runs
 * the deferred wish-list action, and close and no only dismiss. Each choice ends by closing the
 * sheet.
 */
package app.basket

import app.factory.ServiceLocator
import app.pager.BaseScreen
import screens.shop.DeferredAction
import serializers.ClickAction

class RevertDeleteViewModel(addToWishList: DeferredAction, revertDeleteArticle: ClickAction) : BaseScreen<RevertDeleteRow>() {

    override val proxy get() = state
    val state: RevertDeleteRow

    init {
        // closing and answering "no" share the same action
        val onClose = { close() }
        // The sheet's row is built by sessionService with this view model as its visibility
        // listener. Each action runs before close(), so it fires while the sheet is still open.
        state = ServiceLocator.sessionService.createCheckoutReview(
            visibilityListener = this,
            onTapClose = onClose,
            onTapKeepArticle = {
                revertDeleteArticle.invoke()
                close()
            },
            onTapNo = onClose,
            onTapYes = {
                addToWishList.invoke()
                close()
            })
    }
}
