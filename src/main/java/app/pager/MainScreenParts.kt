package app.pager

import app.screens.ConfigScreen
import app.screens.ScreenModelBase
import app.tabs.TabHost
import combinedata.ObservableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The main view's contract (the view UiFactory.createMainViewModel builds, EditAddressScreen): whether it is ready
 * (its main screen stands on its stack) and whether something modal covers it (busy: its dialog), which MainScreen
 * checks before it pushes the onboarding.
 */
interface ScreenViewModel : ConfigScreen {
    fun isReady(): Boolean

    fun isBusy(): Boolean
}

/** MainScreen's tab selection observer: ObserverDispatcher kind 11. */
typealias MainTabSelectionObserver = ObserverDispatcher

/** Runs [block] in this scope off the main thread (file work and the like). */
fun CoroutineScope.launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO, block = block)

/**
 * Runs [block] in the screen's scope; with [showLoading] the screen's loader (ScreenModelBase.loading) shows until
 * the block ends, whether it returns or throws.
 */
fun ScreenModelBase.launchWithLoader(showLoading: Boolean, block: suspend CoroutineScope.() -> Unit): Job {
    if (!showLoading) return launch(block = block)
    val loader = loading()
    loader.pendingLoads++
    loader.visibilityView.setVisible(true)
    return launch {
        try {
            block()
        } finally {
            loader.finishLoad()
        }
    }
}

/** Collects [flow] in this scope, handing each value to [observer]. */
fun <T> CoroutineScope.observe(flow: Flow<T>, observer: (T) -> Any?): Job =
    CoroutineLauncher.observe(this, flow, observer)

/** Follows [state] in this scope, handing its current value and each new one to [observer]. */
fun <T> CoroutineScope.observe(state: ObservableState<T>, observer: (T) -> Any?): Job =
    CoroutineLauncher.observe(this, state.flow, observer)

/** Sets the state's value (ObservableState.set), as the tab observer (kind 11) clears MainScreen.pendingTab. */
fun <T> ObservableState<T>.setValue(value: T) = set(value)

/**
 * Selects [tab]: a tab with a screen of its own becomes the selected one; the centre item, which has none, runs its
 * tap (it opens its screen over the tabs).
 */
fun TabHost.select(tab: TabHost.TabItem) {
    if (tab.screenHolder != null) selectTab(tab) else tab.tab.onClick?.invoke()
}
