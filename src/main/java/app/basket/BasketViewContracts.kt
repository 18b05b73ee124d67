package app.basket

import app.pager.WebViewController

// The views the basket's logic classes drive, as those classes hold them (the UI factory builds the view class that
// implements each).

/** The basket part a line belongs to: delivered normally, gift-wrapped, or delivered at the last minute. */
typealias OrderOption = basketitems.ItemStyle

/** The basket's article rows name the line's part [OrderOption] so. */
typealias SymbolSpec = OrderOption

/** The wish-list rail of the basket (BasketListItem): shown only when it has products, refreshed after an add. */
interface BasketState : WebViewController {
    var visible: Boolean

    fun refresh()
}

/** A wish-list product row of the basket's rail (WishListProductItem). */
interface InputSpec : WebViewController

/** A basket line row (EcardItem for an e-card line). */
interface RowContent : WebViewController

/** A one-label row whose text the logic changes (LabelItem: the remaining time of a last-minute basket). */
interface LabelHolder : WebViewController {
    var label: String
}

/**
 * The "revert delete" sheet (RevertDeleteDelegate): its logic, and what it does when its row is recycled. The basket
 * shows it in its bottom sheet (ScreenPresenter.showScreen), which takes a screen's view as a StateMarker.
 */
interface RevertDeleteRow : app.pager.StateMarker {
    val rowState: Any

    fun onRecycle()
}

/** The e-card products section of the basket (ProductsItem): it unfolds and folds its products list. */
interface ECardViewModel : WebViewController {
    val isExpanded: Boolean

    fun setExpanded(value: Boolean)

    /** Asks the view to fold or unfold the list (a header tap). */
    fun notifyToggle()
}

/** The basket's text row (TextItem) and its empty placeholder row (PlaceholderItem), as the views the factory hands. */
typealias RequestUtils = WebViewController

typealias RequestBuilderUrl = WebViewController
