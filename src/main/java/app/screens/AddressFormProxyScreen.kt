/*
 * Binds an AddressFormProxy to a CardBinding through BindingHolder. Each time the holder attaches,
 * it resolves the consent manager and starts its SDK with a banner callback built from a
 * LazyInitializer, that same manager and the host activity.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.consent.OneTrustBannerCallback
import app.lookbook.LazyInitializer
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.CardBinding
import app.util.AppContainer
import com.misavo.android.OneTrustConsentManager

class AddressFormProxyScreen(
    override val proxy: AddressFormProxy,
    host: HostActivity,
    call: Fragment?,
    layoutBinding: CardBinding
) : BindingHolder<CardBinding>(proxy, host, call, layoutBinding) {

    public val screen: BaseScreen3<*>
        get() = proxy

    override fun onAttach() {
        super.onAttach()
        // The !! throws if AppContainer.serviceLocator is still null when onAttach runs, and the
        // cast below throws if the resolved object is not a OneTrustConsentManager.
        val locator = AppContainer.serviceLocator!!
        val kClass = OneTrustConsentManager::class
        val resolve = locator.resolve(kClass)
        val manager = resolve as OneTrustConsentManager
        val args = manager
        val callback = LazyInitializer(10)
        val current = host
        val oneTrustBannerCallback = OneTrustBannerCallback(callback, args, current)
        manager.startSdk(oneTrustBannerCallback)
    }
}
