package app.checkout.ui

import app.pager.WebViewController

// The views the checkout rows' logic classes drive, as those classes hold them (the UI factory builds the view class
// that implements each).

/** A delivery part's title row (TitleRowItem), held by CartDeliveryHeader and SelectionDeliveryHeader. */
interface PromoCodeField : WebViewController

/** A product image row (ImageItem), held by CartProductItem. */
interface ClientUrl : WebViewController

/** A row holding a list (RecyclerListItem), held by ProductCartItemsSection. */
interface RecyclerItemSpec : WebViewController

/** A row with an image, two texts and a tap (ActionRowItem). */
interface ActionRow : WebViewController

/**
 * The donation offer of the confirmation (GivingSection), held by GivingItem: it opens the charity's page, shows the
 * thanks once a donation is made and releases its child items.
 */
interface ActionComponentListener : WebViewController {
    fun openUrl(url: String)

    fun updateShowThanks()

    fun releaseItems()

    fun showMessage(message: String, isError: Boolean)

    fun showDialog(title: String?, message: String, onConfirm: (() -> Unit)?)
}
