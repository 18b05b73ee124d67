package app.returns2

import app.factory.UiFactory

/*
 * Names the returns files give to things that stand under another name (joined here, the files keep theirs).
 */

/** TextItem's name for the view of a text block (TextItem2, UiFactory.createTextBlockItem). */
typealias AddressFormContract = ReturnsListView

/** TextItem's name for the gravity of a text block. */
typealias ScreenStateBase = TextGravity

/** TextItem's call of the text block maker (UiFactory.createTextBlockItem: italic is its first flag). */
fun UiFactory.createText(italic: Boolean, gravity: TextGravity, padding: CustomPadding, size: Int, text: String): ReturnsListView =
    createTextBlockItem(italic, gravity, padding, size, text)

/** The dialog content of a titled action item, as ReturnsHomeScreen reads it. */
internal fun app.components.TitledActionItem.getDialogContent() = dialogContent

/** The list view of a list container, as ReturnsHomeScreen reads it. */
fun app.pager.ListContainer.getLayout() = layout

/** ReturnDetails' name for the view of a return's summary row (ReturnItemHolder, an ItemBinder). */
typealias UiSummary = ReturnItemHolder

/**
 * ReturnDetails' call of the summary row's maker: the parameters are ReturnItemHolder's, in its order (the factory's
 * createReturnItemHolder types the seventh one RefundInfo).
 */
fun UiFactory.createReturnSummary(
    cancelReturnButton: app.forms.choice.ButtonProxy,
    stepper: Any?,
    amount: String,
    date: String,
    nbItems: String,
    number: String,
    clickListener: ActionLambda?,
    refundMethod: String,
    price: String?,
    imageUrl: String?,
): ReturnItemHolder =
    ReturnItemHolder(cancelReturnButton, stepper as app.components.StepIndicatorItem, amount, date, nbItems, number, clickListener, refundMethod, price, imageUrl)

/**
 * A text of the app's resources by its name ([key], e.g. a return status's translation key), or null when the app
 * has none under that name.
 */
operator fun app.gallery.StringResources.get(key: String): String? {
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id == 0) null else context.getString(id)
}

/** Sets the value of a view state as OrderListProxy calls it (the value, then the property it backs). */
fun <D> app.livedata2.LiveDataDelegate<D>.setValue(value: D, property: kotlin.reflect.KProperty<*>) = setValue(value)
