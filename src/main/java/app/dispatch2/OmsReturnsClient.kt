package app.dispatch2

import app.account.ReturnServices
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
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.CacheControl
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.cacheControl
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.io.File
import kotlin.io.path.deleteIfExists
import kotlinx.io.readByteArray

/**
 * Return calls to the OMS. Every request goes through callWithAuthent with the caller's
 * ConnectedState and asks caches not to store it.
 */
internal class OmsReturnsClient(override val omsClient: MarketingServices): ReturnServices
{
    override suspend fun getReturnableOrders(country: Country, returnResponse: ConnectedState): List<ReturnableOrder>
    {
        return callWithAuthent(connectedState = returnResponse,
                               requestBuilder = { client, urlString ->
                                    client.get {
                                        buildRequest(country = country)
                                        // Sends Cache-Control: no-store, so every call fetches
                                        // fresh return data.
                                        cacheControl(CacheControl.NoStore(null))
                                    }
                                }).body()
    }

    override suspend fun submitDhlAddress(
        returnResponse: ConnectedState,
        country: Country,
        address: DHLAddress
    ) {
        // Only the status matters here; the response body is never read.
        callWithAuthent(connectedState = returnResponse,
                        requestBuilder = { client, accessToken ->
                                val url = omsClient.returnEndpoint(country = country, suffix = "b2sInner" )
                                client.post {
                                    contentType(ContentType.Application.Json)
                                    cacheControl(CacheControl.NoStore(null))
                                    // The second lambda argument is passed here as the bearer
                                    // token.
                                    buildRequest(url = url,
                                                 country = country,
                                                 addBearer = true,
                                                 accessToken = accessToken)

                                    setBody(address)
                                } 
                            })

    }

    override suspend fun fetchSlots(returnResponse: ConnectedState,
                                                country: Country,
                                                returnModeType: ReturnMode,
                                                address: DHLAddress): DHLSlotList
    {
        return callWithAuthent(connectedState = returnResponse,
                               requestBuilder = { client, _ ->
                                       client.post {
                                           contentType(ContentType.Application.Json)
                                           cacheControl(CacheControl.NoStore(null))
                                           url(urlString = omsClient.returnEndpoint(country = country,
                                                                                    suffix = "dhlSlots/$returnModeType"))
                                           setBody(address)
                                       }
                                       }).body()
    }


    override suspend fun getReturnableItems(returnResponse: ConnectedState,
                                            orderReference: String): ReturnableItems
    {
        return callWithAuthent(connectedState = returnResponse,
                               requestBuilder = { client, _ ->
                                val returnItemBaseNotificationCommand: String =
                                    "returnableItems/" + orderReference
                                client.get {
                                    cacheControl(CacheControl.NoStore(null))
                                    // The relative path is used as-is. An order reference of R1
                                    // gives returnableItems/R1.
                                    url(returnItemBaseNotificationCommand)
                                }
                            }).body()
    }

    override suspend fun getRefundOptions(returnResponse: ConnectedState,
                                          lineId: String): RefundOptions
    {
        return callWithAuthent(connectedState = returnResponse,
                               requestBuilder = { client, _ ->
                                client.get {
                                    cacheControl(CacheControl.NoStore(null))
                                    // The line id is appended to the path unencoded.
                                    url("returnableItems/cancellationReasons/" + lineId)
                                }
                            }).body()
    }

    override suspend fun getEligibleReturnModes(
        country: Country,
        orderReference: String,
        state: ConnectedState
    ):EligibleOrderReturnModes
    {
        return callWithAuthent(connectedState = state,
                               requestBuilder = { client, address ->
                                       val url = omsClient.returnEndpoint(country = country, "getEligibleReturnModes/$orderReference")
                                       client.get {
                                           cacheControl(CacheControl.NoStore(null))
                                           url(url)
                                       }
                                   }).body()
    }

    override suspend fun getDhlTimeZoneCountries(country: Country,
                                                 returnResponse: ConnectedState): DHLTimeZoneCountryList
    {
        return callWithAuthent(connectedState = returnResponse,
                               requestBuilder = { client, urlString ->
                                client.get {
                                    cacheControl(CacheControl.NoStore(null))
                                    // Only the country changes this endpoint; no other query is
                                    // sent.
                                    url(omsClient.returnEndpoint(country = country,
                                                                 suffix = "timeZoneCountries"))
                                }
                            }).body()
    }

    // The page query is built by concatenation. nbPerPage=20 and pageNumber=2 give
    // returnResponse?itemsPerPage=20&page=2.
    override suspend fun getReturns(returnResponse: ConnectedState,
                                            country: Country,
                                            nbPerPage: Int,
                                            pageNumber: Int): List<ReturnResponse>
    {
        return callWithAuthent(connectedState = returnResponse,
                               requestBuilder = { client, _ ->
                                client.get {
                                    url(
                                        urlString = omsClient.returnEndpoint(
                                            country = country,
                                            suffix = "returnResponse?itemsPerPage=" + nbPerPage + "&page=" + pageNumber
                                        )
                                    )
                                    cacheControl(CacheControl.NoStore(null))
                                }
                                }).body()
    }

