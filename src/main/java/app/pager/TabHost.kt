/*
 * Extends WebViewController with the tab settings a tab host takes: a per-tab configuration, where
 * only TitledTab carries text, and a visible, gone or automatic state.
 */
package app.pager

interface TabHost : WebViewController {
    sealed class TabConfig {
        class AutomaticTab : TabConfig()
        class HiddenTab : TabConfig()
        class TitledTab(val title: String) : TabConfig()

        class DefaultTab : TabConfig()

        class EmptyTab : TabConfig()
    }

    sealed class TabVisibility {

        data object Visible : TabVisibility()

        data object Gone : TabVisibility()

        data object Automatic : TabVisibility()
    }
}
