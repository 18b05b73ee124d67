package app.delivery

import app.factory.ServiceLocator
import app.state2.RootState

/** The root state, as ServiceFactory reaches it through the locator (ServiceLocator.getRootState). */
fun ServiceLocator.get(): RootState = getRootState()
