/*
 * Wraps a title view built by the session service from the alignment and the three text parts, and
 * exposes that view as proxy.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class AlignedTextItem(
    val prefix: String? = null,
    val body: String?,
    val suffix: String? = null,
    alignment: TextAlignment = TextAlignment.CENTER
) : CoroutineLauncher<WebViewController>() {
    val content: ReturnDetailView = ServiceLocator.sessionService.createTitleItem2(
        alignment,
        prefix,
        suffix,
        body
    )

    override val proxy: WebViewController get() {
        return content
    }

    override val key: Any get() {
        // Null parts concatenate as the text "null": prefix null, body "Hi", suffix null gives the
        // key "nullHinull".
        return prefix + body + suffix
    }

}
