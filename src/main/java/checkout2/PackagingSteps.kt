package checkout2

import app.pager.BaseScreen
import app.transition.ScreenTransition

// The names the packaging step's validate and skip (validateStep, ignoreStep) read on PackagingViewModel.

/** The step the packaging step leads to: the one it was opened with (none when opened alone). */
val PackagingViewModel.nextStep: CheckoutStep2? get() = parent

/** What builds the screens after the packaging step: the checkout's step loader over the step's cart. */
val PackagingViewModel.summaryState: DeliveryStepLoader
    get() = DeliveryStepLoader(cartStepState.cartState, cartStepState.connectedConfState)

/** The screen of a following step: the delivery step of the given checkout steps. */
fun DeliveryStepLoader.createScreen(step: CheckoutStep2): BaseScreen<*> = createStep(step)

/** The last step is done: the packaging screen closes. */
fun PackagingViewModel.finish(transition: ScreenTransition?) = close(transition)

/**
 * The references of the options chosen so far: the step's selection set, the one its option rows share and toggle
 * (an option's tap adds or removes its reference), sent to the cart when the step is validated.
 */
val PackagingViewModel.selectedOptions: MutableSet<String> get() = optionCodes
