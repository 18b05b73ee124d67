package screens.shop

/** The one-argument callbacks hub under the name the basket's label row imports it (app/basket/LabelItem: kind 16). */
typealias ParametersModel = DispatchCallback
