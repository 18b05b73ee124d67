package com.misavo.model.models.config

import kotlinx.serialization.Serializable

/**
 * Cross-platform app settings, `common` in `confApps`.
 *
 * [imageOptInNotifs] is nullable and defaults to null when absent.
 */
@Serializable
data class CommonAppConfig(
    val imageOptInNotifs: String? = null
)
