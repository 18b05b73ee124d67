/*
 * Passes the given flag straight to the repository's gift-mode setter.
 */
package checkout2

suspend fun StepDelivery.setCanSelectDifferentAddressForBillingIfSame(sameAsShipping:Boolean) {
    repository.setGiftMode(sameAsShipping)
}
