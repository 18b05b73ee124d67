package view

import app.pager.RecyclerScreen
import app.pager.ScreenBinder
import app.pager.SheetCallback
import app.pager.StackState
import app.pager.StateHolder
import app.pager.TransitionHost
import app.pager.VisibilityView
import app.pager.VisibleScreen
import app.tabs.TabFrameView
import app.tabs.TabScreen
import app.tabs.TabScreenProxy

internal class FrameViewFactory : ViewFactory {
    /**
     * A StateHolder that isn't a StackState fails here with ClassCastException.
     */
    override fun createController(visibilityListener: TabScreen, stack: StateHolder): TabScreenProxy =
        TabScreenProxy(visibilityListener, stack as StackState)

    /**
     * A SheetCallback that isn't a ScreenBinder fails here with ClassCastException.
     */
    override fun createFrameView(frame: SheetCallback, tabs: ArrayList<TabScreen>): TabFrameView =
        TabFrameView(frame as ScreenBinder, tabs)

    override fun createList(layoutMode: TransitionHost.Trigger, smoothScroll: Boolean, clipToPadding: Boolean): TransitionHost =
        RecyclerScreen(layoutMode, smoothScroll, clipToPadding)

    override fun createVisibilityView(): VisibilityView = VisibleScreen()
}
