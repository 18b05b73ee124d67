/*
 * Checks an e-card code for a signed-in user and supplies the request-parameter hooks that the
 * e-card calls use. Each parameter hook forwards to the wrapped MarketingServices client.
 * checkEcard builds an AddCardCodeRequest around this instance and sends it with the user's
 * authentication. It then decodes the reply.
 */
package com.misavo.model.network.oms.authenticated

import com.misavo.model.models.jolicode.user.CheckECardResponse
import com.misavo.models.config.Country
import app.dispatch2.EcardServices
import app.dispatch2.MarketingServices
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.Serializable
import app.cart.request.AddCardCodeRequest
import app.state2.ConnectedState
import io.ktor.client.request.HttpRequestBuilder
import oms.OmsServices.OmsServicesDefaults.callWithAuthent

class EcardServicesImpl(val omsClient: MarketingServices) : EcardServices {

    override fun getApiClient(): MarketingServices = omsClient

    override fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    /** The e-card calls list nothing page by page: a range adds no parameter beyond the default ones. */
    override fun addRangeParams(request: HttpRequestBuilder, country: Country?, min: String?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    @Serializable
    data class CheckECardBody(val code: String, val email: String)

    override suspend fun checkEcard(
        country: Country,
        card: String,
        email: String,
        user: ConnectedState,
    ): CheckECardResponse {
        // The request takes email before card, the reverse of this method's parameter order, so
        // keep the two swapped when editing the call.
        val result: HttpResponse = callWithAuthent(user, AddCardCodeRequest(this, country, email, card))
        // body() decodes the JSON into CheckECardResponse, and a reply that does not match that
        // shape throws instead of returning a value.
        return result.body()
    }
}
