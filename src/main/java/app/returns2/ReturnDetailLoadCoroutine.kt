package app.returns2

import com.misavo.models.returns.Return
import Sd.A_2

suspend fun loadReturnDetail(screen: ReturnDetailModel, returnItem: Return) {
    // If A_2.H returns null, eligible modes are never fetched and null is passed on.
    val models = A_2.H(returnItem.orderReferences)?.let {
        screen.repository.getEligibleModes(it)
    }
    ReturnDetailModel.showReturnFile(screen, returnItem, models)
}
