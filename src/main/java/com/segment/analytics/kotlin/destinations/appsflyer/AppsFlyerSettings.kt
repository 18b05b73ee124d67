/*
 * Serializable AppsFlyer settings: a required dev key, with attribution tracking off unless given.
 */
package com.segment.analytics.kotlin.destinations.appsflyer

import kotlinx.serialization.Serializable

@Serializable
data class AppsFlyerSettings(var appsFlyerDevKey: String, var trackAttributionData: Boolean = false)
