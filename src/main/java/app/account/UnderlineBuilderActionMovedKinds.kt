// The statements of UnderlineBuilderAction.invoke that were moved out of it, as they stood: the marked text of the
// invitations page's intro becomes a tappable span running MyInvitationsTapAction kind 0, a merged callback that stands in
// no file (what the tap opens is not in the tree). They go back once it exists. Left out of the build (left-out.txt).
package app.account

private fun UnderlineBuilderAction.movedTap(screen: MyInvitationsScreen, scope: app.richtext.SpannedBuilder.SpanScope, tapAction: SubstringClickAction) {
        val task = MyInvitationsTapAction(screen, 0)
        scope.clickable(onTap = task, block = tapAction)
}
