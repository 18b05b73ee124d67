/*
 * Sums the item quantities in a cart; a null cart counts as 0.
 */
package app.screens

import com.misavo.models.cart.Cart

class CartItemCount(private val value: Cart?) {
	fun count(): Int {
		val cart = value ?: return 0
		var total = 0
		for (item in cart.items) {
			total += item.quantity
		}
		return total
	}
}
