package app.customisation

import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.FlexTagsBinding
import app.ui.binding.FlexTagsBinding2
import app.ui.binding.LinearFooterBinding
import app.ui.binding.LinearLayoutTextBinding
import app.ui.binding.TextInputBinding
import app.ui.binding.GuidedPanelBinding
import app.ui.binding.ImageButtonTextBinding
import di.ViewUtils

/*
 * The view helpers and views of the customisation rows under the names the rows call them by.
 */

/** A tap on [view] runs [onTap], debounced (di.ViewUtils.setDebouncedClick). */
fun ViewUtils.bindTap(view: View, onTap: (() -> Any?)?) = setDebouncedClick(view, onTap)
fun ViewUtils.setOnTap(view: View, onTap: (() -> Any?)?) = setDebouncedClick(view, onTap)
fun ViewUtils.bindDebouncedTap(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)

/** The child holders of a row's holder (BindingHolder.children()). */
val BindingHolder<*>.children: MutableList<BindingHolder<*>> get() = children()

/** The description row's close button; the preview's image. */
val ImageButtonTextBinding.btnClose get() = actionButton
val GuidedPanelBinding.ivImage get() = image

/** The same child holders under the input row's and the box's name. */
val BindingHolder<*>.childHolders: MutableList<BindingHolder<*>> get() = children()

/** An item bound to a view of its row's layout (BaseItem.attach, the rows' name). */
fun BaseItem<*>.bindHolder(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> = attach(activity, fragment, view)

/** The holder's system actions (app.device.ActionHandler under the box holder's name). */
typealias ExternalActionDelegate = app.device.ActionHandler

// The rows' views under the names the rows read them by.
val FlexTagsBinding.box get() = tagsLayout
val FlexTagsBinding2.box get() = flexLayout
val LinearLayoutTextBinding.lines get() = contentLayout
val LinearFooterBinding.inputLayout get() = footerBinding
val LinearFooterBinding.subtitleText get() = titleText
val TextInputBinding.input get() = editText
