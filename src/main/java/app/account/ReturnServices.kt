package app.account

import app.dispatch2.MarketingServices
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
import java.io.File

/**
 * Returns of the connected user on the OMS: returnable orders and items, return modes, DHL
 * pick-up slots, the user's returns, new returns and their documents.
 */
interface ReturnServices {
    val omsClient: MarketingServices

    suspend fun getReturnableOrders(country: Country, returnResponse: ConnectedState): List<ReturnableOrder>

    suspend fun submitDhlAddress(returnResponse: ConnectedState, country: Country, address: DHLAddress)

    suspend fun fetchSlots(
        connectedConfState: ConnectedState,
        country: Country,
        mode: ReturnMode,
        address: DHLAddress,
    ): DHLSlotList

    suspend fun getReturnableItems(returnResponse: ConnectedState, orderReference: String): ReturnableItems

    suspend fun getRefundOptions(returnResponse: ConnectedState, lineId: String): RefundOptions

    suspend fun getEligibleReturnModes(country: Country, orderReference: String, state: ConnectedState): EligibleOrderReturnModes

    suspend fun getDhlTimeZoneCountries(country: Country, returnResponse: ConnectedState): DHLTimeZoneCountryList

    /** One page of the user's returns, [nbPerPage] per page. */
    suspend fun getReturns(returnResponse: ConnectedState, country: Country, nbPerPage: Int, pageNumber: Int): List<ReturnResponse>

    suspend fun getReturn(country: Country, orderReference: String, returnResponse: ConnectedState): ReturnResponse

    /** Voids a pre-initiated return. */
    suspend fun submitVoid(country: Country, orderReference: String, state: ConnectedState)

    suspend fun postReturn(returnResponse: ConnectedState, country: Country, newReturn: NewReturn): ReturnResponse

    /** Downloads [urlString] into the cache; answers its content type and the file. */
    suspend fun downloadFile(returnResponse: ConnectedState, urlString: String): Pair<String, File>?

    suspend fun downloadFileChunked(returnResponse: ConnectedState, urlString: String): Pair<String, File>
}
