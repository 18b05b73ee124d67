package checkout2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.CartState
import app.state2.ConnectedConfState2

abstract class AddressViewModelBase(cartState: CartState, connectedConfState: ConnectedConfState2) :
    BaseScreen<TunnelSubscriber>() {
    /**
     * Built on this screen's coroutineContext, so the scope lives only as long as the screen.
     */
    @JvmField val addressStore: AddressScope =
        ServiceLocator.globalScopeFactory.createAddressScope(coroutineContext, cartState, connectedConfState)

    /**
     * Child controllers are released before super.release().
     */
    final override fun release() {
        // The address selection screen is the only concrete subclass.
        val screen = this as AddressSelectViewModel
        screen.addressForm.release()
        screen.addressList.release()
        super.release()
    }
}
