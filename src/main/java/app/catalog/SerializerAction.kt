package app.catalog

import app.cms.blocks.NavigationTarget
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.RootState
import screens.shop.ProductList

/**
 * Tap actions the release build merged into one class: [kind] says which one runs on [target] with [argument].
 * Kind 2: the home page's category block (HomeScreen2.actionFor) opens the category's product list, loaded from its
 * path with its sale entry, on the home screen's stack (as a sale menu's category does, screens.shop.LambdaAdapter).
 */
class SerializerAction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> {
                val category = argument as NavigationTarget.Category
                // No configuration yet: the tap does nothing, as a sale menu's category.
                val confState = (ServiceLocator.getRootState() as RootState).confState ?: return
                (target as BaseScreen<*>).pushScreen(
                    ProductList(confState, category.title.orEmpty(), query = category.path, saleData = category.saleEntry)
                )
            }
            else -> throw IllegalArgumentException("SerializerAction kind $kind")
        }
    }
}
