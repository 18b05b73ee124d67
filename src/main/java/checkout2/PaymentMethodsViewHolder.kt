/*
 * A binding holder for FullScreenBinding whose proxy is typed as PaymentMethodsScreen rather than
 * a general proxy.
 */
package checkout2

import androidx.fragment.app.Fragment
import app.ui.binding.FullScreenBinding
import app.pager.BindingHolder
import app.pager.HostActivity

class PaymentMethodsViewHolder : BindingHolder<FullScreenBinding> {
    override val proxy: PaymentMethodsScreen

    constructor(
        proxy: PaymentMethodsScreen,
        activity: HostActivity,
        parent: Fragment?,
        binding: FullScreenBinding
    ) : super(proxy, activity, parent, binding) {
        // The same screen also goes to the superclass; this typed field lets callers use it
        // without a cast.
        this.proxy = proxy
    }
}
