/*
 * Builds the header for one delivery mode. It is an address-picker state from the session service,
 * with an optional sticker and an empty address list. Its result source gets a confirm-dialog
 * holder that dispatches through this presenter.
 */
package app.basket

import app.feed.DispatchFunction
import app.factory.ServiceLocator
import screens.shop.BaseStatefulPresenter

internal class DeliveryModeHeaderItem(
        val mode : OrderOption,
        val position : Int) : BaseStatefulPresenter(13) {
    override val key: String
        get() = "DeliveryModeHeader_${mode}"

    override val proxy get() = state
    val state: AddressPickerState

    init {
        // Only GIFT gets a sticker (the gift-wrap spec); NORMAL and LAST_MINUTE get null.
        val sticker = when(mode) {
            OrderOption.NORMAL -> null
            OrderOption.GIFT -> ServiceLocator.checkoutService.giftWrapSpec()
            OrderOption.LAST_MINUTE -> null
        }

        state = ServiceLocator
            .sessionService
            .createAddressPicker(
                sticker = sticker,
                address = emptyList())

        (state as AddressPickerStateImpl).resultSource.register(
                AddressPickerStateImpl.HoldingConfirmDialog(DispatchFunction(11, this)))
    }
}
