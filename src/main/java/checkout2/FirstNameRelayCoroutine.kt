package checkout2

import app.forms.choice.EditTextProxy

suspend fun firstNameRelayCoroutine(stepDelivery: StepDelivery, input: EditTextProxy) {
	// Suspends until the account's first name is read, then puts it in the field.
	input.text = stepDelivery.repository.getUserFirstname()
}
