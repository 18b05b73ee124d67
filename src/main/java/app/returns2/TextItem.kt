package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class TextItem(
    text: String,
    size: Int,
    customPadding: CustomPadding,
    italic: Boolean = false
) : CoroutineLauncher<WebViewController>() {

    /**
     * Text is always centered; italic defaults to false.
     */
    val text: AddressFormContract =
        ServiceLocator.sessionService.createText(italic, ScreenStateBase.CENTER, customPadding, size, text)

    override val proxy: WebViewController get() {
        return text
    }
}

/** A centred text row with its [padding] (the returns' contact page's call form of [TextItem]). */
fun TextItem(text: String, size: Int, padding: CustomPadding) = TextItem(text, size, padding, false)
