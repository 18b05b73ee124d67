package app.components

import app.contact.LabelItemDelegate

/** A list row showing one line of text: the label row LabelItemDelegate, under the name UiFactory gives it. */
class LinkText(text: String) : LabelItemDelegate(text)
