package app.returns2

import app.factory.AppComponent
import app.state2.ConnectedConfState
import com.misavo.models.config.SiteUrls
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.OrderReturn
import com.misavo.models.returns.Return
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The returns of the connected user as the return detail screen reads them, through the account store and its OMS
 * returns client (ReturnServices), in the country of [connectedConfState].
 */
class ReturnRepositoryImpl(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState,
) : ReturnRepository, CoroutineScope {

    private val store get() = connectedConfState.paymentActions

    private val country get() = connectedConfState.confState.country

    override suspend fun getSiteUrls(): SiteUrls = country.urls

    /** The label of the return [label] (its uid): its content type and the downloaded file. */
    override suspend fun downloadLabel(label: String): Pair<String, File> =
        store.labelService.downloadLabel(connectedConfState.connectedState, label)

    override fun getLocale(): String = "${country.idLang}_${country.iso2}"

    /** Who carries the return back and where it is followed: its return mode and tracking link. */
    override suspend fun getOrderReturn(id: String): OrderReturn = store.loadOrderReturn(id)

    override suspend fun getEligibleModes(id: String): EligibleOrderReturnModes =
        store.returnServices.getEligibleReturnModes(country, id, connectedConfState.connectedState)

    /** Voids the return (only a pending one can be). */
    override suspend fun cancelReturn(name: String) {
        store.returnServices.submitVoid(country, name, connectedConfState.connectedState)
        // The list of returns shows the new status at its next load.
        store.returnsState.refresh()
    }

    /** The return [base64Label] (its id) as the OMS has it now. */
    override suspend fun createReturn(base64Label: String): Return = store.fetchReturn(base64Label)
}

/** The returns repository of a screen, working in [scope]. */
fun AppComponent.returnRepository(scope: CoroutineScope, connectedConfState: ConnectedConfState): ReturnRepository =
    ReturnRepositoryImpl(scope.coroutineContext, connectedConfState)
