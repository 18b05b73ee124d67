package app.components

import app.forms.choice.ButtonProxy

/** A list row holding one button: ButtonDefault's row, under the name UiFactory gives it. */
class ButtonDelegateRow(button: ButtonProxy) : ButtonDefault(button)
