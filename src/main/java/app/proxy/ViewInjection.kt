package app.proxy

import view.ViewFactory

/** Where the logic classes of the kit get the views they make themselves (an item group's box): the view factory. */
object ViewInjection {

    @JvmStatic
    fun injector(): ViewFactory = ViewFactory.getInstance()
}
