package app.network

import android.text.method.PasswordTransformationMethod
import app.forms.choice.ChoiceCarouselView
import app.pager.BindingHolder
import di.ViewUtils

/**
 * One-argument callbacks that the release build merged into one class: [selector] says which one runs on [target].
 * Each part writes the kinds its callers pass.
 */
class SwitchedFunction1(@JvmField val selector: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // VisibleScreen: the bound view shows while the value is true.
            2 -> (target as BindingHolder<*>).rootView?.let { ViewUtils.setVisible(it, p1 as Boolean) }
            // WebViewController3: the web view's holder loads what the logic launched.
            4 -> (target as app.pager.WebLaunchTarget).launch(p1)
            // BaseTextInput: a password field shows its text while the value is true (null leaves it as it is).
            7 -> (p1 as Boolean?)?.let { shown ->
                val field = (target as ChoiceCarouselView<*>).getEditText()
                val selection = field.selectionEnd
                field.transformationMethod = if (shown) null else PasswordTransformationMethod.getInstance()
                if (selection >= 0) field.setSelection(selection)
            }
            // CenterTextItem (a tab of the tab bar): the switcher shows the centre text as it is, with no animation.
            15 -> ((target as BindingHolder<*>).binding as app.ui.binding.TextSwitcherBinding).messageSwitcher
                .setCurrentText(p1 as String?)
        }
        return Unit
    }
}
