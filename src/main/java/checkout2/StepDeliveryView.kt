/*
 * View contract for the delivery step: loading state, a city drawable and a saved zone, on top of
 * web view control.
 */
package checkout2

import app.pager.WebViewController
import app.richtext.DrawableSpec

interface StepDeliveryView : WebViewController {
	fun setLoading(loading: Boolean)
	fun showCities(spec: DrawableSpec)
	fun showSavedZone(savedZone: SavedZone)

	class SavedZone(val title: String, val text: String) {

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is SavedZone) {
				return false
			}
			if (title != other.title) {
				return false
			}
			return text == other.text
		}

		// Computed as 31 times the title hash plus the text hash, matching equals, which compares
		// both fields.
		override fun hashCode(): Int {
			val i = title.hashCode() * 31
			return i + text.hashCode()
		}

		override fun toString(): String {
			val sb = StringBuilder("SavedZone(title=")
			sb.append(title).append(", text=")
			sb.append(text)
			sb.append(")")
			return sb.toString()
		}
	}
}
