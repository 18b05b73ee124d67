package com.misavo.models.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the main tab bar's configurable tab opens: the web shop, or the e-card screen. */
@Serializable
enum class TabBarDynamicItemTarget {
    @SerialName("web") WEB,
    @SerialName("ecard") ECARD,
}
