package app.account

import app.components.BooleanToggle
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.state2.ConfState
import app.state2.ConfigState
import app.state2.ConnectedConfState
import app.state2.ConnectedConfState2
import kotlin.coroutines.CoroutineContext

/*
 * What the account screens ask ServiceLocator for, under the names and parameter names they use: each builds the
 * repository or scope on the screen's coroutine context and the configuration state the screen hands in (a
 * connected one is the app's ConnectedConfState, a country one its ConfState).
 */

/** The signed-in user's information (PersonalInfosScreenBase). */
fun ServiceLocator.userInfosRepository(context: CoroutineContext, confState: ConnectedConfState2): UserInfosRepository =
    UserInfosRepositoryImpl(context, confState as ConnectedConfState)

/** An order's detail, its returnable items and product images (OrderDetailsScreenBase2). */
fun ServiceLocator.orderDetailsRepository(context: CoroutineContext, confState: ConnectedConfState2): OrderDetailsRepository =
    ReturnsRepository(context, confState as ConnectedConfState)

/** The country's contact details (HelpScreenBase). */
fun ServiceLocator.configCoroutineScope(context: CoroutineContext, confState: ConfigState): ConfigCoroutineScope =
    ConfigCoroutineScope(context, confState as ConfState)

/** Releases this part of a screen (the personal information form's name for release). */
fun CoroutineLauncher<*>.destroy() = release()

/** Selects the toggle's first choice when [selected] (the form's gender toggle), the second otherwise. */
internal fun BooleanToggle.select(selected: Boolean) {
    value = selected
}

/** Whether the toggle's first choice is selected. */
internal val BooleanToggle.selected: Boolean get() = value

/** The signed-in account page's scope (AccountConnectedScreen2): the connected configuration on the screen's context. */
fun app.factory.AppComponent.createScope(context: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScope =
    createConnectedScope(context, connectedConfState)

/** The saved addresses page's state (AddressesScreenBase): the connected configuration whose address book it lists. */
fun app.factory.AppComponent.createAddressesState(context: CoroutineContext, connectedConfState: ConnectedConfState2) =
    createConnectedConfScope(context, connectedConfState)
