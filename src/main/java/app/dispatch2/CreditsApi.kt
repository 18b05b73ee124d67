/*
 * Fetches one page of the connected user's credits for a country from the OMS and returns it as a
 * CreditsPage. fetchCredits runs an authenticated call whose request is filled by a
 * CreditsRequestConfigurer, which is given this object, the page number and the country. Both
 * parameter methods pass straight to the MarketingServices client's addDefaultParams. The answer's
 * content-range header picks the page number returned, and its body is read as a list of Credit.
 */
package app.dispatch2

import app.account.CreditService
import app.account.CreditsPage
import app.state2.ConnectedState
import com.misavo.model.models.oms.Credit
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import oms.OmsServices
import oms.OmsServices.OmsServicesDefaults.callWithAuthent
import oms.OmsServices.OmsServicesDefaults.parseContentRangeParts

class CreditsApi(
    val omsClient: MarketingServices,
) : CreditService, OmsServices {
    override fun getApiClient(): MarketingServices = omsClient

    override fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    /**
     * min is not forwarded, so a range request gets the same parameters as a default one.
     */
    override fun addRangeParams(request: HttpRequestBuilder, country: Country?, min: String?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    override suspend fun fetchCredits(
        connectedState: ConnectedState,
        country: Country,
        pageNumber: Int,
    ): CreditsPage {
        val result = callWithAuthent(
            connectedState,
            CreditsRequestConfigurer(connectedState, pageNumber, this, country),
        )
        // The content-range header tells whether another page can be requested
        val responseRange = result.headers["content-range"]?.let { header ->
            parseContentRangeParts(header)
        }
        // A missing header or one that does not parse counts as no further page.
        val hasMore = responseRange?.hasMore == true
        // The body is read only after the headers, so the page number and the list come from the
        // same answer.
        val credits = result.call.body<List<Credit>>()
        // The page count seen so far: page 2 with more data gives 3; on the last page the same
        // number comes back.
        return CreditsPage(
            if (hasMore) {
                pageNumber + 1
            } else {
                pageNumber
            },
            credits,
        )
    }
}
