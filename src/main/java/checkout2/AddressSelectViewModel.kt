package checkout2

import com.misavo.models.delivery.AddressData
import app.factory.ServiceLocator
import pager.CardFormViewModel
import app.pager.LoadingController
import pager.ScreenProxy
import app.pager.WebViewController
import app.state2.CartState
import app.state2.ConnectedConfState2

class AddressSelectViewModel(
    cartState: CartState,
    @JvmField val connectedConfState: ConnectedConfState2,
    @JvmField val onSelect: (AddressData) -> Unit
) : AddressViewModelBase(cartState, connectedConfState) {
    @JvmField val addressForm = CardFormViewModel()
    @JvmField val addressList = LoadingController()

    @JvmField val viewModel: TunnelSubscriber

    init {
        // The same lambda goes to the factory and is set on the proxy below, so either path
        // reaches onSelect.
        val onAction = { address: AddressData -> onSelect(address) }
        // The factory result must also be a ScreenProxy, or the cast below throws.
        viewModel = ServiceLocator.viewModelFactory.discount(
            this,
            addressForm.layout,
            addressList.visibilityView,
            { addressForm.reset() },
            onAction
        )
        (viewModel as ScreenProxy).setOnAction(onAction)
        // Each emission replaces the whole list shown.
        observe(addressStore.addresses) { addresses: List<AddressData> ->
            viewModel.showAddresses(addresses)
        }
    }

    override fun getAddressList(): LoadingController = addressList
    override fun getViewModel(): WebViewController = viewModel
}
