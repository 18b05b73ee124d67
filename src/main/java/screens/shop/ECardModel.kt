/*
 * Describes the e-card page's data source: its locale and site links, the bounds for an amount of
 * the shopper's own, and adding a filled-in e-card to the basket.
 */
package screens.shop

import app.checkout.ECardInfos
import com.misavo.models.config.SiteUrls

/**
 * Supplies locale and site links and runs the e-card operations.
 */
interface ECardModel {

    val locale: String

    val siteUrls: SiteUrls?

    suspend fun getOtherAmountsInfo(): OtherAmountsState

    suspend fun addECardToBasket(info: ECardInfos)

    sealed class OtherAmountsState {

        // ECardScreen offers an amount of the shopper's own only in this state, and accepts values
        // from otherAmountsMin through otherAmountsMax, both included.
        data class WithOtherAmountsInfo(val otherAmountsMax: Int, val otherAmountsMin: Int) : OtherAmountsState()

        object NoOtherAmountsInfo : OtherAmountsState() {
            override fun toString(): String = "NoOtherAmountsInfo"
        }
    }
}
