package textfield

/*
 * The text input's binding (app.forms.choice.TextFieldView, layout text_input_choice) under the package the contact
 * input row (app/contact/InputItemDelegate) imports it from.
 */

typealias TextFieldView = app.forms.choice.TextFieldView
