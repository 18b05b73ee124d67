/*
 * Holds one page of credits together with the total page count.
 */
package app.dispatch2

import com.misavo.model.models.oms.Credit

data class CreditsResponseItemList(
    val items: List<Credit>,
    val nbTotalPages: Int,
)
