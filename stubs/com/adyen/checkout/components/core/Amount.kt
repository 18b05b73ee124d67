// Stand-in for Adyen Checkout components-core 5 (not served here): an amount in minor units.
package com.adyen.checkout.components.core

data class Amount(
    val currency: String?,
    val value: Long,
)
