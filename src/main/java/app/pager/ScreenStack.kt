package app.pager

import app.injection.TabSelectorFactory

import java.util.ArrayList

class ScreenStack(
    val initialScreens: ArrayList<BaseScreen<*>>
) : CoroutineLauncher<TabSelector>() {

    /**
     * Every initial screen's view must be a BaseViewModel, or construction throws
     * ClassCastException.
     */
    override val proxy: TabSelector =
        TabSelectorFactory.get().createStack(initialScreens.map { it.view as BaseViewModel })

    override fun release() {
        super.release()
        // Child screens are destroyed after this launcher's own teardown.
        initialScreens.forEach { it.destroy() }
    }
}
