package screens.shop

import app.pager.BaseScreen2
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageButtonListCardBinding

import androidx.fragment.app.Fragment

/**
 * Exposes the ProductInfoSection as its proxy and hands it to BindingHolder along with the card
 * binding.
 */
class ShopProxyHolder(
    override val proxy: ProductInfoSection,
    mainActivity: HostActivity, fragment: Fragment?, binding: ImageButtonListCardBinding
) : BindingHolder<ImageButtonListCardBinding>(proxy,  mainActivity, fragment, binding)
