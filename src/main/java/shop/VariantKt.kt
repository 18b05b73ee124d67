/*
 * True only when the variant itself and at least one item are available.
 */
package shop

import com.misavo.models.shop.Variant

val Variant.hasAvailableItem get() = if (available) items.any { it.available } else false
