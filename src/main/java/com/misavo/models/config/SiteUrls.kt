package com.misavo.models.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── URLs du site ─────────────────────────────────────────────────────────────

@Serializable
data class SiteUrls(
    val route: String? = null,
    val aboutUs: String? = null,
    @JvmField
    val eCard: String? = null,
    val sizeGuide: String? = null,
    val behindLabel: String? = null,
    val ourAddresses: String? = null,
    val termsOfSale: String? = null,
    val privacy: String? = null,
    val faq: String? = null,
    val faqTracking: String? = null,
    val journal: String? = null,
    val faqOrderReturnDefect: String? = null,
    val faqOrderReturnExchange: String? = null,
    val faqOrderReturnRefundDelay: String? = null,
    @SerialName("return") val returns: String? = null,
)
