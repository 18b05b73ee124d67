package callbacks

import app.forms.choice.ChoiceCarouselView

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * Each part writes the kinds its callers pass; a kind nobody wrote yet throws.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    /** The lambda form: the value is handed to [onValue] (kind -1; the new-return stepper's step tap). */
    constructor(onValue: (Any?) -> Unit) : this(-1, onValue)

    override fun invoke(value: Any?) {
        when (kind) {
            -1 -> (target as (Any?) -> Unit)(value)
            // BaseTextInput: the text set on the item reaches the field unless the field already shows it (the
            // user's own typing comes back here through the watcher); null leaves the field as it is.
            7 -> (value as String?)?.let { text ->
                val field = (target as ChoiceCarouselView<*>).getEditText()
                if (field.text.toString() != text) {
                    field.setText(text)
                    field.setSelection(field.text.length)
                }
            }
            // UpdateMessageScreen's second signal: its holder opens the app's page in the store.
            8 -> (target as listeners.ListenersAware).detachListeners()
            // The signed-out account menu's second system request (ListPageDelegate.openStoreListing, its "Open" entry):
            // its holder opens the app's page in the store (the first, ActionDispatcher 10, the notification settings).
            10 -> (target as app.account.ContactHolder).openStoreListing()
            // The help page's links that leave the app (SupportDelegate.openExternal): its holder opens them in the browser.
            11 -> (target as app.account.ContactActionsScreen).openUrl((value as app.account.SupportDelegate.OpenExternalNavigatorData).url)
            // The customisation panel's refresh signal (ListPopinVc.refreshWishList, no data): its holder redraws its list.
            26 -> (target as screens.shop.ListPopinHolder).binding.itemList.adapter?.notifyDataSetChanged()
            else -> throw IllegalArgumentException("DispatchLambda kind $kind")
        }
    }
}
