package checkout2

import app.forms.choice.ButtonState

suspend fun firstNameRelayCoroutine(stepDelivery: StepDelivery, input: ButtonState) {
	// Suspends until the cart refresh returns, then sets its result on the button.
	input.setValue(stepDelivery.repository.getUserFirstname())
}
