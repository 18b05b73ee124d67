package app.cart

import com.misavo.model.models.oms.Credit as OmsCredit
import com.misavo.models.cart.Credit

/**
 * Récupère la liste complète des crédits de l'utilisateur en parcourant
 * toutes les pages du service de crédits.
 */
suspend fun AccountStore.collectCredits(): List<Credit> {
    val gql = connectedConfState.confState.toGlobalEService()
    val allCredits = mutableListOf<OmsCredit>()

    var pageNumber = 1
    var nbPages = 0
    // Page 1 is always fetched before the total is known. If nbTotalPages is 0, exactly one page
    // is read.
    do {
        val page = creditService.fetchCredits(
            connectedState = connectedConfState.connectedState,
            country = connectedConfState.confState.country,
            pageNumber = pageNumber
        )

        nbPages = page.nbTotalPages
        allCredits.addAll(page.items)
        pageNumber++
    } while (pageNumber <= nbPages)

    return allCredits.map { c -> CreditConverter.toCartCredit(c, connectedConfState.confState, gql)  }
}
