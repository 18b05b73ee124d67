package credits

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ProductActionCallbacks

/**
 * Holder for GiftCardFormItem. getProxy returns the same item that was passed to the constructor.
 */
class GiftCardFieldsItem(private val proxy: GiftCardFormItem, activity: HostActivity, fragment: j_2?, binding: ProductActionCallbacks) : BaseScreen2<ProductActionCallbacks>(proxy, activity, fragment, binding) {
    override fun getProxy(): BaseScreen3<*> {
        return proxy
    }
}
