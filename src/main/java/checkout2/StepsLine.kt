package checkout2

import delivery.stepper.CheckoutColors
import app.richtext.SpannedBuilder

/**
 * The steps line above a checkout step (StepViewModel's spans): the titles of [step]'s steps in order, the current one
 * in the accent colour, the others plain, separated by " > ".
 */
internal fun SpannedBuilder.SpanScope.inner(step: CheckoutStep2, presenter: StepViewModel) {
    step.steps.forEachIndexed { index, each ->
        if (index > 0) addText(" > ")
        if (each == step.currentStep) {
            color(CheckoutColors.accent()) { addText(stepLabel(each)) }
        } else {
            addText(stepLabel(each))
        }
    }
}
