package view

import app.util.AppContainer

/**
 * Service locator lookup of the ViewFactory
 */
public object FactoryLocator {
    /**
     * Resolved once on first access; throws NullPointerException if no service locator is set yet.
     */
    public val factory: ViewFactory = AppContainer.instance!!.get<ViewFactory>(ViewFactory::class)
}
