package screens.shop

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ActionCardBinding

/**
 * Binds ColorSizeScreen to an ActionCardBinding layout, adding nothing beyond BindingHolder.
 */
class SimpleScreenDelegate(override val proxy: ColorSizeScreen, activity: HostActivity, fragment: Fragment?, binding: ActionCardBinding) : BindingHolder<ActionCardBinding>(proxy, activity, fragment, binding)
