package app.account

import app.factory.UiFactory
import app.forms.choice.FieldValidator
import app.pager.PausableHost
import app.components.ActionBarContract

// The help page's names (AccountFormViewModel) for what stands under other names.

/**
 * The country's contact values under the help page's names, joined by their order (a guess: the first
 * commit's three are market, country, brand; the scope copies email, phone and contact link in that order).
 */
val ConfigCoroutineScope.market: String? get() = siteName
val ConfigCoroutineScope.country: String? get() = siteHost
val ConfigCoroutineScope.brand: String? get() = siteEmail

/** The help page's view: the support screen (action bar, then its three buttons in the layout's order). */
fun UiFactory.createAccountFormView(
    visibilityListener: PausableHost,
    actionBar: ActionBarContract,
    buttonEmail: FieldValidator,
    buttonFaq: FieldValidator,
    buttonWhatsApp: FieldValidator,
): SupportDelegate = createSupportScreen(visibilityListener, actionBar, buttonEmail, buttonFaq, buttonWhatsApp)

/**
 * The help page's contact link (its third button, ActionInvoker 2: `stateHolder.openWebView(link, defaultWebTitle)`):
 * the link opens in the app's web view titled [title], pushed over the help page as the site's links open (Linker).
 */
fun PersonalInfosActions.openWebView(url: String, title: String) =
    app.pager.DefaultScreenState.instance.push(app.screens.SimpleWebView(title, url), null)
