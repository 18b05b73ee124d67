package checkout2

/**
 * Holds the full list of checkout steps and the current one.
 */
data class CheckoutStep2(val steps: List<CheckoutStep>, val currentStep: CheckoutStep) {
    companion object {
        /**
         * The same steps with [current] as the current one.
         */
        fun withCurrentStep(step: CheckoutStep2, current: CheckoutStep): CheckoutStep2 =
            step.copy(currentStep = current)
    }
}
