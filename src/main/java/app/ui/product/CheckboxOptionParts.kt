package app.ui.product

import app.screens.ScreenWrapper
import databinding.LayoutCheckboxRowBinding

/**
 * The check row's holder ticks its checkbox as the row's checked state says ([CheckboxOptionItem]); the holder
 * (a Java class over the raw BindingHolder) hands the state's value untyped, a Boolean.
 */
fun ScreenWrapper.setChecked(checked: Any?) {
    (binding as LayoutCheckboxRowBinding).checkbox.isChecked = checked as Boolean
}
