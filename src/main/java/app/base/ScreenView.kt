package app.base

import app.pager.WebViewController

/**
 * The base of the screens' view contracts (WebScreenRouter, WebScreenNavigator, WebScreenPresenter, WebScreenView):
 * a view a logic class drives, which checks its fields before its logic sends them (views without fields have none
 * to check).
 */
interface ScreenView : WebViewController {
    fun validateFields() {}
}
