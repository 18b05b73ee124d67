package app.holders

import androidx.fragment.app.Fragment
import app.customisation.InputItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.LinearFooterBinding

/** The holder of the titled text input of a customisation line ([InputItem]) over its binding. */
class InputHolder(item: InputItem, activity: HostActivity, fragment: Fragment?, binding: LinearFooterBinding) :
    BindingHolder<LinearFooterBinding>(item, activity, fragment, binding)