    override suspend fun getReturn(country: Country,
                                        orderReference: String,returnResponse: ConnectedState): ReturnResponse
    {
        return callWithAuthent(connectedState = returnResponse,
                               requestBuilder = { client, _ ->
                                                                  val url = omsClient.returnEndpoint(country = country,
                                                                                                     suffix = "returnResponse/$orderReference")
                                                                  client.get {
                                                                      cacheControl(CacheControl.NoStore(null))
                                                                      url(url)
                                                                  }
                                                              }).body()
    }


    // Voids a pre-initiated return with DELETE and expects JSON back.
    override suspend fun submitVoid(
        country: Country,
        orderReference: String,
        state: ConnectedState
    )
    {
        callWithAuthent(connectedState = state,
                        requestBuilder = { client, address ->
                                val url = omsClient.returnEndpoint(country = country, suffix = "voidPreInitiatedReturn/$orderReference")
                                client.delete {
                                    accept(ContentType.Application.Json)
                                    cacheControl(CacheControl.NoStore(null))
                                    url(url)
                                }
                            }).body<Unit>()
    }
    override suspend fun postReturn(
        returnResponse: ConnectedState,
        country: Country,
        newReturn: NewReturn,
    ): ReturnResponse
    {
                return callWithAuthent(connectedState = returnResponse,
                               requestBuilder = { client, bearer ->
                                client.post {
                                    cacheControl(CacheControl.NoStore(null))
                                    // The URL comes from urlFactory keyed by country instead of
                                    // omsClient.returnEndpoint. nextEndpoints=true is part of the
                                    // query.
                                    url(urlString = urlFactory(region = country,
                                                               endpoint = "returnResponse?nextEndpoints=true"))
                                    // The token supplied by callWithAuthent is set as the
                                    // Authorization bearer header.
                                    bearerAuth(token = bearer)
                                    contentType(type = ContentType.Application.Json)

                                    // The body is sent as JSON to match the content type set
                                    // above.
                                    setBody(newReturn)
                                }
                            }).body()
    }

    // Streams an authenticated GET into a file under the billDir cache folder. The shown body
    // never returns null and always returns the content type together with the file.
    override suspend fun downloadFile(returnResponse: ConnectedState,
                                      urlString: String): Pair<String, File>?
    {
        val response = callWithAuthent(connectedState = returnResponse,
                                       requestBuilder = { client, _ ->
                                client.get {
                                    url(urlString = urlString)
                                    cacheControl(CacheControl.NoStore(null))
                                }
                            })
        // A missing Content-Type header falls back to image/jpeg, and that value picks both the
        // returned type and the file extension.
        val contentType: String = response.headers[HttpHeaders.ContentType] ?: "image/jpeg"
        val cacheSubfolder: String = "billDir"
        createCacheDirectory(name = cacheSubfolder)
        // Parameters are dropped from the name, so "application/pdf; charset=UTF-8" with the
        // counter at 3 gives billDir/download3.pdf.
        val fullPath = cacheSubfolder + "/" + "download" + (if (cacheSubfolder.isNotEmpty()) downloadCounter++ else "") + "." +
                       ContentType.parse(contentType).contentSubtype
        val file = cacheFile(fullPath)
        // Start from an empty file, since the chunks below are appended
        file.toPath().deleteIfExists()
        val channel: ByteReadChannel = response.body()
        while (!channel.isClosedForRead)
        {
            // Each packet holds at most 8192 bytes. The outer loop repeats until the channel is
            // closed for read, so larger bodies arrive over several passes.
            val packet = channel.readRemaining(8192)
            // Drain the whole packet before reading more from the channel, so no bytes are
            // skipped.
            while (!packet.exhausted())
            {
                file.appendBytes(packet.readByteArray())
            }
        }
        return Pair(contentType,file)
    }
    // This counter belongs to the client instance and starts at 0. Both download methods share it,
    // so their file names differ while the instance lives. A new instance reuses the same names
    // and overwrites the older files.
    private var downloadCounter: Int = 0
    // Same steps as downloadFile, but each packet is drained with isEmpty and readBytes.
    override suspend fun downloadFileChunked(returnResponse: ConnectedState,
                                             urlString: String):Pair<String,File>
    {
        val response = callWithAuthent(connectedState = returnResponse,
                                       requestBuilder = { client, _ ->
                                client.get {
                                    url(urlString = urlString)
                                    cacheControl(CacheControl.NoStore(null))
                                }
                            })
        val contentType: String = response.headers[HttpHeaders.ContentType] ?: "image/jpeg"
        val cacheSubfolder: String = "billDir"
        createCacheDirectory(name = cacheSubfolder)
        val fullPath = cacheSubfolder + "/" + "download" + (if (cacheSubfolder.isNotEmpty()) downloadCounter++ else "") + "." +
                       ContentType.parse(contentType).contentSubtype
        val file = cacheFile(fullPath)
        // Start from an empty file, since the chunks below are appended
        file.toPath().deleteIfExists()
        val channel: ByteReadChannel = response.body<ByteReadChannel>()
        while (!channel.isClosedForRead)
        {
            val packet = channel.readRemaining(8192)
            while (!packet.isEmpty)
            {
                file.appendBytes(packet.readBytes())
            }
        }
        return Pair(contentType,file)
    }
}
