package session

/** The connected session the basket saves a removed line to the wish list in (Basket.SaveItemCoroutine). */
typealias Session = app.state2.ConnectedConfState2

typealias UserSession = app.state2.ConnectedConfState
