/*
 * Runs one client request per method, builds its URL inside the url block and decodes the response
 * body into the method's return type. Methods taking a code, code list or filter string append it
 * as path segments first. They then construct a request-configurer class from the request builder,
 * this API, the country, the region and that argument, and invoke it on the URL builder.
 * Home-block and page requests skip the append.
 */
package com.misavo.model.network.cms

import app.cart.request.CmsRequestConfigurer
import app.cart.request.ContentApi
import app.cart.request.CartUrlConfigurator
import app.cart.request.ProductEcardWishlistRequest
import app.cart.request.SearchDeliveryPaymentRequest
import app.cart.request.StoreProductsByCodesRequest
import com.misavo.model.models.CatalogProducts
import com.misavo.model.models.jolicode.HomeBlockInfos
import com.misavo.model.models.jolicode.LookBookResponse
import com.misavo.model.models.jolicode.Product
import com.misavo.model.models.jolicode.SearchedProduct
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.appendPathSegments

/**
 * The store API's catalogue calls: each call's URL block (app/cart/request: CartUrlConfigurator, ProductEcardWishlistRequest,
 * StoreProductsByCodesRequest, SearchDeliveryPaymentRequest) sets its endpoint's whole path and its parameters, so the
 * segments appended before it are replaced.
 */
class ProductApiImpl(override val cmsClient: CmsRequestConfigurer) : ContentApi {

    override suspend fun getCatalogItem(country: Country, itemCode: String, region: String?): Product =
        client.request {
            url {
                // Appends the item code as a single segment; ProductEcardWishlistRequest also
                // receives it, together with a literal 0.
                appendPathSegments(itemCode)
                ProductEcardWishlistRequest(this@request, this@ProductApiImpl, country, region, itemCode, 0)(this, this)
            }
        }.body()

    override suspend fun getCatalogItemsByIds(itemCodes: List<String>, country: Country, region: String?): List<Product> =
        client.request {
            url {
                // The list overload adds each code as its own segment, e.g. ["A1", "B2"] yields
                // /A1/B2; an empty list adds nothing.
                appendPathSegments(itemCodes)
                StoreProductsByCodesRequest(this@request, this@ProductApiImpl, country, region, itemCodes)(this, this)
            }
        }.body()

    override suspend fun getCatalogItemsWithFilters(country: Country, filters: String, region: String?): CatalogProducts =
        client.request {
            url {
                // With the default encodeSlash, a '/' inside filters splits it into several
                // segments.
                appendPathSegments(filters)
                CartUrlConfigurator(this@request, this@ProductApiImpl, country, region, filters)(this, this)
            }
        }.body()

    override suspend fun getHomeBlocks(country: Country): List<HomeBlockInfos> =
        client.request {
            // No path is appended; CmsContentRequest receives 0 and is invoked with null instead
            // of the URL builder as its second argument.
            url { app.cart.request.CmsContentRequest(this@request, this@ProductApiImpl, country, 0)(this, null) }
        }.body()

    override suspend fun getPage(country: Country, url: String): LookBookResponse =
        client.request {
            // explicit receiver so the url parameter does not shadow the builder's url block
            this.url { app.cart.request.UrlRequestConfigurer(this@request, this@ProductApiImpl, country, url)(this, this) }
        }.body()

    override suspend fun getProductDetail(country: Country, filters: String, region: String?): List<SearchedProduct> =
        client.request {
            url {
                appendPathSegments(filters)
                SearchDeliveryPaymentRequest(this@request, this@ProductApiImpl, country, region, filters)(this, this)
            }
        }.body()
}
