package view

import app.pager.TransitionHost
import app.pager.VisibilityView

/**
 * Makes the views of the shell (stacks, tab frames, loading indicators); the container binds it to
 * [FrameViewFactory] (see [FactoryHolder]).
 */
interface ViewFactory {

    /** The list view of an [app.pager.ListContainer] (rows laid out by [layoutMode]). */
    fun createList(layoutMode: TransitionHost.Trigger, smoothScroll: Boolean, clipToPadding: Boolean): TransitionHost

    /** The view a [app.pager.LoadingController] shows while loads are pending. */
    fun createVisibilityView(): VisibilityView

    companion object {
        /** The factory of the running app ([FactoryLocator.factory]). */
        @JvmStatic
        fun getInstance(): ViewFactory = FactoryLocator.factory
    }
}
