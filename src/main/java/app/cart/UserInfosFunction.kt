/*
 * Fetches the user from the owner's user services for the connected configuration's country and
 * user state.
 */
package app.cart

class UserInfosFunction(private val owner: AccountStore) {
    suspend operator fun invoke(): Any? {
        val userService = owner.userServices
        val state = owner.connectedConfState
        val userState = state.connectedState
        val country = state.confState.country
        return userService.getUser(country, userState)
    }
}
