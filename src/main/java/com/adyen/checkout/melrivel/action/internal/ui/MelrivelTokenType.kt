/*
 * Sealed token kinds, each carrying a token string: one-time or recurring.
 */
package com.adyen.checkout.melrivel.action.internal.ui

internal sealed class MelrivelTokenType {
    data class OneTime(val token: String) : MelrivelTokenType()
    data class Recurring(val token: String) : MelrivelTokenType()
}
