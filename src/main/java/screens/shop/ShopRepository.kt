/*
 * Implements ECardModel on top of a ConfState: it exposes the country's locale and site URLs,
 * derives the custom-amount range from the configured e-card amounts, and forwards basket
 * additions to the root state's session actions.
 */
package screens.shop

import app.checkout.ECardInfos
import app.state2.ConfState
import com.misavo.models.config.SiteUrls
import com.misavo.states.rootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ShopRepository(
    override val coroutineContext: CoroutineContext,
    private val confState: ConfState,
) : ECardModel, CoroutineScope {

    /**
     * Falls back to the plain currency when the country has no isoCurrencyGlobalE value.
     */
    override val locale: String = confState.country.isoCurrencyGlobalE ?: confState.currency

    override val siteUrls: SiteUrls = confState.country.urls

    override suspend fun getOtherAmountsInfo(): ECardModel.OtherAmountsState {

        val confCore = confState.confCore
        val ecardAmounts = confCore.ecardAmounts.fetchAmounts(null)


        // Disabled amounts or an empty list give NoOtherAmountsInfo. The list is non-empty past
        // this check, so maxOrNull/minOrNull never fall back. For amounts [20, 50, 100], max is
        // 100 and min 20.
        return if (ecardAmounts.ecard_custom_amount && ecardAmounts.ecard_custom_amount_min_max.isNotEmpty()) {
            val max = ecardAmounts.ecard_custom_amount_min_max.maxOrNull() ?: ecardAmounts.ecard_custom_amount_min_max.first()
            val min = ecardAmounts.ecard_custom_amount_min_max.minOrNull() ?: ecardAmounts.ecard_custom_amount_min_max.first()
            // Argument order is max first, then min.
            ECardModel.OtherAmountsState.WithOtherAmountsInfo(max, min)
        } else ECardModel.OtherAmountsState.NoOtherAmountsInfo
    }

    override suspend fun addECardToBasket(info: ECardInfos) {

        // Passes along the same confState this repository was built with.
        rootState.sessionActions.addECardToBasket(confState, info)
    }
}
