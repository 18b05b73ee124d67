package pager

/**
 * A screen's view as the checkout steps reach it to hand it their back action (GiftStep, AddressSelectViewModel):
 * the kit's BaseScreen3, whose backAction the host's back press runs.
 */
typealias ScreenProxy = app.pager.BaseScreen3<*>
