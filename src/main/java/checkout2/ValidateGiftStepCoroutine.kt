package checkout2

suspend fun GiftStep.validateGiftStep() {
        // With no picker, the gift is stored as null.
        if (!isChoosable(operation)) {
            stepStore.setGift(operation, null)
        } else {
            // Nothing is validated while no product is picked.
            val product = productChoice.value ?: return
            stepStore.setGift(operation, product)
        }
        // Navigation runs only after the gift selection has been stored.
        pushScreen(stepLoader.afterGift(otherOperations))
        popBackTo(null)
    }
