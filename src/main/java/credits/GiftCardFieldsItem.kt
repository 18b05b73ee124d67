package credits

import app.pager.BindingHolder
import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.GiftCardFormBinding

/**
 * Holder for GiftCardFormScreen. getProxy returns the same item that was passed to the constructor.
 */
class GiftCardFieldsItem(override val proxy: GiftCardFormScreen, activity: HostActivity, fragment: Fragment?, binding: GiftCardFormBinding) : BindingHolder<GiftCardFormBinding>(proxy, activity, fragment, binding)
