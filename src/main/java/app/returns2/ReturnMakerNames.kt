package app.returns2

import app.cart.AccountStore
import app.factory.AppComponent
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.forms.choice.FieldValidator
import app.richtext.DrawableSpec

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
