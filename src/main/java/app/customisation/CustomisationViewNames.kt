package app.customisation

import android.view.View
import app.pager.BindingHolder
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
