package app.cart

import app.feed.ButtonBlockController
import app.pager.BaseScreen

/**
 * One tap action object serves several screens; kind picks the branch and target must have the
 * type that branch casts it to, otherwise a ClassCastException is thrown.
 */
class CartLookup(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // VisibilityTrigger: the section's onVisible runs each time the item is bound.
            10 -> (target as () -> Unit).invoke()
            // ButtonBlockController with sale categories and no other action: the tap folds or
            // unfolds the categories, as ActionRunner 13 does for a product-list redirection.
            14 -> (target as ButtonBlockController).run {
                val flag = expanded
                expanded = !flag
                delegate.setEnabled(flag)
            }
            // ProductCarouselVM: the close button of its bottom sheet.
            16 -> (target as BaseScreen<*>).dismiss()
            // GiftStep: the back arrow of its action bar (LoadingFlow's left tap) leaves the step.
            24 -> (target as BaseScreen<*>).popBackTo(null)
            // Kinds 5 (HomeScreen2, the about URL), 8 (ParametersScreen's back) and 11
            // (ReturnsHomeScreen's other contact row): nothing in the tree says what they do.
            else -> throw IllegalArgumentException("CartLookup kind $kind")
        }
    }
}
