package app.account

/**
 * The support page's holder (built by SupportDelegate.bindSupportView): it carries out the
 * contact requests the page emits (mail, WhatsApp, phone, links, sharing).
 */
internal typealias FooterView = ContactActionsScreen
