package credits

import app.factory.AppComponent
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.state2.ConnectedConfState
import app.state2.ConnectedConfState2
import kotlin.coroutines.CoroutineContext

/*
 * The credits screens' calls into the screen cycle (ServiceLocator, its scopes' factory) under the names they use.
 */

/** The screen's coroutine context, which the gift cards form builds its scope on. */
val CoroutineLauncher<*>.screenState: CoroutineContext
    get() = coroutineContext

/** The gift cards form's scope: its coroutines reach the connected configuration (the e-card balance check). */
fun AppComponent.createCheckoutSummary(context: CoroutineContext, connectedConfState: ConnectedConfState2): CoroutineScopeHolder =
    CoroutineScopeHolder(context, connectedConfState as ConnectedConfState)

/** The loaders the credits screens ask ServiceLocator for. */
object CreditsLoaders {

    /** The account's credits, sorted (the credits list). */
    fun creditsLoader(context: CoroutineContext, connectedConfState: ConnectedConfState2): CreditsLoader =
        CreditsLoader(context, connectedConfState as ConnectedConfState)
}

val ServiceLocator.loaders: CreditsLoaders
    get() = CreditsLoaders

/** The same loader, as ServiceLocator.loaders (the scopes' factory, AppComponent) is asked for it. */
fun AppComponent.creditsLoader(context: CoroutineContext, connectedConfState: ConnectedConfState2): CreditsLoader =
    CreditsLoaders.creditsLoader(context, connectedConfState)

/**
 * A credit's row (CreditRow, UiFactory.createCreditRow): its amount, code, expiry or use line, whether it is
 * checked (used), its status label and whether it is highlighted (valid), under the name CreditItem calls it by.
 */
fun app.factory.UiFactory.createPasswordReset(
    amount: String,
    code: String,
    expiration: String,
    checked: Boolean,
    label: String,
    highlighted: Boolean,
): CreditRow = createCreditRow(amount, code, expiration, checked, label, highlighted)

/** The credits list's only row when the account has no credit: the list's empty row. */
class EmptyCreditsItem : app.pager.CoroutineLauncher<app.basket.PlaceholderItem>() {
    override val proxy: app.basket.PlaceholderItem = ServiceLocator.uiFactory.empty()
}

/** The app's container, under the name the gift card page reads it by. */
val app.util.AppContainer.Companion.serviceLocator: app.util.AppContainer?
    get() = instance
