package app.screens

/** The account form's help links (AccountFormViewModel: OpenLinkAction(2, form, brand)): ActionInvoker's kinds. */
typealias OpenLinkAction = ActionInvoker
