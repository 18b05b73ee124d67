package app.account

/**
 * The personal-information form's logic class, handed to UiFactory.createAccountEditScreen as its visibilityListener.
 */
typealias PersonalInfosListener = PersonalInfosViewModel

/**
 * The form's save tap (AccountEditScreen.onTapSaveButton).
 */
typealias SaveAction = () -> Unit
