/*
 * Client for the returns endpoints of the OMS. Each method wraps one request in callWithAuthent
 * with the caller's ConnectedState, has it built by a request block given this client and the
 * country, and decodes the response body into the declared model type. Methods that return Unit
 * never read the response. The two download methods take a caller-given URL and stream the body
 * into a numbered file under the billDir cache folder, so they share downloadCounter.
 */
package app.dispatch2

import app.account.ReturnServices
import app.cart.request.OrderUrlConfigurator
import app.gallery.cacheFile
import app.gallery.createCacheDirectory
import app.state2.ConnectedState
import com.misavo.model.models.oms.returns.ReturnResponse
import com.misavo.models.config.Country
import com.misavo.models.returns.DHLSlotList
import com.misavo.models.returns.DHLTimeZoneCountryList
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.RefundOptions
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.ReturnableItems
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.screens.account.returns.NewReturn
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.io.File
import kotlin.io.path.deleteIfExists
import kotlinx.io.readByteArray
import oms.OmsServices
import oms.OmsServices.OmsServicesDefaults.callWithAuthent

/**
 * Return calls to the OMS. Every request goes through callWithAuthent with the caller's
 * ConnectedState; each is built by the request blocks of this folder, which add the OMS default
 * parameters of the country.
 */
class OmsReturnsClient(override val omsClient: MarketingServices) : ReturnServices, OmsServices
{
    override fun getApiClient(): MarketingServices = omsClient

