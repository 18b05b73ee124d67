/*
 * Wraps a stepper Step as a list item whose step component, taken from the service locator,
 * reports each tap by dispatching this item.
 */
package app.stepper

import app.pager.BaseItem
import app.factory.ServiceLocator
import app.di.ActionDispatcher
import app.screens.components.stepper.Step

class StepItem(
    val position: Int,
    step: Step,
    onTap: ActionDispatcher,
) : BaseItem<Any>() {

    override val stepWrapper: StepComponent = ServiceLocator.createStepComponent(
        { onTap.dispatch(this) },
        step,
    )
}
