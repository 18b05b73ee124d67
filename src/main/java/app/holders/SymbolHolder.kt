package app.holders

import androidx.fragment.app.Fragment
import app.customisation.SymbolItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TextOnlyBinding

/** The holder of the symbol of the customisation symbols box ([SymbolItem]) over its binding. */
class SymbolHolder(item: SymbolItem, activity: HostActivity, fragment: Fragment?, binding: TextOnlyBinding) :
    BindingHolder<TextOnlyBinding>(item, activity, fragment, binding)
