/*
 * Stores the first name fetched through owner.addressApi in resultTarget.
 */
package app.screens

import app.forms.choice.ButtonState

class FirstNameCoroutine(val resultTarget: ButtonState, val owner: CheckoutViewModel) {
	suspend fun run() {
		resultTarget.setValue(owner.addressApi.fetchFirstName())
	}
}