    // Request blocks receive this client, so the country defaults they add come from omsClient.
    override fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    override fun addRangeParams(request: HttpRequestBuilder, country: Country?, min: String?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    // The block gets this client and the country, so the country's default parameters can be added
    // to the list request.
    override suspend fun getReturnableOrders(country: Country, returnResponse: ConnectedState): List<ReturnableOrder> =
        callWithAuthent(returnResponse) { RequestUrlLambda(0, this@OmsReturnsClient, country).invoke(this) }.body()

    // POST v1/order-returns/dhl-address with the address as JSON; only the status matters.
    override suspend fun submitDhlAddress(returnResponse: ConnectedState, country: Country, address: DHLAddress) {
        // The response is dropped, so the caller gets nothing back from a successful call.
        callWithAuthent(returnResponse) { AuthenticatedRequestLambda(address, this@OmsReturnsClient, country).invoke(this) }
    }

    // POST v1/order-returns/dhl-slot/<mode id> with the pick-up address as JSON.
    override suspend fun fetchSlots(
        connectedConfState: ConnectedState,
        country: Country,
        mode: ReturnMode,
        address: DHLAddress,
    ): DHLSlotList = callWithAuthent(connectedConfState) {
        // The content type is set before setBody, so the serializer encodes the DHLAddress as
        // JSON. The country defaults are added only after the URL is set.
        url(DhlSlotRequestLambda(0, mode, this))
        contentType(ContentType.Application.Json)
        setBody(address)
        addDefaultParams(this, country, emptyList())
    }.body()

    // GET v1/order/<order>/returnable-items.
    override suspend fun getReturnableItems(returnResponse: ConnectedState, orderReference: String): ReturnableItems =
        callWithAuthent(returnResponse) { UiCallbackDispatcher(0, orderReference).invoke(this) }.body()

    // GET v1/order/<order>/refund-options.
    override suspend fun getRefundOptions(returnResponse: ConnectedState, lineId: String): RefundOptions =
        callWithAuthent(returnResponse) { url(ReturnRequestLambda(0, lineId)) }.body()

    // GET v1/order/<order>/return-mode with the country's locale.
    override suspend fun getEligibleReturnModes(country: Country, orderReference: String, state: ConnectedState): EligibleOrderReturnModes =
        callWithAuthent(state) { AuthenticatedRequestLambda(this@OmsReturnsClient, country, orderReference).invoke(this) }.body()

    // GET v1/order-return/dhl-timezones.
    override suspend fun getDhlTimeZoneCountries(country: Country, returnResponse: ConnectedState): DHLTimeZoneCountryList =
        callWithAuthent(returnResponse) { ReturnsScreenCallback(0, this@OmsReturnsClient, country).invoke(this) }.body()

    // GET v1/order-returns?itemsPerPage=<n>&page=<page>; pageNumber counts from 1, the block adds 1
    // to its zero-based page.
    override suspend fun getReturns(returnResponse: ConnectedState, country: Country, nbPerPage: Int, pageNumber: Int): List<ReturnResponse> =
        callWithAuthent(returnResponse) { PagedOrdersRequestLambda(this@OmsReturnsClient, country, nbPerPage, pageNumber - 1).invoke(this) }.body()

    // GET v1/order-returns/<return>.
    override suspend fun getReturn(country: Country, orderReference: String, returnResponse: ConnectedState): ReturnResponse =
        callWithAuthent(returnResponse) { url(OrderUrlConfigurator(orderReference, this@OmsReturnsClient, this, country)) }.body()

    // PUT v1/order-return/<return>/cancel: voids a pre-initiated return.
    override suspend fun submitVoid(country: Country, orderReference: String, state: ConnectedState) {
        // No body is sent or read; the default parameters are added after the URL is set.
        callWithAuthent(state) {
            url(CancelReturnRequestLambda(orderReference, this))
            addDefaultParams(this, country, emptyList())
        }
    }

    // POST v1/order-return with the new return as JSON.
    override suspend fun postReturn(returnResponse: ConnectedState, country: Country, newReturn: NewReturn): ReturnResponse =
        callWithAuthent(returnResponse) { NewReturnRequestLambda(newReturn, this@OmsReturnsClient, country, 0).invoke(this) }.body()

    override suspend fun downloadFile(returnResponse: ConnectedState,
                                      urlString: String): Pair<String, File>?
    {
        // Only the URL is set here, so no country defaults are added and urlString is used exactly
        // as given.
        val response = callWithAuthent(returnResponse) {
            url(urlString)
        }
        // When the header is missing the file is treated as a JPEG. The subtype gives the
        // extension, so "application/pdf" yields ".pdf" and the fallback yields ".jpeg".
        val contentType: String = response.headers[HttpHeaders.ContentType] ?: "image/jpeg"
        val cacheSubfolder: String = "billDir"
        createCacheDirectory(name = cacheSubfolder)
        // cacheSubfolder is the non-empty constant, so the counter is always used. The
        // post-increment returns the old value, which makes the first call write
        // billDir/download0.pdf and the next one download1. Locking on this stops two concurrent
        // downloads from taking the same number.
        val fullPath = cacheSubfolder + "/" + "download" + (if (cacheSubfolder.isNotEmpty()) synchronized(this) { downloadCounter++ } else "") + "." +
                       ContentType.parse(contentType).contentSubtype
        // The counter starts at 0 for each instance and is not persisted, so an earlier file with
        // the same name may still be in the cache.
        val file = cacheFile(fullPath)
        // Start from an empty file, since the chunks below are appended
        file.toPath().deleteIfExists()
        val channel: ByteReadChannel = response.body()
        // Each pass takes up to 8192 bytes as one packet, and the loop ends once the channel is
        // closed and drained. appendBytes opens and closes the file on every write.
        while (!channel.isClosedForRead)
        {
            val packet = channel.readRemaining(8192)
            while (!packet.exhausted())
            {
                file.appendBytes(packet.readByteArray())
            }
        }
        return Pair(contentType,file)
    }
    // One counter serves both download methods, so within a single client their files never get
    // the same name.
    private var downloadCounter: Int = 0
    // Works like downloadFile, reading packets through isEmpty and readBytes instead of exhausted
    // and readByteArray. Its return type is non-null.
    override suspend fun downloadFileChunked(returnResponse: ConnectedState,
                                             urlString: String):Pair<String,File>
    {
        val response = callWithAuthent(returnResponse) {
            url(urlString)
        }
        val contentType: String = response.headers[HttpHeaders.ContentType] ?: "image/jpeg"
        val cacheSubfolder: String = "billDir"
        createCacheDirectory(name = cacheSubfolder)
        val fullPath = cacheSubfolder + "/" + "download" + (if (cacheSubfolder.isNotEmpty()) synchronized(this) { downloadCounter++ } else "") + "." +
                       ContentType.parse(contentType).contentSubtype
        val file = cacheFile(fullPath)
        // Start from an empty file, since the chunks below are appended
        file.toPath().deleteIfExists()
        // The body is requested as a raw ByteReadChannel, so the download is streamed and not
        // decoded as JSON.
        val channel: ByteReadChannel = response.body<ByteReadChannel>()
        while (!channel.isClosedForRead)
        {
            val packet = channel.readRemaining(8192)
            // Drains the whole packet before the outer loop asks the channel for more.
            while (!packet.isEmpty)
            {
                file.appendBytes(packet.readBytes())
            }
        }
        return Pair(contentType,file)
    }
}
