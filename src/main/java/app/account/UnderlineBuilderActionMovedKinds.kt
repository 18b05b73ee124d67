// The statements of UnderlineBuilderAction.invoke moved out of it, as they stood: the marked word's tap is
// MyInvitationsTapAction(screen, 0), which stands in no file (only CallbackDispatcher's moved-aside kind 10, another
// version's notifications intro, builds the action). They go back once the tap exists. Left out of the build.
package app.account

import app.richtext.SpannedBuilder

private fun UnderlineBuilderAction.movedStatements(scope: SpannedBuilder.SpanScope, screen: MyInvitationsScreen, text: String, from: Int, to: Int) {
        val task = MyInvitationsTapAction(screen, 0)
        val tapAction = SubstringClickAction(text, from, to)
        scope.clickable(onTap = task, block = tapAction)
}
