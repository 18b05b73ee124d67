/*
 * Builds the presenter for one return in the returns list. At construction it picks a step
 * timeline from the return mode, finds the return's status on it, chooses an action button and
 * passes the labels and values to sessionService, which builds the summary row. That row is
 * exposed through proxy, and key identifies the row by the return's uid. All of this is computed
 * once in init, so later changes to the Return object do not show.
 */
package app.returns2

import app.screens.ActionInvoker
import com.misavo.models.returns.Return
import app.components.StepProgressItem
import credits.BaseProductPresenter
import app.deeplink.DateFormatter
import app.deeplink.format3
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.WebViewController
import serializers.CancelTapHandler

class ReturnDetails(
    returnObj: Return,
    action: ActionLambda?,
    onCancelTap: CancelTapHandler
) : BaseProductPresenter(5) {
    companion object {
        private val dayMonthFormat = DateFormatter("dd MMMM")
        private val dateTimeFormat = DateFormatter("dd/MM' à 'HH'h'mm")
        val timeFormat = DateFormatter("HH':'mm")
        private val fullDateFormat = DateFormatter("EEEE d MMMM yyyy")

        /**
         * Full mode shows three steps; store returns skip Returned, so the indices in refundSteps
         * jump from 0 to 2.
         */
        private val declaredSteps = listOf(
            Step.Declared(),
            Step.Returned(),
            Step.Refunded()
        )

        private val refundSteps = listOf(
            Step.Declared(),
            Step.Refunded()
        )

        /**
         * Each step's title is a label key looked up in accountService, and its index is matched
         * against status.state to find the current step.
         */
        sealed class Step {
            abstract val index: Int

            abstract val title: String

            data class Declared(
                override val title: String = "MonCompte_Retours_declared",
                override val index: Int = 0
            ) : Step()

            data class Returned(
                override val title: String = "MonCompte_Retours_returned",
                override val index: Int = 1
            ) : Step()

            data class Refunded(
                override val title: String = "MonCompte_Retours_refunded",
                override val index: Int = 2
            ) : Step()
        }
    }

    internal val returnData = returnObj
    private val timeline: StepProgressItem
    private val actionButton: StoreConfig
    private val summaryRow: UiSummary

    init {
        val isStoreReturn = returnObj.returnModeType == "store_return"
        val fullSteps = declaredSteps
        val storeSteps = refundSteps
        val steps = if (isStoreReturn) storeSteps else fullSteps
        val list = ArrayList<String>(steps.size)
        for (step in steps) {
            // Falls back to the raw key when the service has no text for it.
            var s: String? = ServiceLocator.accountService.get(step.title)
            if (s == null) {
                s = step.title
            }
            list.add(s)
        }
        // Position of the current status among the displayed steps, -1 if absent
        val returnSteps = if (returnData.returnModeType == "store_return") storeSteps else fullSteps
        // Example: a store return whose status.state is 2 scans Declared (0) and then Refunded
        // (2), so the loop stops at i = 1; state 1 matches nothing there and gives -1.
        var i = 0
        val iterator = returnSteps.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                i = -1
                break
            }
            if (iterator.next().index == returnData.status.state) {
                break
            }
            i++
        }
        val checkout = ServiceLocator.checkoutService
        timeline = StepProgressItem(
            list,
            i,
            checkout.doneStepStyle(),
            checkout.currentStepStyle(),
            checkout.nextStepStyle()
        )
        val s = ""
        // Cancel takes precedence over tracking; when neither applies, the label is empty and the
        // button is disabled.
        actionButton = StoreConfig(
            if (returnData.isCancelable) ServiceLocator.accountService.cancelReturnLabel() else if (returnData.hasTracking) ServiceLocator.accountService.trackReturnLabel() else s,
            isHidden = null,
            isEnabled = returnData.isCancelable || returnData.hasTracking,
            onClick = ActionInvoker(6, this, onCancelTap)
        )
        val sessionService = ServiceLocator.sessionService
        // Missing values show as placeholders instead of failing: no refund amount shows "-", no
        // creation date an empty string, and no order reference puts an empty string into the
        // reference label.
        summaryRow = sessionService.createReturnSummary(
            actionButton.action,
            timeline.proxy,
            returnData.totalRefundAmount ?: "-",
            returnData.createdAt?.let { dayMonthFormat.format(it) } ?: "",
            ServiceLocator.cartService.quantityText(returnData.totalReturnItemsWithoutGift, returnData.totalReturnItemsWithoutGift),
            ServiceLocator.accountService.orderReferenceLabel().format3(
                returnData.orderReferences.firstOrNull() ?: s
            ),
            action,
            when (returnData.status) {
                // Cancelled returns get their own refund text; otherwise the text depends on
                // whether refundMode is card.
                Return.Status.CANCELED -> ServiceLocator.accountService.canceledRefundLabel()
                else -> if (returnData.refundMode == "card") ServiceLocator.accountService.cardRefundLabel() else ServiceLocator.accountService.otherRefundLabel()
            },
            ServiceLocator.accountService.returnNumberLabel().format3(returnData.id),
            returnData.imageUrl
        )
    }

    /**
     * Identifies this row by the return's uid.
     */
    override val key: Any?
        get() = returnData.uid

    override val proxy: WebViewController
        get() = summaryRow
}
