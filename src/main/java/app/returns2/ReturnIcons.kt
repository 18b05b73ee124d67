package app.returns2

import app.checkout.CheckoutService
import app.factory.ServiceLocator
import app.richtext.DrawableSpec
import com.misavo.android.R

/*
 * The icons the returns screens read from ServiceLocator.checkoutService (the checkout's service, as the basket
 * reads it): the return detail's action-bar icon, its timeline's step icons and the relay points on the map.
 */

/** The icon of the return detail's action-bar button (ReturnDetailModel). */
fun CheckoutService.navigationIcon() = DrawableSpec(R.drawable.ic_return_navigation)

/** A relay point on the map, and the chosen one (ReturnMapItem). */
fun CheckoutService.relayPointIcon() = DrawableSpec(R.drawable.ic_return_relay_point)

fun CheckoutService.selectedRelayPointIcon() = DrawableSpec(R.drawable.ic_return_relay_point_selected)

/** The return's timeline (ReturnDetails): a step done, the current step, a step to come. */
fun CheckoutService.doneStepStyle() = DrawableSpec(R.drawable.ic_return_step_done)

fun CheckoutService.currentStepStyle() = DrawableSpec(R.drawable.ic_return_step_current)

fun CheckoutService.nextStepStyle() = DrawableSpec(R.drawable.ic_return_step_next)

/** The GPS button of the relay map (ReturnMapItem): ready, and while the position is sought. */
fun CheckoutService.gpsButtonStates() =
    app.forms.choice.LocationButton.States(DrawableSpec(R.drawable.ic_return_gps), DrawableSpec(R.drawable.ic_return_gps_locating))
