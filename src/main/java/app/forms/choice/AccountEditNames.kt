package app.forms.choice

/* The kit's fields under the names the personal information form's view (app/account/AccountEditScreen) takes them by. */

/** A text field of the form (names, birth date, phone number). */
typealias AccountEditFormItem = FormInputImpl

/** The phone prefix choice of the form. */
typealias AccountEditDropdownItem = DropdownProxy
