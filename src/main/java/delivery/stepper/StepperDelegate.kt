package delivery.stepper

import app.pager.WebViewController

/**
 * The stepper view of a multi-step flow (the return's steps): UiFactory.createStepper builds it
 * over the step items, and StepperItemDelegate is that view.
 */
interface StepperDelegate : WebViewController
