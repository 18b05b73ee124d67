package app.returns2

import app.cart.AccountStore
import app.factory.AppComponent
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.forms.choice.FieldValidator
import app.richtext.DrawableSpec
import app.pager.BaseItem
import app.state2.ConfState
import app.state2.ConnectedConfState2
import combinedata.ObservableState

/*
 * The returns screens reach the UI factory, the component factory and the account's store under these names of
 * their version: each forwards to the member that does the work.
 */

/** The scopes' maker (the app's component factory). */
internal val ServiceLocator.scopes: AppComponent get() = confService

/** The relay points near a position, or of a postal code (the relay map's two searches). */
internal suspend fun AccountStore.findRelayPointsNear(shippingMode: String?, lat: Double, lng: Double) = fetchRelayPoints(shippingMode, lat, lng)

internal suspend fun AccountStore.findRelayPointsByPostalCode(shippingMode: String?, q: String) = fetchRelayPointsByCode(shippingMode, q)

/** The makers of a period row, a return's title row and an icon button under their callers' names. */
internal fun UiFactory.createPeriodView(period: String) = createPeriodItem(period)

internal fun UiFactory.titleRow(title: String) = createReturnTitleRow(title)

internal fun UiFactory.createIconButton(button: FieldValidator, icon: DrawableSpec) = createIconButtonItem(button, icon)

/** The makers of a text section's header and of the cancel dialog's footer under their callers' names. */
internal fun UiFactory.createDescription(description: String, title: String) = createDescriptionItem(description, title)

internal fun UiFactory.createValidationFooter(visibilityListener: ValidationFooter, cancelButton: FieldValidator, validateButton: FieldValidator, onDismiss: () -> Unit) =
    createReturnCancelDialog(visibilityListener, cancelButton, validateButton, onDismiss)

/** A pick-up slot's row (SlotItem): its start time, its tap and, when the slot's zone is not the device's, its GMT offset. */
internal fun UiFactory.createAccountPanel(title: String, onTap: app.screens.PopupController, troisTexte: String?) =
    createHourItem(title, onTap, troisTexte)

/** A pick-up slot's row (its view, HourItem) as the slot tap (DispatchingFunction0 2) checks it: its selected state. */
internal val SlotItem.selected: ProgressView get() = proxy

internal fun ProgressView.setChecked(checked: Boolean) = setProgressVisible(checked)

/** The day's slots row (DayHoursItem) from the makers (the UI factory): the slots' box and the day. */
internal val ServiceLocator.presenters: UiFactory get() = uiFactory

internal fun UiFactory.createDaySlots(slots: BaseItem<*>, day: String) = createDaySlotsItem(slots, day)

/** A value held for its observers, made with its first value (LiveDataDelegate(initValue)). */
internal fun <D> LiveDataDelegate(initialValue: D) = app.livedata2.LiveDataDelegate(initialValue)

/** Sets the state's value (its observers get it). */
internal fun <T> ObservableState<T>.setValue(value: T) {
    this.value = value
}

/** The connected shopper's returns (the account's store) and an order's returnable items. */
internal val ConnectedConfState2.returnsRepository: AccountStore get() = paymentActions

internal suspend fun AccountStore.getReturnableItems(orderId: String) = fetchReturnableItems(orderId)

/** The site's settings (its country's configuration). */
internal val ConfState.config get() = country

/** A button with its label, enabled and hidden states and tap, in the decompiled call form (the last argument is the defaults mask). */
internal fun StoreConfig(text: String?, isEnabled: Boolean?, isHidden: Boolean?, onClick: () -> Any?, mask: Int) =
    app.forms.choice.StoreConfig(text, isEnabled, isHidden) { onClick() }

/** The relay map's list of relay points (ReturnMapItem.relayPointsAdapter). */
internal val ReturnMapItem.relayPointAdapter get() = relayPointsAdapter
