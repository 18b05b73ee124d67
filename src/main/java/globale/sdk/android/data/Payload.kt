package globale.sdk.android.data

import globale.sdk.android.data.models.GlobalEError

/**
 * Result of a public SDK call: the data on success, or the errors that stopped it (never both set
 * by the SDK itself).
 */
data class Payload<T>(
    val data: T? = null,
    val errors: List<GlobalEError>? = null
)
