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

/** Releases a button's state (the order and help pages' name for release). */
fun app.forms.choice.StoreConfig.destroy() = release()

/** The app's container, under the name the account screens read it by. */
val app.util.AppContainer.Companion.locator: app.util.AppContainer?
    get() = instance

/** The screen-view event (the account pages' parameter names: the page's [name], its [id], [category], [isInteracted]). */
fun app.analytics.AnalyticsInterface.onFilterApplied(name: String, id: Int, category: String, isInteracted: Boolean) =
    onFilterApplied(name, id, category, isInteracted)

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

/** The scopes' factory, under the name the wish-list page asks ServiceLocator for it by. */
val ServiceLocator.modelFactory: app.factory.AppComponent get() = confService

/** The wish-list page's store (WishlistStore: the wish list and stock alerts of the account). */
fun app.factory.AppComponent.createWishlistActions(context: CoroutineContext, connectedConfState: ConnectedConfState2): ProductActions =
    createWishlistStore(context, connectedConfState)

/** The product's EAN as the wish list sends it (screens.shop.getDisplayName), called on the product. */
fun com.misavo.models.shop.ProductWithDataInterface.getDisplayName(): String = screens.shop.getDisplayName(this)
