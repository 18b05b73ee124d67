package checkout2

import com.misavo.models.shop.Product

suspend fun GiftStep.validateGiftStep() {
        // With no picker, the gift is stored as null.
        if (!isChoosable(operation)) {
            stepStore.setGift(operation, null)
        } else {
            // Nothing is validated while no product is picked.
            // The chosen product is the value of the item the choice field shows selected (setValue selects it).
            val product = productChoice.getDelegate().getSelected()?.value as Product? ?: return
            stepStore.setGift(operation, product)
        }
        // Navigation runs only after the gift selection has been stored.
        pushScreen(stepLoader.afterGift(otherOperations))
        popBackTo(null)
    }
