package basket

/** checkout2.Basket names the basket part of its lines [app.basket.OrderOption] so. */
typealias BasketItemsState = app.basket.OrderOption
