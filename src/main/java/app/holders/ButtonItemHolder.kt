package app.holders

import androidx.fragment.app.Fragment
import app.components.ButtonItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ViewButtonsBinding

/** The holder of a single button row ([ButtonItem]) over its binding; the button's own holder is its child. */
class ButtonItemHolder(item: ButtonItem, activity: HostActivity, fragment: Fragment?, binding: ViewButtonsBinding) :
    BindingHolder<ViewButtonsBinding>(item, activity, fragment, binding)
