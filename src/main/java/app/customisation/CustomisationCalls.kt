package app.customisation

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/** A child view item (the position dropdown of [ComboItem]) attached into its place in the row (= BaseItem.attach). */
fun BaseItem<*>.attachToView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The swatch row a colour of the colour picker drives ([ColorPicker] ticks the chosen one). */
val ColorItem.content: ColorSwatchItem get() = proxy
