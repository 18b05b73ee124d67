package app.screens

import app.pager.WebViewController

/**
 * The view controller of the store-update screen ([UpdateMessageScreen]) that its logic class
 * ([ScreenModelWithState], [EditAddressScreenModel]) drives: its holder's two signals, confirm (the
 * app's notification settings) and dismiss (the app's page in the store, the update button's).
 */
interface DescriptionSpec : WebViewController {
    fun emitConfirm()

    fun emitDismiss()
}
