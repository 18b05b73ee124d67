package app.screens

import app.forms.choice.ButtonProxy
import app.forms.choice.StoreConfig
import app.pager.LoadingController

/*
 * The communication-consent dialog's parts under the names CommunicationConsentDialog gives them, and the simple web
 * page's loader count under SimpleWebView's name.
 */

/** The dialog's tap (the consent's validate button): app.image.ImageTapHandler, kind 1. */
typealias ImageTapHandler = app.image.ImageTapHandler

/**
 * The consent's validate button, which reads Continue: enabled as [value] says (the dialog starts it disabled, no choice
 * made yet), its tap [onConsentChanged].
 */
fun StoreConfig(value: Boolean, onConsentChanged: () -> Any?): StoreConfig =
    StoreConfig(app.factory.ServiceLocator.strings.context.getString(com.misavo.android.R.string.consent_continue), value, null) { onConsentChanged() }

/** The button a StoreConfig's settings are held by, as the consent dialog hands it to its view. */
val StoreConfig.store: ButtonProxy get() = proxy

/** The loads a loader counts (SimpleWebView): it shows while the count is above zero. */
var LoadingController.loadingCount: Int
    get() = pendingLoads
    set(value) {
        pendingLoads = value
    }
