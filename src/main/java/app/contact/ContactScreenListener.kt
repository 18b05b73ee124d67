package app.contact

/**
 * The contact page's logic class, handed to UiFactory.createProductTabs as its visibilityListener.
 */
typealias ContactScreenListener = ContactsPage
