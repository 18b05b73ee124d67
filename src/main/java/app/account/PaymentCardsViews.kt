package app.account

import app.pager.PausableHost
import app.pager.WebViewController

/*
 * The saved payment cards page (its view is NoMeanMessageItem, made by UiFactory.createPaymentCardsScreen).
 */

/** The payment cards page's logic, as its view and the UI factory take it: told when the view shows and hides. */
interface PaymentCardsListener : PausableHost

/** The view's name for it. */
typealias CardsVisibilityListener = PaymentCardsListener

/** What the page's logic asks of its view: the "no payment card" message, and letting go of its parts. */
interface CardsViewContract : WebViewController {

    /** Shows the message telling that no payment card is saved. */
    var showNoMeanMessage: Boolean

    /** Releases the page's parts (action bar, alert, list, loader). */
    fun clear()
}
