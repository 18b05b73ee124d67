package serializers

/** The cancel tap of an order's address block (OrderAddressItem's cancel button): the order page's confirm-and-cancel. */
typealias CancelCallback = () -> Unit

/** The same tap, under the name the order's actions row (app.account.AddressItem) hands it by. */
typealias ShippingEstimateSerializer = CancelCallback
