package app.lookbook

import app.account.WishlistScreen
import app.pager.BaseScreen
import app.product.card.ProductCardModel
import app.screens.SelectCountryViewModel
import app.screens.SimpleWebView
import app.screens.TabBarPage
import app.ui.ScreenPresenter
import app.wishlist.LoadNextPageCoroutine2
import app.wishlist.StockAlertsScreen
import com.misavo.states.getRootState
import kotlinx.coroutines.launch
import screens.shop.CrossSellListVc
import screens.shop.ProductAlertViewModel

/**
 * Tap actions of the screens, one per kind; target is the screen or model the kind acts on.
 * Kinds 17, 18, 20 and 27 (video tap, customisation refresh, product info tap, contacts first button) have no
 * branch: their bodies are not in the tree.
 */
class ViewModelAction(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Welcome page: the shopper picks the country; the picker can be left without a choice.
            3 -> (target as TabBarPage).pushScreen(SelectCountryViewModel(true))
            5 -> close(target as SimpleWebView)
            // "See all" of the alerts section: the full stock-alerts list (connected shoppers only).
            // The signed-out account menu's "Open" entry: the page's second system request (the app's page in the store;
            // its "View" entry is the first, the notification settings).
            6 -> ((target as app.account.MyWishlistScreenModel).screenModel as app.account.ListPageDelegate).openStoreListing()
            8 -> getRootState().connectedConfState?.let {
                (target as WishlistScreen).pushScreen(StockAlertsScreen(it))
            }
            // The list end became visible: the next page of alerts is loaded.
            10 -> {
                val screen = target as StockAlertsScreen
                screen.launch { LoadNextPageCoroutine2(screen).execute() }
            }
            // "Alert me" of a sold-out card: the stock-alert form, for connected shoppers only.
            14 -> getRootState().connectedConfState?.let {
                val card = target as ProductCardModel
                ScreenPresenter.showScreen(card.viewState, ProductAlertViewModel(it, card.product))
            }
            21 -> close(target as CrossSellListVc)
            // The basket's footer: its promo codes.
            23 -> (target as checkout2.Basket).openPromoCodes()
        }
    }

    /** A screen shown as a dialog or bottom sheet is dismissed; one in a stack is popped. */
    private fun close(screen: BaseScreen<*>) {
        if (screen.dialog != null || screen.bottomSheet != null) screen.dismiss()
        else screen.popBackTo(null)
    }
}
