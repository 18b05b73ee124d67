package app.returns2

import com.misavo.models.returns.Return

suspend fun loadReturnDetail(screen: ReturnDetailModel, returnItem: Return) {
    // With no order reference, eligible modes are never fetched and null is passed on.
    val models = returnItem.orderReferences.firstOrNull()?.let {
        screen.repository.getEligibleModes(it)
    }
    ReturnDetailModel.showReturnFile(screen, returnItem, models)
}
