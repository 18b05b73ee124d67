/*
 * Stores the phone value fetched through owner.addressApi in label.
 */
package app.screens

import phone.number.PhoneCoroutineInput

class PhoneCoroutine(val label: PhoneCoroutineInput, val owner: CheckoutViewModel) {
	suspend fun run() {
		label.setValue(owner.addressApi.fetchPhone())
	}
}
