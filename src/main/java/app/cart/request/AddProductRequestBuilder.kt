/*
 * Prepares the Ktor request that adds one product to the order. The URL, method and query come
 * from OrderProductUrlBuilder2 in mode 0, with lastMinute and campaignId as its two values. After
 * that the request is marked JSON, and an AddProductRequest body is attached when a product code
 * is present.
 */
package app.cart.request

import com.misavo.model.models.jolicode.cart.AddProductRequest
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import com.misavo.models.shop.CustomizationSelection
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Configures the JSON POST that adds a product to the order.
 * The body is only set when [productCode] is given.
 */
class AddProductRequestBuilder(
    val productCode: String?,
    val cartServices: CartServicesImpl,
    val country: Country,
    val lastMinute: Boolean?,
    val campaignId: Long?,
    val customization: CustomizationSelection?,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(p1: HttpRequestBuilder) {
        p1.url(
            OrderProductUrlBuilder2(
                this.cartServices,
                p1,
                this.country,
                this.lastMinute,
                this.campaignId,
                0,
            ),
        )
        p1.contentType(ContentType.Application.Json)
        // With a null productCode the request still goes out as a JSON POST, but with no body;
        // otherwise the single code is wrapped in a one-element list.
        this.productCode?.let { it ->
            val list = listOf(it)
            // Each customization field is null when customization is null, so a plain product
            // sends only the code list.
            val request = AddProductRequest(
                list,
                customization?.message,
                customization?.color,
                customization?.position,
                customization?.type,
                customization?.format,
            )
            p1.setBody(request)
        }
    }
}
