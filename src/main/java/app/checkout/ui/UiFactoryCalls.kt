package app.checkout.ui

import app.factory.UiFactory
import app.pager.TransitionHost

// UiFactory's makers of the checkout rows' views, under the names (and argument names) these rows call them by.

/** The product image row of a cart line (CartProductItem). */
internal fun UiFactory.createSearchIndex(source: String?): ImageItem = createImageItem(source)

/** The row holding a cart part's product list (ProductCartItemsSection). */
internal fun UiFactory.createFavoritesStore(source: TransitionHost): RecyclerListItem = createRecyclerListItem(source)

/** The title row of a delivery part (CartDeliveryHeader, SelectionDeliveryHeader). */
internal fun UiFactory.createPromoCodeField(title: String): TitleRowItem = createTitleRowItem(title)

/** The HGS part of a delivery selection (SelectionDeliveryHeader leaves its eligible lines out). */
internal val com.misavo.models.delivery.DeliverySelection.withAddress get() = selectionHgs

/** The donation block of the thank-you page (GivingSection): its button, header, "show more", amounts, amount choice. */
internal fun UiFactory.createReturnsTimeline(
    data: app.forms.choice.ButtonProxy,
    controller: checkout2.ThankYouItem,
    onAction: app.forms.choice.ButtonProxy,
    items: Triple<Int, Int, Int>,
    onValueChange: screens.shop.DispatchCallback,
    enabled: Boolean
): GivingSection = createGivingSection(data, controller, onAction, items, onValueChange, enabled)

/**
 * The chosen delivery of a summary part (TappableTitleItem, built by DeliverySelectionFactory): the checkout's action
 * row, its detail line (a store's address), subtitle (the mode or relay point) and title, tapped to change it.
 */
internal fun UiFactory.createErrorDialog(detail: String?, subtitle: String?, title: String, onTap: () -> Unit): Telemetry =
    ActionRowItem(detail, subtitle, title, onTap)

/** The delivery row's view, under the name TappableTitleItem types it by. */
typealias Telemetry = ActionRow

/** The donate button of the confirmation (GivingItem): its tap is the merged app.ui.ActionCallback (a Function0<Any>). */
internal fun StoreConfig(onClick: app.ui.ActionCallback): app.forms.choice.StoreConfig =
    app.forms.choice.StoreConfig(onClick = { onClick() })

/** The "show more" button of the confirmation's donation offer (GivingItem): its tap is a merged app.deeplink.UriCallbackTask (a Function0<Any?>). */
internal fun StoreConfig(onClick: app.deeplink.UriCallbackTask): app.forms.choice.StoreConfig =
    app.forms.choice.StoreConfig(onClick = { onClick() })
