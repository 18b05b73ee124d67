package app.pager

/**
 * The merged observers of this package under the name the e-card view imports them by: its Instagram signal
 * (GiftCardScreen, kind 29) is ActionDispatcher's branch for GiftCardScreen.OpenInstagramData.
 */
typealias ScreenActionLambda = ActionDispatcher
