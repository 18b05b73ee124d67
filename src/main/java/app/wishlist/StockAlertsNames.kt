package app.wishlist

import app.components.TitledActionItem
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.util.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The stock alerts page (StockAlertsBase, StockAlertsScreen) calls these under the names of its version: each
 * forwards to the member that does the work.
 */

/** The page's parts are released with it (their release()). */
internal fun TitledActionItem.onDestroy() = release()

internal fun ListContainer.onDestroy() = release()

internal fun LoadingController.onDestroy() = release()

/** A job of [scope] (CoroutineLauncher.launch). */
internal fun CoroutineLauncher.Companion.launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    launch(scope, block)

/** The app's container (AppContainer.instance). */
internal val AppContainer.Companion.locator: AppContainer? get() = instance
