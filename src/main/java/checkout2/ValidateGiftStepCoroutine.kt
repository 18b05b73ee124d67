package checkout2

suspend fun GiftStep.validateGiftStep() {
        // With no picker, the gift is stored as null.
        if (!shouldShowPicker(operation)) {
            stepStore.selectGift(operation, null)
        } else {
            // Nothing is validated while no product is picked.
            val product = productList.selectedProduct ?: return
            stepStore.selectGift(operation, product)
        }
        // Navigation runs only after the gift selection has been stored.
        pushScreen(giftRepository.nextScreen(otherOperations))
        popBackTo(null)
    }
