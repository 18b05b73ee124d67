package app.state2

/** The configuration a product of the e-shop page's collection rows is loaded in (EShopPushCoroutine): a ConfState. */
typealias ConfigSession = ConfState
