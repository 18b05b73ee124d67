package app.di

import app.ui.AlertVC
import app.ui.PopupScreenVC
import app.util.AppContainer

/** Gives the presenters the app-wide views (popup screen, alert) that the wiring binds as [Views]. */
object Injector {

    interface Views {
        fun popupScreenVC(): PopupScreenVC

        fun alertVC(): AlertVC
    }

    /** Throws if no container is set yet or it binds no [Views]. */
    fun get(): Views = AppContainer.instance!!.get(Views::class)
}
