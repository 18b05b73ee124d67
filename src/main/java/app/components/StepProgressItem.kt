/*
 * Builds a step indicator through the UI factory from the labels, the current step and three
 * icons, and exposes it as the proxy.
 */
package app.components

import app.factory.ServiceLocator
import app.richtext.DrawableSpec
import credits.BaseProductPresenter

/**
 * The factory gets the icons in the order current, done, not done, which differs from the
 * parameter order.
 */
class StepProgressItem (
    labels: ArrayList<String>,
    step: Int,
    stepDoneIcon: DrawableSpec,
    stepCurrentIcon: DrawableSpec,
    stepNotDoneIcon: DrawableSpec

) : BaseProductPresenter(17) {

    // ui
    val state: StepIndicatorState = ServiceLocator.uiFactory.createCouponInput(
        StepIndicatorState.State(labels, step),
        stepCurrentIcon,
        stepDoneIcon,
        stepNotDoneIcon
    )

    override val proxy get() = state
}
