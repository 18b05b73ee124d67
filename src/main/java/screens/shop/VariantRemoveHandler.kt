/*
 * Forwards a variant to the owner's analytics: kind 0 reports it as selected, any other kind as
 * deselected.
 */
package screens.shop

import com.misavo.models.shop.Variant

class VariantRemoveHandler(val owner: CustomizeProductVM, val kind: Int) : (Variant) -> Unit {
    override fun invoke(variant: Variant) {
        when (kind) {
            0 -> owner.analytics.onVariantSelected(variant)
            else -> owner.analytics.onVariantDeselected(variant)
        }
    }
}
