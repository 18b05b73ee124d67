package app.returns2

import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.images.ImageLoader
import app.livedata2.LifecycleStateFlow
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/*
 * The kit's item and holder calls under the names the returns views call them by.
 */

/** Attaches this item to [view] of its parent's layout (BaseItem.attach). */
internal fun BaseItem<*>.bindTo(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The same attach, as the order step's view calls it. */
internal fun BaseItem<*>.bindInto(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** Delivers each event of [flow] to [onEvent] once, while the view is started (BindingHolder.observe). */
internal fun <T> BindingHolder<*>.onEvent(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(flow, onEvent)

/** Loads [url] into [view] (ImageLoader.load, with its default flags). */
internal fun ImageLoader.loadImage(view: ImageView, url: String?, placeholder: Int?, defaults: Int) =
    load(view, url, placeholder, defaults)

/** Delivers each event of [flow] to [onEvent] once, while the view is started (BindingHolder.observe). */
internal fun <T> BindingHolder<*>.bindTo(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(flow, onEvent)

/** Calls [onChanged] with the value of [state] now and on each change while the view is started (BindingHolder.observe). */
internal fun <T> BindingHolder<*>.bindState(state: app.livedata2.LifecycleLiveData<T>, onChanged: (T) -> Any?) = observe(state, onChanged)

/** An expandable block's holder (HeaderBlock): its content box shows while the block is open. */
internal fun app.screens.ScreenWrapper.setOpen(open: Boolean) {
    (binding as app.ui.binding.ImageCardBinding).contentBox.visibility =
        if (open) android.view.View.VISIBLE else android.view.View.GONE
}

/** A dropdown's views (ReasonItem's motive combo, DismissablePresenter): its binding, the field and its list. */
internal val app.forms.choice.DropdownViewHolder.presenter: app.forms.choice.ComboSizePresenter get() = binding

/** The field whose dropdown list the motive combo opens (its dismiss closes the combo). */
internal val app.forms.choice.ComboSizePresenter.popup get() = autoComplete
