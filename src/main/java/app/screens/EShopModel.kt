/*
 * Derives shop data from the root store's configuration state: two StateFlowHolders are mapped
 * from confHolder inside this scope with null as their starting value, and a suspend lookup
 * fetches a product from the config settings. A wrong state type, absent settings and an unknown
 * product all end in MissingConfException, so callers get a product or that exception.
 */
package app.screens

import app.cms.blocks.CmsBlock
import app.state2.ConfState
import app.state2.MissingConfException
import app.state2.StateSnapshot
import com.misavo.models.shop.Product
import com.misavo.states.rootStore
import combinedata.FlowFactory
import combinedata.StateFlowHolder
import combinedata.map
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/// Shop Service with Linked RootState
class EShopModel(override val coroutineContext: CoroutineContext): ShopRepository, CoroutineScope {

    override val saleEntry: StateFlowHolder = FlowFactory.transformIn(
        this,
        rootStore().confHolder,
        null
    ) { state: ConfState? ->
        state?.confCore?.homeBlocks?.map { arrayOfCmsBlocks: List<CmsBlock> ->
            arrayOfCmsBlocks.filterIsInstance<CmsBlock.SaleEntryHolder>().firstNotNullOfOrNull { it.saleEntry }
        }
    }

    override val pushes: StateFlowHolder = FlowFactory.transformIn(
        this,
        rootStore().confHolder,
        null
    ) { state: ConfState? ->
        state?.confCore?.homeBlockProducts?.map { it }
    }


    override suspend fun getProduct(
        state: StateSnapshot,
        productId: String
    ): Product {
        val confState = state as? ConfState ?: throw MissingConfException
        val confSettings = confState.confSettings ?: throw MissingConfException
        return confSettings.fetchProduct(productId) ?: throw MissingConfException
    }

}
