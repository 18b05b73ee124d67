/*
 * Holds optional catalog title, subtitle and description text; each defaults to null when omitted.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable
import shop.BlendMode

@Serializable
data class CatalogText(val title: String? = null, val subTitle: String? = null, val description: String? = null) : BlendMode {}
