package screens.shop

/** The base of the stateful logic items under the name the customisation items extend it by (ColorItem, ...). */
typealias ScreenStateBase = BaseStatefulPresenter
