/*
 * Models the ListRecurringDetails response as nested serializable classes; an absent details field
 * decodes as an empty list.
 */
package com.misavo.model.models.adyen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Adyen Recurring API — ListRecurringDetails response.
 */
@Serializable
data class ListRecurringDetailsResponse(
    val details: List<Detail> = emptyList(),
) {
    /**
     * Its only field maps to the capitalised JSON key "RecurringDetail".
     */
    @Serializable
    data class Detail(
        @SerialName("RecurringDetail")
        val recurringDetail: RecurringDetail,
    )

    @Serializable
    data class RecurringDetail(
        val recurringDetailReference: String,
        val variant: String,
        val card: Card? = null,
    )

    /**
     * All four fields are required strings once a card is present.
     */
    @Serializable
    data class Card(
        val expiryMonth: String,
        val expiryYear: String,
        val holderName: String,
        val number: String,
    )
}
