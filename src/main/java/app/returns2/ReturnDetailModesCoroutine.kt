package app.returns2

suspend fun loadReturnDetailModes(screen: ReturnDetailModel, returnId: String) {
    // The return is fetched first, because its order references drive the modes lookup.
    val returnItem = screen.repository.createReturn(returnId)
    // With no order reference, eligible modes are never fetched and null is passed on.
    val models = returnItem.orderReferences.firstOrNull()?.let {
        screen.repository.getEligibleModes(it)
    }
    ReturnDetailModel.showReturnFile(screen, returnItem, models)
}
