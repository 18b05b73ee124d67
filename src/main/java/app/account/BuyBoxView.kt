package app.account

/**
 * An order's line (its article's image, name, customisation, quantity and price) as UiFactory.createProductCarousel
 * names the view it builds: OrderLineItemScreen (OrderItemDelegate calls it with the line's ten values in its order).
 */
internal typealias BuyBoxView = OrderLineItemScreen
