package checkout2

/**
 * Holds the full list of checkout steps and the current one.
 */
data class Step(val steps: List<CheckoutStep>, val currentStep: CheckoutStep)
