package store

/** The Global-e checkout service the basket hands a Global-e country's cart to (the container's GlobalEService). */
typealias GiftService = app.cart.GlobalEService
