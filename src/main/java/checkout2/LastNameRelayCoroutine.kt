package checkout2

import app.forms.choice.EditTextProxy

suspend fun lastNameRelayCoroutine(stepDelivery: StepDelivery, input: EditTextProxy) {
	// Suspends until the account's last name is read, then puts it in the field.
	input.text = stepDelivery.repository.getUserLastname()
}
