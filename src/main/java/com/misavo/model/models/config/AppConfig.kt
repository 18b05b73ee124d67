package com.misavo.model.models.config

import kotlinx.serialization.Serializable

/** App-specific config, held under [AppsConfig]. */
@Serializable
data class AppConfig(
    val minVersion: Long?  = null,
    val maintenance: Boolean? = false,
    val features: FeaturesConfig = FeaturesConfig()
)
