/*
 * Requests a country's push products through client, with configureRequestNoSpecLogistic setting
 * the URL, and decodes the body into a list of GetPushProductsResponseDonation.
 */
package com.misavo.model.network.cms

import app.cart.request.CmsRequestConfigurer
import app.cart.request.ConfigApi
import com.misavo.model.models.jolicode.config.GetPushProductsResponseDonation
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.request

class DonationApiImpl(override val cmsClient: CmsRequestConfigurer) : ConfigApi {
    override suspend fun getPushProducts(country: Country): List<GetPushProductsResponseDonation> =
        client.request {
            // The second argument is always an empty list here.
            url { this@request.configureRequestNoSpecLogistic(country, emptyList()) }
        }.body()
}
