/*
 * Presents a title and a message as spanned rich text built from a MessageContent once at
 * construction, and exposes it as the proxy content.
 */
package app.returns2

import credits.BaseProductPresenter
import app.factory.UiFactory
import app.richtext.buildSpannedString
import serializers.MessageContent

class MessageItem(
    title: String,
    contentMessage: String,
) : BaseProductPresenter(4) {
    private val content = UiFactory.createContent(buildSpannedString(MessageContent(
        type = 2,
        header = title,
        content = contentMessage,
    )))

    override val proxy get() = content
}
