package globale.sdk.android.data.models

/**
 * As a data class, equality and hashCode cover errorCode and errorDescription.
 */
data class GlobalEError(
    val errorCode: Int,
    val errorDescription: String
)
