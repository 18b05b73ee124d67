package app.screens

import app.pager.WebViewController

/**
 * The view controller of the communication-consent dialog (WebScreenBase: BaseScreen<ConsentState>;
 * CommunicationConsentDialog's presenter) and the choices its radio buttons offer
 * (RadioOptionListener).
 */
interface ConsentState : WebViewController {
    enum class Choice {
        OPTIN,
        OPTOUT,
        OPTIN_EMAIL,
    }
}
