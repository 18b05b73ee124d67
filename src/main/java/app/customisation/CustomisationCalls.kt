package app.customisation

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.di.AppSetupBlock
import app.forms.choice.StaticChoiceProxy

/** A child view item (the position dropdown of [ComboItem]) attached into its place in the row (= BaseItem.attach). */
fun BaseItem<*>.attachToView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The swatch row a colour of the colour picker drives ([ColorPicker] ticks the chosen one). */
val ColorItem.content: ColorSwatchItem get() = proxy

/**
 * A choice among [choices] whose labels come from a merged callback ([valueView], e.g. AppSetupBlock(23): a
 * position's label), [selectedMessage] told of each choice.
 */
@Suppress("UNCHECKED_CAST")
fun <D> StaticChoiceProxy(label: String?, choices: List<D>, valueView: AppSetupBlock, selectedMessage: ((D) -> Unit)?): StaticChoiceProxy<D> =
    StaticChoiceProxy(label, choices, valueView as (D) -> String, selectedMessage = selectedMessage)
