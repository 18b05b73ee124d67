package app.account

import app.richtext.SpannedBuilder

internal class UnderlineBuilderAction(
    private val screen: MyInvitationsScreen,
    private val text: String,
    private val from: Int,
    private val to: Int
) : Function1<SpannedBuilder.SpanScope, Unit> {

    /**
     * This makes text from "from" to "to" a tappable span that runs MyInvitationsTapAction. The
     * bounds must be valid for text.
     */
    override fun invoke(scope: SpannedBuilder.SpanScope) {
        val task = MyInvitationsTapAction(screen, 0)
        val tapAction = SubstringClickAction(text, from, to)
        scope.clickable(onTap = task, block = tapAction)
    }
}
