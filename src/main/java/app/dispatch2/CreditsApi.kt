package app.dispatch2

import app.state2.ConnectedState
import com.misavo.model.models.oms.Credit
import com.misavo.models.config.Country
import io.ktor.client.call.body

class CreditsApi(
    override val omsClient: MarketingServices,
) : DescriptionSpec {

    override suspend fun fetchCredits(
        user: ConnectedState,
        country: Country,
        page: Int,
    ): CreditsPage {
        val result = callWithAuthent(
            user = user,
            requestConfigurer = CreditsRequestConfigurer(
                params = user,
                api = this@CreditsApi,
                country = country,
                page = page,
            ),
        )

        // The content-range header tells whether another page can be requested
        val responseRange = result.headers["content-range"]?.let { header ->
            parseContentRange(header)
        }
        val hasMore = responseRange?.hasMore == true

        val credits = result.call.body<List<Credit>>()
        // The first value is the page to request next: page 2 with more data gives 3; on the last
        // page the same number comes back.
        return CreditsPage(
            if (hasMore) {
                page + 1
            } else {
                page
            },
            credits)
    }
}
