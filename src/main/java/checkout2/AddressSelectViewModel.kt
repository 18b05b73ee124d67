/*
 * Builds the address selection screen and keeps its address list current. It creates a loading
 * controller for the address form and a list container, then hands both, with two actions, to the
 * UI factory. It then observes the address scope's addresses. AddressViewModelBase.release
 * releases both controllers before the base screen.
 */
package checkout2

import com.misavo.models.delivery.AddressData
import app.factory.ServiceLocator
import app.lookbook.ActionLambda
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.state2.CartState
import app.state2.ConnectedConfState2
import delivery.stepper.DispatchFunction
import ui.savedstate.ActionRunner

class AddressSelectViewModel(
    cartState: CartState,
    @JvmField val connectedConfState: ConnectedConfState2,
    @JvmField val onSelect: (AddressData) -> Unit
) : AddressViewModelBase(cartState, connectedConfState) {
    @JvmField val addressForm = LoadingController()
    @JvmField val addressList = ListContainer()

    @JvmField val viewModel: AddressesScreen

    init {
        // The actions are the form's reset and popBackTo(null). The numbers given to ActionRunner
        // and ActionLambda are kept as they are.
        viewModel = ServiceLocator.uiFactory.createAddressSelectScreen(
            this,
            addressList.layout,
            addressForm.visibilityView,
            ActionRunner(7, { addressForm.reset() }),
            ActionLambda(11, { popBackTo(null) })
        )
        // Each emission replaces the whole list shown (DispatchFunction kind 20: one row per address).
        CoroutineLauncher.observe(this, addressStore.addresses, DispatchFunction(20, this))
    }

    /**
     * The proxy is the screen the factory built in init.
     */
    override val proxy: TunnelSubscriber get() = viewModel
}
