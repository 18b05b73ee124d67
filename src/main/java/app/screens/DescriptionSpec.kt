package app.screens

import app.pager.WebViewController

/**
 * The view controller of the store-update screen ([UpdateMessageScreen]) that its logic class
 * ([ScreenModelWithState], [EditAddressScreenModel]) drives: the confirm (open the store) and
 * dismiss signals of its button.
 */
interface DescriptionSpec : WebViewController {
    fun emitConfirm()

    fun emitDismiss()
}
