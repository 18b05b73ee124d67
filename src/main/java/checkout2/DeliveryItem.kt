package checkout2

/**
 * A basket line as a delivery mode lists it among its eligible items (Mode.eligibleItems): the line's id, which
 * DeliveryRepository.updateItems sends with the chosen mode (StepDelivery.selectHGHomeDelivery).
 */
typealias DeliveryItem = String
