/*
 * A coroutine scope that runs in exactly the context it is given and carries a connected
 * configuration state alongside.
 */
package app.account

import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedScope2(private val context: CoroutineContext, val state: ConnectedConfState) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = context
}
