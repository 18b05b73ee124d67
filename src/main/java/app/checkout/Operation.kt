/*
 * Immutable record of an operation's id, display texts, cancel label, product list and two
 * behaviour flags.
 */
package app.checkout

import com.misavo.models.shop.Product

data class Operation(val id: Long, val title: String, val name: String, val description: String, val subDescription: String?, val cancelLabel: String, val articles: List<Product>,
                     val displayOnly: Boolean, val withChoice: Boolean)
