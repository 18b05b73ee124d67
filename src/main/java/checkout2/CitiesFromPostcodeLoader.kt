/*
 * Sends the postcode to applyCoupon and sets the result's suggestions, or an empty list, as
 * phoneInputField choices.
 */
package checkout2


suspend fun citiesFromPostcodeLoader(stepDelivery: StepDelivery, postcode: String) {
	val result = stepDelivery.repository.applyCoupon(postcode)
	stepDelivery.phoneInputGroup.phoneInputField.setChoices(
		result.suggestions ?: emptyList()
	)
}
