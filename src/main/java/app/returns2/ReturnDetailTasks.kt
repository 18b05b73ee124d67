package app.returns2

import com.misavo.models.returns.Return

/** Shows [returnData] on the detail screen, with the return modes its order is eligible for (loadReturnDetail). */
class ReturnDetailDisplayTask(
    private val presenter: ReturnDetailModel,
    private val returnData: Return,
) {
    suspend operator fun invoke() = loadReturnDetail(presenter, returnData)
}

/** Loads the return [returnUid] and shows it on the detail screen (loadReturnDetailModes). */
class ReturnDetailFetchTask(
    private val presenter: ReturnDetailModel,
    private val returnUid: String,
) {
    suspend operator fun invoke() = loadReturnDetailModes(presenter, returnUid)
}
