package screens.shop

import android.view.View
import androidx.fragment.app.Fragment
import app.livedata2.LifecycleStateFlow
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.AnimatedCardBinding
import app.ui.binding.ContentCardBinding
import app.ui.binding.ImageButtonListBinding
import app.ui.binding.ImageButtonRecyclerBinding
import app.ui.binding.RecyclerPanelBinding
import di.ViewUtils

/** The debounced tap of a view under the name the product page's cards call it (ColorSizeScreen, PromoCodeScreen). */
fun ViewUtils.setDebouncedClickListener(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)

/** A tap on [view] runs [onTap], debounced (the cross-sell cards' and the pop-ins' name; di.ViewUtils.setDebouncedClick). */
fun ViewUtils.setOnSafeClickListener(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)

/** The same debounced tap under the variant picker's name. */
fun ViewUtils.setThrottledClick(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)

/** A tap on this view runs [onTap], debounced (the label row's name). */
fun View.setWebTap(onTap: (() -> Any?)?) = ViewUtils.setDebouncedClick(this, onTap)

/** The child holders of a holder (BindingHolder.children()) under the name the quick shop's holder uses. */
fun BindingHolder<*>.items(): MutableList<BindingHolder<*>> = children()

/** Observes one of the view's signals (BindingHolder.observe, the pop-in's name). */
fun <T> BindingHolder<*>.observeEvent(signal: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(signal, onEvent)

/** A list bound to its recycler view (BaseItem.attach, the media pop-in's name). */
fun BaseItem<*>.bindHolder(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> = attach(activity, fragment, view)

// The pop-ins' and cards' views under the names the shop's views read them by.
val ImageButtonListBinding.btnClose get() = imageButton
val ImageButtonListBinding.items get() = recyclerView
val ImageButtonRecyclerBinding.btnClose get() = imageButton
val ImageButtonRecyclerBinding.items get() = recyclerView
val RecyclerPanelBinding.list get() = itemList
val ContentCardBinding.image get() = imageView
val AnimatedCardBinding.image get() = imageView

/** Observes one of the view's signals (BindingHolder.observe, the e-card page's name). */
fun <T> BindingHolder<*>.bindSignal(signal: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(signal, onEvent)
