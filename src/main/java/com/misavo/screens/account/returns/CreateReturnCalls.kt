package com.misavo.screens.account.returns

import callbacks.DispatchLambda
import delivery.stepper.DeliveryStep
import delivery.stepper.DeliveryStepper
import app.returns2.createReturnsScreen2

/*
 * The new-return flow (CreateReturnViewModel) builds its parts under these call forms.
 */

/** The flow's stepper: its steps, and what a tap on a step does (handed the tapped step's index). */
fun DeliveryStepper(stepList: List<DeliveryStep>, onStepTap: (Any?) -> Unit): DeliveryStepper =
    DeliveryStepper(stepList, DispatchLambda(onStepTap))

/** The flow's view (ReturnsScreen2): its action bar, loader, the view of its stack of steps and its stepper. */
fun app.factory.UiFactory.createReturnReasonList(
    listener: CreateReturnViewModel,
    itemSelector: app.components.ActionBarContract,
    visibility: app.pager.VisibilityView,
    popupState: app.pager.StateHolder?,
    stepState: Any?,
): app.returns2.ReturnsScreen2 = createReturnsScreen2(listener, itemSelector, visibility, popupState, stepState)

/** Puts the step screen [page] on top of the flow's stack (shown without a transition); no step is handed [initData]. */
fun app.pager.ScopeResult.pushScreen(page: app.pager.BaseScreen<*>, @Suppress("UNUSED_PARAMETER") initData: Any?) =
    push(page, null)

/** The states' parts in the getter form the flow reads them by. */
fun NewReturn.ReturnState.ReturnOrderState.getOrder() = order

fun NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.getProducts() = products

fun NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.getRefundMode() = refundMode

fun NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.getAdditionalInformation() = additionalInformation
