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

/**
 * The open section of the customisation form on [app.forms.choice.ButtonState] (CustomisationSection: a field's
 * focus and a symbol tap toggle the section's index; ShopCallback 4 hands the state). A guess: no file shows the
 * state's own member, so the index each state holds is kept here; toggling the open index closes it (null).
 */
private val openIndexes = java.util.WeakHashMap<app.forms.choice.ButtonState, Int>()

/** The section index open on this state, or null when none is. */
val app.forms.choice.ButtonState.openIndex: Int? get() = openIndexes[this]

fun app.forms.choice.ButtonState.toggleIndex(index: Int) {
    if (openIndexes[this] == index) openIndexes.remove(this) else openIndexes[this] = index
}
