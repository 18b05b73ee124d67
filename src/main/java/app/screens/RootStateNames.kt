package app.screens

import app.state2.CartState
import app.state2.ConfState
import app.state2.ConnectedConfState
import app.state2.ConnectedState
import app.state2.RootState
import com.misavo.models.config.Country
import com.misavo.models.config.SiteUrls
import com.misavo.states.StatePersistenceManager

/*
 * The root state under the names the screens of this folder read it by (the Java-style getters of the release
 * build), each joined to the member that holds it.
 */

/** The root state restored at start (com.misavo.states.getRootState). */
fun StatePersistenceManager.getRootState(): RootState = com.misavo.states.getRootState()

fun RootState.getConfState(): ConfState? = confState

fun RootState.getConnectedState(): ConnectedState? = connectedState

fun RootState.getConnectedConfState(): ConnectedConfState? = connectedConfState

fun RootState.getCartState(): CartState? = cartState

/** The site's urls of the country (Country.urls). */
val Country.siteUrls: SiteUrls get() = urls

/** The app's container, under the names the screens read it by (AppContainer.instance). */
val app.util.AppContainer.Companion.serviceLocator: app.util.AppContainer? get() = instance

val app.util.AppContainer.Companion.scope: app.util.AppContainer? get() = instance

/** Follows [state] in [scope], handing each value to [action] (CoroutineLauncher.observe over the state's flow). */
fun <T> app.pager.CoroutineLauncher.Companion.observe(
    scope: kotlinx.coroutines.CoroutineScope,
    state: combinedata.ObservableState<T>,
    action: (T) -> Any?,
): kotlinx.coroutines.Job = observe(scope, state.flow, action)
