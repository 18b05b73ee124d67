package credits

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ProductActionCallbacks

/**
 * Holder for GiftCardFormItem. getProxy returns the same item that was passed to the constructor.
 */
class GiftCardFieldsItem(override val proxy: GiftCardFormItem, activity: HostActivity, fragment: Fragment?, binding: ProductActionCallbacks) : BindingHolder<ProductActionCallbacks>(proxy, activity, fragment, binding)
