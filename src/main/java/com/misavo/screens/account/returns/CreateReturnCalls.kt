package com.misavo.screens.account.returns

import callbacks.DispatchLambda
import delivery.stepper.DeliveryStep
import delivery.stepper.DeliveryStepper

/*
 * The new-return flow (CreateReturnViewModel) builds its parts under these call forms.
 */

/** The flow's stepper: its steps, and what a tap on a step does (handed the tapped step's index). */
fun DeliveryStepper(stepList: List<DeliveryStep>, onStepTap: (Any?) -> Unit): DeliveryStepper =
    DeliveryStepper(stepList, DispatchLambda(onStepTap))
