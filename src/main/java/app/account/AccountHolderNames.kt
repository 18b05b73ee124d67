package app.account

import app.forms.choice.StoreConfig
import app.livedata2.LifecycleLiveData
import app.livedata2.LifecycleStateFlow
import app.pager.BindingHolder
import app.pager.CoroutineLauncher
import com.misavo.models.OrderDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The kit's holder and launcher members under the names the account and contact views call them by.
 */

/** The holders of a view's parts, released with it. */
fun BindingHolder<*>.holders(): MutableList<BindingHolder<*>> = children

fun BindingHolder<*>.getChildren(): MutableList<BindingHolder<*>> = children

/** Delivers each event of [flow] once, while the view is started. */
fun <T> BindingHolder<*>.observeEvent(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(flow, onEvent)

fun <T> BindingHolder<*>.observeFlow(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(flow, onEvent)

/** Calls [onChanged] with the value now and on each change while the view is started. */
fun <T> BindingHolder<*>.observeFlow(liveData: LifecycleLiveData<T>, onChanged: (T) -> Any?) = observe(liveData, onChanged)

/** Releases this part of a screen. */
fun CoroutineLauncher<*>.dispose() = release()

fun StoreConfig.dispose() = release()

/** Starts [block] in [scope] (the wish-list page's delayed screen-view event). */
fun CoroutineLauncher.Companion.launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    launch(scope, block)

/** Whether the order's products may be resold on Poshmark (the order page's resale action). */
internal val OrderDetail.poshmarkResellable: Boolean?
    get() = isPoshmarkResellable
