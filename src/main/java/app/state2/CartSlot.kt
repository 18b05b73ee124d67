package app.state2

/**
 * The root state's cart slot as a cart state reaches it (CartState.cartHolder): setting it
 * replaces the root state's cart state, e.g. null drops a cart that can no longer be paid.
 */
class CartSlot(private val rootState: RootState) {
    val value: CartState? get() = rootState.cartHolder.value

    fun set(newValue: CartState?) = rootState.cartHolder.set(newValue)
}
