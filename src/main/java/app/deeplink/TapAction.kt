package app.deeplink

/**
 * A row's tap as the account rows (MessageItem, CreditItem) take it: the merged tap callback the
 * UI factory hands them (UiFactory.createMessageItem(message, onTap: UriFactoryTask)).
 */
typealias TapAction = UriFactoryTask
