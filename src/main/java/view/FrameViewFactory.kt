/*
 * Implements ViewFactory by constructing concrete pager and tab classes, downcasting parameters to
 * the types their constructors need. The casts link the methods: createSheet yields the
 * ScreenBinder that createFrameView and createNavigator expect, and createStack yields the
 * ScreenPager that createTabs expects.
 */
package view

import app.pager.BaseScreen3
import app.pager.ItemGroupBox
import app.pager.ItemState
import app.pager.RecyclerScreen
import app.pager.ScreenPager
import app.pager.TabHost
import app.pager.TabSelector
import app.pager.TabsProxy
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
     * Throws ClassCastException unless stack is a StackState.
     */
    override fun createController(visibilityListener: TabScreen, stack: StateHolder): TabScreenProxy =
        TabScreenProxy(visibilityListener, stack as StackState)

    /**
     * frame must be a ScreenBinder, as createSheet returns, or the cast throws ClassCastException.
     */
    override fun createFrameView(frame: SheetCallback, tabs: ArrayList<TabScreen>): TabFrameView =
        TabFrameView(frame as ScreenBinder, tabs)

    /**
     * Builds a TabFrameView from an untyped contents list instead of tabs, with the same
     * ScreenBinder requirement.
     */
    override fun createNavigator(frame: SheetCallback, contents: List<*>): TabFrameView =
        TabFrameView(frame as ScreenBinder, contents)

    /**
     * Copies screens into a new ArrayList, so later changes to the caller's list don't reach the
     * pager.
     */
    override fun createStack(screens: List<BaseScreen3<*>>): TabSelector = ScreenPager(ArrayList(screens))

    override fun createSheet(screens: Set<BaseScreen3<*>>, initialScreen: BaseScreen3<*>?): SheetCallback =
        ScreenBinder(screens, initialScreen)

    /** A stack that isn't a ScreenPager fails here with ClassCastException. */
    override fun createTabs(stack: TabSelector, tabs: List<TabHost.TabConfig>, visibility: TabHost.TabVisibility): TabHost =
        TabsProxy(stack as ScreenPager, ArrayList(tabs), visibility)

    override fun createList(layoutMode: TransitionHost.Trigger, smoothScroll: Boolean, clipToPadding: Boolean): TransitionHost =
        RecyclerScreen(layoutMode, smoothScroll, clipToPadding)

    override fun itemGroup(items: List<Any?>): ItemState = ItemGroupBox(items)

    override fun createVisibilityView(): VisibilityView = VisibleScreen()
}
