package checkout2

import androidx.fragment.app.j_2
import app.ui.binding.FullScreenBinding
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity

/**
 * Keeps the proxy typed as PaymentMethodsScreen.
 */
class PaymentMethodsViewHolder : BaseScreen2<FullScreenBinding> {
    private val proxy: PaymentMethodsScreen

    constructor(
        proxy: PaymentMethodsScreen,
        activity: HostActivity,
        parent: j_2?,
        binding: FullScreenBinding
    ) : super(proxy, activity, parent, binding) {
        this.proxy = proxy
    }

    /**
     * Returns the same instance that was passed to the superclass constructor.
     */
    override fun getScreen(): BaseScreen3 {
        return proxy
    }
}
