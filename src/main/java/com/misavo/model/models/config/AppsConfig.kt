package com.misavo.model.models.config

import kotlinx.serialization.Serializable

/**
 * Top-level AppsConfig, the `confApps` branch of [Config]
 * (`android` and the optional `common` settings).
 */
@Serializable
data class AppsConfig(
    val android: AppConfig,
    val common: CommonAppConfig? = null
)
