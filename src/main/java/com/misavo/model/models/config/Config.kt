package com.misavo.model.models.config

import kotlinx.serialization.Serializable

/**
 * Root configuration object.
 *
 * [confSites] is an array of [SiteConfig].
 */
@Serializable
data class Config(
    val confApps: AppsConfig,

    val confSites: List<SiteConfig>
)
