/*
 * A request block for a user's credits page. It passes the connected state, builder, page and API
 * to CreditsUrlConfigurer inside the URL block.
 */
package app.dispatch2

import app.state2.ConnectedState
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class CreditsRequestConfigurer(
    val token: ConnectedState,
    val page: Int,
    val api: CreditsApi,
    val country: Country,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(CreditsUrlConfigurer(token, builder, page, api, country))
    }
}
