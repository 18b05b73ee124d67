package app.account

import app.state2.ConnectedState
import com.misavo.model.models.oms.Credit
import com.misavo.models.config.Country

/** The OMS credits of the connected shopper, page by page (pages from 1). */
interface CreditService {
    suspend fun fetchCredits(connectedState: ConnectedState, country: Country, pageNumber: Int): CreditsPage
}

/**
 * One page of credits: [items] and the number of pages known so far ([nbTotalPages] is the page
 * after this one while the server says more follow, else this page's number).
 */
data class CreditsPage(
    val nbTotalPages: Int,
    val items: List<Credit>,
)
