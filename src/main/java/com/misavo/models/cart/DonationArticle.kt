/*
 * Serializable donation article identified by its EAN, with a label and an optional Variant.
 */
package com.misavo.models.cart

import com.misavo.models.shop.Variant
import kotlinx.serialization.Serializable

@Serializable
data class DonationArticle(val ean: String, val label: String, val variant: Variant?)
