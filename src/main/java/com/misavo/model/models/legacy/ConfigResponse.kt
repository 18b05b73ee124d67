/*
 * Holds the configuration payload that kotlinx.serialization decodes: settings, countries,
 * currencies and order statuses, plus operations and donations, which may be null.
 */
package com.misavo.model.models.legacy

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponse(
    val settings: List<Setting>,
    val countries: List<Country>,
    val currencies: List<Currency>,
    val operations: List<Operation>?,
    val donations: List<Donation>?,
    val order_status: List<OrderStatus>,
) {
    @Serializable
    data class Setting(val id: String, val value: String)

    @Serializable
    data class Country(val id: Long, val value: String, val iso: String)

    @Serializable
    data class Currency(val id: Long, val code: String, val value: String, val symbol: String)

    /**
     * Every field except id has a default, so an operation still decodes when those keys are
     * missing. cancellation_text then falls back to a fixed French phrase.
     */
    @Serializable
    data class Operation(
        val id: Long,
        val title: String = "",
        val name: String = "",
        val description_text: String = "",
        val cancellation_text: String = "Non merci !",
    )

    /**
     * Each donation lists its articles as DonationArticleInfos entries.
     */
    @Serializable
    data class Donation(
        val id: String,
        val title: String?,
        val logo: String?,
        val popin_text: String?,
        val popin_logo: String?,
        val articles: List<DonationArticleInfos>,
    )

    /**
     * If stock is absent, it decodes as 0.
     */
    @Serializable
    data class DonationArticleInfos(
        val id: Long,
        val model_id: Long,
        val price_ttc: Double,
        val stock: Long = 0,
    )

    @Serializable
    data class OrderStatus(val id: Long, val value: String)
}
