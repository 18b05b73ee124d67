package checkout

/** A returned item row's tap in a return's detail (ReturnDetailModel builds CheckoutItemAction(8, item, detail)): the returns rows' tap callback. */
typealias CheckoutItemAction = serializers.ReturnTapCallback
