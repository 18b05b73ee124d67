package view

import app.pager.BaseScreen3
import app.pager.ItemState
import app.pager.SheetCallback
import app.pager.TabHost
import app.pager.TabSelector
import app.pager.TransitionHost
import app.pager.VisibilityView
import app.pager.StateHolder
import app.tabs.SettingsCache
import app.tabs.TabScreen
import app.tabs.TabsNavigator

/**
 * Makes the views of the shell (stacks, tab frames, loading indicators); the container binds it to
 * [FrameViewFactory] (see [FactoryHolder]).
 */
interface ViewFactory {

    /** The pages of a [app.pager.ScreenStack], one screen shown at a time. */
    fun createStack(screens: List<BaseScreen3<*>>): TabSelector

    /** The frame of a [app.pager.ScreenGroup]: shows one of [screens] ([initialScreen] first). */
    fun createSheet(screens: Set<BaseScreen3<*>>, initialScreen: BaseScreen3<*>?): SheetCallback

    /** The tab strip of [app.pager.TabbedPages] over the pages of [stack]. */
    fun createTabs(stack: TabSelector, tabs: List<TabHost.TabConfig>, visibility: TabHost.TabVisibility): TabHost

    /** The list view of an [app.pager.ListContainer] (rows laid out by [layoutMode]). */
    fun createList(layoutMode: TransitionHost.Trigger, smoothScroll: Boolean, clipToPadding: Boolean): TransitionHost

    /** The view a [app.pager.LoadingController] shows while loads are pending. */
    fun createVisibilityView(): VisibilityView

    /** The container screen of a tab ([TabScreen]) over the view of its stack ([app.pager.ScopeResult.stack]). */
    fun createController(visibilityListener: TabScreen, stack: StateHolder): SettingsCache

    /** [createController] under the name the tab screen calls it by. */
    fun create(visibilityListener: TabScreen, stack: StateHolder): SettingsCache = createController(visibilityListener, stack)

    /** The tab frame of the tabs' screens: [frame] shows the selected one. */
    fun createFrameView(frame: SheetCallback, tabs: ArrayList<TabScreen>): TabsNavigator

    /** The view of an [app.pager.ItemGroup]: the views of its items ([items]), shown together. */
    fun itemGroup(items: List<Any?>): ItemState

    /** The tab frame of [app.tabs.TabHost]: [frame] shows the selected tab's screen, over the bar of the tabs' buttons ([contents]). */
    fun createNavigator(frame: SheetCallback, contents: List<*>): TabsNavigator

    companion object {
        /** The factory of the running app ([FactoryLocator.factory]). */
        @JvmStatic
        fun getInstance(): ViewFactory = FactoryLocator.factory
    }
}
