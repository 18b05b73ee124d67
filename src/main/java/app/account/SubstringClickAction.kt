/*
 * Span callback that adds textString from firstIndex up to, but not including, lastIndex.
 */
package app.account

import app.richtext.SpannedBuilder

class SubstringClickAction(val textString: String, val firstIndex: Int,  val lastIndex: Int) : Function1<SpannedBuilder.SpanScope, Unit> {

    override fun invoke(spanScope: SpannedBuilder.SpanScope) {
        spanScope.addText(textString.substring(firstIndex, lastIndex))
    }
}
