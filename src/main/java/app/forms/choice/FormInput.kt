package app.forms.choice

/**
 * A form's text field as UiFactory hands it to the screens; [FormInputImpl] is the item that draws it.
 */
interface FormInput
