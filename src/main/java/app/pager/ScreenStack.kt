package app.pager

import view.ViewFactory

import java.util.ArrayList

class ScreenStack(
    val initialScreens: ArrayList<BaseScreen<*>>
) : CoroutineLauncher<TabSelector>() {

    /**
     * Every initial screen's view must be a BaseScreen3, or construction throws
     * ClassCastException.
     */
    override val proxy: TabSelector =
        ViewFactory.getInstance().createStack(initialScreens.map { it.proxy as BaseScreen3<*> })

    override fun release() {
        super.release()
        // Child screens are destroyed after this launcher's own teardown.
        initialScreens.forEach { it.release() }
    }
}
