package app.holders

import androidx.fragment.app.Fragment
import app.customisation.ButtonsItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TwoButtonBinding

/** The holder of the two buttons under a customisation ([ButtonsItem]) over its binding. */
class ButtonsHolder(item: ButtonsItem, activity: HostActivity, fragment: Fragment?, binding: TwoButtonBinding) :
    BindingHolder<TwoButtonBinding>(item, activity, fragment, binding)
