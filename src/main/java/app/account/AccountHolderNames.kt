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

/** Builds the holder of this item on [view] (the account pager's tabs, inside the page's content layout). */
fun app.pager.BaseItem<*>.createViewHolder(
    activity: app.pager.HostActivity,
    fragment: androidx.fragment.app.Fragment?,
    view: Any?,
): BindingHolder<*> = attach(activity, fragment, view)

/**
 * Opens the page the order's resale returned (OrderDetailsRepository.getProductImage = AccountStore.createPoshmarkResell:
 * the resale page's URL) outside the app; nothing opens when no page came back.
 */
fun PersonalInfosActionsExt.setImageUrl(url: String?) {
    if (url != null) openExternal(url)
}

/* The personal information form's views (DetailBinding, layout detail) under the form's names for them. */
val app.ui.binding.DetailBinding.actionBar get() = headerBinding
val app.ui.binding.DetailBinding.birthdate get() = firstRowBinding
val app.ui.binding.DetailBinding.gender get() = footerBinding
val app.ui.binding.DetailBinding.loader get() = emptyBinding
val app.ui.binding.DetailBinding.nom get() = secondRowBinding
val app.ui.binding.DetailBinding.phoneIndicatif get() = dividerView
val app.ui.binding.DetailBinding.phoneNumber get() = thirdRowBinding
val app.ui.binding.DetailBinding.prenom get() = fourthRowBinding
val app.ui.binding.DetailBinding.btnChangeEmail get() = titleText
val app.ui.binding.DetailBinding.btnChangePassword get() = subtitleText
val app.ui.binding.DetailBinding.btnDeleteAccount get() = detailText
val app.ui.binding.DetailBinding.btnSave get() = actionButton

/* The order and its products' fields under the names the order page reads them by. */
internal val OrderDetail.cancelable: Boolean? get() = isCancelable
internal val com.misavo.models.shop.OrderProductItem.personalisation get() = customisation

/** The item's layout (the orders page's view reads it in the getter's form). */
fun app.pager.BaseItem<*>.getLayoutId(): Int = layoutId
