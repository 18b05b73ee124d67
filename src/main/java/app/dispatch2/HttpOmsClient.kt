/*
 * Wraps order-service HTTP calls: most methods hand the connected state and a request configurator
 * to callWithAuthent, then decode the response body into the expected type. Default-parameter
 * additions are delegated to the wrapped MarketingServices. cancelOrder instead fetches the given
 * URL directly with the state's access token and streams the body into a numbered file in a cache
 * directory. The download counter is mutable state shared by all calls on one instance.
 */
package app.dispatch2

import com.misavo.model.models.jolicode.poshmark.CreatePoshmarkResellResponse
import com.misavo.model.models.oms.order.OrderDetailResponseItem
import com.misavo.models.Order
import com.misavo.models.config.Country
import app.gallery.cacheFile
import app.gallery.createCacheDirectory
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.io.File
import kotlin.io.path.deleteIfExists
import kotlinx.io.readByteArray
import oms.OmsServices.OmsServicesDefaults.callWithAuthent
import paging.PagedResult
import app.state2.ConnectedState

class HttpOmsClient(val omsClient: MarketingServices): OrderServices {

    // Suffix for downloaded file names, shared by all downloads of this client
    var downloadCount = 0

    override suspend fun getOrders(state: ConnectedState, country: Country, page: Int, pageSize: Int): Any? {
        val response = callWithAuthent(state, PagedRequestConfigurator(this, country, page, pageSize))
        val orderList = response.body<List<Order>>()
        // The raw content-range header, which may be null, travels with the decoded list so the
        // caller can work out paging.
        return PagedResult.Page(response.headers["content-range"], orderList)
    }

    override fun getApiClient(): MarketingServices = omsClient

    override fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    override fun addRangeParams(request: HttpRequestBuilder, country: Country?, min: String?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    override suspend fun refreshOrder(country: Country, subOrderId: String, state: ConnectedState) {
        val response = callWithAuthent(
            state,
            TokenRequestConfigurator(subOrderId, this, country)
        )
        // The body is read as Unit only to consume the response; nothing is returned.
        response.body<Unit>()
    }

    override suspend fun createPoshmarkResell(country: Country, orderNumber: String, trackingCode: String, state: ConnectedState): CreatePoshmarkResellResponse {
        val response = callWithAuthent(
            state,
            ResellRequestConfigurer(orderNumber, trackingCode, this, country)
        )
        return response.body()
    }

    override suspend fun getOrderDetail(country: Country, order_number: String, state: ConnectedState): OrderDetailResponseItem {
        val response = callWithAuthent(state) {
            // Inside this block, this is the request builder, so the client is named explicitly
            // and the configurer is applied to the builder.
            AuthRequestConfigurer(order_number, this@HttpOmsClient, country, 2).invoke(this)
        }
        return response.body()
    }

    override suspend fun cancelOrder(state: ConnectedState, returnUrl: String): Pair<String, File?> {
        val dir = "billDir"

        val client = omsClient.client
        val httpURLConnection = client.request {
            url(returnUrl)
            // This call bypasses callWithAuthent and sets the bearer header itself from the
            // state's access token.
            header("Authorization", "Bearer ${state.token.access}")
        }
        var contentType = httpURLConnection.headers["Content-Type"]
        if (contentType == null) {
            // The fallback keeps ContentType.parse and the file extension working when the header
            // is missing.
            contentType = "image/jpeg"
        }
        createCacheDirectory(dir)
        var filePath = dir + "/"
        // dir is non-empty, so the counter always advances; for example, "application/pdf" with
        // count 0 gives "billDir/download0.pdf", and the count becomes 1.
        filePath += "download" + (if (dir.isNotEmpty()) downloadCount++ else "") + "." + ContentType.parse(contentType).contentSubtype
        val file = cacheFile(filePath)
        // appendBytes adds to an existing file, so a leftover file with the same name must go
        // first.
        file.toPath().deleteIfExists()

        // Copy the response body into the file chunk by chunk
        val data = httpURLConnection.body<ByteReadChannel>()
        // Each pass takes at most DEFAULT_BUFFER_SIZE bytes until the channel closes.
        while (!data.isClosedForRead) {
            val fileBuffer = data.readRemaining(DEFAULT_BUFFER_SIZE.toLong())
            while (!fileBuffer.exhausted()) {
                file.appendBytes(fileBuffer.readByteArray())
            }
        }
        return Pair(contentType, file)
    }


}
