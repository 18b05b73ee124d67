package app.returns2

import android.view.View
import androidx.fragment.app.Fragment
import app.deeplink.format3
import app.forms.choice.FieldValidator
import app.forms.choice.StoreConfig
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.CoroutineLauncher
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.time.offsetAt as zoneOffsetAt
import app.ui.binding.ConstraintTextSecondBinding
import app.ui.binding.FourButtonsBinding
import app.ui.binding.TextPanelBinding
import com.misavo.models.returns.Return
import com.misavo.models.returns.Slot
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import di.ViewUtils

/*
 * The returns screens call these under the names of their version: each forwards to the member that does the work.
 */

/** A part of a screen is released with it. */
internal fun CoroutineLauncher<*>.clear() = release()

internal fun CoroutineLauncher<*>.dispose() = release()

/** An item's view made on [view] of its parent's layout ([BaseItem.attach]). */
internal fun BaseItem<*>.createController(activity: HostActivity, fragment: Fragment?, view: Any?) = attach(activity, fragment, view)

internal fun BaseItem<*>.attachHolder(activity: HostActivity, fragment: Fragment?, view: Any?) = attach(activity, fragment, view)

internal fun BaseItem<*>.createHolderFor(activity: HostActivity, fragment: Fragment?, view: Any?) = attach(activity, fragment, view)

/** The views a holder made for its parts, released with it ([BindingHolder.children]). */
internal val BindingHolder<*>.handlers: MutableList<BindingHolder<*>> get() = children

internal val BindingHolder<*>.holders: MutableList<BindingHolder<*>> get() = children

internal fun BindingHolder<*>.holders(): MutableList<BindingHolder<*>> = children

/** The item's layout ([BaseItem.layoutId]). */
internal val BaseItem<*>.layoutRes: Int get() = layoutId

/** A tap on [view] runs [onTap], taps within [delay] ms of the last one ignored when [debounce] ([ViewUtils.setDebouncedClick]). */
internal fun ViewUtils.setOnTap(view: View, onTap: (() -> Any?)?) = setDebouncedClick(view, onTap)

internal fun ViewUtils.setAction(view: View, onTap: (() -> Any?)?) = setDebouncedClick(view, onTap)

internal fun ViewUtils.bindTap(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) = setDebouncedClick(view, onTap, debounce, delay)

internal fun ViewUtils.setThrottledClickListener(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)

internal fun ViewUtils.onClickDebounced(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)

/** [format] with its placeholders filled by [values] (format3). */
internal fun formatString(format: String, vararg values: Any?) = format.format3(*values)

/** A return's number as the shopper knows it, its items and how many of an item go back. */
internal val Return.number: String? get() = externalId

internal val Return.items: List<Return.ReturnItem> get() = returnedItems

internal val Return.ReturnItem.quantity: Int get() = expectedQuantity

/** A button's view (StoreConfig.proxy). */
internal val StoreConfig.buttonProxy get() = proxy

/** The cancel-return dialog's buttons: skip (cancel), done (validate) and the close cross. */
internal val FourButtonsBinding.cancelButton get() = btnSkip

internal val FourButtonsBinding.validateButton get() = btnDone

internal val FourButtonsBinding.closeButton get() = btnExit

/** A button's view, as the footers hand it to their makers (StoreConfig.proxy). */
internal val StoreConfig.action get() = proxy

/** The offset from UTC of [zone] at this instant (a pick-up slot's, or the device's). */
internal fun Instant.offsetAt(zone: TimeZone) = zone.zoneOffsetAt(this)

/** A slot's offset from UTC, in hours. */
internal val Slot.gmtOffset: Float get() = offset

/** A day's row (DaySlotsItem): its slots' box and its day's label. */
internal val TextPanelBinding.slots get() = dataLayout

internal val TextPanelBinding.text get() = textListItem

/** A title row's text (TitleItem). */
internal val ConstraintTextSecondBinding.title get() = textView
