package phone.number

/** The field a fetched phone number is written to (app/screens/PhoneCoroutine, as First/LastNameCoroutine): the text field's state. */
typealias PhoneCoroutineInput = app.forms.choice.ButtonState
