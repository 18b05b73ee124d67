/*
 * An HttpClientProvider that also fills a Ktor HttpRequestBuilder from a nullable country,
 * optional logistics setting, query pairs and lowercase flag.
 */
package app.cart.request

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import network.HttpClientProvider

interface CmsRequestConfigurer : HttpClientProvider {
    fun configureRequest(
        builder: HttpRequestBuilder,
        country: Country?,
        specificLogisticsSetting: String?,
        params: List<Pair<String, String>>,
        paramsInLowercase: Boolean,
    )
}
