package app.dropin

/**
 * The error a drop-in service reports with a failed payment: message is shown to the shopper,
 * internalMessage is the raw reason, kept for logs.
 */
data class ErrorDetails(
    val message: String,
    val internalMessage: String? = null,
)
