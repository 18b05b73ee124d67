package com.misavo.screens.account.returns

import app.components.ActionItem
import app.dispatch2.AuthenticatedRequestLambda
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.returns2.CartHelper
import app.returns2.ConnectedScreen
import app.returns2.TextSectionItem
import app.returns2.cardRefundLabel
import app.returns2.createReturnModeList
import app.returns2.otherRefundLabel
import app.state2.ConnectedConfState2
import com.misavo.models.returns.AdditionalInformation
import com.misavo.screens.account.returns.NewReturn.ReturnState
import com.misavo.screens.account.returns.NewReturn.ReturnState.ReturnOrderState.ReturnProductsState
import pager.launchWithLoader

/**
 * Third step of a new return: how the returned items are refunded. The refund options of the order are loaded;
 * each refund mode is a radio row (ActionItem, whose tap checks it: AuthenticatedRequestLambda kind 2), the
 * additional information of the modes follows them (TextSectionItem rows; the store credit's only while the card
 * refund is checked), and continue hands [onNext] the refund state of the checked mode.
 */
class ReturnModeViewModel(
    val connectedConfState: ConnectedConfState2,
    private val loader: LoadingController,
    val returnFlow: ReturnProductsState,
    private val onNext: (ReturnState) -> Unit,
) : ConnectedScreen(connectedConfState) {

    /** The additional information of the refund options, as loaded. */
    var additionalInformation: List<AdditionalInformation> = emptyList()

    /** The rows of the step: the refund modes, then the additional information shown. */
    val formState = ListContainer()

    /** The continue button: it hands on the checked mode. */
    val returnDetails = StoreConfig(ServiceLocator.strings.continueLabel(), true, null) { validate() }

    override val proxy: CartHelper = ServiceLocator.uiFactory.createReturnModeList(this, formState.layout, returnDetails.proxy)

    init {
        launchWithLoader(loader) {
            val store = connectedConfState.paymentActions
            val options = store.returnServices.getRefundOptions(connectedConfState.connectedState, returnFlow.order.number)
            additionalInformation = options.additionalInformations
            val infoItems = ArrayList<TextSectionItem>(options.additionalInformations.map { info ->
                TextSectionItem(info.paymentMethodName, info.title.translationValue, info.subtitle.translationValue)
            })
            val modes = options.availableRefundModes.map { mode ->
                ActionItem(mode, refundModeLabel(mode), AuthenticatedRequestLambda(this@ReturnModeViewModel, mode, infoItems, 2))
            }
            formState.setItems(modes + infoItems)
        }
    }

    /** Hands on the refund state of the checked mode, with the additional information; nothing while none is checked. */
    fun validate() {
        val checkedItem = formState.items.filterIsInstance<ActionItem>().firstOrNull { it.row.isChecked } ?: return
        onNext(
            ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState(
                returnFlow.order,
                returnFlow.products,
                checkedItem.name,
                additionalInformation,
            )
        )
    }

    /** The label of a refund mode: to the bank card, or as a credit. */
    private fun refundModeLabel(mode: String): String =
        if (mode == "card") ServiceLocator.strings.cardRefundLabel() else ServiceLocator.strings.otherRefundLabel()

    companion object {
        /** Keeps the refund mode rows and shows [list] (the additional information still offered) after them. */
        @JvmStatic
        fun removeUnavailableItems(viewModel: ReturnModeViewModel, list: List<*>) {
            val formState = viewModel.formState
            val modes: List<CoroutineLauncher<*>> = formState.items.filterIsInstance<ActionItem>()
            formState.setItems(modes + list.filterIsInstance<CoroutineLauncher<*>>())
        }
    }
}

/** A refund mode row's radio button, as the row's tap (AuthenticatedRequestLambda kind 2) names it. */
val ActionItem.radioButton: app.components.Checkable get() = row

/** A refund mode row's mode, as the row's tap names it. */
val ActionItem.title: String get() = name

/** An additional information row's refund mode, as the row's tap names it. */
val TextSectionItem.id: String? get() = key
