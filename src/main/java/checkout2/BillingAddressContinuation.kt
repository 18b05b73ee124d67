package checkout2

suspend fun StepDelivery.setCanSelectDifferentAddressForBillingIfSame(sameAsShipping:Boolean) {
    deliveryRepository.setGiftMode(sameAsShipping)
}
