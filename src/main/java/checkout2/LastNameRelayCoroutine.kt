package checkout2

import app.forms.choice.ButtonState

suspend fun lastNameRelayCoroutine(stepDelivery: StepDelivery, input: ButtonState) {
	// Suspends until order submission returns, then sets its result on the button.
	input.setValue(stepDelivery.repository.getUserLastname())
}
