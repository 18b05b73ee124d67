package app.contact

import androidx.fragment.app.Fragment
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.WebViewController
import app.ui.binding.ItemHeaderTwoButtonsBinding

/*
 * The contact page (ContactScreen) under the names it is written with: its logic class, its view contract and
 * its holder.
 */

/** The contact page's logic class (ContactScreen's visibilityListener). */
typealias InteractionHelper = ContactsPage

/** What the contact page's logic asks of its view: a WhatsApp conversation, an e-mail draft. */
interface SymbolSpec : WebViewController {

    fun openWhatsApp(phoneNumber: String, message: String?)

    fun prepareEmail(email: String, subject: String?, body: String?)

    /** Tells the page's child views that the page changed. */
    fun notifyChildren()
}

/**
 * The contact page's holder: the requests the page emits (links, WhatsApp, e-mail, sharing) go to the system's
 * apps through [ContactActionsHelper].
 */
class CardFormView(
    override val proxy: ContactScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ItemHeaderTwoButtonsBinding,
) : BindingHolder<ItemHeaderTwoButtonsBinding>(proxy, activity, fragment, binding),
    ContactActions by ContactActionsHelper(activity, fragment, binding.root)

/**
 * The contact page's view as ContactsPage hands it its system back (`(content as ListLoaderFactory).setCallback(..)`):
 * a page view, whose back action the host runs instead of closing the page.
 */
typealias ListLoaderFactory = app.pager.BaseScreen3<*>

/** Sets the page's back action (the contact page's name for [app.pager.BaseScreen3.setBackAction]). */
fun app.pager.BaseScreen3<*>.setCallback(action: () -> Unit) = setBackAction(action)
