/*
 * Serializable pair of a key and a label, both required non-null strings.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class Csr(val key: String, val label: String) {}
