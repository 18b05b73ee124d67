/*
 * Groups screens by passing each one's proxy, cast to BaseScreen3, to ViewFactory's createSheet.
 */
package app.pager

import view.ViewFactory

internal class ScreenGroup(screens: Set<BaseScreen<*>>) : CoroutineLauncher<Any?>() {
    override val proxy = ViewFactory.getInstance().createSheet(
        screens.map { it.proxy as BaseScreen3<*> }.toSet(),
        null
    )
}
