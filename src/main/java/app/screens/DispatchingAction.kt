package app.screens

import app.cms.blocks.CmsBlock.CollectionBlock.ProductInfosBlock
import app.factory.ServiceLocator
import app.state2.RootState
import kotlinx.coroutines.launch

/**
 * The tap of an e-shop collection row that carries its product's data (LambdaDispatcher 8, kind 0 on the page
 * [target]): the product's page, once the block has loaded its product. Without a country configuration nothing opens.
 */
class DispatchingAction(private val kind: Int, private val target: Any, private val block: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val confState = (ServiceLocator.getRootState() as RootState).confState ?: return
                val screen = target as ProductScreenModel
                screen.launch { screen.pushProductDetail(confState, block as ProductInfosBlock) }
            }
            else -> throw IllegalArgumentException("DispatchingAction kind $kind")
        }
    }
}
