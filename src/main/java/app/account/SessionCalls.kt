package app.account

import app.cart.UserBMImpl
import app.state2.ConnectedState

/*
 * The connected user's session under the names the account screens reach it by.
 */

/** The connected user's session: its token refresh and its sign-out (ConnectedState.userActions). */
val ConnectedState.session: UserBMImpl get() = userActions

/** Signs the user out (the sign-in service, then the local session and caches): UserBMImpl.logout. */
suspend fun UserBMImpl.disconnect() = logout()
