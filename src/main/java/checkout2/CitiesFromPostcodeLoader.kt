package checkout2

import app.screens.AddressRepository.Suggestions

suspend fun citiesFromPostcodeLoader(stepDelivery: StepDelivery, postcode: String) {
	val result = stepDelivery.repository.applyCoupon(postcode) as Suggestions
	// A null suggestion list is passed on as an empty list.
	stepDelivery.phoneInputGroup.phoneInputField.setChoices(
		result.suggestions ?: emptyList()
	)
}
