package connection

import app.factory.AppComponent
import app.factory.ServiceLocator
import app.state2.ConfigState
import kotlin.coroutines.CoroutineContext

/*
 * The sign-in screens' calls into the screen cycle under the names they use: their scopes come from
 * the scopes' factory (AppComponent, ServiceLocator.confService).
 */

val ServiceLocator.scopes: AppComponent
    get() = confService

/** The sign-in screen's scope, on [context] and the country configuration [confState]. */
fun AppComponent.create(context: CoroutineContext, confState: ConfigState): ConnectionScope =
    createConnectionScope(context, confState)
