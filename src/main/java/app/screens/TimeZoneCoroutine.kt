/*
 * Suspends while owner.refreshTimeZone runs; ManualModeCallback mode 0 launches it.
 */
package app.screens

class TimeZoneCoroutine(val owner: CheckoutViewModel) {
	suspend fun run() {
		owner.refreshTimeZone()
	}
}
