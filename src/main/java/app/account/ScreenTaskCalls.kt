package app.account

import app.pager.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/*
 * The account screens' coroutine calls under the names they use (CoroutineLauncher.launch / observe).
 */

/** Runs [block] once in the screen's scope (the addresses page's first load). */
fun CoroutineLauncher<*>.performOneTimeTask(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineLauncher.launch(this, block)

/** Hands each value of [flow] to [callback] while the screen's scope lives. */
fun <T> CoroutineLauncher<*>.performTaskWithCallback(flow: Flow<T>, callback: (T) -> Any?): Job =
    CoroutineLauncher.observe(this, flow, callback)

/** Whether the order can be returned (OrderDetail.isReturnable), as the order detail page reads it. */
val com.misavo.models.OrderDetail.returnable: Boolean get() = isReturnable
