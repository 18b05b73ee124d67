package app.screens

import app.state2.StateSnapshot
import com.misavo.models.shop.Product
import combinedata.StateFlowHolder

/**
 * The shop repository's members in their Kotlin form, which EShopModel overrides: ShopRepository (its Java form,
 * with productsFlow/cartFlow, the names the e-shop page's Java logic reads) extends it.
 */
interface ShopSource {
    /** The sale entry of the configuration's home blocks (the e-shop page's categories). */
    val saleEntry: StateFlowHolder

    /** The configuration's pushed collection blocks (the e-shop page's rows). */
    val pushes: StateFlowHolder

    /** The product [productId] of the configuration [state] holds. */
    suspend fun getProduct(state: StateSnapshot, productId: String): Product
}
