/*
 * A coroutine scope on the given context that reads the signed-in user's details from the payment
 * store's user state.
 */
package app.account

import app.cart.urls
import app.state2.ConnectedConfState
import combinedata.Flow2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class UserNameLoader(
    private val context: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : CoroutineScope {

    val userScope: Flow2 = urls()

    override val coroutineContext: CoroutineContext get() = context

    suspend fun fetchUserName(): String? {
        val userState = connectedConfState.paymentActions.userInfosState
        // Suspends until the user state has a value, then returns that user's first name, which
        // may be null.
        val user = userState.awaitValue()
        return user.firstName
    }

    /** The signed-in user's e-mail, once the user's information has loaded (the parameters page shows it). */
    suspend fun load(): String = connectedConfState.paymentActions.userInfosState.awaitValue().email
}
