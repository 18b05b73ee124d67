package app.pager

import Mh.ClientKeyProvider
import Sd.A_2

internal class ScreenGroup(screens: Set<BaseScreen<*>>) : CoroutineLauncher<Any?>() {
    /**
     * The sheet is built once, from every screen's state in set iteration order.
     */
    override val proxy = ClientKeyProvider.get().createSheet(
        A_2.n0(screens.map(BaseScreen<*>::getState)),
        null
    )
}
