/*
 * Coroutine scope over the given context that also carries a ConnectedConfState, readable through
 * state. At construction it stores the conf state's paymentActions.state observable in a private
 * field.
 */
package app.account

import app.state2.ConnectedConfState
import combinedata.ObservableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedScope(coroutineContext: CoroutineContext, confState: ConnectedConfState) : CoroutineScope {

    private val dispatcher: ObservableState<Boolean>

    override val coroutineContext: CoroutineContext
    private val confState: ConnectedConfState
    val state: ConnectedConfState get() = confState

    init {
        this.coroutineContext = coroutineContext
        this.confState = confState
        val paymentActions = confState.paymentActions
        this.dispatcher = paymentActions.state
    }
}
