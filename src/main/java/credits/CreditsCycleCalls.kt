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
