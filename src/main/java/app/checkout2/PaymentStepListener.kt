package app.checkout2

/**
 * The logic class of the payment-methods step, as UiFactory.createPaymentMethodsScreen names its visibility
 * listener: checkout2.StepSummary (the one caller; PaymentMethodsScreen takes it).
 */
typealias PaymentStepListener = checkout2.StepSummary
