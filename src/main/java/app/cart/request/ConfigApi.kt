/*
 * A single suspending CMS call returning the GetPushProductsResponseDonation list for a country;
 * callers must run it in a coroutine.
 */
package app.cart.request

import com.misavo.model.models.jolicode.config.GetPushProductsResponseDonation
import com.misavo.model.network.cms.CMSServices
import com.misavo.models.config.Country

/**
 * getPushProducts takes only a country.
 */
interface ConfigApi : CMSServices {
    suspend fun getPushProducts(country: Country): List<GetPushProductsResponseDonation>
}
