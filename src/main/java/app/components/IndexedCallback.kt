package app.components

import com.misavo.models.shop.Position
import screens.shop.CustomizeProductVM

/**
 * Callbacks handed a value, one per kind: kind 4, the position chosen on the customisation screen (its preview
 * moves to it). Kind 8 (the cross-sell pop-in's infos, screens.shop.CrossSellPopinVC) has no branch: its body is not
 * in the tree.
 */
class IndexedCallback(private val kind: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (target as CustomizeProductVM).header?.setPosition(value as Position)
            else -> throw IllegalArgumentException("IndexedCallback kind $kind")
        }
    }
}
