package product

/** The cross-sell popin of a product (Product.crossSellPopin), as delivery.stepper.DispatchFunction imports it. */
typealias CrossSellPopin = com.misavo.models.shop.Product.CrossSellPopin
