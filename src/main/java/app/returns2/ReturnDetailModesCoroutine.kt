package app.returns2

import Sd.A_2

suspend fun loadReturnDetailModes(screen: ReturnDetailModel, returnId: String) {
    // The return is fetched first, because its order references drive the modes lookup.
    val returnItem = screen.repository.createReturn(returnId)
    val models = A_2.H(returnItem.orderReferences)?.let {
        screen.repository.getEligibleModes(it)
    }
    ReturnDetailModel.showReturnFile(screen, returnItem, models)
}
