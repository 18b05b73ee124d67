/*
 * Holds serializable feature switches; fields left out of the input decode to their defaults:
 * native order returns on, tab bar target WEB.
 */
package com.misavo.model.models.config

import com.misavo.models.config.TabBarDynamicItemTarget
import kotlinx.serialization.Serializable

@Serializable
data class FeaturesConfig(
    val nativeOrderReturnsEnabled: Boolean = true,
    val tabBarDynamicItemTarget: TabBarDynamicItemTarget = TabBarDynamicItemTarget.WEB,
)
