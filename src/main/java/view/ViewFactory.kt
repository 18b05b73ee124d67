package view

import app.pager.VisibilityView

/**
 * Makes the views of the shell (stacks, tab frames, loading indicators); the container binds it to
 * [FrameViewFactory] (see [FactoryHolder]).
 */
interface ViewFactory {

    /** The view a [app.pager.LoadingController] shows while loads are pending. */
    fun createVisibilityView(): VisibilityView

    companion object {
        /** The factory of the running app ([FactoryLocator.factory]). */
        @JvmStatic
        fun getInstance(): ViewFactory = FactoryLocator.factory
    }
}
