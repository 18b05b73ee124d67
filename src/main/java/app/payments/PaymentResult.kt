package app.payments

/**
 * Represents the results returned from a payment request.
 */
sealed class PaymentResult {
    data class Error(
        val reason: String
    ) : PaymentResult()

    data class NeedAction(
        val rawPaymentsReponse: String
    ) : PaymentResult()

    /**
     * Canceled carries no data, so one shared instance serves every cancellation.
     */
    object Canceled : PaymentResult()
}
