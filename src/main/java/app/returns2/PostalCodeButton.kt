package app.returns2

import app.forms.choice.ButtonProxy

/**
 * The relay map's postal-code button (ReturnMapItem): its view ([validator]) runs [tryUpdate] with the postal code
 * typed, which [postalCode] reads (the map screen sets it to its input's text).
 */
class PostalCodeButton(private val tryUpdate: (String) -> Unit) {

    var postalCode: () -> String? = { null }

    val validator = ButtonProxy(true, false, null) { tryUpdate(postalCode().orEmpty()) }

    fun release() = validator.release()
}

/** ReturnMapItem's call form (named argument) of the postal-code button. */
fun StoreConfig(tryUpdate: (String) -> Unit) = PostalCodeButton(tryUpdate)
