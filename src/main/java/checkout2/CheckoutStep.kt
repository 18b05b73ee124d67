package checkout2

/**
 * The steps of the checkout, in their order (labels in stepLabel).
 */
enum class CheckoutStep {
    CART,
    DELIVERY,
    PAYMENT
}
