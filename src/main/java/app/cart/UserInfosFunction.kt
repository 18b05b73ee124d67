package app.cart

class UserInfosFunction(private val owner: AccountStore) {
    /**
     * Reads the owner's state on every call, so the latest country and user state are used.
     */
    suspend operator fun invoke(): Any? {
        val userService = owner.userService
        val state = owner.state
        val userState = state.userState
        val country = state.config.country
        return userService.fetchUserInfos(country, userState)
    }
}
