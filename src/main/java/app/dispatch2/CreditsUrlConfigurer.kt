/*
 * Builds the credits path from the connected user's id, then adds the page parameter and the API's
 * default country parameters; the HTTP method is left unchanged.
 */
package app.dispatch2

import app.state2.ConnectedState
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CreditsUrlConfigurer(
    val token: ConnectedState,
    val requestBuilder: HttpRequestBuilder,
    val page: Int,
    val api: CreditsApi,
    val country: Country,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        // For a userId of 42 the path becomes v1/user/42/credits.
        builder.encodedPath = "v1/user/${token.userId}/credits"
        requestBuilder.parameter("page", page)
        api.addDefaultParams(requestBuilder, country, emptyList())
    }
}
