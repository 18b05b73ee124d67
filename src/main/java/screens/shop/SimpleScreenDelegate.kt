package screens.shop

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.ActionCardBinding

/**
 * Binds ColorSizeScreen to an ActionCardBinding layout, adding nothing beyond BaseScreen2.
 */
class SimpleScreenDelegate(override val proxy: ColorSizeScreen, activity: HostActivity, fragment: j_2?, binding: ActionCardBinding) : BaseScreen2<ActionCardBinding>(proxy, activity, fragment, binding)
