package app.orders

/**
 * The tap of an order's or a return's row, as UiFactory names it (createReviewForm's onTap, createOrderAddressItem's
 * onTapTracking): the returns' row taps, serializers.ReturnTapCallback (ReturnItemRow hands it; ProductReturnRow
 * takes it).
 */
typealias OrderAction = serializers.ReturnTapCallback
